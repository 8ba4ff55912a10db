package model.matchswitch;

import audio.SoundPlayer;

import model.Match;
import model.Player;

import util.Directions;
import util.Location;

/**
	Classe gérant l'action d'introduction après création du match
*/
public class MSTeamIntroduction implements MatchSwitch,Runnable{
	/*------------- Attributs -------------*/
	
	/**
		Indique si la commande est déjà active (*true*)
	*/
	private boolean _commandDone = false;
	
	
	/*------------- Constructeur -------------*/
	
	public MSTeamIntroduction()
	{
		
	}
	
	/*------------- Méthodes -------------*/
	
	//Envoi les joueurs là où ils doivent être:	
	@Override
	public void matchSwitch(Match match)
	{
		if(!_commandDone)
		{
			// The intro sound plays on its own thread so this call does not wait for it. It starts
			// on the first call only.
			Thread t = new Thread(this);
			t.start();
			Location loc = match.getBall().getLocation();
			Player[] players = match.getTeam(1).getPlayers();
			Player[] opp_players = match.getTeam(2).getPlayers();
			for(int i=0;i<11;i++)
			{
				// Lines the teams up at first coordinate 5. Team 1 fills 48 to 58 and team 2 fills
				// 43 down to 33, leaving a gap between 43 and 48.
				players[i].goTo(new Location(5,48+i),Directions.WEST);
				players[i].react();
				opp_players[i].goTo(new Location(5,43-i),Directions.WEST);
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
			if(!team1Busy && !team2Busy)
			{
				// State -1 is set only once both teams report false from react().
				match.setState(Match.STATE_INTRODUCTION);
			}
		}
	}
	
	public void run()
	{
		audio.SoundPlayer.playSound("intro.wav");
	}
}
