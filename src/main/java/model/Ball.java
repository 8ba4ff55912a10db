/*
 * Simulates the match ball as a point that moves on its own timer thread. A shot fixes a ground
 * origin, a horizontal heading, and a launch speed and angle. Every 20 ms updateLocation advances
 * the distance flown and the height under air drag and gravity, and each bounce restarts the
 * flight from the landing spot with less speed until the ball stops. getLocation turns origin plus
 * distance along the heading into field coordinates clamped to a margin around the pitch. Shots,
 * and heading bends made by afterTouch while setAfterTouch allows them, go to listeners chained
 * through BallEventMulticaster; update and toString exchange flight state as slash-separated text.
 */
package model;

import audio.SoundPlayer;

import java.util.StringTokenizer;

import model.event.BallEvent;
import model.event.BallEventMulticaster;
import model.event.BallListener;

import util.Directions;
import util.HasLocation;
import util.Location;

/**
 * This class models the ball object.
 *
 */
public class Ball implements HasLocation, Runnable
{
        /**
         * Origin of the current flight segment. getLocation adds the distance _x along _alphaH to
         * it, and setLocation, each shot and each bounce replace it.
         */
        private Location _location;
        /**
         * When false, getLocation returns the origin unchanged and updateLocation does nothing, so
         * the ball rests wherever the last segment began.
         */
        private boolean _ballMoves;
        /**
         * Head of the listener chain built by BallEventMulticaster.add; it stays null until the
         * first addBallListener, which is why every event dispatch checks for null first.
         */
        private BallListener _listeners;    //Multicast event listener objects.
        /**
         * Set by the player shoot and by setKicker; the referee shoot leaves it unchanged, so it
         * keeps naming the last player who kicked.
         */
        private Player _kicker;   //Keeps reference to the latest kicker.

        /**
         * In updateLocation gravity is subtracted from the vertical speed only, so with 20 ms
         * ticks the vertical speed loses 0.1962 m/s per tick on top of drag.
         */
        public static final double G = 9.81;	  	//Gravitational force value.
        public static final double M = 0.43;		//Ball mass value.
        public static final double K = 0.35;      //The friction constant of air.
        /**
         * Applied to the launch speed _speed at each ground contact, not to the current speed, so
         * a 30 m/s shot relaunches at 12, then 4.8, then 1.92, then 0.768, and stops at the next
         * bounce because 0.3072 is below 0.5.
         */
        public static final double BOUNCE_SPEED_FACTOR = 0.4;  //The elasticity constant of the ball and ground.
        /**
         * The three TOUCH values are bounds, in radians, on the angle offset tested in afterTouch;
         * the matching ACCEL values are the heading steps added or subtracted per call in each
         * band, and offsets above 2.0 get no step.
         */
        private static final double AT_FIRST_TOUCH = 0.5;
        private static final double AT_SECOND_TOUCH = 1.0;
        private static final double AT_THIRD_TOUCH = 2.0;
        private static final double AT_FIRST_ACCEL = 4.0/100;
        private static final double AT_SECOND_ACCEL = 3.0/100;
        private static final double AT_THIRD_ACCEL = 1.0/100;

        //Fields for dealing with after touch timining by the player.
        private boolean _canAfterTouch = false;
        /**
         * afterTouch switches on this value; a value that matches none of its cases leaves the
         * heading unchanged, but the event is still sent.
         */
        private int _afterTouchDir = 0; //0-no touch, otherwise the direction the ball was driven to

        /**Total change in the ball speed as it moves through air. It is the product
         * of the air friction constant and the inversed mass of the ball. This
         * calculation will reveal the discount factor to be applied on the
         * ball x and z axis speeds. Since it is fixed, can be calculated once. */
        private static final double K_M = K / M;

