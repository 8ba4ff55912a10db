/*
 * Runs the corner-kick screen: a green box holding a 3x3 grid of cells, one arrow per cell, with
 * the cell for the current pad direction in yellow and a power bar beneath. Direction keys set and
 * clear bits on the match pad, and the pad's combined direction is copied into _cornerDirection,
 * which paint reads to choose the highlighted cell. Pressing Ctrl or S starts a timer, and paint
 * turns the elapsed time into the power kept in speed. Releasing the key hands direction, power
 * and corner id to the match as the corner-kick state. So the power sent depends on paint having
 * run while the key was held.
 */
package awt.uiswitch;

import awt.ProgressBar;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Point;
import java.awt.Polygon;
import java.awt.event.KeyEvent;
import java.util.Properties;

import model.Match;

import util.Directions;

/**
 * Menu used to choose the direction and the power of a corner kick
 *
 */

public class UICornerChoice implements UISwitchable
{
    
    /**
     * The direction square width
     */
    private static final int DIRECTION_SQUARE_WIDTH = 30;
    /**
     * The direction square colour
     */
    private static final Color DIRECTION_SQUARE_COLOR = new Color(252,225,208);
    /**
     * The corner shot menu colour
     */
    private static final Color CORNER_MENU_COLOR = new Color(0,102,0);
    /**
     * The direction square spacing
     */
    private static final int DIRECTION_SQUARE_SPACING = 2;
    /**
     * The corner shot menu inner width
     */
    private static final int CORNER_MENU_INNER_WIDTH = 20;
    /**
     * the corner shot menu width
     */
    private static final int CORNER_MENU_WIDTH = 3 * DIRECTION_SQUARE_WIDTH + 2 * DIRECTION_SQUARE_SPACING
           + 2 * CORNER_MENU_INNER_WIDTH;
    /**
     * The position of corner menu
     */
    private static final Point CORNER_MENU_LOCATION = new Point(253, 157);
    /**
     * Nine shapes, one per grid cell, built once in the constructor and already moved to absolute
     * screen coordinates, so paint fills them without any further offset.
     */
    private java.awt.Polygon[] _arrow;
    /**
     * the arrow width
     */
    private static final int ARROW_WIDTH = 10;
    /**
     * The direction of the corner
     */
    private int _cornerDirection = 0;
    /**
     * The power of the corner
     */
    private double _cornerPower = 0;
    /**
     * Zero means the power key has not been pressed yet. Any other value is the time of the first
     * press, used by paint as the start of the 2-second charge.
     */
    private long _kickStartTime = 0;
    /**
     * Progress bar widget 
     */
    private ProgressBar _kickProgress;
    /**
     * Copied unchanged into the "cornerid" entry of the state parameters when the kick is
     * confirmed.
     */
    private int _cornerID;

    /**
     * Kick power from 0 to 30, written only by paint and read by keyReleased. It stays 0 until a
     * paint has run after the power key went down.
     */
    int speed;
    
