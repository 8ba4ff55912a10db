/*
 * Drives the team returned by getTeam(1) during open play. Every key event first moves control to
 * that team's player nearest the ball, stopping the previous one. Direction keys then steer and
 * run that player through the match pad. Shift passes and Ctrl or S kicks, both switching ball
 * after-touch on until the key is released. paint draws nothing and unload frees nothing.
 */
package awt.uiswitch;

import awt.FootballGround;

import java.awt.Graphics;
import java.awt.event.KeyEvent;

import model.Match;
import model.Player;

import util.Directions;

/**
 * Default UI, used for most of the match
 *
 */

public class UIDefault implements UISwitchable
{
    /**
     * Used only to check whether the controlled player is still on screen before control is handed
     * over.
     */
    private FootballGround _fg;
    /**
     * The kick speed
     */
    private double _kickSpeed;
    /**
     * The pass speed
     */
    private double _passSpeed;
    /**
     * Initialize the class through the pointer to the {@link FootballGround} object
     * @param fg The pointer to the {@link awt.FootballGround} object
     */
    public UIDefault(FootballGround fg)
    {
        _fg=fg;
        // Kick speed 35 against pass speed 22 makes a kick about 1.6 times faster than a pass for
        // the same shoot call.
        _kickSpeed = 35.;
        _passSpeed = 22.;
        
    }

    /**
     * Default paint Method
     * In this case, nothing is done
     */
    public void paint(Graphics g, Match m)
    {
        
    }
    
    /**
     * Manage the keys for most of the match part
     */
    public void keyPressed(KeyEvent e, Match m)
    {
       // Nearest player is found again on every press, so control follows the ball rather than
       // staying with one player.
       Player player = m.getTeam(1).getCloserPlayer(m.getBall().getLocation());
       if(m.getControlledPlayer() != player && m.getControlledPlayer()!=null) m.getControlledPlayer().stops();
       // Control passes to that player when it differs from the current one or the current one is
       // off screen, so the shot and its after-touch below use the same player.
       if (m.getControlledPlayer() != player || !_fg.isInTheScreen(m.getControlledPlayer())) {
           m.setControlledPlayer(player);
       }
        switch (e.getKeyCode())
        {
            case KeyEvent.VK_SHIFT:
                // pass
                m.getPad().setFire();
                // The third argument is PI/18, 10 degrees in radians. The kick passes PI/27.5,
                // about 6.5 degrees.
                m.getBall().shoot(player, _passSpeed, Math.PI/18);
                m.getBall().setAfterTouch(true, m.getControlledPlayer().getDirection());
                break;
            case KeyEvent.VK_CONTROL:
            case KeyEvent.VK_S:
                // kick
                m.getPad().setFire();
                m.getBall().shoot(player, _kickSpeed, Math.PI/27.5);
                m.getBall().setAfterTouch(true, m.getControlledPlayer().getDirection());
                break;
            case KeyEvent.VK_LEFT:
            case KeyEvent.VK_J:
                // The pad combines held keys, so right then up makes the player run in the merged
                // diagonal.
                m.getPad().set(Directions.WEST);
                player.setDirection(m.getPad().getDirection());
                player.runs();
                break;
            case KeyEvent.VK_RIGHT:
            case KeyEvent.VK_L:
                m.getPad().set(Directions.EAST);
                player.setDirection(m.getPad().getDirection());
                player.runs();
                break;
            case KeyEvent.VK_UP:
            case KeyEvent.VK_I:
                m.getPad().set(Directions.NORTH);
                player.setDirection(m.getPad().getDirection());
                player.runs();
                break;
            case KeyEvent.VK_DOWN:
            case KeyEvent.VK_K:
                m.getPad().set(Directions.SOUTH);
                player.setDirection(m.getPad().getDirection());
                player.runs();
                break;
        }
    }
    
    /**
     * Unlike keyPressed, this hands control to the nearest player unconditionally, with no
     * on-screen check.
     */
    public void keyReleased(KeyEvent e, Match m)
    {
        Player player =m.getTeam(1).getCloserPlayer(m.getBall().getLocation());
        if (m.getControlledPlayer() != player && m.getControlledPlayer() != null) m.getControlledPlayer().stops();
        m.setControlledPlayer(player);
        // Captured before any bit is cleared, so the code below can still turn the player the way
        // the pad pointed before this release.
        int direction =m.getPad().getDirection();
        switch (e.getKeyCode())
        {
            case KeyEvent.VK_SHIFT:
                m.getPad().unsetFire();
                m.getBall().setAfterTouch(false, m.getControlledPlayer().getDirection());
                break;
            case KeyEvent.VK_CONTROL:
            case KeyEvent.VK_S:
                m.getPad().unsetFire();
                m.getBall().setAfterTouch(false, m.getControlledPlayer().getDirection());
                break;
            case KeyEvent.VK_LEFT:
            case KeyEvent.VK_J:
                m.getPad().unset(Directions.WEST);
                break;
            case KeyEvent.VK_RIGHT:
            case KeyEvent.VK_L:
                m.getPad().unset(Directions.EAST);
                break;
            case KeyEvent.VK_UP:
            case KeyEvent.VK_I:
                m.getPad().unset(Directions.NORTH);
                break;
            case KeyEvent.VK_DOWN:
            case KeyEvent.VK_K:
                m.getPad().unset(Directions.SOUTH);
                break;
        }
        // When no direction is left held, the player keeps its last pad direction and stops.
        // Otherwise it turns to the remaining keys and keeps its current running state.
        if (m.getPad().getDirection() == Directions.NO_DIRECTION) {
            player.setDirection(direction);
            player.stops();
        } else {
            player.setDirection(m.getPad().getDirection());
        }
    }
    
    public void unload()
    {
        
    }
}
