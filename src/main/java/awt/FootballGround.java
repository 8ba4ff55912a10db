package awt;

import awt.image.JARImageLoader;
import awt.uiswitch.UICorner;
import awt.uiswitch.UICornerChoice;
import awt.uiswitch.UIDefault;
import awt.uiswitch.UIGoal;
import awt.uiswitch.UIGoalKick;
import awt.uiswitch.UIIntroduction;
import awt.uiswitch.UIPenalty;
import awt.uiswitch.UIPenaltyChoice;
import awt.uiswitch.UISwitchable;
import awt.uiswitch.UIThrowIn;
import awt.uiswitch.UIThrowInChoice;
import awt.uiswitch.UIWait;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.Panel;
import java.awt.Point;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

import main.KickSoffTDemo;

import menu.MenuFrame;

import model.FootballDimensions;
import model.Match;
import model.Player;
import model.Team;
import model.event.MatchEvent;
import model.event.MatchListener;
import model.tactic.Tactic;

import util.Directions;
import util.Location;

/** 
 * Class which is responsible for drawing all on the screen
**/

public class FootballGround extends Panel implements KeyListener, FootballDimensions, MatchListener, Runnable {
    
    //screen measurements
    public static final int SCREEN_HALF_WIDTH = 400;
	public static final int SCREEN_HALF_HEIGHT  = 200;
    
    public static final int SCREEN_WIDTH = SCREEN_HALF_WIDTH * 2;
    public static final int SCREEN_HEIGHT = 600;
	
	//used to calculate the images displayed eg. the player steps
	public static final int STEPS[] = {1,2,3,4,3,2};
	

	//the zoom used for the 2D
	public static final int PIXELS_PER_METER = 30;
	
    //the size of the view in meters, used to tell whether a player is on screen
    public static final double METERS_ON_SCREEN_H = (double) SCREEN_WIDTH / PIXELS_PER_METER;
	public static final double METERS_ON_SCREEN_V = (double) SCREEN_HEIGHT / PIXELS_PER_METER;
	
    //delay between two repaints
    private static final int REFRESH_RATE = 50; //ms
    
    //some graphic stuffs
    private static final Color SCORE_COLOR = Color.black;
    
	private static final Font SCORE_FONT = new Font ("System", Font.BOLD, 16);
	
    private static final Color SHADOW_COLOR = new Color(0, 104, 0);
    private static final Color PLAYER_COLOR = Color.white;
	
	private static final Font PLAYER_FONT = new Font ("System", Font.PLAIN, 10);
    
	private static final Color SELECTED_PLAYER_COLOR = Color.magenta;
    private static final Font SELECTED_PLAYER_FONT = new Font ("System", Font.BOLD, 13);
    
    private static final Font CHAT_MESSAGE_FONT = new Font("Sans-Serif", Font.BOLD, 12);
    private static final Color CHAT_MESSAGE_COLOR = Color.black;
    
    public static final Font SUBTITLE_FONT = new Font("Sans-Serif", Font.BOLD, 16);
    public static final Color SUBTITLE_COLOR = Color.yellow;
	
	//double buffering image
	private Image _offImage;
	//graphic context of that image
	private Graphics _offGraphics;
	
    //chat message
	private String _comment;
    //the match which is running on the screen
	private Match _match;
    //the side view camera
	private Camera _camera;
    //the little radar in the corner
    private Radar _radar;
    
    //the controlled player which which the user usually controls ie: the closer player of his team
    private Player _controlledPlayer;

	//controls the loop in the game
    private boolean _continueThread;

    //the user interface currently used to display messages ect. when the approximate time comes
    private UISwitchable _uiSwitch;
	
	//images
    public static Image RED_CARD_IMG;
    public static Image YELLOW_CARD_IMG;
	public static Image grassSquareImage;
	public static Image BALL_IMG;
    
    private static Color team2Color, team1Color;
    
    //one image for every step of every direction
	public static Image PLAYER_NORTH_IMG[] = new Image[10];
	public static Image PLAYER_NORTHEAST_IMG[] = new Image[10];
	public static Image PLAYER_EAST_IMG[] = new Image[10];
	public static Image PLAYER_SOUTHEAST_IMG[] = new Image[10];
	public static Image PLAYER_SOUTH_IMG[] = new Image[10];
	public static Image PLAYER_SOUTHWEST_IMG[] = new Image[10];
	public static Image PLAYER_WEST_IMG[] = new Image[10];
	public static Image PLAYER_NORTHWEST_IMG[] = new Image[10];
    public static Image SUBTITLE_IMG;
    
	//one single repetitive image for the grass texture
	public static Image GRASS_IMG;
    public static Image GOAL_NORTH_IMG, GOAL_SOUTH_IMG;
    
    //link with the "menu"
	private KickSoffTDemo _kickSoffTDemo;
    private MenuFrame mf;
    
	/**
	 *
	 * Creates the ground for the given match and starts the repaint thread
	 *
	 */
	public FootballGround(Match match, KickSoffTDemo kickSoft) {
		super();
		setLayout (new FlowLayout (FlowLayout.RIGHT));
		// Keys reach this panel only while it has keyboard focus.
		addKeyListener (this);
		
		_offImage = null;
		_offGraphics = null;
        
        _controlledPlayer = null;
		
		_camera = new Camera(new Dimension(FootballGround.SCREEN_WIDTH, FootballGround.SCREEN_HEIGHT), PIXELS_PER_METER);
		_camera.setLocation(new Location(30.0, 45.0));
        
        _radar = new Radar();
        
		_match = match;
		_match.addMatchListener(this);
        
        // start painting
        _continueThread = true;
        new Thread(this).start();
        
        //follow ball at start up
		_camera.follow(_match.getBall());
        
        // Starts with the same UI that event code -1 installs.
        _uiSwitch = new UIIntroduction();
        
        _kickSoffTDemo = kickSoft;

	}
	