    /**
     * Places the power bar and builds the nine arrows. Every position is derived from
     * CORNER_MENU_LOCATION and the square constants, so moving or resizing the menu needs only
     * those constants changed.
     */
    public UICornerChoice(int cornerID)
    {
        _cornerID = cornerID;
        // instantiate progress bar below the menu
        _kickProgress = new ProgressBar();
        // The bar sits at y = 157 + 3*30 + 2*2 + 2*20 = 291, right below the 134-pixel-high box.
        // It is as wide as the box, and its height reuses ARROW_WIDTH, 10 pixels.
        _kickProgress.setLocation(CORNER_MENU_LOCATION.x, CORNER_MENU_LOCATION.y 
                + 3 * DIRECTION_SQUARE_WIDTH + 2 * DIRECTION_SQUARE_SPACING +2 * CORNER_MENU_INNER_WIDTH);
        _kickProgress.setSize(new Dimension(CORNER_MENU_WIDTH,ARROW_WIDTH));
        _kickProgress.setTextColor(Color.white);
        _kickProgress.setTextPosition(1);

        
        
        _kickProgress.setText("KickPower");
        /**
         * 
         * Fill the arrow info
         */
        int halfSquare = new Double(Math.round((float) DIRECTION_SQUARE_WIDTH) / 2.0).intValue();
        // Each arrow fits a 20x20 box, and cells are 30 wide. With halfSquare 15 and d10 10, each
        // translation adds cell origin + 15 - 10 = +5, which centres the arrow in its cell.
        int d10 = ARROW_WIDTH;
        // Index to cell: 0 top middle, 1 bottom middle, 2 middle left, 3 middle right, 4 centre, 5
        // top left, 6 top right, 7 bottom right, 8 bottom left.
        _arrow = new java.awt.Polygon[9];
        _arrow[0] = new java.awt.Polygon();
        // Triangle with its tip at the top centre of its box, pointing up.
        _arrow[0].addPoint(ARROW_WIDTH,0);
        _arrow[0].addPoint(0,2*ARROW_WIDTH);
        _arrow[0].addPoint(2*ARROW_WIDTH,2*ARROW_WIDTH);
        _arrow[1] = new java.awt.Polygon();
        // Mirror of arrow 0, with its tip at the bottom centre, pointing down.
        _arrow[1].addPoint(ARROW_WIDTH,2*ARROW_WIDTH);
        _arrow[1].addPoint(0,0);
        _arrow[1].addPoint(2*ARROW_WIDTH,0);
        
        // Cell origins are 273, 305 and 337 across and 177, 209 and 241 down. Arrow 1 goes to x =
        // 305 + 5 = 310, y = 241 + 5 = 246 (bottom middle cell), and arrow 0 to (310, 182) (top
        // middle cell).
        _arrow[1].translate(CORNER_MENU_LOCATION.x + (CORNER_MENU_INNER_WIDTH + DIRECTION_SQUARE_WIDTH + DIRECTION_SQUARE_SPACING) + halfSquare - d10,
                        CORNER_MENU_LOCATION.y + (CORNER_MENU_INNER_WIDTH + 2 * DIRECTION_SQUARE_WIDTH + 2 * DIRECTION_SQUARE_SPACING) + halfSquare -d10);
        _arrow[0].translate(CORNER_MENU_LOCATION.x + (CORNER_MENU_INNER_WIDTH + DIRECTION_SQUARE_WIDTH + DIRECTION_SQUARE_SPACING) + halfSquare-d10,
                        CORNER_MENU_LOCATION.y + (CORNER_MENU_INNER_WIDTH) + halfSquare -d10);
        
        _arrow[2] = new java.awt.Polygon();
        // Arrow 2 has its tip at the middle of the left edge, and arrow 3 below has its tip at the
        // middle of the right edge.
        _arrow[2].addPoint(0,ARROW_WIDTH);
        _arrow[2].addPoint(2*ARROW_WIDTH,2*ARROW_WIDTH);
        _arrow[2].addPoint(2*ARROW_WIDTH,0);
        _arrow[3] = new java.awt.Polygon();
        _arrow[3].addPoint(2*ARROW_WIDTH,ARROW_WIDTH);
        _arrow[3].addPoint(0,2*ARROW_WIDTH);
        _arrow[3].addPoint(0,0);
        
        // Arrow 3 goes to (342, 214) in the middle right cell, and arrow 2 to (278, 214) in the
        // middle left cell.
        _arrow[3].translate(CORNER_MENU_LOCATION.x + (CORNER_MENU_INNER_WIDTH + 2* DIRECTION_SQUARE_WIDTH + 2 * DIRECTION_SQUARE_SPACING) + halfSquare-d10,
                        CORNER_MENU_LOCATION.y + (CORNER_MENU_INNER_WIDTH + DIRECTION_SQUARE_WIDTH + DIRECTION_SQUARE_SPACING) + halfSquare -d10);
        _arrow[2].translate(CORNER_MENU_LOCATION.x + (CORNER_MENU_INNER_WIDTH) + halfSquare-d10,
                        CORNER_MENU_LOCATION.y + (CORNER_MENU_INNER_WIDTH + DIRECTION_SQUARE_WIDTH + DIRECTION_SQUARE_SPACING) + halfSquare -d10);        
        
        _arrow[4] = new java.awt.Polygon();
        // A four-point diamond rather than an arrow, drawn in the centre cell at (310, 214).
        _arrow[4].addPoint(ARROW_WIDTH,0);
        _arrow[4].addPoint(2*ARROW_WIDTH,ARROW_WIDTH);
        _arrow[4].addPoint(ARROW_WIDTH,2*ARROW_WIDTH);
        _arrow[4].addPoint(0,ARROW_WIDTH);
        
        _arrow[4].translate(CORNER_MENU_LOCATION.x + (CORNER_MENU_INNER_WIDTH + DIRECTION_SQUARE_WIDTH + DIRECTION_SQUARE_SPACING) + halfSquare-d10,
                        CORNER_MENU_LOCATION.y + (CORNER_MENU_INNER_WIDTH + DIRECTION_SQUARE_WIDTH + DIRECTION_SQUARE_SPACING) +halfSquare - d10);
        
        _arrow[5] = new java.awt.Polygon();
        // Arrows 5 to 8 are diagonal triangles, with tips at the top-left, top-right, bottom-right
        // and bottom-left corners of their boxes. Each is moved to the corner cell on the same
        // side.
        _arrow[5].addPoint(0,0);
        _arrow[5].addPoint(ARROW_WIDTH,2*ARROW_WIDTH);
        _arrow[5].addPoint(2*ARROW_WIDTH,ARROW_WIDTH);
        _arrow[6] = new java.awt.Polygon();
        _arrow[6].addPoint(2*ARROW_WIDTH,0);
        _arrow[6].addPoint(0,ARROW_WIDTH);
        _arrow[6].addPoint(ARROW_WIDTH,2*ARROW_WIDTH);
        _arrow[7] = new java.awt.Polygon();
        _arrow[7].addPoint(ARROW_WIDTH,0);
        
        _arrow[7].addPoint(0,ARROW_WIDTH);
        
        _arrow[7].addPoint(2*ARROW_WIDTH,2*ARROW_WIDTH);
        _arrow[8] = new java.awt.Polygon();
        _arrow[8].addPoint(ARROW_WIDTH,0);
        _arrow[8].addPoint(0,2*ARROW_WIDTH);
        _arrow[8].addPoint(2*ARROW_WIDTH,ARROW_WIDTH);
        
        // Arrow 7 goes to the bottom right cell (342, 246). The next lines put arrow 8 at bottom
        // left (278, 246), arrow 5 at top left (278, 182) and arrow 6 at top right (342, 182).
        _arrow[7].translate(CORNER_MENU_LOCATION.x + (CORNER_MENU_INNER_WIDTH + 2 * DIRECTION_SQUARE_WIDTH + 2 * DIRECTION_SQUARE_SPACING) + halfSquare-d10,
                        CORNER_MENU_LOCATION.y + (CORNER_MENU_INNER_WIDTH + 2 * DIRECTION_SQUARE_WIDTH + 2 * DIRECTION_SQUARE_SPACING) +halfSquare - d10);
        
        _arrow[8].translate(CORNER_MENU_LOCATION.x + CORNER_MENU_INNER_WIDTH + halfSquare-d10, CORNER_MENU_LOCATION.y + CORNER_MENU_INNER_WIDTH + 2 * DIRECTION_SQUARE_WIDTH + 2 * DIRECTION_SQUARE_SPACING +halfSquare - d10);
        
        _arrow[5].translate(CORNER_MENU_LOCATION.x + CORNER_MENU_INNER_WIDTH + halfSquare-d10, CORNER_MENU_LOCATION.y + CORNER_MENU_INNER_WIDTH +halfSquare - d10);
        
        _arrow[6].translate(CORNER_MENU_LOCATION.x + CORNER_MENU_INNER_WIDTH + 2 * DIRECTION_SQUARE_WIDTH + 2 * DIRECTION_SQUARE_SPACING + halfSquare-d10,CORNER_MENU_LOCATION.y + CORNER_MENU_INNER_WIDTH +halfSquare - d10);
    
    }

