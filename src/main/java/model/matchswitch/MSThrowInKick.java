package model.matchswitch;

import model.Match;

import util.Directions;

/**
	Classe gérant l'action exécutant la remise en jeu suite à une touche
*/
public class MSThrowInKick implements MatchSwitch{
	/*------------- Attributs -------------*/
	
	/**
		Indique si la commande est déjà active (*true*)
	*/
	private boolean _commandDone;
	
	/**
		Indique l'identifiant de la remise en jeu
	*/
	private int _throwinID;
	
	/**
		Indique la direction du lancer
	*/
	private int _throwinDir;
	
	/**
		Indique la vitesse du lancer
	*/
	private double _kickSpeed;
	
	
	/*------------- Constructeur -------------*/
	
	/**
		Instancie les attributs avec les paramètres
	*/
	public MSThrowInKick(int throwinID, int throwinDir, int kickSpeed)
	{
		// kickSpeed comes in as an int and is stored as a double.
		_throwinID = throwinID;
		_throwinDir = throwinDir;
		_kickSpeed = kickSpeed;
		_commandDone = false;
	}
	

	/*------------- Méthodes -------------*/

	//Lance le ballon vers le joueur le plus proche:	
	@Override
	public void matchSwitch(Match match)
	{
		// Runs once. It shoots and sets state 3 in the same call, so later calls do nothing.
		if(!_commandDone)
		{
			// Same rule as MSThrowIn. If the kicker's team direction is 4, the ball goes to team
			// 1's player nearest the ball, otherwise to team 2's.
			if(match.getBall().getKicker().getTeam().getDirection()==Directions.SOUTH)
			{
				// The last argument is π/5, which is 36 degrees.
				match.getBall().shoot(match.getTeam(1).getCloserPlayer(match.getBall().getLocation()),_kickSpeed,Math.PI/5);
			}else{
				match.getBall().shoot(match.getTeam(2).getCloserPlayer(match.getBall().getLocation()),_kickSpeed,Math.PI/5);
			}
			_commandDone = true;
			match.setState(Match.STATE_GAME);
		}
	}
}