    /**
	 * <code>run</code> method and call to <code>repaint()</code> in order
     * to update the display (delegates to update() method)
	**/
    
    public void run() {
              
        // Each tick sleeps first and then repaints, so a frame comes at most about every 50 ms
        // plus painting time.
        while (_continueThread){
            try {
                // An interrupt is only logged and the loop carries on, so interrupting this thread
                // does not stop it.
                Thread.currentThread().sleep(REFRESH_RATE);	
                repaint();
				// Duration is in minutes. For 5 minutes, STATE_FULLTIME is set on every tick from
				// 300000 ms after the start, and the demo is disposed at 313000 ms, 13 seconds later,
				// which ends this loop.
				if(System.currentTimeMillis() - _match.start >= _kickSoffTDemo.getDuration()*60000){
					_match.setState(Match.STATE_FULLTIME);
					if(System.currentTimeMillis() - _match.start >= _kickSoffTDemo.getDuration()*60000 + 13000){
						_kickSoffTDemo.dispose();
						_continueThread = false;
					}
				}
            } catch (InterruptedException ex) {
                ex.printStackTrace();
            }
        }	
    }
    
    /**
	 * Replace the Java2D <code>paint()</code> method and delegates whole
	 * work to the <code>update()</code>
	 *
	 * @see #update
	**/
    public void paint (Graphics g){
		// Overriding update() skips AWT's background clear, and paint() goes through the same
		// buffered path, so both draw without flicker.
		update(g);
    }
    
    /**
	 *
	 * Update graphics in a buffered double way this prevents the screen from
	 * flickering
	 *
	**/
    
    public void update(Graphics g){
        
        //create off screen image if it is not already exists
        if (_offGraphics == null) {
            // The buffer is created on the first update, when the panel is already displayable,
            // because createImage returns null before that.
            _offImage = createImage(FootballGround.SCREEN_WIDTH, FootballGround.SCREEN_HEIGHT);
            _offGraphics = _offImage.getGraphics();
            _offGraphics.setColor(Color.black); 
        }
        
		// No clear per frame: the grass covers the whole buffer, so whatever the previous frame
		// left behind is overwritten. Later calls paint over earlier ones, so this order is the
		// stacking order.
		paintGrass(_offGraphics);
        paintLines(_offGraphics);
        
        /*
         * ball rendering trick only correct if ball can only be on the ground or at 1.8m on the height
         * used to draw the illusion of the player heading the ball
         */
		if (_match.getBall().getHeight() < 1.8){
            paintBall(_offGraphics);
		    paintPlayers(_offGraphics);
        }
        else {
		    paintPlayers(_offGraphics);
            paintBall(_offGraphics);
        }
		
		paintScore(_offGraphics);
        paintTime(_offGraphics);
        paintRadar(_offGraphics);
        
        // Goals are drawn after the players so the frames overlap them. Positions give the image's
        // top-left corner in meters; the north goal sits 2.77 m above the goal line at y = 0.
        paint1image(_offGraphics, GOAL_NORTH_IMG, 26.77, -2.77);
        paint1image(_offGraphics, GOAL_SOUTH_IMG, 26.77, 88.9);
        
        //switch
        _uiSwitch.paint(_offGraphics,_match);
        
        g.drawImage(_offImage,0, 0, this);	
    }
    
	/**
     * 
	 * Paints the grass texture <br/>
	 * Repetitive texture algorithm is a bit tricky<br/>
	 * 
	**/
	private void paintGrass(Graphics graphics){	
        //get a reference to the grass square image
		Image squareImage = JARImageLoader.loadImage("grass1.gif");
	    //size of square
		Dimension squareImageSize = new Dimension(squareImage.getWidth(this), squareImage.getHeight(this));
		
		if (GRASS_IMG == null){
		    // The texture is one tile larger than the screen in each direction, so shifting it
		    // left or up by up to one tile still covers the whole 800x600 view.
		    GRASS_IMG = createImage(FootballGround.SCREEN_WIDTH + squareImageSize.width, FootballGround.SCREEN_HEIGHT + squareImageSize.height);
			Graphics g = GRASS_IMG.getGraphics();
			for (int i=0; i < FootballGround.SCREEN_WIDTH + squareImageSize.width; i += squareImageSize.width){
			    for (int j=0; j < FootballGround.SCREEN_HEIGHT + squareImageSize.height; j += squareImageSize.height){
				    g.drawImage(squareImage,i,j,this);
				}
			}
		}
		
		//offset of the camera in pixels (rounded), shifted by half a screen
        Long newOffsetX = new Long(Math.round((_camera.getLocation().x + FootballGround.SCREEN_WIDTH / 2) * PIXELS_PER_METER));
		Long newOffsetY = new Long(Math.round((_camera.getLocation().y + FootballGround.SCREEN_HEIGHT / 2) * PIXELS_PER_METER));
		
		// Java's % keeps the sign of the left operand, so for a non-negative offset the result
		// lies between minus one tile and 0. With a 32-pixel tile and an offset of 12900, the
		// texture is drawn at -4.
		graphics.drawImage(GRASS_IMG, -newOffsetX.intValue() % squareImageSize.width, -newOffsetY.intValue() % squareImageSize.height,this);
	}
	
