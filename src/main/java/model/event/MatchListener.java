package model.event;

import java.util.EventListener;

/**
 * Interface for listeners which wants to listen game events (score change..)
 */

public interface MatchListener extends EventListener 
{

	/**
	 * Invoked when the state of the match has changed
	 */
	public void matchStateChanged(MatchEvent matchEvent);
}
