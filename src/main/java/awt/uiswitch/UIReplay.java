/*
 * Blinks a large "R" near the top right while a replay is shown. A thread started by the
 * constructor flips a flag every 500 ms, and paint draws the letter only while that flag is set.
 * unload clears the running flag so the thread ends after its current sleep. Key events are
 * ignored.
 */
package awt.uiswitch;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.event.KeyEvent;

import model.Match;

public class UIReplay implements UISwitchable, Runnable
{
    private Font REPLAY_FONT = new Font("Serif", Font.BOLD | Font.ITALIC, 40);
    private Color REPLAY_COLOR = Color.black;
    // blinking thread running flag
    private volatile boolean _continue;
    private boolean _displayR;
    
   public UIReplay()
   {
        _continue=true;
        _displayR = false;
        new Thread(this).start();
        
    }
    
    public void run()
    {
        
        while(_continue)
        {
            try
            {
                Thread.currentThread().sleep(500);
            }
            catch(InterruptedException e)
            {
                e.printStackTrace();
            }
        
            // Half a second shown, half a second hidden: a one-second blink cycle.
            _displayR = !_displayR;
        
    }
    }
    
    public void paint(Graphics g, Match m)
    {
            if(_displayR)
            {
                g.setFont(REPLAY_FONT);
                g.setColor(REPLAY_COLOR);
                // Baseline at (590, 50) in 40-point bold italic serif.
                g.drawString("R", 590, 50);
            }
    }
    
    public void keyPressed(KeyEvent e, Match m)
    {
    }
    
    public void keyReleased(KeyEvent e, Match m)
    {
        
    }
    
    public void unload()
    {
        _continue=false;
    }
}
