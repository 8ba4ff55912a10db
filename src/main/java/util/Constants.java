/*
 * Caches the cosine and sine of pi/4, both about 0.7071.
 */
package util;

public interface Constants
{
    public static final double COS_PI_4 = Math.cos(Math.PI/4);
    public static final double SIN_PI_4 = Math.sin(Math.PI/4);
}