        /**
         * The fields below describe one flight segment: _x and _z are the distance flown
         * horizontally and the height above ground, and _vx and _vz are the current horizontal and
         * vertical speeds.
         */
        private Location _initialLocation = new Location(); //the initial location of the ball
        private double _vx, _vz; //the instantaneous ball x and z axis speeds.
        /**
         * Reset to 0 whenever a new segment starts, because getLocation measures it from
         * _initialLocation.
         */
        private double _x = 0; //the ball instantaneous x and z axis locations.
        /**
         * Unlike _x, a shot does not reset this, so a ball kicked while in the air starts its new
         * flight from its current height.
         */
        private double _z = 0;
        /**
         * Heading in radians on the ground plane: getLocation moves along cos for x and sin for y.
         */
        private double _alphaH = 0; //the initial horizontal angle of the ball
        /**
         * Launch angle above the ground in radians; together with _speed it fixes _vx and _vz at
         * every shot, bounce and update.
         */
        private double _alphaV; //the initial vertical angle of the ball
        /**
         * Launch speed of the current segment; it is kept as is during flight while _vx and _vz
         * decay, and it is the value sent by toString and scaled at each bounce.
         */
        private double _speed;

        /**
         * Runs run(), which ticks updateLocation every 20 ms; each Ball, clones included, owns one
         * such thread.
         */
        private Thread _ballThread;
        /**
         * Loop condition for run; in this class only the interrupt handler clears it.
         */
        private boolean _gameIsRunning;

        /* Create the ball and start its movement thread. */
        public Ball()
        {
                // All state is set before the thread starts below, so the first tick already sees
                // a resting ball with no listeners.
                _ballMoves = false;
                _listeners = null;
                _kicker = null;
                _speed = 0;
                _gameIsRunning = true;

                // Starting the thread in the constructor means a ball begins ticking as soon as it
                // exists, even before setLocation gives it a place.
                _ballThread = new Thread(this);
                _ballThread.setPriority(Thread.NORM_PRIORITY);
                _ballThread.start();
        }

        public void addBallListener(BallListener listener)
        {
                // The multicaster returns the new chain head, so the result must be stored back
                // for later events to reach this listener.
                _listeners = BallEventMulticaster.add(_listeners, listener);
        }

        public Player getKicker() { return _kicker; }

        /**
         * Places the ball at rest. The coordinates are copied into a new Location, so later
         * changes to the caller's object do not move the ball. Synchronized so a tick cannot run
         * between the origin reset and the stop flag.
         */
        public synchronized void setLocation(Location location)
        {
                _initialLocation = new Location(location.x, location.y);
                // _alphaH is reset along with _x, so until the next shot a resting ball has
                // heading 0; _z, _speed and the velocities keep their old values.
                _x = 0;
                _z = 0;
                _alphaH = 0;
                _ballMoves = false;
        }

        public Location getLocation()
        {
                // While at rest this hands out the stored origin object itself, not a copy, and
                // without the clamp applied below.
                if(!_ballMoves) return _initialLocation;

                // Example: origin (30,45), _x = 10, _alphaH = π/2 gives x = 30 and y = 55.
                double x = _initialLocation.x + _x * Math.cos(_alphaH);
                double y = _initialLocation.y + _x * Math.sin(_alphaH);

                // Each coordinate is clamped to two units beyond the pitch, x to [-2, 62] and y to
                // [-2, 92] with the 60 by 90 ground, so a long shot stops being reported outside
                // that band.
                return new Location((x > FootballDimensions.GROUND_WIDTH + 2)? FootballDimensions.GROUND_WIDTH +2 : ((x < -2)? -2 : x),
                                    (y > FootballDimensions.GROUND_HEIGHT + 2)? FootballDimensions.GROUND_HEIGHT +2 :
                                    ((y < -2)? -2 : y));
        }

        /**
         * Height above ground; updateLocation clamps it back to 0 at each bounce, so it is never
         * reported below the ground.
         */
        public double getHeight()
        {
                return _z;
        }

