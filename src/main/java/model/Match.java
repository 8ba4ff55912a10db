/*
 * Runs one match between two teams, with the ball, the score and a shared Pad. startMatch() starts
 * a low-priority thread that, every REFRESH_RATE milliseconds, hands control to the current
 * MatchSwitch through matchSwitch(this). setState() drives the match phases. It records the new
 * state, clears the pad, notifies listeners, and installs the MatchSwitch for that state,
 * sometimes also swapping team 2's tactic and playing a sound. Teams are numbered 1 and 2 by
 * callers and stored at indexes 0 and 1.
 */
package model;

import audio.SoundPlayer;

import java.util.Properties;
import java.util.Vector;

import model.event.MatchEvent;
import model.event.MatchEventMulticaster;
import model.event.MatchListener;
import model.matchswitch.MSCorner;
import model.matchswitch.MSCornerKick;
import model.matchswitch.MSDefault;
import model.matchswitch.MSEndGame;
import model.matchswitch.MSGoal;
import model.matchswitch.MSGoalKick;
import model.matchswitch.MSIntroduction;
import model.matchswitch.MSPenalty;
import model.matchswitch.MSPenaltyKick;
import model.matchswitch.MSTeamIntroduction;
import model.matchswitch.MSThrowIn;
import model.matchswitch.MSThrowInKick;
import model.matchswitch.MSWait;
import model.matchswitch.MatchSwitch;
import model.tactic.MarketTeamTactic;
import model.tactic.Tactic352_433;

import util.Location;


public class Match implements FootballDimensions, Runnable
{
  /**
   * Each state is a case label in setState(), so these values must stay distinct or that switch
   * will not compile.
   */
  public final static int STATE_INTRODUCTION   = -1;
  public final static int STATE_HALFTIME       = 2;
  public final static int STATE_GAME           = 3;
  public final static int STATE_PENALTY        = 7;
  public final static int STATE_PENALTY_CHOICE = 8;
  public final static int STATE_PENALTY_KICK   = 9;
  public final static int STATE_CORNER         = 20;
  public final static int STATE_CORNER_CHOICE  = 21;
  public final static int STATE_CORNER_KICK    = 22;
  public final static int STATE_FULLTIME       = 13;
  public final static int STATE_GOAL           = 12;
  public final static int STATE_GOALKICK       = 10;
  public final static int STATE_THROWIN        = 11;
  public final static int STATE_THROWIN_KICK   = 31;
  public final static int STATE_THROWIN_CHOICE = 32;
  
  private int       _state;

  private Team[]    _team;

  private int[]     _score;

  private Ball      _ball;

  private Player    _controlledPlayer;

  private volatile boolean _gameIsRunning;
  private Thread    _gameThread;
  /**
   * Milliseconds slept before each matchSwitch step.
   */
  private final static long REFRESH_RATE = 100;
  
  private Location  _previousBallLocation;
  private Location  _previousCloserPlayerLocation;
  private Player    _previousCloserPlayer;

  private MatchListener _listeners;

  private int   _role       = ROLE_NONE;
  final static public int ROLE_NONE = 1;
  final static public int ROLE_SLAVE = 1;
  final static public int ROLE_MASTER = 4;

  private Pad _pad;
  
  private MatchSwitch _matchSwitch;

  public MarketTeamTactic marketTactic;

  public Tactic352_433 tactic352_433;
  
  public boolean timeStarted = false;
  public long start;
  /**
   * Per-team lists of stat lines; index 0 is team 1.
   */
  private Vector [] teamStat = new Vector[2] ;
  private boolean notEnded = true;
  
  public Match()
  {
    _state = STATE_INTRODUCTION;

    _team = new Team[2];
    _score = new int[2];

    _team[0] = null;
    _score[0] = 0;

    _team[1] = null;
    _score[1] = 0;

    _ball = new Ball();
    
    _ball.setLocation(new Location(30.0, 45.0));
    
    _gameIsRunning  = false;
    _gameThread = null;
    _previousBallLocation = _ball.getLocation();
    _previousCloserPlayerLocation = null;
    _previousCloserPlayer = null;
    _pad = new Pad();
   	_listeners = null;
    _controlledPlayer = null;
    
    // Starts with a team-introduction switch while _state says STATE_INTRODUCTION; no listener is
    // told, since none can be registered yet.
    _matchSwitch = new MSTeamIntroduction();

    tactic352_433 = new Tactic352_433 (1); 
    
    marketTactic = new MarketTeamTactic();
    
    marketTactic.configure();
    // Placeholder start time; setStart() overwrites it once, on the first entry into STATE_GAME.
    start = System.currentTimeMillis();
      
    teamStat[0] = new Vector();
  	teamStat[1] = new Vector();

    
  }

  
  public Pad getPad()
  {
    return _pad;
  }

