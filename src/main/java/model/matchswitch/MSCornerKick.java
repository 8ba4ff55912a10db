package model.matchswitch;

import model.Match;
import model.Player;

import util.Directions;
import util.Location;

public class MSCornerKick implements MatchSwitch {

	private boolean _commandDone = false;
	private int _cornerID;
	private int _cornerDir;
	private double _kickSpeed;
	private Player _kicker;
	private Player _oppKicker;
	private int direction;
	private int power;

	/**
	* @param cornerID the corner (0 to 3) the kick is taken from
	* @param cornerDir is the direction the ball should be kicked to stay inside the field
	* @param strictness not used
	* @param dir the direction the kicker faces when kicking from corner 0 or 1
	* @param pow the power of the kick from corner 0 or 1
	*/
	public MSCornerKick(int cornerID, int cornerDir, int strictness, int dir, int pow) 
	{

		_cornerID = cornerID;
		_cornerDir = cornerDir;
		_kicker = null;
		// Fixed speed used only for corners 2 and 3; corners 0 and 1 use the power passed in.
		_kickSpeed = 18;
		direction = dir;
		power = pow;
	}

	public void matchSwitch(Match match) {

		if (!_commandDone) {
			//first step: prepare players
			Location location = match.getBall().getLocation();
			// Both kickers are chosen once, from the ball position on the first call, and reused
			// afterwards.
			_kicker = match.getTeam(1).getCloserPlayer(location);
			_oppKicker = match.getTeam(2).getCloserPlayer(location);
			switch (_cornerID) {
				case 0 :
					_kicker.goTo(location, Directions.SOUTH_EAST);
					break;
				case 1 :
					_kicker.goTo(location, Directions.SOUTH_WEST);
					break;
				case 2 :
					_oppKicker.goTo(location, Directions.NORTH_EAST);
					break;
				case 3 :
					_oppKicker.goTo(location, Directions.NORTH_WEST);
					break;
				}
			_kicker.react();
			_oppKicker.react();			
			_commandDone = true;
		} else {
			boolean kickerBusy = false;
			//second step, move players before kick
			kickerBusy |= (_cornerID == 2 || _cornerID == 3 ? _oppKicker : _kicker).react();
			
			// Only the movement of the kicker who takes this corner gates the kick.
			if (!kickerBusy) {
				//third step: kick
				_kicker.setDirection(direction);
				double kickAngle = Math.PI/14;
				switch (_cornerID) {
					case 0 :
						match.getBall().shoot(_kicker, power, kickAngle);
						break;
					case 1 :
						match.getBall().shoot(_kicker, power, kickAngle);
						break;
					case 2 :
						_oppKicker.setDirection(Directions.NORTH_EAST);
						match.getBall().shoot(_oppKicker, _kickSpeed, kickAngle);
						break;
					case 3 :
						_oppKicker.setDirection(Directions.NORTH_WEST);
						match.getBall().shoot(_oppKicker, _kickSpeed, kickAngle);
						break;
				}
				// State 3 follows the shot at once, whichever corner was taken.
				match.setState(Match.STATE_GAME);
			}
		}
	}
}