    /**
     * paint Method
     */
    public void paint(Graphics g, Match m)
    {
        // Draws in layers, back to front: box, grey cells, yellow highlight, black arrows, then
        // the power bar. The Match argument is not used here.
        int tempX, tempY;
        // paint the box, square movement;
        g.setColor(CORNER_MENU_COLOR);
        // Square background of 2*20 + 3*30 + 2*2 = 134 pixels per side, the same as
        // CORNER_MENU_WIDTH.
        g.fillRect(CORNER_MENU_LOCATION.x,CORNER_MENU_LOCATION.y, 2 * CORNER_MENU_INNER_WIDTH + 3 * DIRECTION_SQUARE_WIDTH + 2 * DIRECTION_SQUARE_SPACING,
                2 * CORNER_MENU_INNER_WIDTH + 3 * DIRECTION_SQUARE_WIDTH + 2 * DIRECTION_SQUARE_SPACING);
        for (int x=0; x<3; x++)
        {
            for (int y=0; y<3; y++)
            {
                g.setColor(DIRECTION_SQUARE_COLOR);
                // The cell at column x, row y starts at origin + 20 + 32*x on each axis: 30 pixels
                // of cell plus 2 of spacing per step.
                tempX = CORNER_MENU_LOCATION.x + CORNER_MENU_INNER_WIDTH + x * (DIRECTION_SQUARE_WIDTH + DIRECTION_SQUARE_SPACING);
                tempY = CORNER_MENU_LOCATION.y + CORNER_MENU_INNER_WIDTH + y * (DIRECTION_SQUARE_WIDTH + DIRECTION_SQUARE_SPACING);
                g.fillRect(tempX, tempY ,DIRECTION_SQUARE_WIDTH, DIRECTION_SQUARE_WIDTH);
            }
        }
            // highlight the square of the selected pad direction
            g.setColor(Color.yellow);
            // Maps each of the nine direction constants to one cell, with no direction on the
            // centre cell. A value matching none of the cases leaves every cell unhighlighted.
            switch(_cornerDirection)
            {
                case Directions.NO_DIRECTION: g.fillRect(
                                                    CORNER_MENU_LOCATION.x + CORNER_MENU_INNER_WIDTH + DIRECTION_SQUARE_WIDTH + DIRECTION_SQUARE_SPACING,
                                                    CORNER_MENU_LOCATION.y + CORNER_MENU_INNER_WIDTH + DIRECTION_SQUARE_WIDTH + DIRECTION_SQUARE_SPACING,
                                                    DIRECTION_SQUARE_WIDTH,
                                                    DIRECTION_SQUARE_WIDTH);
                break;
                case Directions.NORTH: g.fillRect(
                                                    CORNER_MENU_LOCATION.x + CORNER_MENU_INNER_WIDTH + DIRECTION_SQUARE_WIDTH + DIRECTION_SQUARE_SPACING,
                                                    CORNER_MENU_LOCATION.y + CORNER_MENU_INNER_WIDTH,
                                                    DIRECTION_SQUARE_WIDTH,
                                                    DIRECTION_SQUARE_WIDTH);
                break;
                case Directions.EAST: g.fillRect(
                                                    CORNER_MENU_LOCATION.x + CORNER_MENU_INNER_WIDTH + 2 * DIRECTION_SQUARE_WIDTH + 2 * DIRECTION_SQUARE_SPACING,
                                                    CORNER_MENU_LOCATION.y + CORNER_MENU_INNER_WIDTH + DIRECTION_SQUARE_WIDTH + DIRECTION_SQUARE_SPACING,
                                                    DIRECTION_SQUARE_WIDTH,
                                                    DIRECTION_SQUARE_WIDTH);
                break;
                case Directions.NORTH_EAST: g.fillRect(
                                                    CORNER_MENU_LOCATION.x + CORNER_MENU_INNER_WIDTH + 2 * DIRECTION_SQUARE_WIDTH + 2 * DIRECTION_SQUARE_SPACING,
                                                    CORNER_MENU_LOCATION.y + CORNER_MENU_INNER_WIDTH,
                                                    DIRECTION_SQUARE_WIDTH,
                                                    DIRECTION_SQUARE_WIDTH);
                break;
                case Directions.SOUTH: g.fillRect(
                                                    CORNER_MENU_LOCATION.x + CORNER_MENU_INNER_WIDTH + DIRECTION_SQUARE_WIDTH + DIRECTION_SQUARE_SPACING,
                                                    CORNER_MENU_LOCATION.y + CORNER_MENU_INNER_WIDTH + 2 * DIRECTION_SQUARE_WIDTH + 2 * DIRECTION_SQUARE_SPACING,
                                                    DIRECTION_SQUARE_WIDTH,
                                                    DIRECTION_SQUARE_WIDTH);
                break;
                case Directions.SOUTH_EAST: g.fillRect(
                                                    CORNER_MENU_LOCATION.x + CORNER_MENU_INNER_WIDTH + 2* DIRECTION_SQUARE_WIDTH + 2 * DIRECTION_SQUARE_SPACING,
                                                    CORNER_MENU_LOCATION.y + CORNER_MENU_INNER_WIDTH + 2 * DIRECTION_SQUARE_WIDTH + 2 * DIRECTION_SQUARE_SPACING,
                                                    DIRECTION_SQUARE_WIDTH,
                                                    DIRECTION_SQUARE_WIDTH);
                break;
                case Directions.WEST: g.fillRect(
                                                    CORNER_MENU_LOCATION.x + CORNER_MENU_INNER_WIDTH,
                                                    CORNER_MENU_LOCATION.y + CORNER_MENU_INNER_WIDTH + DIRECTION_SQUARE_WIDTH + DIRECTION_SQUARE_SPACING,
                                                    DIRECTION_SQUARE_WIDTH,
                                                    DIRECTION_SQUARE_WIDTH);
                break;
                case Directions.SOUTH_WEST: g.fillRect(
                                                    CORNER_MENU_LOCATION.x + CORNER_MENU_INNER_WIDTH,
                                                    CORNER_MENU_LOCATION.y + CORNER_MENU_INNER_WIDTH + 2 * DIRECTION_SQUARE_WIDTH + 2 * DIRECTION_SQUARE_SPACING,
                                                    DIRECTION_SQUARE_WIDTH,
                                                    DIRECTION_SQUARE_WIDTH);
                break;
                case Directions.NORTH_WEST: g.fillRect(
                                                    CORNER_MENU_LOCATION.x + CORNER_MENU_INNER_WIDTH,
                                                    CORNER_MENU_LOCATION.y + CORNER_MENU_INNER_WIDTH,
                                                    DIRECTION_SQUARE_WIDTH,
                                                    DIRECTION_SQUARE_WIDTH);
                break;
            }
            g.setColor(Color.black);
            
            // Arrows are filled after the highlight so they stay visible on a yellow cell.
            for(int i= 0; i<9;i++)
            {
                g.fillPolygon(_arrow[i]);
            }
            // update progress bar
            //      divide by 2 seconds (2000 milliseconds)
            if(_kickStartTime!=0)
            {
                // Held for 1500 ms this gives 0.75. Anything past 2000 ms is clamped to 1.0 on the
                // next line, so the bar never overfills.
                double rightFootBar = (double)(System.currentTimeMillis() - _kickStartTime) / 2000 ;
                rightFootBar = (rightFootBar < 1.0 ? rightFootBar : 1.0 );
                _kickProgress.setProgress(rightFootBar);
                // At 0.75 the power is (int)22.5 = 22, truncated toward zero. The label, however,
                // shows the untruncated 22.5.
                speed = (int)(30.0 * rightFootBar); 
                _kickProgress.setText("kickpower "+ 30.0*rightFootBar );            
                _kickProgress.paint(g);
            }
            
            
            
    }
            
