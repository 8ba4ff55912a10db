package awt;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;

import model.FootballDimensions;
import model.Match;
import model.Player;
import model.Team;

/**
 * This class is a graphical representation which reveals the positions of the players and the ball.
 *
 */
public class Radar implements FootballDimensions
	{
    /** Index of the current zoom level in ZOOM and FONT **/
    private int _zoomFactor;
    /** Indicates whether the Radar is visible or not. **/
    private boolean _isVisible = true;
    /**
     * Map width in pixels for the 60-meter field width at each zoom level. For example, 116 gives
     * a scale of about 1.93 pixels per meter and a map of 116 by 174 pixels.
     */
    private static final int[] ZOOM = { 116, 94, 80, 230, 154 };
    /** Indicates wether the radar is in default or alternative mode... **/
    private boolean _defaultMode;
    private static final Color MAP_COLOR = Color.black;
	
    /**
     * There is one font per zoom level, in the same order as ZOOM. Both arrays are indexed by
     * _zoomFactor, so they must have the same length.
     */
    private static final Font[] FONT = { new Font("Sans-Serif", Font.PLAIN, 10),
                                         new Font("Sans-Serif", Font.PLAIN,  8),
                                         new Font("Sans-Serif", Font.PLAIN,  8),
                                         new Font("Sans-Serif", Font.PLAIN, 12),
                                         new Font("Sans-Serif", Font.PLAIN, 10) };


    /**
     * Constructor of Radar
     */
	public Radar()
		{
	    _zoomFactor = 0;
        _defaultMode = true;
		} // END CONSTRUCTOR


	/**
	 * Shows the Radar if it is hidden, hides it otherwise
	 */
	public void switchVisible()
		{
		_isVisible = ! _isVisible;
		}

    /**
     * Switches between drawing players as dots and as their numbers
     */
    public void switchMode()
        {
        _defaultMode = ! _defaultMode;
        }
    
	/**
	 * zoomIn : moves onto the next zoomFactor level
	 */
	public void zoomIn()
		{
		_zoomFactor ++;
		// After the last level this wraps to the first, so 4 becomes 0.
		_zoomFactor %= ZOOM.length;
		} // END zoomIn
	
	
	/**
	 * Method who paints the Radar
	 * 
	 */
	public void paint(Graphics g, Match match)
		{
		if (_isVisible)
			{
			// PAINTS THE GRID
			g.setColor(MAP_COLOR);
            // Pixels per meter. The 60. keeps the division in floating point.
            double scale = ZOOM[_zoomFactor]/60.;
			// (18, 26) is the map's top-left pixel. Every position below is offset by it.
			g.drawRect(18, 26, new Long(Math.round(60 * scale)).intValue(), new Long(Math.round(90 * scale)).intValue());
			
			// Draws the axis
			g.drawLine(18,                                             26+  new Long(Math.round(45 * scale)).intValue(),
                       18 + new Long(Math.round( 60 * scale)).intValue(), 26+  new Long(Math.round(45 * scale)).intValue());
			
			// Draws the little rectangles
			g.drawRect(18 + new Long(Math.round(14.5 * scale)).intValue(), 26,
                       new Long(Math.round(31. * scale)).intValue(), new Long(Math.round(16.5 * scale)).intValue());
			// The boxes are centered across the width, since 14.5 + 31 + 14.5 = 60. The far box
			// starts at 90 − 16.5 = 73.5. The inner boxes use 23 + 14 + 23 = 60 and start at 90 −
			// 5.5 = 84.5.
			g.drawRect(18 + new Long(Math.round(14.5 * scale)).intValue(), 26 + new Long(Math.round(73.5 * scale)).intValue(),
                       new Long(Math.round(31. * scale)).intValue(), new Long(Math.round(16.5 * scale)).intValue());
			g.drawRect(18 + new Long(Math.round(23.  * scale)).intValue(), 26,
                       new Long(Math.round(14. * scale)).intValue(), new Long(Math.round(5.5 * scale)).intValue());
			g.drawRect(18 + new Long(Math.round(23.  * scale)).intValue(), 26 + new Long(Math.round(84.5 *scale)).intValue(),
                       new Long(Math.round(14. * scale)).intValue(), new Long(Math.round(5.5 * scale)).intValue());
            
            if (_defaultMode)
                {
                // Teams are numbered 1 and 2. Team 1 is drawn blue and team 2 yellow.
                for (int i = 1; i <= 2; i++)
                    {
                    // PAINTS THE PLAYERS OF TEAM i AS DOTS
                    Team t = match.getTeam(i);
                    g.setColor(Color.blue);
                    if (i == 2)
                        g.setColor(Color.yellow);
                    // A missing team is skipped. Players are looked up by numbers 1 to 11, and any
                    // missing number is skipped.
                    if (t != null)
                        for (int player = 1; player <= 11; player++)
                            {
                            Player p = t.getPlayerWithNumber(player);
                            if (p != null)
                                {
                                // A 1 by 1 drawRect outlines a 2 by 2 pixel mark.
                                g.drawRect(18 + new Long(Math.round(p.getLocation().x * scale)).intValue(),
                                           26 + new Long(Math.round(p.getLocation().y * scale)).intValue(), 1, 1);
                                }
                            }
                    }
                }
            else
                {
                g.setFont(FONT[_zoomFactor]);
                for (int i = 1; i <= 2; i++)
                    {
                    // PAINTS THE PLAYERS OF TEAM i AS NUMBERS, in the same team colours as the dots
                    Team t = match.getTeam(i);
                    g.setColor(Color.blue);
                    if (i == 2)
                        g.setColor(Color.yellow);
                    if (t != null)
                        for (int player = 1; player <= 11; player++)
                            {
                            Player p = t.getPlayerWithNumber(player);
                            if (p != null)
                                {
                                // The y passed is the text baseline, so each number is drawn just
                                // above the player's point.
                                g.drawString(String.valueOf(player), 18 + new Long(Math.round(p.getLocation().x * scale)).intValue(),
                                             26 + new Long(Math.round(p.getLocation().y * scale)).intValue());
                                }
                            }
                    }
                }
            // PAINTS THE BALL
            g.setColor(Color.white);
            
			// The ball is painted after the players so it stays on top of their marks.
			g.drawRect(18 + new Long(Math.round(match.getBall().getLocation().x * scale)).intValue(),
                       26 + new Long(Math.round(match.getBall().getLocation().y * scale)).intValue(), 1, 1);
			}
		} // END paint
	} // END CLASS Radar
