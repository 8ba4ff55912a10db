package model.event;

import java.awt.AWTEventMulticaster;

/**
 * Manages a set of match Listeners 
 */

public class MatchEventMulticaster extends AWTEventMulticaster
                                   implements MatchListener
{
    /**
     * Either half may itself be a multicaster, so listeners form a tree walked first-then-second.
     */
    protected final MatchListener first;
    protected final MatchListener second;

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
    public MatchEventMulticaster(MatchListener first, MatchListener second) {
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
    public static MatchListener add(MatchListener first, MatchListener second) {
        // This resolves to the MatchListener overload below, not the AWT one taking EventListener.
        return addInternal(first, second);
    }

    /* Fire events */
    public void matchStateChanged(MatchEvent matchEvent) {
        // first is always notified before second, so with add(existing, added) earlier listeners
        // run first.
        if (first != null) {
            first.matchStateChanged(matchEvent);
        }
        if (second != null) {
            second.matchStateChanged(matchEvent);
        }
    } 
    
    /**
     * Adds listener-a with listener-b and returns the resulting
     * multicast listener.
     * @param a listener-a
     * @param b listener-b
     */
    public static MatchListener
	 addInternal(MatchListener a, MatchListener b)
    {
	// A null side returns the other listener unwrapped, so one listener needs no multicaster and
	// null plus null stays null.
	if (a == null)  return b;
	if (b == null)  return a;
	return new MatchEventMulticaster(a, b); 
    }
}