    /**
     * Direction keys only change the pad and the copied direction. Player movement is not touched
     * on this screen.
     */
    public void keyPressed(KeyEvent e, Match m)
    {
           
        switch (e.getKeyCode())
        {
            // Ctrl and S share one timer. Because later presses are ignored while it is non-zero,
            // the charge measures from the first press.
            case KeyEvent.VK_CONTROL:
            case KeyEvent.VK_S:
                //start calculating the power; key repeats while held keep the first press time.
                if (_kickStartTime == 0) _kickStartTime = System.currentTimeMillis();
                break;
            case KeyEvent.VK_LEFT:
            case KeyEvent.VK_J:
                // The pad merges the bits currently held, so pressing up while right is held gives
                // a combined diagonal read back through getDirection.
                m.getPad().set(Directions.WEST);
                _cornerDirection = m.getPad().getDirection();
                break;
            case KeyEvent.VK_RIGHT:
            case KeyEvent.VK_L:
                m.getPad().set(Directions.EAST);
                _cornerDirection = m.getPad().getDirection();
                break;
            case KeyEvent.VK_UP:
            case KeyEvent.VK_I:;
                m.getPad().set(Directions.NORTH);
                _cornerDirection = m.getPad().getDirection();
                break;
            case KeyEvent.VK_DOWN:
            case KeyEvent.VK_K:
                m.getPad().set(Directions.SOUTH);
                _cornerDirection = m.getPad().getDirection();
                break;
        }
    }
    
