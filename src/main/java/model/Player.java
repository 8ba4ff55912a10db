/*
 * Models a player whose position is extrapolated rather than stepped. It stores an anchor
 * location, a direction, a speed, and the time motion started. getLocation() adds speed times
 * elapsed seconds along the direction. setDirection(), stops() and runs() re-anchor or restart
 * that clock before changing motion, so position stays continuous. goTo() sets a target, and
 * repeated react() calls steer toward it. toString() and update() move state to and from a
 * slash-separated text form, and listeners hear turns, runs, stops, shots and dribbles.
 */
package model;

import java.util.StringTokenizer;

import model.event.PlayerEvent;
import model.event.PlayerEventMulticaster;
import model.event.PlayerListener;

import util.Constants;
import util.Directions;
import util.HasLocation;
import util.Location;


public class Player implements HasLocation, FootballDimensions
{
  protected Location  _location;

  protected double	_speed;

  private int       _direction;
  
  /**
   * Time in milliseconds from which the current motion is extrapolated.
   */
  private long      _runningTime;

  private String    _name;

  private int       _shirtNumber;

  private Team      _team;

  private double    _health;

  private int       _behaviour;

  final static public int DEFAULT_BEHAVIOUR = 1;
  
  final static public int TACKLING = 2;
  
  final static public int HEADING = 4;
  
  final static public int SHOOTING = 8;
  final static public double PLAYER_HEIGHT = 1.8;
    
  private PlayerListener _listeners;

  /**
   * The target and final facing used by goTo() and react(); _atDestination is only set, never read
   * here.
   */
  private Location _destination;
  private int _destinationDirection;
  private boolean _atDestination;
  
  public Player(int shirtNumber, Team team)
  {
    this("", shirtNumber, team);
  }

  public Player(String name, int shirtNumber, Team team)
  {
    _name = name;
	
    _location = new Location(0, 0);
    _direction = Directions.NORTH;
    _speed = 0;
    _shirtNumber = shirtNumber;
		_health = 1;
		
	  _behaviour = DEFAULT_BEHAVIOUR;
	  
	  _listeners = null;
	  
		_team = team;
		
		_destination = new Location(0,0);
		_destinationDirection = Directions.NO_DIRECTION;
		_atDestination = true;
		
  }
  
  public void addPlayerListener(PlayerListener l)
  {
    _listeners = PlayerEventMulticaster.add(_listeners, l);
	}

  public Team getTeam()
  {
    return _team;
  }

  public void setTeam(Team team)
  {
    _team = team;
  }

  public int getBehaviour()
  {
  	return _behaviour;
  }
  
  public void setBehaviour(int behaviour)
  {
  	_behaviour=behaviour;
  }
  
	/**
	 * Only starts running if the player is stationary; react() must then be called repeatedly to
	 * steer and to stop on arrival.
	 */
	public void goTo(Location destination,int destinationDirection)
	{	
		_atDestination = false;
		_destination = destination;
		_destinationDirection = destinationDirection;
		runs();
	}
	
	// Direction bits: 1 up, 2 right, 4 down, 8 left
	public boolean react()
	{		
		// Adds one horizontal and one vertical component, with a 0.5 dead zone on each axis. For
		// example, from (9, 5) to (10, 5.3): dx = 1 > 0.5 gives EAST, dy = 0.3 gives nothing, so
		// the result is EAST.
		int newDirection = Directions.NO_DIRECTION;
		Location myLocation = getLocation();
		
		if (_destination.x-myLocation.x > 0.5)
		{
			newDirection += Directions.EAST;
		}
		else if (myLocation.x-_destination.x > 0.5)
		{
			newDirection += Directions.WEST;
		}
		
		
		if (_destination.y-myLocation.y > 0.5)
		{
			newDirection += Directions.SOUTH;
		}
		else if (myLocation.y-_destination.y > 0.5)
		{
			newDirection += Directions.NORTH;
		}	
		
		
		// Within 0.5 on both axes the player stops and turns to the requested final facing; false
		// reports arrival.
		if (newDirection == Directions.NO_DIRECTION)
		{
			stops();
			setDirection(_destinationDirection);
			return false;
		}
		else
		{
			setDirection(newDirection);
			return true;
		}	
	}
	
	
  /**
   * Writes into the current anchor object in place.
   */
  public void setLocation(double x, double y)
  {
    _location.x = x;
    _location.y = y;
  }

