package model.matchswitch;

import model.Match;
import model.Player;

import util.Directions;
import util.Location;

public class MSCorner implements MatchSwitch {

	private boolean _commandDone = false;
	private int _cornerID;

	/**
	 * @param cornerID the corner (0 to 3) where the ball is placed;
	 * 0 and 1 are at y = 0, 2 and 3 at the other end of the field
	 */
	public MSCorner(int cornerID) {

		_cornerID = cornerID;
	}

	public void matchSwitch(Match match) {

		Player[] players = match.getTeam(1).getPlayers();
		Player[] oppPlayers = match.getTeam(2).getPlayers();
		// On calls after the first this is the kicker: team 2's player closest to the ball, the one
		// sent to it.
		Player oppPlayer = match.getTeam(2).getCloserPlayer(match.getBall().getLocation());
		if (!_commandDone) {
			//first step : put ball in place
			Location location = new Location();
			// Any other cornerID leaves the ball where it is and uses a default Location as the
			// reference point.
			switch (_cornerID) {
				case 0 :
					location = new Location(0.7, 0.7);
					match.getBall().setLocation(location);
					break;
				case 1 :
					location = new Location(59.3, 0.7);
					match.getBall().setLocation(location);
					break;
				case 2 :
					location = new Location(0.7, 89.3);
					match.getBall().setLocation(location);
					break;
				case 3 :
					location = new Location(59.3, 89.3);
					match.getBall().setLocation(location);
					break;
			}
			//second step: put players in place
			Player player = match.getTeam(1).getCloserPlayer(location);
			oppPlayer = match.getTeam(2).getCloserPlayer(location);
			// Both teams must hold at least 11 players, index 0 included.
			for (int i = 0; i < 11; i++) {
				// Corners 0 and 1 move only team 1; corners 2 and 3 move only team 2.
				if (_cornerID == 0 || _cornerID == 1) {
					if (players[i] != player) {
						players[i].goTo(match.getTeam(1).getTactic().whereShouldPlayerGo(players[i], location), Directions.NORTH);
					} else {
						switch (_cornerID) {
							case 0 :
								player.goTo(new Location(location.x - 1.5, location.y - 1.5), Directions.SOUTH_EAST);
								break;
							case 1 :
								player.goTo(new Location(location.x + 1.5, location.y - 1.5), Directions.SOUTH_WEST);
								break;
						}
					}
					players[i].react();
				} else {
					if (oppPlayers[i] != oppPlayer) {
						oppPlayers[i].goTo(match.getTeam(2).getTactic().whereShouldPlayerGo(oppPlayers[i], location), Directions.SOUTH);
					} else {
						switch (_cornerID) {
							case 2 :
								oppPlayer.goTo(new Location(location.x - 0.5, location.y + 0.5), Directions.NORTH_EAST);
								break;
							case 3 :
								oppPlayer.goTo(new Location(location.x + 0.5, location.y + 0.5), Directions.NORTH_WEST);
								break;
						}
					}
					oppPlayers[i].react();
				}
			}
			// Later calls skip placement and only advance movement until the kick.
			_commandDone = true;
		} else {
			boolean playerBusy = false;
			boolean oppBusy = false;
			//third step: move players before the kick
			for (int i = 0; i < 11; i++) {
				// Every player reacts each call; a true result counts as still moving.
				playerBusy |= players[i].react();
				oppBusy |= oppPlayers[i].react();
			}
			//fourth step: kick, once the team that was put in place has stopped moving
			if (_cornerID == 0 || _cornerID == 1 ? !playerBusy : !oppBusy) {
				if (_cornerID == 2 || _cornerID == 3) //far corner, the opponent kicks the ball
					{
					if (_cornerID == 2)
						oppPlayer.setDirection(Directions.NORTH_EAST);
					else
						oppPlayer.setDirection(Directions.NORTH_WEST);
					match.getBall().shoot(oppPlayer, 30, Math.PI/20);
					match.setState(Match.STATE_GAME);
				} else
					{
					// Corners 0 and 1 are not kicked here; state 21 receives the corner id
					// instead.
					match.setState(Match.STATE_CORNER_CHOICE, new Integer(_cornerID));
				}
			}
		}
	}
}
