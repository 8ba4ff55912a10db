/*
 * Ends the match in two phases. The first call sends both teams' eleven players to points just off
 * the field at x = -5, with team 1 at y 52 facing north and team 2 at y 48 facing south. Later
 * calls keep stepping them and set state 5 once none is still moving.
 */
package model.matchswitch;

import model.Match;
import model.Player;

import util.Directions;
import util.Location;

public class MSEndGame implements MatchSwitch {

	private boolean _commandDone = false;
	
	public void matchSwitch(Match match) {

		Player[] players = match.getTeam(1).getPlayers();
		Player[] oppPlayers = match.getTeam(2).getPlayers();
		if (!_commandDone) {
			//first step : send the players off the field
			Location location = match.getBall().getLocation();
			for (int i = 0; i < 11; i++) {
				players[i].goTo(new Location(-5.0, 52.0), Directions.NORTH);
				players[i].react();
				oppPlayers[i].goTo(new Location(-5.0, 48.0), Directions.SOUTH);
				oppPlayers[i].react();
			}
			_commandDone = true;
		} else {		
      boolean playerBusy = false;
      boolean oppBusy = false;
      //second step: wait until all players have arrived
      for (int i = 0; i < 11; i++) {
        // The |= keeps a team's flag true if any one of its players' react calls reports it is
        // still busy.
        playerBusy |= players[i].react();
        oppBusy |= oppPlayers[i].react();
      }
      
      if (!playerBusy && !oppBusy)
      {
			match.setState(5);
      }
    }
  }
}