  public void startMatch()
  {
    // Priority is left at minimum so the simulation loop yields to other threads. The flag is set
    // before the thread starts, so a stopMatch() that comes first is not undone by run().
    _gameIsRunning = true;
    _gameThread = new Thread(this);
    _gameThread.setPriority(Thread.MIN_PRIORITY);
    _gameThread.start();
  }

  /**
   * Must follow startMatch(), because _gameThread is null before that. join() returns after the
   * loop sees the cleared flag, which can take one sleep plus one matchSwitch step.
   */
  public void stopMatch()
  {
    _gameIsRunning = false;
    
    try
    {
      _gameThread.join();
    }
    catch (InterruptedException ex)
    {
      _gameThread = null;
      System.err.println("The Match object thread has been interrupted...");
      ex.printStackTrace();
    }
  }

  public void run()
  {
  	while (_gameIsRunning)
  	{
      try
    	{
        // The step comes after the sleep, so the first matchSwitch runs about 100 ms after
        // startMatch().
        Thread.currentThread().sleep(REFRESH_RATE);
      }
      catch (InterruptedException ex)
    	{
      	// Clearing the flag still lets the matchSwitch call below run once more before the loop
      	// exits.
      	_gameIsRunning = false;
        System.err.println("The Match object thread has been interrupted...");
        ex.printStackTrace();
      }
  
      _matchSwitch.matchSwitch(this);
    }
  }
  
  public int getRole()
  {
    return _role;
  }
  
  public void setRole(int role)
  {
    _role=role;
  }
  
  public void setTeam(Team team, int nbr)
  {
    // Converts the 1-based team number to an index. For example, 3 becomes 2 and is ignored.
    nbr--;

    if ((nbr < 0) | (nbr >= 2))
      return;
  
    _team[nbr] = team;
  }

  public void setScore(int score1, int score2)
  {
    _score[0] = score1;
    _score[1] = score2;
  }

  /**
   * Only the first call takes effect, so returning to STATE_GAME after a goal does not restart the
   * clock.
   */
  public void setStart()
  {
    if (!timeStarted)
    	{
    			start = System.currentTimeMillis();
          timeStarted = true;
      }    
  }  

  public int getScore(int nbr)
  {
    // Any value other than 2, such as 0 or 5, reads team 1's score.
    if (nbr == 2)
    {
      return _score[1];
    }
    
    return _score[0];
  }

  public void setState(int state)
  {
  	setState(state, null);
  }

