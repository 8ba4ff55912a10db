/*
 * Carries a match state change to match listeners, with the Match as source, an integer event code
 * and a parameter object; the int constructor boxes its value into an Integer.
 */
package model.event;

import java.util.EventObject;

import model.Match;

public class MatchEvent extends EventObject {

	private Object _parameters;
	private int _eventCode;

	public MatchEvent(Match match, int eventCode, int parameter) {

		this(match, eventCode, new Integer(parameter));
	}

	public MatchEvent(Match match, int eventCode, Object parameters) {

		super(match);
		_parameters = parameters;
		_eventCode = eventCode;
	}

	public int getEventCode() {

		return _eventCode;
	}

	public Object getParameters() {

		return _parameters;
	}
}
