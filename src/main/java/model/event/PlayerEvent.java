package model.event;

import java.util.EventObject;

import model.Player;

/**
 * Event send to any PlayerListener when an event concerning a player happens
 */
public class PlayerEvent extends EventObject {

	private long _time;

	/**
	 * The player is the event source; the time is kept as the caller gives it.
	 */
	public PlayerEvent(Player player, long time) {

		super(player);
		_time = time;
	}

	/**
	 * Get the time code of the event
	 * @return long
	 */
	public long getTime() {

		return _time;
	}
}
