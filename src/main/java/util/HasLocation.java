/*
 * Lets an object expose and replace its position as a Location.
 */
package util;

public interface HasLocation {
    public Location getLocation();
    public void setLocation(Location l);
}
