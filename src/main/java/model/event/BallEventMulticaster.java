package model.event;

import java.awt.AWTEventMulticaster;

/**
 * Manages a set of ball Listeners 
 */
public class BallEventMulticaster extends AWTEventMulticaster
                                  implements BallListener
{
    /**
     * Either half may itself be a multicaster, so listeners form a tree that is walked
     * first-then-second.
     */
    protected final BallListener first;
    protected final BallListener second;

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
    public BallEventMulticaster(BallListener first, BallListener second) {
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
    public static BallListener add(BallListener first, BallListener second) {
        // This resolves to the BallListener overload below, not the AWT one taking EventListener.
        return addInternal(first, second);
    }

    /* Fire events */
    /**
     * Invoked when the ball is kicked
     */
    public void ballShooted(BallEvent ballEvent) {
        // first is always notified before second, so with add(existing, added) earlier listeners
        // run first.
        if (first != null) {
            first.ballShooted(ballEvent);
        }
        if (second != null) {
            second.ballShooted(ballEvent);
        }
    } 
    
    /**
     * Adds listener-a with listener-b and returns the resulting
     * multicast listener.
     * @param a listener-a
     * @param b listener-b
     */
    public static BallListener
	 addInternal(BallListener a, BallListener b)
    {
	// A null side returns the other listener unwrapped, so one listener needs no multicaster and
	// null plus null stays null.
	if (a == null)  return b;
	if (b == null)  return a;
	return new BallEventMulticaster(a, b); 
    }
}
