/*
 * Holds the controller input that Match clears at each state change: a bit set of pressed
 * directions and a fire button. setFire() and unsetFire() time one press, and its length is
 * readable after release. The synchronized methods guard the fire timing against concurrent press,
 * release and reset.
 */
package model;


public class Pad
{
	
	private int _direction;
	
  private boolean _fire;

  private long _fireTime;
  private long _fireDuration=0;

  public Pad()
  {
  	_fireTime=0;
  }

  /**
   * Keys combine as bits, so set(1) followed by set(2) leaves direction 3.
   */
  public void set(int key)
  {
		_direction |= key;  	
  }

  public void unset(int key)
  {
		_direction &= ~key;  	
  }

  public int getDirection()
  {
  	return _direction;
  }

  public boolean isFirePressed()
  {
    return _fire;
  }

  public synchronized void  setFire()
  {
  	if (!_fire)
  	{
    	_fire = true;
    	_fireTime = System.currentTimeMillis();
    }
  }

  public synchronized void unsetFire()
  {
  	if (_fire)
  	{
    	_fire = false;
    	_fireDuration = System.currentTimeMillis() - _fireTime;
  	}
  }

  public long getFireDuration()
  {
    return _fireDuration;
  }
  
  /**
   * Also releases fire, so a press from the previous phase gives no duration on release.
   */
  public synchronized void reinitialize()
  {
  	_direction = 0;
  	_fire = false;
    _fireDuration = 0;
    _fireTime = 0;
  }
}