    /**
     * Paints the lines of the football field
     *
    **/
    private void paintLines(Graphics g){
		g.setColor(Color.white);
        
        //field limits
		paint1rectangle(g, 0.0, 0.0, 60.0, 90.0);
        
        //middle line
		paint1line(g, 0.0, 45.0, 60.0, 0.0);
        paint1circle(g, 30.0, 45.0, 9.15);
        
        //corners
        paint1arc(g, 0.0, 0.0, 1.0, -90 , 90);
        paint1arc(g, 60.0, 0.0, 1.0, 180, 90);
        paint1arc(g, 60.0, 90.0, 1.0, 90, 90);
        paint1arc(g, 0.0, 90.0, 1.0, 0, 90);
		
		//big areas
		paint1rectangle(g, 14.5, 0.0, 31.0, 16.5);
        paint1rectangle(g, 14.5, 73.5, 31.0, 16.5);
        
		//penalty spot
		fill1circle(g, 30.0, 11.0, 0.15);
		// Each penalty spot is 11 m from its goal line: 11 and 90 - 11 = 79.
		fill1circle(g, 30.0, 79.0, 0.15);
		
		//penalty half circles
		paint1arc(g, 30.0, 11.0, 9.15, -142, 105);
        // This is the mirror of the arc above: from 142 down to 37 degrees, the part above the box
        // edge at y = 73.5.
        paint1arc(g, 30.0, 79.0, 9.15, 142, -105);
        
		//small areas
		paint1rectangle(g, 23.0, 0.0, 14.0, 5.5);
        paint1rectangle(g, 23.0, 84.5, 14.0, 5.5); 
		
        //center spot
        fill1circle(g, 30.0, 45.0, 0.15);
        
    }
    
	
    /**
     * Paints all the players 
	 * 
    **/
    private void paintPlayers (Graphics g){
		//get each team
        Team team;
        for (int i=1; i<=2; i++){
            team = _match.getTeam(i);
            if (team != null){
            
                // Only team 1 gets a controlled player. It is recomputed every frame as its player
                // closest to the ball, before any of that team's players are drawn.
                if (i != 2) _controlledPlayer = team.getCloserPlayer(_match.getBall().getLocation());
                
				//get each player
                Player player;
                for (int j=1; j<=11; j++){
                    player = team.getPlayerWithNumber(j);
                    if (player != null){
				
                        double x = player.getX();
                        double y = player.getY();
                        Image playerImage; 
                        //players are not running
                        if (player.getSpeed() == 0){
                             
                            //get the static player image (ie: 0 step) which correspond to the player's direction
                            switch (player.getDirection()){

								case Directions.NORTH:
                                    // Each array holds 10 frames: 0-4 for team 1 and 5-9 for team
                                    // 2, so (i - 1) * 5 picks the team's standing frame.
                                    playerImage = PLAYER_NORTH_IMG[(i - 1) * 5];
									break;
                                case Directions.NORTH_EAST:
									playerImage = PLAYER_NORTHEAST_IMG[(i - 1) * 5];
									break;
                                case Directions.EAST:
                                    playerImage = PLAYER_EAST_IMG[(i - 1) * 5];
                                    break;
                                case Directions.SOUTH_EAST:
                                    playerImage = PLAYER_SOUTHEAST_IMG[(i - 1) * 5];
                                    break;
                                case Directions.SOUTH:
                                    playerImage = PLAYER_SOUTH_IMG[(i - 1) * 5];
                                    break;
                                case Directions.SOUTH_WEST:
                                    playerImage = PLAYER_SOUTHWEST_IMG[(i - 1) * 5];
                                    break;
                                case Directions.WEST:
                                    playerImage = PLAYER_WEST_IMG[(i - 1) * 5];
                                    break;
                                case Directions.NORTH_WEST:
                                    playerImage = PLAYER_NORTHWEST_IMG[(i - 1) * 5];
                                    break;
                                default:
                                    playerImage = PLAYER_NORTH_IMG[(i-1) * 5];
                                    break;
                            }
                        } 
                        else {
                         
                            //get the moving player image (ie: rolling slow motion) which correspond to the player's direction and distance run
                            int currentStep = (new Double(player.getRunDistance())).intValue() % 6;
                            switch (player.getDirection()){

								case Directions.NORTH:
                                    playerImage = PLAYER_NORTH_IMG[STEPS[currentStep]  + (i - 1) * 5];
                                    break;
								case Directions.NORTH_EAST:
                                    playerImage = PLAYER_NORTHEAST_IMG[STEPS[currentStep]  + (i - 1) * 5];
                                    break;
                                case Directions.EAST:
                                    playerImage = PLAYER_EAST_IMG[STEPS[currentStep]  + (i - 1) * 5];
									break;
                                case Directions.SOUTH_EAST:
                                    playerImage = PLAYER_SOUTHEAST_IMG[STEPS[currentStep]  + (i - 1) * 5];
                                    break;
                                case Directions.SOUTH:
                                    playerImage = PLAYER_SOUTH_IMG[STEPS[currentStep]  + (i - 1) * 5];
                                    break;
                                case Directions.SOUTH_WEST:
                                    playerImage = PLAYER_SOUTHWEST_IMG[STEPS[currentStep] + (i - 1) * 5];
                                    break;
                                case Directions.WEST:
                                    playerImage = PLAYER_WEST_IMG[STEPS[currentStep]  + (i - 1) * 5];
                                    break;
                                case Directions.NORTH_WEST:
									playerImage = PLAYER_NORTHWEST_IMG[STEPS[currentStep]  + (i - 1) * 5];
                                    break;
                                default:
                                    // A moving player with an unknown direction gets the standing
                                    // frame, not a running one.
                                    playerImage = PLAYER_NORTH_IMG[5 * (i-1)];
                                    break;
                            }
                        }
                       
					paint1player(g, playerImage, x , y );
                    
                    //select controlled player
                    if (player == _controlledPlayer){
                        g.setColor(SELECTED_PLAYER_COLOR);
                        // The 0.8 m radius gives a 48-pixel ring. The selected colour stays set on
                        // g after this call.
                        paint1circle(g, player.getLocation().x, player.getLocation().y, 0.8);
                    }
                    }
                }
				
            }
        }
    }
    
