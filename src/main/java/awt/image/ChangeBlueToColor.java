package awt.image;

import java.awt.Color;
import java.awt.image.RGBImageFilter;

/**
 * Utility class used to change blue colors in an image to another one
 *
 */
public class ChangeBlueToColor extends RGBImageFilter
	{
    /** The color blue will be changed to **/
	private Color _myColor;
	
    /**
     * Constructor of ChangeBlueToColor
     * @param (mColor) The color to change blue to
     */	
	public ChangeBlueToColor(Color mColor)
		{
		// The result depends only on the color, not on x or y, so indexed images may be filtered
		// through their palette alone.
		canFilterIndexColorModel = true;
		_myColor = mColor;
		}
	
    /**
     * Method used to change a color
     * @param x Given x parameter
     * @param y Given y parameter
     * @param rgb Color in rgb format to change
     * @return Color in rgb format after changement
     */	
	public int filterRGB(int x, int y, int rgb)
		{ 
		// Alpha bits are ignored here.
		int r = ((rgb & 0xff0000) >> 16);
		int g = ((rgb & 0x00ff00) >> 8);
		int b = ( rgb & 0x0000ff);
		
		// For example, 0x3060E0 is replaced. The result carries _myColor's alpha, not the original
		// pixel's.
		if ((r < 150) && (g < 150) && (b > 200))
			return _myColor.getRGB();
		else
			return rgb;
		}
	}