  public void setLocation(Location loc)
  {
    _location = loc;
  }

  public double getRunDistance()
  {
  	// Speed times seconds since the anchor time. For example, speed 6 after 500 ms gives 3.
  	return ((System.currentTimeMillis() - _runningTime) / 1000.0 * _speed);
  }
  
  /**
   * The anchor time is reset to now in every case. Equal times adopt loc. A later timeEnd ignores
   * loc and advances the anchor by speed times the interval along the current direction; for
   * example, speed 6 over 500 ms gives 3. An earlier timeEnd leaves the anchor unchanged.
   */
  public void setLocation(Location loc, long timeStart, long timeEnd)
  {
  	_runningTime = System.currentTimeMillis();
            
    if (timeEnd == timeStart)
    {
  	  _location = loc;
    }
    else if (timeEnd > timeStart)
    {
      double distance = _speed * (timeEnd - timeStart) / 1000.0;
      switch (_direction)
      {
        case Directions.NORTH:
        		_location.y -= distance;
            break;
            
        case Directions.SOUTH:
					_location.y += distance;
            break;
            
        case Directions.WEST:
            _location.x -= distance;
            break;
            
        case Directions.EAST:
            _location.x += distance;
            break;
            
        case Directions.NORTH_EAST:
        		_location.x += distance*Constants.COS_PI_4;
        		_location.y -= distance*Constants.SIN_PI_4;
            break;

        case Directions.NORTH_WEST:
        		_location.x -= distance*Constants.COS_PI_4;
        		_location.y -= distance*Constants.SIN_PI_4;
            break;

        case Directions.SOUTH_EAST:
        		_location.x += distance*Constants.COS_PI_4;
        		_location.y += distance*Constants.SIN_PI_4;
            break;

        case Directions.SOUTH_WEST:
         		_location.x -= distance*Constants.COS_PI_4;
        		_location.y += distance*Constants.SIN_PI_4;
            break;
      }
    }
  }

  /**
   * Returns a new Location moved by speed × elapsed / 1000 along the direction; with speed 6
   * facing EAST after 250 ms, x grows by 1.5. y grows to the south. A direction outside the eight
   * listed returns the anchor object itself, so callers that change it move the player.
   */
  public Location getLocation()
  {
  	long ellapsedTime = System.currentTimeMillis() - _runningTime;
  	
    switch (_direction)
    {
      case Directions.NORTH:
      	return new Location(_location.x, _location.y - _speed * ellapsedTime / 1000);
        
      case Directions.SOUTH:
      	return new Location(_location.x, _location.y + _speed * ellapsedTime /1000);
        
      case Directions.WEST:
      	return new Location(_location.x - _speed * ellapsedTime / 1000, _location.y);
        
      case Directions.EAST:
      	return new Location(_location.x + _speed * ellapsedTime / 1000, _location.y);
        
      case Directions.NORTH_WEST:
      	return new Location(_location.x - _speed * ellapsedTime / 1000 * Constants.COS_PI_4,
      						_location.y - _speed * ellapsedTime / 1000 * Constants.SIN_PI_4);
        
      case Directions.NORTH_EAST:
       	return new Location(_location.x + _speed * ellapsedTime / 1000 * Constants.COS_PI_4,
       						_location.y - _speed * ellapsedTime / 1000 * Constants.SIN_PI_4);
        
      case Directions.SOUTH_WEST:
      	return new Location(_location.x - _speed * ellapsedTime / 1000 * Constants.COS_PI_4,
      						_location.y + _speed * ellapsedTime / 1000 * Constants.SIN_PI_4);
        
      case Directions.SOUTH_EAST:
      	return new Location(_location.x + _speed * ellapsedTime / 1000 * Constants.COS_PI_4,
      						_location.y + _speed * ellapsedTime / 1000 * Constants.SIN_PI_4);
    }

    return _location;
  }

  
  public double getX()
  {
    return getLocation().x;
  }

  
  public double getY()
  {
    return getLocation().y;
  }