        /**Shoot the ball from the player with given speed and vertical angle.*/
        public synchronized void shoot(Player player, double speed, double alphaV)
        {
                // The distance test uses the clamped position from getLocation. Example: ball at
                // (30,45) and player at (30.5,45.5) are about 0.707 apart, under 0.8, so with the
                // ball below 1.8 the kick happens; otherwise the call changes nothing.
                boolean canShoot = false;
                Location ball_loc = getLocation();
                Location player_loc = player.getLocation();

                //check if the ball is near of the player and not high of him
                if(Math.sqrt(Math.pow(ball_loc.x - player_loc.x, 2) + Math.pow(ball_loc.y - player_loc.y, 2)) < 0.8 &&
                   getHeight() < 1.8) canShoot = true;

                if(canShoot)
                {
                        // The new segment starts where the ball is now. For a resting ball this is
                        // the stored origin object itself; for a moving one it is a fresh clamped
                        // point.
                        _initialLocation = ball_loc;
                        _x = 0;
                        _alphaV = alphaV;
                        _speed = speed;
                        // Example: speed 30 and alphaV 10 degrees (0.1745 rad) give _vx ≈ 29.54
                        // and _vz ≈ 5.21 m/s.
                        _vx = _speed * Math.cos(_alphaV);
                        _vz = _speed * Math.sin(_alphaV);
                        // The heading comes from the kicker's facing direction, so the player aims
                        // by turning, not through any argument.
                        _alphaH = Directions.dir2Rad(player.getDirection());

                        _ballMoves = true;
                        _kicker = player;

                        // The event is sent after all flight fields are set, so a listener that
                        // reads the ball sees the new shot.
                        if(_listeners != null)
                                _listeners.ballShooted(new BallEvent(this, System.currentTimeMillis()));

                        //play the kicking sound
                        SoundPlayer.playSound("bounce.wav");
                }
        }

        /**Shoot a ball with no given player. This is to be used by
         * the referee. So the alpha has to added into alphaH,
         * because in this case the alphaH has a jump angle
         * already added.*/
        public synchronized void shoot(double direction, double speed, double alphaV)
        {
                // Same flight setup as the player shot, but with no distance or height check, no
                // change of _kicker and no sound.
                _initialLocation = getLocation();
                _x = 0;
                _alphaV = alphaV;
                _speed = speed;
                _vx = _speed * Math.cos(_alphaV);
                _vz = _speed * Math.sin(_alphaV);
                // The heading is taken as the direction argument plus 2 radians; it does not go
                // through Directions.dir2Rad as the player shot does.
                _alphaH = 2+direction;
                _ballMoves = true;

                if(_listeners != null)
                        _listeners.ballShooted(new BallEvent(this, System.currentTimeMillis()));
        }

        public void setKicker(Player player) {  _kicker = player; }

