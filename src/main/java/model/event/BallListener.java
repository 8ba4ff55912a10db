package model.event;

import java.util.EventListener;

/**
 * Interface for listeners which wants to listen ball events 
 */
public interface BallListener extends EventListener 
{

	/**
	 * Invoked when the ball is kicked
	 */
	public void ballShooted(BallEvent ballEvent);
}