  public void setSpeed(double speed)
  {
    _speed = speed;
  }

  public double getSpeed()
  {
    return _speed;
  }

  public void setName(String name)
  {
    _name = name;
  }

  public String getName()
  {
    return _name;
  }

  public void setShirtNumber(int nbr)
  {
    _shirtNumber = nbr;
  }

  public int getShirtNumber()
  {
    return _shirtNumber;
  }

  public void setDirection(int direction)
  {
    if (_direction != direction)
    {
    	// Re-anchors at the current extrapolated point under the old direction before turning.
    	// Otherwise the elapsed time would be replayed along the new direction and the player
    	// would jump.
    	_location = getLocation();

    	_runningTime = System.currentTimeMillis();
    	
      _direction = direction;
      
      if (_listeners != null)
      {
      	_listeners.playerTurns(new PlayerEvent(this, System.currentTimeMillis()));
      }
    }
  }
    
  public int getDirection()
  {
    return _direction;
  }

  /**
   * Measures from getLocation(), where a running player is now, not the stored anchor. Needs both
   * axes within 0.5 and the ball below PLAYER_HEIGHT.
   */
  public boolean canTouch(Ball ball)
  {
    if (	(Math.abs(getX() - ball.getLocation().x)<0.5) 
    		&& (Math.abs(getY() - ball.getLocation().y)<0.5)
    		&& ( ball.getHeight() < PLAYER_HEIGHT)
    	)
    {
    	System.out.println("CanTouch");
    	
    	return true;
    }
    
    return false;
  }
  
  /**
   * Expects x/y/direction/speed/behaviour/name, which is toString() without its leading shirt
   * number. Speed is truncated to a whole number (6.7 becomes 6), the anchor time is not reset,
   * and a name stops at its first slash.
   */
  public void update(String infos) 
	{	  	
		StringTokenizer tokLap = new StringTokenizer(infos, "/");
		_location.x = (new Double(tokLap.nextToken())).doubleValue();
		_location.y = (new Double(tokLap.nextToken())).doubleValue();
		_direction = (new Integer(tokLap.nextToken())).intValue();
		_speed = ((new Double(tokLap.nextToken())).intValue());
		_behaviour = (new Integer(tokLap.nextToken())).intValue();
		_name = tokLap.nextToken();
	}
  
  public String toString()
  {      
    // Shirt number, a space, then the slash fields; Team.update() splits on spaces, so a name
    // containing a space breaks that parsing.
    return new String(String.valueOf(_shirtNumber) + " " + _location.x + "/" +
    										_location.y + "/" + _direction + "/" + _speed +
    										"/" + _behaviour + "/" + _name);
  }
  
  public String toSocketString()
  {
    return toString();
  }

  public void shoots()
  {
  	if (_listeners != null)
  	{
    	_listeners.playerShoots(new PlayerEvent(this, System.currentTimeMillis()));
    }
  }

  public void dribbles()
  {
  	if (_listeners != null)
  	{
    	_listeners.playerDribbles(new PlayerEvent(this, System.currentTimeMillis()));
    }
  }

  /**
   * Only a stationary player starts. Speed becomes 6 × health, which is 6 at the initial health of
   * 1, and the clock restarts so no earlier time is extrapolated.
   */
  public void runs()
  {
  	if	(_speed == 0)
  	{  	
	    _runningTime = System.currentTimeMillis();
	    
	    _speed = 6.0 * _health;
	  	
	  	if (_listeners != null)
	  	{
	    	_listeners.playerRuns(new PlayerEvent(this, System.currentTimeMillis()));
	    }
    }
  }

  public void stops()
  {
  	if (_speed != 0)
  	{
  		// Freezes the anchor where the player actually is before speed drops to zero.
  		_location = getLocation();
    	
    	_speed = 0;
  	
    	if (_listeners != null)
    	{
      	_listeners.playerStops(new PlayerEvent(this, System.currentTimeMillis()));
      }
    }
  }
}