        /**Client deals with after touch timing and set the
         * alpha to have in the meantime of the shoot.*/
        public void afterTouch(Player player)
        {
                // Bending needs setAfterTouch to have enabled it and the ball to be in flight. The
                // event below fires even when the switch finds no matching case.
                if(_canAfterTouch && _ballMoves)
                {
                        //bend the horizontal angle depending on the direction the ball was driven to
                        //and the player's direction; the correction shrinks as the angle grows.
                        switch(_afterTouchDir)
                        {
                                // NORTH and SOUTH test the raw heading, so the offset is measured
                                // from 0 rad.
                                case Directions.NORTH:
                                        switch(player.getDirection())
                                        {
                                                // East-facing players turn the heading up here and
                                                // west-facing ones turn it down; player directions
                                                // not listed leave it unchanged.
                                                case Directions.EAST:
                                                case Directions.NORTH_EAST:
                                                        if(Math.abs(_alphaH) <= AT_FIRST_TOUCH) _alphaH += AT_FIRST_ACCEL;
                                                        else if(Math.abs(_alphaH) > AT_FIRST_TOUCH)
                                                                if(Math.abs(_alphaH) <= AT_SECOND_TOUCH)
                                                                        _alphaH += AT_SECOND_ACCEL;
                                                                else if(Math.abs(_alphaH) > AT_SECOND_TOUCH)
                                                                        if(Math.abs(_alphaH) <= AT_THIRD_TOUCH)
                                                                                _alphaH += AT_THIRD_ACCEL;
                                                        break;
                                                case Directions.WEST:
                                                case Directions.NORTH_WEST:
                                                        if(Math.abs(_alphaH) <= AT_FIRST_TOUCH) _alphaH -= AT_FIRST_ACCEL;
                                                        else if(Math.abs(_alphaH) > AT_FIRST_TOUCH)
                                                                if(Math.abs(_alphaH) <= AT_SECOND_TOUCH)
                                                                        _alphaH -= AT_SECOND_ACCEL;
                                                                else if(Math.abs(_alphaH) > AT_SECOND_TOUCH)
                                                                        if(Math.abs(_alphaH) <= AT_THIRD_TOUCH)
                                                                                _alphaH -= AT_THIRD_ACCEL;
                                                        break;
                                        }
                                        break;
                                case Directions.EAST:
                                        switch(player.getDirection())
                                        {
                                                case Directions.SOUTH:
                                                case Directions.SOUTH_EAST:
                                                        // This local is declared under the first case label
                                                        // and is in scope for the whole inner switch block,
                                                        // so the second case only assigns it.
                                                        double alphaH = _alphaH;
                                                        if(Math.abs(alphaH) <= AT_FIRST_TOUCH) _alphaH += AT_FIRST_ACCEL;
                                                        else if(Math.abs(alphaH) > AT_FIRST_TOUCH)
                                                                if(Math.abs(alphaH) <= AT_SECOND_TOUCH)
                                                                        _alphaH += AT_SECOND_ACCEL;
                                                                else if(Math.abs(alphaH) > AT_SECOND_TOUCH)
                                                                        if(Math.abs(alphaH) <= AT_THIRD_TOUCH)
                                                                                _alphaH += AT_THIRD_ACCEL;
                                                        break;
                                                case Directions.NORTH:
                                                case Directions.NORTH_EAST:
                                                        alphaH = _alphaH;
                                                        if(Math.abs(alphaH) <= AT_FIRST_TOUCH) _alphaH -= AT_FIRST_ACCEL;
                                                        else if(Math.abs(alphaH) > AT_FIRST_TOUCH)
                                                                if(Math.abs(alphaH) <= AT_SECOND_TOUCH)
                                                                        _alphaH -= AT_SECOND_ACCEL;
                                                                else if(Math.abs(alphaH) > AT_SECOND_TOUCH)
                                                                        if(Math.abs(alphaH) <= AT_THIRD_TOUCH)
                                                                                _alphaH -= AT_THIRD_ACCEL;
                                                        break;
                                        }
                                        break;
                                case Directions.NORTH_EAST:
                                        switch(player.getDirection())
                                        {
                                                case Directions.EAST:
                                                case Directions.SOUTH_EAST:
                                                        // Shifting by π/4 measures the offset from −π/4.
                                                        // Example: _alphaH = −0.785 gives an offset of about
                                                        // 0, so the first band applies and 0.04 is added.
                                                        double alphaH = _alphaH + Math.PI/4;
                                                        if(Math.abs(alphaH) <= AT_FIRST_TOUCH) _alphaH += AT_FIRST_ACCEL;
                                                        else if(Math.abs(alphaH) > AT_FIRST_TOUCH)
                                                                if(Math.abs(alphaH) <= AT_SECOND_TOUCH)
                                                                        _alphaH += AT_SECOND_ACCEL;
                                                                else if(Math.abs(alphaH) > AT_SECOND_TOUCH)
                                                                        if(Math.abs(alphaH) <= AT_THIRD_TOUCH)
                                                                                _alphaH += AT_THIRD_ACCEL;
                                                        break;
                                                case Directions.NORTH:
                                                case Directions.NORTH_WEST:
                                                        alphaH = _alphaH + Math.PI/4;
                                                        if(Math.abs(alphaH) <= AT_FIRST_TOUCH) _alphaH -= AT_FIRST_ACCEL;
                                                        else if(Math.abs(alphaH) > AT_FIRST_TOUCH)
                                                                if(Math.abs(alphaH) <= AT_SECOND_TOUCH)
                                                                        _alphaH -= AT_SECOND_ACCEL;
                                                                else if(Math.abs(alphaH) > AT_SECOND_TOUCH)
                                                                        if(Math.abs(alphaH) <= AT_THIRD_TOUCH)
                                                                                _alphaH -= AT_THIRD_ACCEL;
                                                        break;
                                        }
                                        break;
                                case Directions.SOUTH:
                                        switch(player.getDirection())
                                        {
                                                case Directions.EAST:
                                                case Directions.SOUTH_EAST:
                                                        if(Math.abs(_alphaH) <= AT_FIRST_TOUCH) _alphaH -= AT_FIRST_ACCEL;
                                                        else if(Math.abs(_alphaH) > AT_FIRST_TOUCH)
                                                                if(Math.abs(_alphaH) <= AT_SECOND_TOUCH)
                                                                        _alphaH -= AT_SECOND_ACCEL;
                                                                else if(Math.abs(_alphaH) > AT_SECOND_TOUCH)
                                                                        if(Math.abs(_alphaH) <= AT_THIRD_TOUCH)
                                                                                _alphaH -= AT_THIRD_ACCEL;
                                                        break;
                                                case Directions.WEST:
                                                case Directions.SOUTH_WEST:
                                                        if(Math.abs(_alphaH) <= AT_FIRST_TOUCH) _alphaH += AT_FIRST_ACCEL;
                                                        else if(Math.abs(_alphaH) > AT_FIRST_TOUCH)
                                                                if(Math.abs(_alphaH) <= AT_SECOND_TOUCH)
                                                                        _alphaH += AT_SECOND_ACCEL;
                                                                else if(Math.abs(_alphaH) > AT_SECOND_TOUCH)
                                                                        if(Math.abs(_alphaH) <= AT_THIRD_TOUCH)
                                                                                _alphaH += AT_THIRD_ACCEL;
                                                        break;
                                        }
                                        break;
                                case Directions.SOUTH_EAST:
                                        switch(player.getDirection())
                                        {
                                                case Directions.EAST:
                                                case Directions.NORTH_EAST:
                                                        // Here the offset is measured from +π/4, the mirror
                                                        // of the NORTH_EAST branch, and the step signs are
                                                        // swapped to match.
                                                        double alphaH = _alphaH - Math.PI/4;
                                                        if(Math.abs(alphaH) <= AT_FIRST_TOUCH) _alphaH -= AT_FIRST_ACCEL;
                                                        else if(Math.abs(alphaH) > AT_FIRST_TOUCH)
                                                                if(Math.abs(alphaH) <= AT_SECOND_TOUCH)
                                                                        _alphaH -= AT_SECOND_ACCEL;
                                                                else if(Math.abs(alphaH) > AT_SECOND_TOUCH)
                                                                        if(Math.abs(alphaH) <= AT_THIRD_TOUCH)
                                                                                _alphaH -= AT_THIRD_ACCEL;
                                                        break;
                                                case Directions.SOUTH:
                                                case Directions.SOUTH_WEST:
                                                        alphaH = _alphaH - Math.PI/4;
                                                        if(Math.abs(alphaH) <= AT_FIRST_TOUCH) _alphaH += AT_FIRST_ACCEL;
                                                        else if(Math.abs(alphaH) > AT_FIRST_TOUCH)
                                                                if(Math.abs(alphaH) <= AT_SECOND_TOUCH)
                                                                        _alphaH += AT_SECOND_ACCEL;
                                                                else if(Math.abs(alphaH) > AT_SECOND_TOUCH)
                                                                        if(Math.abs(alphaH) <= AT_THIRD_TOUCH)
                                                                                _alphaH += AT_THIRD_ACCEL;
                                                        break;
                                        }
                                        break;
                                case Directions.WEST:
                                        switch(player.getDirection())
                                        {
                                                case Directions.NORTH:
                                                case Directions.NORTH_WEST:
                                                        // Subtracting π measures the offset from π rad; a
                                                        // heading held as −π instead would give an offset
                                                        // near 2π and no step at all.
                                                        double alphaH = _alphaH - Math.PI;
                                                        if(Math.abs(alphaH) <= AT_FIRST_TOUCH) _alphaH += AT_FIRST_ACCEL;
                                                        else if(Math.abs(alphaH) > AT_FIRST_TOUCH)
                                                                if(Math.abs(alphaH) <= AT_SECOND_TOUCH)
                                                                        _alphaH += AT_SECOND_ACCEL;
                                                                else if(Math.abs(alphaH) > AT_SECOND_TOUCH)
                                                                        if(Math.abs(alphaH) <= AT_THIRD_TOUCH)
                                                                                _alphaH += AT_THIRD_ACCEL;
                                                        break;
                                                case Directions.SOUTH:
                                                case Directions.SOUTH_WEST:
                                                        alphaH = _alphaH - Math.PI;
                                                        if(Math.abs(alphaH) <= AT_FIRST_TOUCH) _alphaH -= AT_FIRST_ACCEL;
                                                        else if(Math.abs(alphaH) > AT_FIRST_TOUCH)
                                                                if(Math.abs(alphaH) <= AT_SECOND_TOUCH)
                                                                        _alphaH -= AT_SECOND_ACCEL;
                                                                else if(Math.abs(alphaH) > AT_SECOND_TOUCH)
                                                                        if(Math.abs(alphaH) <= AT_THIRD_TOUCH)
                                                                                _alphaH -= AT_THIRD_ACCEL;
                                                        break;
                                        }
                                        break;
                                case Directions.NORTH_WEST:
                                        switch(player.getDirection())
                                        {
                                                case Directions.NORTH:
                                                case Directions.NORTH_EAST:
                                                        // The ±3π/4 shifts in the last two branches measure
                                                        // the offset from −3π/4 and +3π/4 respectively.
                                                        double alphaH = _alphaH + 3*Math.PI/4;
                                                        if(Math.abs(alphaH) <= AT_FIRST_TOUCH) _alphaH += AT_FIRST_ACCEL;
                                                        else if(Math.abs(alphaH) > AT_FIRST_TOUCH)
                                                                if(Math.abs(alphaH) <= AT_SECOND_TOUCH)
                                                                        _alphaH += AT_SECOND_ACCEL;
                                                                else if(Math.abs(alphaH) > AT_SECOND_TOUCH)
                                                                        if(Math.abs(alphaH) <= AT_THIRD_TOUCH)
                                                                                _alphaH += AT_THIRD_ACCEL;
                                                        break;
                                                case Directions.WEST:
                                                case Directions.SOUTH_WEST:
                                                        alphaH = _alphaH + 3*Math.PI/4;
                                                        if(Math.abs(alphaH) <= AT_FIRST_TOUCH) _alphaH -= AT_FIRST_ACCEL;
                                                        else if(Math.abs(alphaH) > AT_FIRST_TOUCH)
                                                                if(Math.abs(alphaH) <= AT_SECOND_TOUCH)
                                                                        _alphaH -= AT_SECOND_ACCEL;
                                                                else if(Math.abs(alphaH) > AT_SECOND_TOUCH)
                                                                        if(Math.abs(alphaH) <= AT_THIRD_TOUCH)
                                                                                _alphaH -= AT_THIRD_ACCEL;
                                                        break;
                                        }
                                        break;
                                case Directions.SOUTH_WEST:
                                        switch(player.getDirection())
                                        {
                                                case Directions.SOUTH:
                                                case Directions.SOUTH_EAST:
                                                        double alphaH = _alphaH - 3*Math.PI/4;
                                                        if(Math.abs(alphaH) <= AT_FIRST_TOUCH) _alphaH -= AT_FIRST_ACCEL;
                                                        else if(Math.abs(alphaH) > AT_FIRST_TOUCH)
                                                                if(Math.abs(alphaH) <= AT_SECOND_TOUCH)
                                                                        _alphaH -= AT_SECOND_ACCEL;
                                                                else if(Math.abs(alphaH) > AT_SECOND_TOUCH)
                                                                        if(Math.abs(alphaH) <= AT_THIRD_TOUCH)
                                                                                _alphaH -= AT_THIRD_ACCEL;
                                                        break;
                                                case Directions.WEST:
                                                case Directions.NORTH_WEST:
                                                        alphaH = _alphaH - 3*Math.PI/4;
                                                        if(Math.abs(alphaH) <= AT_FIRST_TOUCH) _alphaH += AT_FIRST_ACCEL;
                                                        else if(Math.abs(alphaH) > AT_FIRST_TOUCH)
                                                                if(Math.abs(alphaH) <= AT_SECOND_TOUCH)
                                                                        _alphaH += AT_SECOND_ACCEL;
                                                                else if(Math.abs(alphaH) > AT_SECOND_TOUCH)
                                                                        if(Math.abs(alphaH) <= AT_THIRD_TOUCH)
                                                                                _alphaH += AT_THIRD_ACCEL;
                                                        break;
                                        }
                                        break;
                        }

                        // Listeners get a shot event with a new timestamp, so each bend is
                        // reported the same way as a fresh kick.
                        if(_listeners != null)
                                _listeners.ballShooted(new BallEvent(this, System.currentTimeMillis()));
                }
        }

