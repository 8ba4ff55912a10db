package model.matchswitch;

import model.Match;
import model.Player;

import util.Directions;
import util.Location;

/**
	Classe gérant la mise en place du penalty
*/
public class MSPenalty implements MatchSwitch{
	/*------------- Attributs -------------*/
	
	/**
		Indique si la commande est déjà active (*true*)
	*/
	private boolean _commandDone = false;
	
	
	/*------------- Constructeur -------------*/
	public MSPenalty()
	{
	}

	/*------------- Méthodes -------------*/

	//Envoi les joueurs là où ils doivent être:	
	@Override
	public void matchSwitch(Match match)
	{
		if(!_commandDone)
		{
			Location loc = new Location(30,11);
			// The taker is the team 1 player nearest the spot at (30,11).
			Player player = match.getTeam(1).getCloserPlayer(loc);
			match.getBall().setLocation(loc);
			Player[] players=match.getTeam(1).getPlayers();
			// Only team 1 is repositioned. Team 2 is left untouched.
			for(int i=0;i<11;i++)
			{
				if(players[i]!=player)
				{
					players[i].goTo(match.getTeam(1).getTactic().whereShouldPlayerGo(players[i],loc),Directions.NORTH);
				}else{
					// The taker stands at (30,12), one unit from the spot on the second
					// coordinate.
					players[i].goTo(new Location(30,12),Directions.NORTH);
				}
				players[i].react();
			}
			_commandDone = true;
		}
		else
		{
			boolean team1Busy=false;
			Player[] players=match.getTeam(1).getPlayers();
			for(int i=0;i<11;i++)
			{
				team1Busy |= players[i].react();
			}
			if(!team1Busy)
			{
				// State 8 follows once no team 1 player's react() returns true.
				match.setState(Match.STATE_PENALTY_CHOICE);
			}
		}
	}
}
