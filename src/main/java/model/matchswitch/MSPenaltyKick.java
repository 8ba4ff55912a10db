package model.matchswitch;

import model.Match;
import model.Player;

import util.Directions;
import util.Location;

/**
	Classe gérant le tir du penalty
*/
public class MSPenaltyKick implements MatchSwitch{
	/*------------- Attributs -------------*/
	
	/**
		Indique si la commande est déjà active (*true*)
	*/
	private boolean _commandDone = false;
	
	/**
	 * This angle is added to π to give the shot direction, so 0 shoots at exactly π.
	 */
	private double _penaltyKickAngle;
	
	
	/*------------- Constructeur -------------*/
	/**
		Instancie les attributs avec les paramètres
	*/
	public MSPenaltyKick(double penaltyKickAngle)
	{
		_penaltyKickAngle=penaltyKickAngle;
	}

	/*------------- Méthodes -------------*/

	//Envoi le tireur au point de penalty puis tire:	
	@Override
	public void matchSwitch(Match match)
	{
		// The shooter is re-chosen on every call, so whichever team 1 player is nearest (30,11) at
		// that moment shoots.
		Location loc = new Location(30,11);
		Player player = match.getTeam(1).getCloserPlayer(loc);
		if(!_commandDone)
		{
			match.getBall().setLocation(loc);
			player.goTo(new Location(30,10),Directions.NORTH);
			player.react();
			_commandDone = true;
		}
		else
		{
			// Shoots on the first later call where react() returns false, i.e. once the taker has
			// arrived, with speed 40 and last argument π/20.
			if(!player.react())
			{
				match.getBall().setKicker(player);
				match.getBall().shoot(Math.PI+_penaltyKickAngle,40,Math.PI/20);
				match.setState(Match.STATE_GAME);
			}
		}
	}
}