        public boolean canAfterTouch() { return _canAfterTouch; }
        /**
         * Enables or disables afterTouch and records the drive direction its switch will test; the
         * call order against shoot is left to the caller.
         */
        public void setAfterTouch(boolean canAT, int direction)
        {
                _canAfterTouch = canAT;
                _afterTouchDir = direction;
        }

        /**
         * Reads the six fields toString writes, in the order x/y/z/speed/alphaH/alphaV. Fewer
         * tokens makes nextToken throw NoSuchElementException, and a non-numeric token makes the
         * Double constructor throw NumberFormatException, possibly after some fields are already
         * written.
         */
        public void update(String input)
        {
                StringTokenizer st = new StringTokenizer(input, "/");
                // The origin's fields are written in place, so any object earlier returned by
                // getLocation for a resting ball changes too; _x is not reset, so a moving ball
                // keeps its distance along the new heading.
                _initialLocation.x = new Double(st.nextToken()).doubleValue();
                _initialLocation.y = new Double(st.nextToken()).doubleValue();
                _z = new Double(st.nextToken()).doubleValue();
                _speed = new Double(st.nextToken()).doubleValue();
                _alphaH = new Double(st.nextToken()).doubleValue();
                _alphaV = new Double(st.nextToken()).doubleValue();

                // The velocities are rebuilt from launch speed and angle, so a ball updated in
                // mid-flight restarts at full launch speed rather than the decayed one.
                _vx = _speed * Math.cos(_alphaV);
                _vz = _speed * Math.sin(_alphaV);

                // A zero speed leaves _ballMoves as it was, so this never stops a moving ball.
                if(_speed != 0) _ballMoves = true;
        }

