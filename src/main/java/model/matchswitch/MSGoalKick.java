package model.matchswitch;

import model.Match;
import model.Player;

import util.Directions;
import util.Location;

/**
	Classe gérant l'action du coup de pied de but
*/
public class MSGoalKick implements MatchSwitch{
	/*------------- Attributs -------------*/
	
	/**
		Indique si la commande est déjà active (*true*)
	*/
	private boolean _commandDone = false;
	
	/**
		Identifiant de la sortie après laquelle s'exécute le coup de pied de but
	*/
	private int _outID;	
	
	
	/*------------- Constructeur -------------*/
	/**
		Instancie les attributs avec les paramètres
	*/
	public MSGoalKick(int outID)
	{
		// outID picks the kick spot and is expected to be 0 to 3.
		_outID = outID;
	}

	/*------------- Méthodes -------------*/

	//Envoi les joueurs là où ils doivent être:	
	@Override
	public void matchSwitch(Match match)
	{
		Player[] players=match.getTeam(1).getPlayers();
		Player[] opp_players=match.getTeam(2).getPlayers();
		
		if(!_commandDone)
		{
			// Any outID outside 0..3 leaves this default Location as the ball position.
			Location loc = new Location();
			switch(_outID)
			{
				case 0:
					// Cases 0 and 1 use second coordinate 5.1, and cases 2 and 3 use 84.9, which
					// is 90 minus 5.1. The first coordinate is 26 or 34.
					loc = new Location(26,5.1);
				break;
				
				case 1:
					loc = new Location(34,5.1);
				break;
				
				case 2:
					loc = new Location(26,84.9);
				break;
				
				case 3:
					loc = new Location(34,84.9);
				break;
			}
			match.getBall().setLocation(loc);
			for(int i=0;i<11;i++)
			{
				// Both teams position relative to the kick spot, not to kick-off spots.
				players[i].goTo(match.getTeam(1).getTactic().whereShouldPlayerGo(players[i],loc),Directions.NORTH);
				players[i].react();
				opp_players[i].goTo(match.getTeam(2).getTactic().whereShouldPlayerGo(opp_players[i],loc),Directions.SOUTH);
				opp_players[i].react();
			}
			_commandDone = true;
		}
		else
		{
			boolean team1Busy=false;
			// Both teams keep moving, but only team 1 gates the kick.
			for(int i=0;i<11;i++)
			{
				team1Busy |= players[i].react();
				opp_players[i].react();
			}
			if(!team1Busy)
			{
				match.setState(Match.STATE_GAME);
			}
		}
	}
}
