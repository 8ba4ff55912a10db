package awt;

import java.awt.Color;

/**
 * This class contains colors that are enclosed in bars and similar components.
 *
 */
public interface ComponentsColors 
	{
	/** A dark green for the bars' backgrounds and text **/
	public static final Color DARK_BG_COLOR   = new Color(51, 153, 0);
    /** Almost the same color as DARK_BG_COLOR, but lighter **/
	public static final Color LIGHT_BG_COLOR  = new Color(0,  170, 0);
    /** White for the bars' foregrounds **/
    public static final Color FG_COLOR        = Color.white;
	}
