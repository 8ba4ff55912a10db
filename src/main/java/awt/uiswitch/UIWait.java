package awt.uiswitch;

import java.awt.Graphics;
import java.awt.event.KeyEvent;

import model.Match;

/**
 * Idle UI: it paints nothing and ignores every key, and unload has nothing to free.
 */
public class UIWait implements UISwitchable
{
    /**
     * Empty Constructor
     */
    public UIWait()
    {
    }

    /**
     * Empty paint Method
     */
    public void paint(Graphics g, Match m)
    {
    }
    
    /**
     * Empty key Event management Method
     */
    public void keyPressed(KeyEvent e, Match m)
    {
        
    }
    
    /**
     * Empty key released event management Method
     */
    public void keyReleased(KeyEvent e, Match m)
    {
        
    }

    public void unload()
    {
        
    }
}
