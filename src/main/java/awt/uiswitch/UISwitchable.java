package awt.uiswitch;

import java.awt.Graphics;
import java.awt.event.KeyEvent;

import model.Match;

/**
 * A generic Interface for UI management
 *
 */

public interface UISwitchable
{
    /**
     * call the class paint method
     */
    public abstract void paint(Graphics g, Match m);
    
    /**
     * pressed key management method
     * @param e A generic key event occurring
     * @param m A pointer to the {@link model.Match} class
     * 
     */
    public abstract void keyPressed(KeyEvent e, Match m);
    
    /**
     * released key management method
     * @param e A generic key event occurring
     * @param m A pointer to the {@link model.Match} class
     */
    public abstract void keyReleased(KeyEvent e, Match m);
    /**
     * This method will be called when the ui is unload.
     * The method should free all the memory and references
     * allocated by this ui. 
     */
    public abstract void unload();    
}
