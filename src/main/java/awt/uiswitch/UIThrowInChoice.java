/*
 * Collects the throw-in direction from the keyboard and turns the team-1 player nearest the ball
 * to face it. That player is looked up on the first key event and kept. Each direction key sets or
 * clears a pad bit, and the pad's combined direction is stored and applied to the player.
 * Releasing Ctrl or S hands direction, a fixed power and the throw-in id to the match as the
 * throw-in state. paint draws nothing.
 */
package awt.uiswitch;

import java.awt.Graphics;
import java.awt.event.KeyEvent;
import java.util.Properties;

import model.Match;
import model.Player;

import util.Directions;

public class UIThrowInChoice implements UISwitchable
{
    private int _throwinDirection = 0;
    private double _throwinPower=0;
    private long _kickStartTime = 0;
    /**
     * Cached for the life of this screen. Later ball movement never changes which player is
     * turned.
     */
    private Player _closerPlayer;
    private int _throwinID;
    
    public UIThrowInChoice(int throwinID)
    {
        _throwinID = throwinID;
    } 
    
    public void paint(Graphics g, Match m)
    {
        
    }
    
    public void keyPressed(KeyEvent e, Match m)
    {
        // Lookup is done lazily on the first key event. It is repeated in keyReleased in case a
        // release arrives first.
        if (_closerPlayer == null)
            _closerPlayer = m.getTeam(1).getCloserPlayer(m.getBall().getLocation());
        switch (e.getKeyCode())
        {
            case KeyEvent.VK_CONTROL:
            case KeyEvent.VK_S:
                //start calculating the power.
                _kickStartTime = System.currentTimeMillis();
                break;
            case KeyEvent.VK_LEFT:
            case KeyEvent.VK_J:
                m.getPad().set(Directions.WEST);
                _throwinDirection = m.getPad().getDirection();
                break;
            case KeyEvent.VK_RIGHT:
            case KeyEvent.VK_L:
                m.getPad().set(Directions.EAST);
                _throwinDirection = m.getPad().getDirection();
                break;
            case KeyEvent.VK_UP:
            case KeyEvent.VK_I:;
                m.getPad().set(Directions.NORTH);
                _throwinDirection = m.getPad().getDirection();
                break;
            case KeyEvent.VK_DOWN:
            case KeyEvent.VK_K:
                m.getPad().set(Directions.SOUTH);
                _throwinDirection = m.getPad().getDirection();
                break;
        }
        // Runs after every key event, unrelated keys included, and reapplies the stored direction.
        _closerPlayer.setDirection(_throwinDirection);
    }
    
    public void keyReleased(KeyEvent e, Match m)
    {
        if (_closerPlayer == null)
            _closerPlayer = m.getTeam(1).getCloserPlayer(m.getBall().getLocation());
        switch (e.getKeyCode())
        {
            case KeyEvent.VK_CONTROL:
            case KeyEvent.VK_S:
                    //set state here;
                    java.util.Properties parameter = new java.util.Properties();
                    parameter.put("direction", new Integer(this._throwinDirection));
                    // Power is always 100, however long the key was held.
                    parameter.put("power", new Integer(100));
                    parameter.put("throwinid", new Integer(this._throwinID));
                    // Direction, power and throw-in id travel as boxed Integers under "direction",
                    // "power" and "throwinid".
                    m.setState(Match.STATE_THROWIN_KICK,parameter);            
                break;
            case KeyEvent.VK_LEFT:
            case KeyEvent.VK_J:
                m.getPad().unset(Directions.WEST);
                _throwinDirection = m.getPad().getDirection();
                break;
            case KeyEvent.VK_RIGHT:
            case KeyEvent.VK_L:
                m.getPad().unset(Directions.EAST);
                _throwinDirection = m.getPad().getDirection();
                break;
            case KeyEvent.VK_UP:
            case KeyEvent.VK_I:;
                m.getPad().unset(Directions.NORTH);
                _throwinDirection = m.getPad().getDirection();
                break;
            case KeyEvent.VK_DOWN:
            case KeyEvent.VK_K:
                m.getPad().unset(Directions.SOUTH);
                _throwinDirection = m.getPad().getDirection();                
                break;
        }
        _closerPlayer.setDirection(_throwinDirection);
    }
    
    public void unload()
    {
    }
}