    /**
     * For debugging purpose
     * Print the names and info of the player as well as detination x,y
     * next to him
     * @param g, graphic context
     * @param p player to be debugged
     * @param x x coordinate (left)
    **/
    public void debugPlayer(Graphics g, Player p, double x, double y){
        g.setFont(PLAYER_FONT);
        
        Location destination = p.getTeam().getTactic().whereShouldPlayerGo(p, _match.getBall().getLocation());
         //cross as location
        paint1line(g, p.getLocation().x-1, p.getLocation().y-1, 2, 2);
        paint1line(g, p.getLocation().x-1, p.getLocation().y+1, 2, -2);
        
        //numbers
        paint1string(g,String.valueOf(p.getShirtNumber()) + " " + p.getName(), x - 1, y);
        //team direction
        paint1string(g,"TDir=" + String.valueOf(p.getTeam().getDirection()), x - 1, y + 0.4);
        //location and area + where is going
        paint1string(g,"Coor=" + (int)p.getX() + "," + (int)p.getY() + " ("+ Tactic.getAreaNumber(p.getLocation(), p.getTeam())+")" + " GoTo=[" + destination.toString()+"]", x - 1, y + 0.8);
		
    }
    
    /**
     * For debugging purpose
     * Print the coordinates of the ball at position (x,y)
    **/
    public void debugBall(Graphics g, double x, double y){
		//debug     
        g.setFont(PLAYER_FONT);
        
        //draw a cross at position
        Location location = _match.getBall().getLocation();
        
		paint1line(g, location.x-1, location.y-1, 2, 2);
        paint1line(g, location.x-1, location.y+1, 2, -2);
        
        paint1string(g,String.valueOf(location.x) + "," + location.y, x - 1, y);
    }
    
    /**
     * Draws the ball with it's shadow under it
	 * 
    **/
    public void paintBall (Graphics g){
        double z = _match.getBall().getHeight();
        // The ball is 0.4 m (12 px) on the ground and grows 0.1 m per meter of height, so it is
        // 0.58 m at 1.8 m.
        double size = z/10 + 0.4; //to make it bigger if higher
        
        Location ballLocation = _match.getBall().getLocation();
        
		//paint the shadow, shifted and reduced the higher the ball is
        g.setColor(SHADOW_COLOR);
        // The shadow moves right and up as height grows, and its radius shrinks from 0.2 m on the
        // ground to about 0.147 m at 1.8 m. It is drawn before the ball so the ball covers it.
        fill1circle(g, ballLocation.x + size / 2 + z, ballLocation.y - size / 2 - z, 0.20 / (1 + z*0.20));
        
        //paint the ball to top of the shadow
		paint1image(g, BALL_IMG, ballLocation.x - size / 2 - 0.1, ballLocation.y - size / 2 - 0.1 , size, size);
		
    }
    
    
    /**
     * Paint the score in the botton right corner of the screen and the actual ball carrier in the bottom left corner
	 * 
    **/
    
    private void paintScore(Graphics graphics){
		
		if (_match == null) return;
			
		graphics.setColor (SCORE_COLOR);
        graphics.setFont(SCORE_FONT);
        graphics.drawString(_match.getTeam(1).getName() + " " + String.valueOf(_match.getScore(1)) + " - " + _match.getScore(2) + " " + _match.getTeam(2).getName(), SCREEN_WIDTH - 250, SCREEN_HEIGHT - 50);

		//write the last ball carrier name if there is one
		if (_match.getBall().getKicker() != null)
            _offGraphics.drawString(_match.getBall().getKicker().getName(), 15, SCREEN_HEIGHT - 50);
    }	
	
    /**
     * Paints the elapsed since the kick-off
     *
     * params graphics
	 * 
    **/
    private void paintTime(Graphics graphics){
		
		if(_match == null) return;
		
		graphics.setColor (SCORE_COLOR);
        graphics.setFont(SCORE_FONT);
		if(_match.timeStarted){
			long min = (System.currentTimeMillis() - _match.start)/60000;
			// The remainder is the milliseconds within the current minute. An elapsed time of
			// 125400 ms shows "2 : 5", with no zero padding.
			long sec = (System.currentTimeMillis() - _match.start) % 60000;
			graphics.drawString(min + " : " + sec/1000, 700, 30);
		}
		
	}
    
    /**
     * Draw the radar
     *
    **/
    private void paintRadar(Graphics graphics){
        _radar.paint(graphics, _match);
    }
    
    /**
     *
     * Draw a line from x1,y1 with the given lengths
	 * 
    **/
    private void paint1line(Graphics graphics, double x1, double y1, double xLength, double yLength){
	
		Point p1 = getScreenLocation(x1, y1);
		Point p2 = getScreenLocation(x1 + xLength, y1 + yLength);
		
		graphics.drawLine(p1.x,p1.y, p2.x, p2.y);
    }
	
    /**
     * Draw the outter line of a circle
     * graphic has to be set to the right color by the caller
     * 
     *
    **/
    private void paint1circle(Graphics graphics, double x, double y, double radius){
        Point p = getScreenLocation(x - radius, y - radius);
		// The oval's bounding box starts at the centre minus the radius. Its width is twice the
		// radius, rounded: 9.15 m gives 549 px.
		graphics.drawOval(p.x, p.y, new Long(Math.round(PIXELS_PER_METER * radius * 2)).intValue(), new Long(Math.round(PIXELS_PER_METER * radius * 2)).intValue());
    }
    
