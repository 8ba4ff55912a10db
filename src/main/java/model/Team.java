/*
 * Holds a team's eleven player slots, indexed by shirt number minus one, along with its name,
 * attacking direction and current tactic. Players are added by shirt number, rebuilt from text
 * with update(), or created in a row with createDefaultTeam(). getCloserPlayer() picks the nearest
 * outfield player to a point, using each player's extrapolated position.
 */
package model;

import java.util.StringTokenizer;

import model.tactic.Tactic;

import util.Directions;
import util.Location;


public class Team implements FootballDimensions
{
  private Player[] _players;

  private String   _name;

  private int _direction;

  private Tactic _tactic;

  public final static int NUMBER_OF_PLAYERS = 11;

  public Team(String name)
  {
    _name = name;

    _players = new Player[NUMBER_OF_PLAYERS];

    _direction = Directions.NO_DIRECTION;
    
  }


  public void setTactic(Tactic tactic)
  {
    _tactic=tactic;
  }

  public Tactic getTactic()
  {
     return _tactic;
  }

  public void setDirection(int direction)
  {
    // Any other direction is ignored, so the team keeps its previous value.
    if ((direction == Directions.NORTH) || (direction == Directions.SOUTH))
    {
      _direction = direction;
    }
  }

  public int getDirection()
  {
    return _direction;
  }

  /**
   * Shirt numbers 1 to 11 map to indexes 0 to 10; others are ignored, and an existing player in
   * the slot is replaced.
   */
  public void addPlayerWithNumber(Player p, int nbr)
  {
    if (nbr <= 0 || nbr > NUMBER_OF_PLAYERS)
    {
      return;
    }
    
    _players[nbr - 1] = p;
  }

  public Player[] getPlayers()
  {
    return _players;
  }

  public Player getPlayerWithNumber(int nbr)
  {
    if (nbr <= 0 || nbr > NUMBER_OF_PLAYERS)
    {
      return null;
    }
    
    return _players[nbr - 1];
  }
  
  public void setName(String name)
  {
    this._name = name;
  }

  public String getName()
  {
    return _name;
  }
    
	/**
	 * The first token is discarded, and the rest must come in pairs of shirt number and info
	 * string; an odd count throws NoSuchElementException. Players are stored by order of
	 * appearance, not by shirt number, and each call replaces them with new Player objects that
	 * have no listeners. Entries past the eleventh are parsed but not stored.
	 */
	public void update(String players)
	{
		StringTokenizer tokPlayers = new StringTokenizer (players, " ");

		String s = tokPlayers.nextToken();
		int player = 0;
		
		while (tokPlayers.hasMoreTokens())
		{
			s=tokPlayers.nextToken();
			int shirt = (new Integer (s)).intValue();
			String infos = tokPlayers.nextToken();

			if (player < 11)
			{
				_players[player] = new Player(shirt,this);
				_players[player].update(infos);
			}
			player++;		
		}		
	}

  public String toString()
  {

    String result = new String();

    for (int i = 0; i < NUMBER_OF_PLAYERS; i++)
    {
      if (_players[i] != null)
      {
	      result += " " + _players[i].toString();	      
      }
    }
    
    return result;
  }

  // The goalkeeper (index 0) is never returned
  public Player getCloserPlayer(Location location)
  {
    int i;
    double d = 0;
    Player closerPlayer = null;
    double closerDistance = Double.MAX_VALUE;

    for (i=1; i<NUMBER_OF_PLAYERS; i++)
    {
      if (_players[i] != null)
      {
      	// Players whose speed is -1 are skipped.
      	if (_players[i].getSpeed() != -1)
      	{	  		
        d = Math.sqrt(Math.pow(_players[i].getX()-location.x, 2) + 
      			 		 Math.pow(_players[i].getY()-location.y, 2));
	      // A strict comparison keeps the lower index on ties; with no eligible player the result
	      // is null.
	      if (d < closerDistance)
	      {
	        closerDistance = d;
	        closerPlayer = _players[i];
	      }
	    }
    	}
    }

    return closerPlayer;
  }  

  /**
   * sens false places the row at y = 46, and true places it at y = 44. Each player i sits at x =
   * -i; for example, player 3 with sens false goes to (-3, 46). Shirt 1 is a GoalKeeper. Names
   * beyond the eleventh reach addPlayerWithNumber() with an out-of-range number and are dropped.
   */
  public void createDefaultTeam(String name,String[] nameplayers,boolean sens)
  	{
    	
    	int direction = -1;
			int current;
			this._name = name;
			Player p = null;
			
			if (!sens) direction = 1;
			for (int i =1;i<= nameplayers.length;i++)
				{
					current =i ;
					switch (current)
					{
						case 1 : p = new GoalKeeper(nameplayers[i-1] , current,this);
							p.setLocation(-i, 45.0 + direction );
						break;
						
						case 2 : p = new Player(nameplayers[i-1] ,current,this);
							p.setLocation(-i, 45.0 + direction );
						break;        						

						case 3 : p = new Player(nameplayers[i-1] , current,this);
							p.setLocation(-i, 45.0 + direction );
						break;       	
							 						
						case 4 : p = new Player(nameplayers[i-1] , current,this);
							p.setLocation(-i, 45.0 + direction );
						break;       
							
						case 5 : p = new Player(nameplayers[i-1] , current,this);
							p.setLocation(-i, 45.0 + direction );
						break;
						
						case 6 : p = new Player(nameplayers[i-1] , current,this);
							p.setLocation(-i, 45.0 + direction );
						break;        						

						case 7 : p = new Player(nameplayers[i-1] , current,this);
							p.setLocation(-i, 45.0 + direction );
						break;       	
							 						
						case 8 : p = new Player(nameplayers[i-1] , current,this);
							p.setLocation(-i, 45.0 + direction );
						break;       
														
						case 9 : p = new Player(nameplayers[i-1] , current,this);
							p.setLocation(-i, 45.0 + direction );
						break;        						

						case 10 : p = new Player(nameplayers[i-1] , current,this);
							p.setLocation(-i, 45.0 + direction );
						break;       	
							 						
						case 11 : p = new Player(nameplayers[i-1] , current,this);
							p.setLocation(-i, 45.0 + direction );
						break;       

														
						default :
						break;
					}
					
					this.addPlayerWithNumber(p,current);
			 	}
  	}
	

}
