package model.matchswitch;

import model.Match;
import model.Player;

import util.Directions;
import util.Location;

/**
	Classe gérant l'action du coup d'envoi après un but
*/
public class MSGoal implements MatchSwitch{
	/*------------- Attributs -------------*/
	
	/**
		Indique si la commande est déjà active (*true*)
	*/
	private boolean _commandDone = false;
	
	
	/*------------- Constructeur -------------*/
	
	public MSGoal()
	{
	}

	/*------------- Méthodes -------------*/
	
	//Envoi les joueurs là où ils doivent être:
	@Override
	public void matchSwitch(Match match)
	{
		// The first call places the ball at (30,45) and gives every player a kick-off target.
		// Later calls only advance movement until team 1 has settled.
		if(!_commandDone)
		{
			Location loc = new Location(30,45);
			match.getBall().setLocation(loc);
			Player[] players = match.getTeam(1).getPlayers();
			Player[] opp_players = match.getTeam(2).getPlayers();
			// Assumes exactly 11 players per team. A shorter array throws.
			for(int i=0;i<11;i++)
			{
				players[i].goTo(match.getTeam(1).getTactic().whereShouldPlayerGoAtKickOff(players[i]),Directions.NORTH);
				players[i].react();
				opp_players[i].goTo(match.getTeam(2).getTactic().whereShouldPlayerGoAtKickOff(opp_players[i]),Directions.SOUTH);
				opp_players[i].react();
			}
			_commandDone = true;
		}
		else
		{
			boolean team1Busy = false;
			boolean team2Busy = false;
			Player[] players = match.getTeam(1).getPlayers();
			Player[] opp_players = match.getTeam(2).getPlayers();
			for(int i=0;i<11;i++)
			{
				team1Busy |= players[i].react();
				team2Busy |= opp_players[i].react();
			}
			// Only team 1 gates the switch to state 3. Team 2's react() results are collected but
			// ignored.
			if(!team1Busy)
			{
				match.setState(Match.STATE_GAME);
			}
		}
	}
}