    /**
     * Fill a circle
     * graphic has to be set to the right color by the caller
     * 
     *
    **/
    private void fill1circle(Graphics graphics, double x, double y, double radius){
        Point p = getScreenLocation(x - radius, y - radius);
		graphics.fillOval(p.x, p.y, new Long(Math.round(PIXELS_PER_METER * radius * 2)).intValue(), new Long(Math.round(PIXELS_PER_METER * radius * 2)).intValue());
	}
	
	 /**
     * Draw an arc of a circle
     * graphic has to be set to the right color by the caller
     * 
     *
    **/
    private void paint1arc(Graphics graphics, double x, double y, double radius, int start, int angle){
        Point p = getScreenLocation(x - radius, y - radius);
		graphics.drawArc(p.x, p.y, new Long(Math.round(PIXELS_PER_METER * radius * 2)).intValue(), new Long(Math.round(PIXELS_PER_METER * radius * 2)).intValue(), start , angle);
    }
    
	/**
	 * Draw the outter line of a rectangle
	 *
	**/
	private void paint1rectangle(Graphics graphics, double x1, double y1, double xLength, double yLength){
		Point p1 = getScreenLocation(x1, y1);
		graphics.drawRect (p1.x,p1.y, new Long(Math.round(xLength * PIXELS_PER_METER)).intValue(), new Long(Math.round(yLength * PIXELS_PER_METER)).intValue());
	}
    
    /**
     * Paint the specified image so the top left corner is at
     * the specified location on the screen.
     *
     *
    **/
    private void paint1image(Graphics graphics, Image image, double x1, double y1){
        Point p1 = getScreenLocation(x1, y1);
		graphics.drawImage(image, p1.x, p1.y, this);
    }
    
	/**
     * Draw the specified image so the center of the image is
     * roughly at x, y (fixed offset of 20 pixels)
     *
     *
    **/
	private void paint1player(Graphics graphics, Image image, double x1, double y1){
        Point p1 = getScreenLocation(x1, y1);
		// The 20-pixel shift centres a sprite about 40 pixels square on the player's location.
		graphics.drawImage(image, p1.x - 20, p1.y - 20, this);
    }
	/**
     * Paint the specified image so the top left corner is at
     * the specified location on the screen.
     *
     *
    **/
    private void paint1image(Graphics graphics, Image image, double x1, double y1, double xLength, double yLength){
        Point p1 = getScreenLocation(x1, y1);
		graphics.drawImage(image, p1.x, p1.y, new Long(Math.round(xLength * PIXELS_PER_METER)).intValue(), new Long(Math.round(yLength * PIXELS_PER_METER)).intValue(), this);
    }
    
    /**
     * Write a string at the specified position
	 * 
    **/
    private void paint1string(Graphics graphics, String string, double x1, double y1){
	Point p1 = getScreenLocation(x1, y1);
	graphics.drawString(string, p1.x, p1.y);
    }
    
    /**
     *
    * @return the screen coordinates of the given field location, relative to the camera
    **/
        
    public Point getScreenLocation( double x,
                                    double y){
		// The camera location is the field point at the screen's top-left corner. With the camera
		// at (30,45), the field point (31,46) maps to pixel (30,30), rounded to the nearest pixel.
		return new Point ((new Long(Math.round(PIXELS_PER_METER * (x - _camera.getLocation().x)))).intValue(),
                          (new Long(Math.round(PIXELS_PER_METER * (y - _camera.getLocation().y)))).intValue());
    }
    
    
    /**
     *
     * Tell if a player is or not in the "exited" screen on the current side view
    **/
    public boolean isInTheScreen(Player player){
        try {
            if (player.getX() > _camera.getLocation().x && player.getX() < _camera.getLocation().x + FootballGround.METERS_ON_SCREEN_H && player.getY() > _camera.getLocation().y && player.getY() < _camera.getLocation().y + FootballGround.METERS_ON_SCREEN_V)
        	    return true;
            else
        	    return false;
        } catch (NullPointerException e){
            return false;
        }
    }
    
    /* key management */

	/**
	 *
	 * Forward key presses to the current UI and handle the radar keys
	**/
    public void keyPressed(KeyEvent e){
        
        // The current UI sees every key first. C and X are then handled for the radar whatever the
        // UI did with them.
        _uiSwitch.keyPressed(e, _match);
        
        switch(e.getKeyCode())
        {
			//C : show/hide the radar, X : zoom in, Shift+X : switch mode
        case KeyEvent.VK_C:
            _radar.switchVisible();
            break;
        case KeyEvent.VK_X:
            // Shift+X switches the radar mode, and a plain X zooms in.
            if ( (e.getModifiers() & KeyEvent.SHIFT_MASK) == KeyEvent.SHIFT_MASK )
                _radar.switchMode();
            else 
                _radar.zoomIn();
            break;
		default:
            break;
	    
		}
    }
    
    /**
     *  Forward key releases to the current UI
    **/
        
    public void keyReleased(KeyEvent e){
        _uiSwitch.keyReleased(e, _match);
    }
            
    public void keyTyped(KeyEvent e){
	}

    /**
	 *
	 * size methods overridden from Panel
	**/
    public Dimension getPreferredSize(){
	// Preferred, minimum and maximum size are all the same, so layout keeps the panel at the
	// 800x600 size of the off-screen buffer.
	return new Dimension (FootballGround.SCREEN_WIDTH, FootballGround.SCREEN_HEIGHT);
    }

    public Dimension getMinimumSize(){
	return getPreferredSize();
    }

    public Dimension getMaximumSize(){
	return getPreferredSize();
    }

