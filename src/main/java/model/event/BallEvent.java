package model.event;

import java.util.EventObject;

import model.Ball;

/**
 * Event send to any BallListener when an event concerning the ball happens
 */
public class BallEvent extends EventObject {
	
	private long _time;
	
	/**
	 * The ball is the event source, so getSource() returns it; the time is stored as given.
	 */
	public BallEvent(Ball ball, long time) {

		super(ball);
    _time = time;
	}
	
	/**
	 * Get the time code of the event
	 * @return
	 */
	public long getTime(){
    return _time;
	}
	
	/**
	 * Get the socket representation of the event
	 * @return
	 */
	public String toSocketString(){
  return "";
  }
}
