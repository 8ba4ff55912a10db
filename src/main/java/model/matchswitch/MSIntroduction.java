package model.matchswitch;

import model.Match;
import model.Player;

/**
	Classe gérant l'action d'introduction après création du match
*/
public class MSIntroduction implements MatchSwitch{
	/*------------- Attributs -------------*/
	
	/**
		Indique si la commande est déjà active (*true*)
	*/
	private boolean _commandDone = false;
	
	
	/*------------- Constructeur -------------*/
	
	public MSIntroduction()
	{
		
	}
	
	/*------------- Méthodes -------------*/
	
	//Envoi les joueurs là où ils doivent être:	
	@Override
	public void matchSwitch(Match match)
	{
		// The first call sends both teams to their kick-off spots. Later calls advance movement
		// until everyone stops.
		if(!_commandDone)
		{
			// The result is discarded, so the ball stays where it is.
			match.getBall().getLocation();
			Player[] players = match.getTeam(1).getPlayers();
			Player[] opp_players = match.getTeam(2).getPlayers();
			for(int i=0;i<11;i++)
			{
				// Each team moves using its own getDirection(), unlike MSGoal's fixed 1 and 4.
				players[i].goTo(match.getTeam(1).getTactic().whereShouldPlayerGoAtKickOff(players[i]),match.getTeam(1).getDirection());
				players[i].react();
				opp_players[i].goTo(match.getTeam(2).getTactic().whereShouldPlayerGoAtKickOff(opp_players[i]),match.getTeam(2).getDirection());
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
			// Both teams must report false from react() before state 3 is set.
			if(!team1Busy && !team2Busy)
			{
				match.setState(Match.STATE_GAME);
			}
		}
	}
}
