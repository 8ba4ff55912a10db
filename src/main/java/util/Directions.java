/*
 * Encodes compass and relative directions as bit flags, one bit per side, with each diagonal the
 * OR of its two sides. It also converts a direction to a screen angle and mirrors it for
 * counter-clockwise use.
 */
package util;

public class Directions
{
    /**
     * NORTH/FORWARD, EAST/RIGHT, SOUTH/BACKWARD and WEST/LEFT share bits 1, 2, 4 and 8, so
     * relative and compass values can be used interchangeably.
     */
    public static final int NORTH      = 1;
    public static final int EAST       = 2;
    public static final int SOUTH      = 4;
    public static final int WEST       = 8;

    /**
     * NORTH_EAST 3 is 1 | 2, and SOUTH_WEST 12 is 4 | 8.
     */
    public static final int NORTH_EAST = 3;
    public static final int SOUTH_EAST = 6;
    public static final int SOUTH_WEST = 12;
    public static final int NORTH_WEST = 9;

    public static final int FORWARD       = 1;
    public static final int RIGHT         = 2;
    public static final int LEFT          = 8;
    public static final int BACKWARD      = 4;

    public static final int FORWARD_RIGHT = 3;
    public static final int BACKWARD_RIGHT= 6;
    public static final int BACKWARD_LEFT = 12;
    public static final int FORWARD_LEFT  = 9;

    public static final int NO_DIRECTION  = 0;

    /**
     * Angles assume screen coordinates where y grows downward, so NORTH is -pi/2 and SOUTH is
     * pi/2. Any unlisted value, such as NO_DIRECTION 0 or an opposite pair like 5, falls back to
     * NORTH.
     */
    public static double dir2Rad(int dir)
    {
        double rad = 0;
        switch(dir){
        case NORTH: rad = - Math.PI/2; break;
        case SOUTH: rad = Math.PI/2; break;
        case EAST:  rad = 0;  break;
        case WEST:  rad = Math.PI; break;
        case NORTH_EAST: rad = -Math.PI/4; break;
        case SOUTH_EAST: rad = Math.PI/4; break;
        case SOUTH_WEST: rad = 3*Math.PI/4; break;
        case NORTH_WEST: rad = -3*Math.PI/4; break;
        default: rad = -Math.PI/2;
        }
        return rad;
    }

    public static int localdir2realdir(int dir,
                                       boolean clockwise)
    {
        // Counter-clockwise swaps the opposite bits (1 and 4, 2 and 8), e.g. EAST 2 becomes WEST 8
        // and NORTH_EAST 3 becomes SOUTH_WEST 12.
        if(clockwise)return dir;
        else return ((dir & 3) << 2) | ((dir & 12) >> 2); // invert dir;
    }

    public static int realdir2localdir(int dir,
                                       boolean clockwise)
    {
        // Swapping the opposite bits undoes itself, so the same mapping converts back.
        return localdir2realdir(dir, clockwise);
    }

}
