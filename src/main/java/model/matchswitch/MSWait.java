package model.matchswitch;

import model.Match;

/**
	Classe gérant l'action d'attente
*/
public class MSWait implements MatchSwitch{

	/*------------- Constructeur -------------*/
	
	public MSWait()
	{
	}

	/*------------- Méthodes -------------*/

	@Override
	public void matchSwitch(Match match)
	{
		//N'effectue aucun traitement : simple attente
	}
}