    /* MatchListener implementation */
	public void matchStateChanged(MatchEvent e){
		
        // The old UI is unloaded before it is replaced. For codes that assign no new UI, the
        // unloaded one stays in _uiSwitch and keeps being painted and receiving keys.
        _uiSwitch.unload();
        //change the UI
        switch (e.getEventCode()){
                    
            case Match.STATE_INTRODUCTION:
                //focus on number #9
                _camera.follow(_match.getTeam(1).getPlayerWithNumber(9));
                //show introduction
                _uiSwitch = new UIIntroduction();
        
                break;
                    case Match.STATE_GAME:
                        //show kick on screen
                _camera.follow(_match.getBall());
                        _uiSwitch = new UIDefault(this);
                        break;
                    case Match.STATE_PENALTY:
                        //focus on penalty
                _camera.setLocation(new Location(30.0, 0.0));
                        _uiSwitch = new UIPenalty();
                        break;
                    case Match.STATE_PENALTY_CHOICE:
                _uiSwitch = new UIPenaltyChoice();
                        break;
                    case Match.STATE_GOALKICK:
                        _uiSwitch = new UIGoalKick();
                        break;
                    case Match.STATE_CORNER:
                        // The parameter is the corner area: 0 puts the camera at the left corner,
                        // 1 at the right, and any other value leaves it where it is.
                        Integer area = (Integer) e.getParameters();
                        
						switch (area.intValue()){
                            case 0:
                        		_camera.setLocation(new Location(1.0, 0.0));
                                break;
                            case 1:   
								_camera.setLocation(new Location(59.0, 0.0));
                                break;
                        
                        }
                        _uiSwitch = new UICorner();
                        break;
                    case Match.STATE_CORNER_CHOICE:
                        Integer team = (Integer) e.getParameters();
                        _uiSwitch = new UICornerChoice(team.intValue());
                        break;
                    case Match.STATE_THROWIN_KICK:
                        _uiSwitch = new UIWait();
                        break;
                    case Match.STATE_GOAL:
                        //focus the ball kicker for replay
                _camera.follow(_match.getBall().getKicker());
                        _uiSwitch = new UIGoal();
                        break;
                    case Match.STATE_PENALTY_KICK:
                    // STATE_FULLTIME is the state run() sets once the match time is up.
                    case Match.STATE_FULLTIME:
                    case Match.STATE_CORNER_KICK:
                        //focus the kick off team
                _camera.follow(_match.getTeam(1).getPlayerWithNumber(9));
                        break;
                    case Match.STATE_THROWIN:
                        _uiSwitch = new UIThrowIn();
                        break;
                    case Match.STATE_THROWIN_CHOICE:
                        _uiSwitch = new UIThrowInChoice(8);
                        break;
				default:
					break;
        }
        
	}
	