    /**
     * Releasing a direction key clears only its own bit, so another key still held keeps its
     * direction highlighted.
     */
    public void keyReleased(KeyEvent e, Match m)
    {
        switch (e.getKeyCode())
        {
            case KeyEvent.VK_CONTROL:
            case KeyEvent.VK_S:
                    //set state here;
                    java.util.Properties parameter = new java.util.Properties();
                    // Power is the speed value from the most recent paint, not one computed at
                    // release time.
                    parameter.put("direction", new Integer(this._cornerDirection));
                    parameter.put("power", new Integer(this.speed));
                    parameter.put("cornerid", new Integer(this._cornerID));
                    // Direction, power and corner id travel as boxed Integers under the keys
                    // "direction", "power" and "cornerid".
                    m.setState(Match.STATE_CORNER_KICK,parameter);            
                break;
            case KeyEvent.VK_LEFT:
            case KeyEvent.VK_J:
                m.getPad().unset(Directions.WEST);
                _cornerDirection = m.getPad().getDirection();
                break;
            case KeyEvent.VK_RIGHT:
            case KeyEvent.VK_L:
                m.getPad().unset(Directions.EAST);
                _cornerDirection = m.getPad().getDirection();
                break;
            case KeyEvent.VK_UP:
            case KeyEvent.VK_I:;
                m.getPad().unset(Directions.NORTH);
                _cornerDirection = m.getPad().getDirection();
                break;
            case KeyEvent.VK_DOWN:
            case KeyEvent.VK_K:
                m.getPad().unset(Directions.SOUTH);
                _cornerDirection = m.getPad().getDirection();                
                break;
            
        }
        
    }
    
    public void unload()
    {
        
    }
}
