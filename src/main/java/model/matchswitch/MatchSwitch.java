package model.matchswitch;

import model.Match;

/**
	Interface des actions exécutées selon la phase de jeu (coup d'envoi, touche, penalty...)
*/
public interface MatchSwitch{
	/*------------- Méthodes -------------*/
	
	/**
		Exécute l'action correspondant à la phase de jeu sur le match donné
	*/
	public void matchSwitch(Match match);
}
