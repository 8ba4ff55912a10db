package awt;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Graphics;

/**
 * This class represents a basic progress bar that can be drawn in a Graphics object.
 *
 */
public class ProgressBar
	{
    /** The proportion of the bar that is filled in, between 0. and 1. **/
    private double _progress = 0.;    // PROPORTION FILLED OF THE BAR
    /** The dimension (width & height) of the bar, in pixels **/
    private Dimension _size;
	/**
	 * Each bar starts with its own copy of this size until setSize is called.
	 */
	private static final Dimension DEFAULT_PROGRESS_DIM = new Dimension(100, 20);
	
    /** The position of the upper left hand corner of the bar, in pixel units **/
	private int _x, _y;
    /** Position of the text ({@link #TEXT_ABOVE} or {@link #TEXT_BELOW}) **/
	private int _textPos;
	private String _text = "";
	private Color _textColor = ComponentsColors.DARK_BG_COLOR;
	public static final int TEXT_ABOVE = 0;
    public static final int TEXT_BELOW = 1;
    /** Font used to display the text **/
    private static final Font DEFAULT_FONT = new Font("sans-serif", Font.PLAIN, 10);
    /** Font initialized with the {@link #DEFAULT_FONT} **/
	private Font _font = DEFAULT_FONT;


    /**
     * Constructor of the ProgressBar.
     */
	public ProgressBar()
		{
		_textPos = TEXT_ABOVE;
		_size = new Dimension(DEFAULT_PROGRESS_DIM);
		}


    /**
     * Method used to set the text's color.
     *
     * @param color The text will be drawn with this color 
     */
	public void setTextColor(Color color)
		{
		_textColor = color;
		}


    /**
     * Method used to set the text's font.
     * 
     * @param (font) The text will be drawn with this font 
     */
	public void setFont(Font font)
		{
		_font = font;
		}


    /**
     * Method used to set the text position.
     * @param textPos Either {@link #TEXT_BELOW} or {@link #TEXT_ABOVE}
     */
	public void setTextPosition(int textPos)
		{
		switch (textPos)
			{
			case TEXT_ABOVE :
			case TEXT_BELOW :  _textPos = textPos;
							   break;
			// Any other value falls back to TEXT_ABOVE, so _textPos is always one of the two
			// constants.
			default :          _textPos = TEXT_ABOVE;
			}
		}


    /**
     * Method used to change the size of the progress bar.
     */
	public void setSize(Dimension size)
		{
		_size = size;
		}


    /**
     * Method used to get the size of the progress bar.
     * @return The size of the progress bar
     */
	public Dimension getSize()
		{
		return _size;
		}


    /**
     * Method used to change the progress bar's location in the graphic component.
     */
	public void setLocation(int x, int y)
		{
		_x = x;
		_y = y;
		}

    /**
     * Method used to actually draw the progress bar.
     */
	public void paint(Graphics g)
		{
		// draws the frame
		g.setColor(ComponentsColors.FG_COLOR);
		g.drawRect(_x, _y, _size.width,     _size.height);
		// makes the bar black in it
		g.setColor(Color.black);
		// This starts one pixel inside the frame so the white border stays visible around the
		// black interior.
		g.fillRect(_x + 1, _y + 1, _size.width - 1,   _size.height - 1);
		// draws the text of the bar
		g.setColor(_textColor);
		g.setFont(_font);
		switch (_textPos)
			{
			// drawString takes a baseline, so the text sits 10 pixels below the bottom edge, or 10
			// pixels above the top edge for TEXT_ABOVE.
			case TEXT_BELOW : g.drawString(_text, _x+1, _y + _size.height + 10);
							  break;
			case TEXT_ABOVE :
			default :         g.drawString(_text, _x+1, _y - 10);
			}
		// draws the filled_in bar as a function of the progress
		g.setColor(ComponentsColors.DARK_BG_COLOR);
		// This is drawn last, over the black interior. For example, 0.5 on the default 100-pixel
		// bar fills 49 pixels. _progress is never clamped, so values above 1 extend past the
		// frame.
		g.fillRect(_x + 1, _y + 1, (int)(_progress * _size.width) - 1, _size.height - 1);
		}


    /**
     * Method used to set the proportion of the bar that is filled in.
     * @param progress The new progress of the Bar, in % : from 0. to 1.
     */
	public void setProgress(double progress)
		{
		// No range check is made here.
		_progress = progress;
		}

    /**
     * Method used to get the proportion of the bar that is filled in.
     * @return The progress of the Bar, in % : from 0. to 1.
     */
	public double getProgress()
		{
		return _progress;
		}

    /**
     * Method used to set the text of the bar.
     * @param text Text displayed on the bar through the paint method
     */
	public void setText(String text)
		{
		_text = text;
		}
	}
