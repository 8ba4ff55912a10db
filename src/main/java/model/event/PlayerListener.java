package model.event;

import java.util.EventListener;

/**
 * Interface for listeners which wants to listen player events 
 */
public interface PlayerListener extends EventListener 
{

	/**
	 * Invoked when the player start shooting the ball
	 * @param playerEvent
	 */
	public void playerShoots(PlayerEvent playerEvent);

	/**
	 * Invoked when the player start dribbling
	 * @param playerEvent
	 */
	public void playerDribbles(PlayerEvent playerEvent);

	/**
	 * Invoked when the player start running
	 * @param playerEvent
	 */
	public void playerRuns(PlayerEvent playerEvent);

	/**
	 * Invoked when the player stops moving
	 * @param playerEvent
	 */
	public void playerStops(PlayerEvent playerEvent);

	/**
	 * Invoked when the player start turning without running
	 * @param playerEvent
	 */
	public void playerTurns(PlayerEvent playerEvent);
}
