/*
 * Shows a penalty aiming arrow that slides left and right under a background thread until Ctrl or
 * S starts the penalty kick. The constructor builds the base shape and starts the thread. run
 * moves a fresh copy of the shape every 25 ms, and paint draws whichever copy is current. unload
 * clears the flag that ends the thread; without that call the thread keeps running after this
 * screen is dropped.
 */
package awt.uiswitch;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Polygon;
import java.awt.event.KeyEvent;

import model.Match;

public class UIPenaltyChoice implements UISwitchable, Runnable
{
    /**
     * The arrow shape and its moved copy
     */
    private Polygon _arrowBase, _arrowReal;
    /**
     * Sets colors
     */
    private static final Color ARROW_INSIDE_COLOR = Color.yellow, ARROW_OUTLINE_COLOR = Color.orange;
    /**
     * Horizontal arrow offset
     */
    private int _deltaX;
    /**
     * Maximum arrow displacement
     */
    private static final int DELTA_MAX = 100;
    /**
     * Animation thread running flag
     */
    private volatile boolean _continue;
    
    public UIPenaltyChoice()
    {
        _arrowBase = new Polygon();
        // The tip is at (0,0), the head is 20 wide down to y = 10, and the shaft is 10 wide down
        // to y = 20. The translate below moves the tip to (320,300).
        _arrowBase.addPoint(0,0);
        _arrowBase.addPoint(10,10);
        _arrowBase.addPoint(5,10);
        _arrowBase.addPoint(5,20);
        _arrowBase.addPoint(-5,20);
        _arrowBase.addPoint(-5,10);
        _arrowBase.addPoint(-10,10);
        
        _arrowBase.translate(320,300);
        _deltaX = -DELTA_MAX;
        //copy of the base arrow
        _arrowReal = new Polygon(_arrowBase.xpoints,_arrowBase.ypoints,_arrowBase.npoints);
        _continue = true;
        
        new Thread(this).start();
    }
    
    public void run()
    {
        // step starts at -1 from deltaX -100. The first tick gives -108, which exceeds 100 and
        // flips step to +1. From then on the offset bounces between -108 and 108 in steps of 8,
        // one sweep every 27 ticks.
        int[] steps = {-1, 1};
        int step = 0, i = 0;
        step = steps[i];
        while(_continue)
        {
            try
            {
                // An interrupt is only printed. The loop continues and still applies this tick's
                // move.
                Thread.currentThread().sleep(25);
            }
            catch(InterruptedException e)
            {
                e.printStackTrace();
            }
            _deltaX += 8 * step;
            if(Math.abs(_deltaX) > DELTA_MAX)
            {
                i++;
                i%=2;
                step = steps[i];
            }
            // Rebuilt from the base each tick, so the shift is always absolute and rounding or
            // drift cannot build up.
            _arrowReal = new Polygon(_arrowBase.xpoints, _arrowBase.ypoints, _arrowBase.npoints);
            _arrowReal.translate(_deltaX,0);
        }
    }
    
    public void paint(Graphics g, Match m)
    {
            
            g.setColor(ARROW_INSIDE_COLOR);
            g.fillPolygon(_arrowReal);
            g.setColor(ARROW_OUTLINE_COLOR);
            g.drawPolygon(_arrowReal);
    }
    
    public void keyPressed(KeyEvent e, Match m)
    {
        switch(e.getKeyCode())
        {
            case KeyEvent.VK_CONTROL:
            case KeyEvent.VK_S:
                //do let the kick begin switch state here
                m.setState(Match.STATE_PENALTY_KICK, new Double(0));
            break;
            
        }
    }
    
    public void keyReleased(KeyEvent e, Match m)
    {
        
    }
    
    public void unload()
    {
        // The thread sees this through the volatile flag and exits after its current sleep, within
        // about 25 ms.
        _continue=false;
    }
}