        /**
         * Writes the fields update reads back, in the same order; _x, the current speeds, the
         * moving flag and the kicker are not part of the text.
         */
        public String toString(long time)
        {
                  return new String(String.valueOf(_initialLocation.x) + "/" + _initialLocation.y + "/" +
                                          _z + "/" + _speed + "/" + _alphaH + "/" + _alphaV);
        }

        public String toString() { return toString(0); }

        public Object clone()
        {
                // The copy is a full Ball, so it starts its own movement thread and afterwards
                // moves independently of this one.
                Ball b2 = new Ball();
                b2.setLocation(this.getLocation());
                // update runs after setLocation, so the origin, height, speed and angles from
                // toString overwrite what setLocation set; the distance flown and the current
                // speeds are then copied, so a ball in flight goes on from where it is.
                b2.update(this.toString());
                // These three values are not in the text form, so they are copied directly;
                // without them the copy would restart its segment with full launch velocities.
                b2._x = _x;
                b2._vx = _vx;
                b2._vz = _vz;
                return b2;
        }

        // -----------------------------------------------------------------
        //   Ball object thread
        // -----------------------------------------------------------------

        public void run()
        {
                // Each pass sleeps 20 ms and then advances the flight by a fixed 20 ms, however
                // long the sleep and the lock wait actually took.
                while(_gameIsRunning)
                {
                        try
                        {
                                Thread.currentThread().sleep(20);
                        }
                        catch(InterruptedException e)
                        {
                                System.err.println("The ball object thread has been interrupted...");
                                e.printStackTrace();
                                // After an interrupt the loop still runs one more updateLocation
                                // below before the condition ends it.
                                _gameIsRunning = false;
                        }

                        updateLocation(20);
                }
        }


