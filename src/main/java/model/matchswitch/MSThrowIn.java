package model.matchswitch;

import model.Match;
import model.Player;

import util.Directions;
import util.Location;

/**
	Classe gérant la mise en place de la remise en jeu (touche)
*/
public class MSThrowIn implements MatchSwitch{
	/*------------- Attributs -------------*/
	
	/**
		Indique si la commande est déjà active (*true*)
	*/
	private boolean _commandDone = false;
	
	/**
		Indique de quel coté a lieu la remise en jeu
	*/
	private int _throwin_side;	
	
	private int dir;
	
	
	/*------------- Constructeur -------------*/
	
	/**
		Instancie les attributs avec les paramètres
	*/
	public MSThrowIn(int throwinSide)
	{
		_throwin_side = throwinSide;
	}
	

	/*------------- Méthodes -------------*/

	//Envoi les joueurs là où ils doivent être:	
	@Override
	public void matchSwitch(Match match)
	{
		Player opp_player = match.getTeam(2).getCloserPlayer(new Location(30,45));
		if(!_commandDone)
		{
			// Side 1 puts the ball at first coordinate 60, and any other value puts it at 0. The
			// ball's second coordinate is kept.
			Location loc = new Location((_throwin_side==1?60:0),match.getBall().getLocation().y);
			match.getBall().setLocation(loc);
			Player player = match.getTeam(1).getCloserPlayer(loc);
			Player[] players=match.getTeam(1).getPlayers();
			opp_player = match.getTeam(2).getCloserPlayer(loc);
			Player[] opp_players=match.getTeam(2).getPlayers();
			// dir is 8 unless the side is 0, which gives 2.
			dir=Directions.WEST;
			if(_throwin_side==0)dir=Directions.EAST;
			for(int i=0;i<11;i++)
			{
				// If the kicker's team direction is 4, team 1 repositions and its player nearest
				// the ball takes the throw. Otherwise team 2 does. getKicker() must be set.
				if(match.getBall().getKicker().getTeam().getDirection()==Directions.SOUTH)
				{
					if(players[i]!=player)
					{
						players[i].goTo(match.getTeam(1).getTactic().whereShouldPlayerGo(players[i],loc),Directions.NORTH);
					}else{
						players[i].goTo(loc,dir);
					}
				}else
				{
					if(opp_players[i]!=opp_player)
					{
						opp_players[i].goTo(match.getTeam(2).getTactic().whereShouldPlayerGo(opp_players[i],loc),Directions.SOUTH);
					}else{
						opp_players[i].goTo(loc,dir);
					}
				}
				// Both teams react on every iteration, even though only one side received new
				// targets.
				players[i].react();
				opp_players[i].react();
			}
			_commandDone = true;
		}
		else
		{
			boolean team1Busy = false;
			boolean team2Busy = false;
			Player[] players=match.getTeam(1).getPlayers();
			Player[] opp_players=match.getTeam(2).getPlayers();
			for(int i=0;i<11;i++)
			{
				team1Busy |= players[i].react();
				team2Busy |= opp_players[i].react();
			}
			// Only team 2 gates the switch to state 32.
			if(!team2Busy)
			{
				System.out.println("bool "+team1Busy+"bool2 "+team2Busy);
				match.setState(Match.STATE_THROWIN_CHOICE);
			}
		}
	}
}
