/*
 * Draws a caption bar: a shared background image, an optional picture at the lower right, and a
 * title centred across an 800-pixel-wide area. Subclasses only pass a title and, optionally, an
 * image. Key events are ignored and unload does nothing.
 */
package awt.uiswitch;

import awt.FootballGround;

import java.awt.Canvas;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.event.KeyEvent;

import model.Match;

public class UISubtitle implements UISwitchable
{
    private String _title;
    private Image _image;

    private static final int LOGO_MARGIN_X = 20;
    private static final int LOGO_MARGIN_Y = 50;

    /**
     * A single shared Canvas serves only as the ImageObserver for drawing and for size queries.
     */
    private final static Canvas CANVAS = new Canvas();

    public UISubtitle(String title)
    {
        this(title, null);
    }

    public UISubtitle(String title, Image img)
    {
        _title=title;
        _image=img;
    }

    public void paint(Graphics g, Match m)
    {
        // Background strip drawn first, at (15, 480), so the title lands on top of it.
        g.drawImage(FootballGround.SUBTITLE_IMG, 
                15,
                480,
                CANVAS);
        if (_image != null)
        {
            // A 100x60 picture lands at x = 800 - 100 - 20 = 680, y = 600 - 60 - 40 = 500. AWT
            // returns -1 for a size not yet loaded, which shifts the picture slightly.
            g.drawImage(_image,
                        800 - _image.getWidth(CANVAS) - LOGO_MARGIN_X,
                        600 - _image.getHeight(CANVAS) - 40,
                        CANVAS);
        }
        g.setFont(FootballGround.SUBTITLE_FONT);
        g.setColor(FootballGround.SUBTITLE_COLOR);
        // Centred using the current font: a title 300 pixels wide starts at x = 250, with its
        // baseline at y = 520.
        g.drawString(_title,
                (800-g.getFontMetrics().stringWidth(_title)) / 2,        //X
                520); //Y
    }

    public void keyPressed (KeyEvent e, Match m)
    {

    }

    public void keyReleased(KeyEvent e, Match m)
    {

    }

    public void unload()
    {
        
    }
}
