package model;

/**
 * Data related to football dimensions and numbers.
 *
 */
public interface FootballDimensions
{
    /**
     * Distances are in metres on a 60 by 90 ground, with the goals at y = 0 and y = 90 as
     * GoalKeeper uses them. The half values are written out, not derived, so change them together
     * with their full counterparts. Throw-in codes reuse 0 and 1, so one int cannot tell a
     * throw-in from a corner.
     */
    public static final double HALF_GROUND_WIDTH = 30,
                               HALF_GROUND_HEIGHT = 45,
                               CIRCLE = 9.15,
                               PENALTY_POINT_Y = 11,  //distance from goal line to penalty point
                               HALF_PENALTY_BOX_WIDTH = 15.5,  //just a helper
                               PENALTY_BOX_WIDTH = 31, //width of penalty box
                               PENALTY_BOX_HEIGHT = 16.5, //height of penalty box
                               CORNER_ARC_RADIUS = 1,     //radius for the corner
                               HALF_GOAL_BOX_WIDTH = 7,
                               GOAL_BOX_WIDTH = 14,   //width of "goal box"
                               GOAL_BOX_HEIGHT = 5.5,  //height of "goal box"
                               GOAL_HEIGHT = 2.44,     //height of the goal's bars
                               GOAL_WIDTH = 7.32,      //width of the goal's bars
                               GROUND_WIDTH = 60,    //width of the football ground
                               GROUND_HEIGHT = 90,   //height of the football ground
                               BALL_RADIUS = 0.2; //radius of the ball.

    /**The field as MarketTeamTactic reads it: team 2 defends y = 0 and attacks y = 90.*/
    public static final double FIELD_WIDTH = GROUND_WIDTH,
                               FIELD_HEIGHT = GROUND_HEIGHT,
                               FIELD_OFFSET = 0,
                               HOMEGOALLINEY = 0,
                               OPPONENTGOALLINEY = GROUND_HEIGHT,
                               GOALPOST_SIZE = GOAL_WIDTH;

    /**Corners and throw-ins.*/
    public static final int CORNER_NORTH_WEST = 0,
                            CORNER_NORTH_EAST = 1,
                            CORNER_SOUTH_EAST = 2,
                            CORNER_SOUTH_WEST = 4,
                            THROWIN_WEST = 0,
                            THROWIN_EAST = 1;
}
