package model.event;

import java.awt.AWTEventMulticaster;

/**
 * Manages a set of player Listeners 
 */
public class PlayerEventMulticaster extends AWTEventMulticaster
                                    implements PlayerListener
{
    /**
     * Either half may itself be a multicaster, so listeners form a tree walked first-then-second.
     */
    protected final PlayerListener first;
    protected final PlayerListener second;

    /**
     * Creates an event multicaster instance which chains listener-a
     * with listener-b. Input parameters <code>first</code> and <code>second</code>
     * should not be <code>null</code>, though implementations may vary in
     * choosing whether or not to throw <code>NullPointerException</code>
     * in that case.
     *
     * @param first listener-a
     * @param second listener-b
     */
    public PlayerEventMulticaster(PlayerListener first, PlayerListener second) {
        super(first, second);
        this.first = first;
        this.second = second;
    }

    /**
     * Adds listener-a with listener-b and returns the resulting multicast listener.
     *
     * @param first listener-a
     * @param second listener-b
     */
    public static PlayerListener add(PlayerListener first, PlayerListener second) {
        // This resolves to the PlayerListener overload below, not the AWT one taking
        // EventListener.
        return addInternal(first, second);
    }

    /* Fire events */
    /**
     * Invoked when the player start shooting the ball
     */
    public void playerShoots(PlayerEvent playerEvent) {
        // Every dispatch method notifies first before second, so with add(existing, added) earlier
        // listeners always hear each event first.
        if (first != null) {
            first.playerShoots(playerEvent);
        }
        if (second != null) {
            second.playerShoots(playerEvent);
        }
    } 
    
    /**
     * Invoked when the player starts dribble
     */
    public void playerDribbles(PlayerEvent playerEvent) {
        if (first != null) {
            first.playerDribbles(playerEvent);
        }
        if (second != null) {
            second.playerDribbles(playerEvent);
        }
    } 
    
    /**
     * Invoked when the player starts running
     */
    public void playerRuns(PlayerEvent playerEvent) {
        if (first != null) {
            first.playerRuns(playerEvent);
        }
        if (second != null) {
            second.playerRuns(playerEvent);
        }
    } 

    /**
     * Invoked when the player stops moving
     */
    public void playerStops(PlayerEvent playerEvent) {
        if (first != null) {
            first.playerStops(playerEvent);
        }
        if (second != null) {
            second.playerStops(playerEvent);
        }
    } 
    
    /**
     * Invoked when the player starts turning (without running)
     */
    public void playerTurns(PlayerEvent playerEvent) {
        if (first != null) {
            first.playerTurns(playerEvent);
        }
        if (second != null) {
            second.playerTurns(playerEvent);
        }
    } 
    
    /**
     * Adds listener-a with listener-b and returns the resulting
     * multicast listener.
     * @param a listener-a
     * @param b listener-b
     */
    public static PlayerListener
	 addInternal(PlayerListener a, PlayerListener b)
    {
	// A null side returns the other listener unwrapped, so one listener needs no multicaster and
	// null plus null stays null.
	if (a == null)  return b;
	if (b == null)  return a;
	return new PlayerEventMulticaster(a, b); 
    }
}