  /**
   * The pad is cleared and listeners are notified before the new MatchSwitch is installed, so a
   * listener sees the new state while the old switch is still current. The type of obj depends on
   * the state: Properties for corner and throw-in kicks, Double for a penalty kick, and Integer
   * for goal kick, throw-in and corner. A wrong type throws ClassCastException, and a missing key
   * throws NullPointerException. States without a case, such as STATE_HALFTIME, keep the current
   * switch.
   */
  public void setState(int state, Object obj)
  {
  	_state = state;

  	_pad.reinitialize();

  	if (_listeners != null)
  	{
    	_listeners.matchStateChanged(new MatchEvent(this, state, obj));
  	}

    switch (_state)
    {
    case STATE_INTRODUCTION:
    {
      _matchSwitch = new MSIntroduction();
      break;
    }
    case STATE_GAME:  
    {
      setStart();
    	// Team 2 must already be set. It plays marketTactic in open play and switches to
    	// tactic352_433 on goals, goal kicks, throw-ins and corners.
    	getTeam(2).setTactic(marketTactic);
    	_matchSwitch = new MSDefault();
    	
    	SoundPlayer.playSound("whistle.wav");
    	break;
    }
    case STATE_GOAL :
    {
    	getTeam(2).setTactic(tactic352_433);
      SoundPlayer.playSound("goal.wav" );
      _matchSwitch = new MSGoal();
      break;  
    }  
    case STATE_PENALTY:
    {
    	 _matchSwitch = new MSPenalty();
    	 break;
    }
    case STATE_PENALTY_CHOICE:
    case STATE_CORNER_CHOICE:
    case STATE_THROWIN_CHOICE:
    	{
    	 _matchSwitch = new MSWait();
    	 break;
    	}
    case STATE_CORNER_KICK:
    { 	
    	Properties p = (Properties)obj;
    	
    	int playerNumber =((Integer)(p.get("cornerid"))).intValue();
      int direction = ((Integer)(p.get("direction"))).intValue();
    	System.out.println("direction = "+direction);
      int power = ((Integer)(p.get("power"))).intValue();
    	_matchSwitch = new MSCornerKick(playerNumber, 0, 10, direction, power);
    	break;
    }
    case STATE_PENALTY_KICK:
    {
    	_matchSwitch = new MSPenaltyKick(((Double)obj).doubleValue());
      break;
    }
    case STATE_THROWIN_KICK:
    {
    	Properties p = (Properties)obj;
    	int playerNumber =((Integer)(p.get("throwinid"))).intValue();
    	_matchSwitch = new MSThrowInKick(playerNumber,0,13);
    	break;
    }	
    case STATE_GOALKICK:
    {
    	SoundPlayer.playSound("out.wav" );
      getTeam(2).setTactic(tactic352_433);
    	_matchSwitch = new MSGoalKick(((Integer)obj).intValue());
    	break;
    }
    case STATE_THROWIN:
    { 
    	getTeam(2).setTactic(tactic352_433);
      int direction = ((Integer)obj).intValue();
      SoundPlayer.playSound("whistle.wav");
    	_matchSwitch = new MSThrowIn(direction);
    	break;
    }
    case STATE_CORNER:
    {
    	getTeam(2).setTactic(tactic352_433);
      SoundPlayer.playSound("whistle.wav" );
      SoundPlayer.playSound("out.wav" );
      int angle=((Integer)obj).intValue();
    	_matchSwitch = new MSCorner(angle);
      break;
    }
    case STATE_FULLTIME :
    {
    	// The flag makes the end whistle play only on the first entry into full time, even if this
    	// state is set again.
    	if (notEnded ) 
    		{
    		SoundPlayer.playSound("endgamew.wav" );
    		notEnded = false; 
    		}
    	_matchSwitch = new MSEndGame();
    	break;  
    }         
   }
  }


  public int getState()
  {
    return _state;
  }

  public Team getTeam(int nbr)
  {
    if (nbr == 2)
      return _team[1];
    return _team[0];
    
  }

  /**
   * Returns the team whose name does not match. If team 1's name equals teamName, team 2 is
   * returned; otherwise team 1 is returned. Team 1 must be set.
   */
  public Team getTeam(String teamName)
  {
    if (_team[0].getName().equals(teamName))
      return _team[1];
    return _team[0];
  }

  public Ball getBall()
  {
    return _ball;
  }

  public void addToStat(int num,String s)
  {
    // num is 1 or 2, and each entry ends with a newline.
    teamStat[num-1].add(s+"\n");
  }
  
  public String getStats()
  {
  	String tStat = "";
  	
  	for (int i=0;i<2;i++)
  		{
  			// Vector.toString gives a bracketed, comma-separated list, so the result is the two
  			// lists separated by two spaces.
  			tStat+= teamStat[i].toString()+"  ";
  			}
  		return tStat;
  }    
  
  public String toString()
  {
    String res = new String();

    if (_team[0] != null)
    {
      res += "Team 1 " + _team[0].getName() + " " +
      _team[0];
    }
    
    if (_team[1] != null)
    {
      res += "Team 2 " + _team[1].getName() + " " +
      _team[1];
    }

    return res;
    
  }

  /**
   * The listener chain built here is what setState() notifies.
   */
  public void addMatchListener(MatchListener l)
  {
    _listeners = MatchEventMulticaster.add(_listeners, l);
  }

  public void setControlledPlayer(Player p)
  {
    _controlledPlayer = p;
  }

  public Player getControlledPlayer()
  {
    return _controlledPlayer;
  }
}