	/**
	 * This sets the colour for team 2's frames (5-9), while setPlayerColor1 sets team 1's (0-4).
	 * Both must be called before loadResources, because the colour is baked in when the images
	 * load.
	 */
	public static void setPlayerColor2(Color color){
		FootballGround.team2Color=color;
	}
	public static void setPlayerColor1(Color color){
		FootballGround.team1Color=color;
	}
	/**
	 * The same frame files are loaded twice: with team1Color for team 1 at indices 0-4, and with
	 * team2Color for team 2 at indices 5-9.
	 */
	public static void loadResources(){
		grassSquareImage = JARImageLoader.loadImage("grass.gif");
        BALL_IMG = JARImageLoader.loadImage("ball_1.gif");
        SUBTITLE_IMG = JARImageLoader.loadImage("logo.gif");
        //player images
		PLAYER_NORTH_IMG[0] = JARImageLoader.loadImageAndChangeBlueTo("player_north0.gif", FootballGround.team1Color);
		PLAYER_NORTH_IMG[1] = JARImageLoader.loadImageAndChangeBlueTo("player_north1.gif", FootballGround.team1Color);
		PLAYER_NORTH_IMG[2] = JARImageLoader.loadImageAndChangeBlueTo("player_north2.gif", FootballGround.team1Color);
		PLAYER_NORTH_IMG[3] = JARImageLoader.loadImageAndChangeBlueTo("player_north3.gif", FootballGround.team1Color);
		PLAYER_NORTH_IMG[4] = JARImageLoader.loadImageAndChangeBlueTo("player_north4.gif", FootballGround.team1Color);
		PLAYER_NORTH_IMG[5] = JARImageLoader.loadImageAndChangeBlueTo("player_north0.gif", FootballGround.team2Color);
		PLAYER_NORTH_IMG[6] = JARImageLoader.loadImageAndChangeBlueTo("player_north1.gif", FootballGround.team2Color);
		PLAYER_NORTH_IMG[7] = JARImageLoader.loadImageAndChangeBlueTo("player_north2.gif", FootballGround.team2Color);
		PLAYER_NORTH_IMG[8] = JARImageLoader.loadImageAndChangeBlueTo("player_north3.gif", FootballGround.team2Color);
		PLAYER_NORTH_IMG[9] = JARImageLoader.loadImageAndChangeBlueTo("player_north4.gif", FootballGround.team2Color);
		
		PLAYER_NORTHEAST_IMG[0] = JARImageLoader.loadImageAndChangeBlueTo("player_northeast0.gif", FootballGround.team1Color);
		PLAYER_NORTHEAST_IMG[1] = JARImageLoader.loadImageAndChangeBlueTo("player_northeast1.gif", FootballGround.team1Color);
		PLAYER_NORTHEAST_IMG[2] = JARImageLoader.loadImageAndChangeBlueTo("player_northeast2.gif", FootballGround.team1Color);
		PLAYER_NORTHEAST_IMG[3] = JARImageLoader.loadImageAndChangeBlueTo("player_northeast3.gif", FootballGround.team1Color);
		PLAYER_NORTHEAST_IMG[4] = JARImageLoader.loadImageAndChangeBlueTo("player_northeast4.gif", FootballGround.team1Color);
		PLAYER_NORTHEAST_IMG[5] = JARImageLoader.loadImageAndChangeBlueTo("player_northeast0.gif", FootballGround.team2Color);
		PLAYER_NORTHEAST_IMG[6] = JARImageLoader.loadImageAndChangeBlueTo("player_northeast1.gif", FootballGround.team2Color);
		PLAYER_NORTHEAST_IMG[7] = JARImageLoader.loadImageAndChangeBlueTo("player_northeast2.gif", FootballGround.team2Color);
		PLAYER_NORTHEAST_IMG[8] = JARImageLoader.loadImageAndChangeBlueTo("player_northeast3.gif", FootballGround.team2Color);
		PLAYER_NORTHEAST_IMG[9] = JARImageLoader.loadImageAndChangeBlueTo("player_northeast4.gif", FootballGround.team2Color);
		
		PLAYER_EAST_IMG[0] = JARImageLoader.loadImageAndChangeBlueTo("player_east0.gif", FootballGround.team1Color);
		PLAYER_EAST_IMG[1] = JARImageLoader.loadImageAndChangeBlueTo("player_east1.gif", FootballGround.team1Color);
		PLAYER_EAST_IMG[2] = JARImageLoader.loadImageAndChangeBlueTo("player_east2.gif", FootballGround.team1Color);
		PLAYER_EAST_IMG[3] = JARImageLoader.loadImageAndChangeBlueTo("player_east3.gif", FootballGround.team1Color);
		PLAYER_EAST_IMG[4] = JARImageLoader.loadImageAndChangeBlueTo("player_east4.gif", FootballGround.team1Color);
		PLAYER_EAST_IMG[5] = JARImageLoader.loadImageAndChangeBlueTo("player_east0.gif", FootballGround.team2Color);
		PLAYER_EAST_IMG[6] = JARImageLoader.loadImageAndChangeBlueTo("player_east1.gif", FootballGround.team2Color);
		PLAYER_EAST_IMG[7] = JARImageLoader.loadImageAndChangeBlueTo("player_east2.gif", FootballGround.team2Color);
		PLAYER_EAST_IMG[8] = JARImageLoader.loadImageAndChangeBlueTo("player_east3.gif", FootballGround.team2Color);
		PLAYER_EAST_IMG[9] = JARImageLoader.loadImageAndChangeBlueTo("player_east4.gif", FootballGround.team2Color);
		
		PLAYER_SOUTHEAST_IMG[0] = JARImageLoader.loadImageAndChangeBlueTo("player_southeast0.gif", FootballGround.team1Color);
		PLAYER_SOUTHEAST_IMG[1] = JARImageLoader.loadImageAndChangeBlueTo("player_southeast1.gif", FootballGround.team1Color);
		PLAYER_SOUTHEAST_IMG[2] = JARImageLoader.loadImageAndChangeBlueTo("player_southeast2.gif", FootballGround.team1Color);
		PLAYER_SOUTHEAST_IMG[3] = JARImageLoader.loadImageAndChangeBlueTo("player_southeast3.gif", FootballGround.team1Color);
		PLAYER_SOUTHEAST_IMG[4] = JARImageLoader.loadImageAndChangeBlueTo("player_southeast4.gif", FootballGround.team1Color);
		PLAYER_SOUTHEAST_IMG[5] = JARImageLoader.loadImageAndChangeBlueTo("player_southeast0.gif", FootballGround.team2Color);
		PLAYER_SOUTHEAST_IMG[6] = JARImageLoader.loadImageAndChangeBlueTo("player_southeast1.gif", FootballGround.team2Color);
		PLAYER_SOUTHEAST_IMG[7] = JARImageLoader.loadImageAndChangeBlueTo("player_southeast2.gif", FootballGround.team2Color);
		PLAYER_SOUTHEAST_IMG[8] = JARImageLoader.loadImageAndChangeBlueTo("player_southeast3.gif", FootballGround.team2Color);
		PLAYER_SOUTHEAST_IMG[9] = JARImageLoader.loadImageAndChangeBlueTo("player_southeast4.gif", FootballGround.team2Color);
		
		PLAYER_SOUTH_IMG[0] = JARImageLoader.loadImageAndChangeBlueTo("player_south0.gif", FootballGround.team1Color);
		PLAYER_SOUTH_IMG[1] = JARImageLoader.loadImageAndChangeBlueTo("player_south1.gif", FootballGround.team1Color);
		PLAYER_SOUTH_IMG[2] = JARImageLoader.loadImageAndChangeBlueTo("player_south2.gif", FootballGround.team1Color);
		PLAYER_SOUTH_IMG[3] = JARImageLoader.loadImageAndChangeBlueTo("player_south3.gif", FootballGround.team1Color);
		PLAYER_SOUTH_IMG[4] = JARImageLoader.loadImageAndChangeBlueTo("player_south4.gif", FootballGround.team1Color);
		PLAYER_SOUTH_IMG[5] = JARImageLoader.loadImageAndChangeBlueTo("player_south0.gif", FootballGround.team2Color);
		PLAYER_SOUTH_IMG[6] = JARImageLoader.loadImageAndChangeBlueTo("player_south1.gif", FootballGround.team2Color);
		PLAYER_SOUTH_IMG[7] = JARImageLoader.loadImageAndChangeBlueTo("player_south2.gif", FootballGround.team2Color);
		PLAYER_SOUTH_IMG[8] = JARImageLoader.loadImageAndChangeBlueTo("player_south3.gif", FootballGround.team2Color);
		PLAYER_SOUTH_IMG[9] = JARImageLoader.loadImageAndChangeBlueTo("player_south4.gif", FootballGround.team2Color);
		
		PLAYER_SOUTHWEST_IMG[0] = JARImageLoader.loadImageAndChangeBlueTo("player_southwest0.gif", FootballGround.team1Color);
		PLAYER_SOUTHWEST_IMG[1] = JARImageLoader.loadImageAndChangeBlueTo("player_southwest1.gif", FootballGround.team1Color);
		PLAYER_SOUTHWEST_IMG[2] = JARImageLoader.loadImageAndChangeBlueTo("player_southwest2.gif", FootballGround.team1Color);
		PLAYER_SOUTHWEST_IMG[3] = JARImageLoader.loadImageAndChangeBlueTo("player_southwest3.gif", FootballGround.team1Color);
		PLAYER_SOUTHWEST_IMG[4] = JARImageLoader.loadImageAndChangeBlueTo("player_southwest4.gif", FootballGround.team1Color);
		PLAYER_SOUTHWEST_IMG[5] = JARImageLoader.loadImageAndChangeBlueTo("player_southwest0.gif", FootballGround.team2Color);
		PLAYER_SOUTHWEST_IMG[6] = JARImageLoader.loadImageAndChangeBlueTo("player_southwest1.gif", FootballGround.team2Color);
		PLAYER_SOUTHWEST_IMG[7] = JARImageLoader.loadImageAndChangeBlueTo("player_southwest2.gif", FootballGround.team2Color);
		PLAYER_SOUTHWEST_IMG[8] = JARImageLoader.loadImageAndChangeBlueTo("player_southwest3.gif", FootballGround.team2Color);
		PLAYER_SOUTHWEST_IMG[9] = JARImageLoader.loadImageAndChangeBlueTo("player_southwest4.gif", FootballGround.team2Color);
		
		PLAYER_WEST_IMG[0] = JARImageLoader.loadImageAndChangeBlueTo("player_west0.gif", FootballGround.team1Color);
		PLAYER_WEST_IMG[1] = JARImageLoader.loadImageAndChangeBlueTo("player_west1.gif", FootballGround.team1Color);
		PLAYER_WEST_IMG[2] = JARImageLoader.loadImageAndChangeBlueTo("player_west2.gif", FootballGround.team1Color);
		PLAYER_WEST_IMG[3] = JARImageLoader.loadImageAndChangeBlueTo("player_west3.gif", FootballGround.team1Color);
		PLAYER_WEST_IMG[4] = JARImageLoader.loadImageAndChangeBlueTo("player_west4.gif", FootballGround.team1Color);
		PLAYER_WEST_IMG[5] = JARImageLoader.loadImageAndChangeBlueTo("player_west0.gif", FootballGround.team2Color);
		PLAYER_WEST_IMG[6] = JARImageLoader.loadImageAndChangeBlueTo("player_west1.gif", FootballGround.team2Color);
		PLAYER_WEST_IMG[7] = JARImageLoader.loadImageAndChangeBlueTo("player_west2.gif", FootballGround.team2Color);
		PLAYER_WEST_IMG[8] = JARImageLoader.loadImageAndChangeBlueTo("player_west3.gif", FootballGround.team2Color);
		PLAYER_WEST_IMG[9] = JARImageLoader.loadImageAndChangeBlueTo("player_west4.gif", FootballGround.team2Color);
		
		PLAYER_NORTHWEST_IMG[0] = JARImageLoader.loadImageAndChangeBlueTo("player_northwest0.gif", FootballGround.team1Color);
		PLAYER_NORTHWEST_IMG[1] = JARImageLoader.loadImageAndChangeBlueTo("player_northwest1.gif", FootballGround.team1Color);
		PLAYER_NORTHWEST_IMG[2] = JARImageLoader.loadImageAndChangeBlueTo("player_northwest2.gif", FootballGround.team1Color);
		PLAYER_NORTHWEST_IMG[3] = JARImageLoader.loadImageAndChangeBlueTo("player_northwest3.gif", FootballGround.team1Color);
		PLAYER_NORTHWEST_IMG[4] = JARImageLoader.loadImageAndChangeBlueTo("player_northwest4.gif", FootballGround.team1Color);
		PLAYER_NORTHWEST_IMG[5] = JARImageLoader.loadImageAndChangeBlueTo("player_northwest0.gif", FootballGround.team2Color);
		PLAYER_NORTHWEST_IMG[6] = JARImageLoader.loadImageAndChangeBlueTo("player_northwest1.gif", FootballGround.team2Color);
		PLAYER_NORTHWEST_IMG[7] = JARImageLoader.loadImageAndChangeBlueTo("player_northwest2.gif", FootballGround.team2Color);
		PLAYER_NORTHWEST_IMG[8] = JARImageLoader.loadImageAndChangeBlueTo("player_northwest3.gif", FootballGround.team2Color);
		PLAYER_NORTHWEST_IMG[9] = JARImageLoader.loadImageAndChangeBlueTo("player_northwest4.gif", FootballGround.team2Color);
		
		
        
        GOAL_NORTH_IMG = JARImageLoader.loadImage("goal_north.gif");
        GOAL_SOUTH_IMG = JARImageLoader.loadImage("goal_south.gif");
        
        RED_CARD_IMG = JARImageLoader.loadImage("red_card.gif");
        YELLOW_CARD_IMG = JARImageLoader.loadImage("yellow_card.gif");
	}
	public static void unloadResources(){
	}
}