        // -----------------------------------------------------------------
        //   Velocity calculation methods.
        // -----------------------------------------------------------------
        public synchronized void updateLocation(double timeElapsed)
        {
                // The argument is in milliseconds; run passes 20, which becomes 0.02 s here.
                timeElapsed = timeElapsed/1000;


                //Calculate ball moviment params
                if(_ballMoves)
                {
                        //Apply discount factors on ball speed due to air friction.
                        _vx -= (_vx*K_M*timeElapsed);
                        // Drag removes K/M ≈ 0.814 of each speed per second, about 1.63% per 20 ms
                        // tick, and the vertical speed also loses G·dt. Example: _vz = 5.21 gives
                        // 5.21 − (4.24 + 9.81)·0.02 ≈ 4.93.
                        _vz -= (_vz*K_M + Ball.G)*timeElapsed;

                        //Update ball x and z axis locations.
                        _x += (_vx*timeElapsed);
                        // Positions move by the speeds already reduced in this tick.
                        _z += (_vz*timeElapsed);

                        //the ball collides with the ground, changes direction and
                        // loses speed.
                        if(_z <= 0)
                        {
                                // The landing point becomes the new origin, and _x and _z are
                                // reset so getLocation keeps returning that same point.
                                _initialLocation = getLocation();
                                _x = 0;
                                _z = 0;

                                //given a collision factor
                                _speed = _speed * Ball.BOUNCE_SPEED_FACTOR;
                                // The flag is cleared, but the new velocities below are still
                                // computed; they take effect only if the ball is shot or updated
                                // again.
                                if(_speed < 0.5) _ballMoves = false;

                                //get the ball initial angle in relation to ground
                                _alphaV = -(Math.atan(_vz / _vx));

                                // initial velocity and angle
                                _vx = _speed * Math.cos(_alphaV);
                                // The horizontal speed is rebuilt from the scaled launch speed,
                                // not from the decayed _vx, so the ball can speed up horizontally
                                // on a bounce.
                                _vz = _speed * Math.sin(_alphaV);
                        }
                }
        }

        public static void loadResources()
        {
        }

         public static void unloadResources()
         {
         }
}
