/*
 * Holds a mutable 2D point with value equality, and moves it along the four relative directions.
 */
package util;

import java.io.Serializable;

public class Location implements Serializable {
    public double x, y;
    
    public Location(){this(0,0);}
    public Location(double x, double y){
        this.x = x;
        this.y = y;
    }
    
    public void setPoint(double x, double y){
        this.x = x;
        this.y = y;
    }

   /**
    * Moves along one axis only. FORWARD and LEFT clamp at zero, so y=3 moved FORWARD by 5 gives
    * y=0. RIGHT and BACKWARD have no bound, and diagonal values do nothing.
    */
   public void translate( int direction, double dist ) {
      switch( direction ) {
         case Directions.FORWARD:
            y -= dist;
            y = (y < 0) ? 0 : y;
            break;
         case Directions.LEFT:
            x -= dist;
            x = (x < 0) ? 0 : x;
            break;
         case Directions.RIGHT:
            x += dist;
            break;
         case Directions.BACKWARD:
            y += dist;
            break;
         default: break;
      }
   }
  
    public String toString(){ return new String("x="+x+" y="+y); }
    
    /**
     * Compares the doubles with ==, so 0.0 and -0.0 match but NaN never matches itself.
     */
    public boolean equals(Location other){
        if(other.x == x && other.y==y) return true;
        return false;
    }

    public boolean equals(Object other){
        return other instanceof Location && equals((Location) other);
    }

    public int hashCode(){
        // Adding 0.0 turns -0.0 into 0.0, which == counts as equal.
        return Double.hashCode(x + 0.0) * 31 + Double.hashCode(y + 0.0);
    }
    
    public Object clone(){
        return new Location(x,y);
    }
  
}
