package model;

import util.Directions;
import util.Location;

/**This class models a keeper player.
 * A keeper is a type of player that does not run that way as a common player.
 * It is static in relation to the team direction, meaning that he almost
 * always goes easely up and down on the goal line, but not trespassing it.
 * He needs to have a horizontal speed to be able to cross the goal and make
 * defensive moviments, but he still can not get very far from the goal area.
 */
public class GoalKeeper extends Player
{
        public GoalKeeper(String name, int number, Team team)
        { super(name, number, team); }

        /**Does his best to stay on the goal line and stay
         * close to the ball when in the penalty area, to where the ball is. */
        public void react(Match match, int team)
        {
                //get important locations
                Ball ball = match.getBall();
                match.getTeam(1).getCloserPlayer(_location);
                match.getTeam(2).getCloserPlayer(_location);

                double ball_x = ball.getLocation().x, ball_y = ball.getLocation().y;

                //the destination location
                Location destination = new Location(FootballDimensions.HALF_GROUND_WIDTH, 0);
                double goalieDistToBall = Math.sqrt(Math.pow(_location.x - ball_x, 2) + Math.pow(_location.y - ball_y, 2));

                //xDest and yDest are the new direction localtion for the goal keeper
                destination.x = FootballDimensions.HALF_GROUND_WIDTH; //half the ground
                //the new direction for the keeper, local function variable
                int dir;

                //It will only do calculations if the ball is in the area of the goal keepers jail
                //normal team area
                if(team == 1) //goalie field
                {
                        // Team 1 guards the goal line at y = 90. With the ball at or beyond
                        // halfway, the target stays at the goal centre (30, 90).
                        dir = Directions.NORTH;
                        destination.y = FootballDimensions.GROUND_HEIGHT;

                        // When the ball is within 11 of this goal line and the keeper within 11 of
                        // the ball, the keeper goes straight for it. Otherwise it holds the goal
                        // centre.
                        if(ball_y > FootballDimensions.GROUND_HEIGHT - FootballDimensions.PENALTY_POINT_Y)
                        { //you are in attack. stay in the aggressive mode
                                //if close player is good...
                                if(goalieDistToBall < FootballDimensions.PENALTY_POINT_Y)
                                {
                                        destination.x = ball_x;
                                        destination.y = ball_y;
                                }
                        }
                        //you are IN the area of the keeper's jail.
                        else if(ball_y > FootballDimensions.HALF_GROUND_HEIGHT)
                        {
                                //try the 2/9 position. use simple math
                                double M = (FootballDimensions.GROUND_HEIGHT - ball_y);
                                // This is the ball's distance out from the goal line, scaled by
                                // 5.5/45: a ball at y 60 gives M 30 and 3.67. M lies between 11
                                // and 45 in this branch, so the divisions below never hit zero.
                                destination.y = M * FootballDimensions.GOAL_BOX_HEIGHT /
                                                    FootballDimensions.HALF_GROUND_HEIGHT;

                                //find x for goalie of the 2/Y cube cut
                                if(ball_x < FootballDimensions.HALF_GROUND_WIDTH)
                                {
                                        // The keeper sits on the line from goal centre to ball, at
                                        // the same fraction of the way. A ball at x 10 gives 30 -
                                        // 20*3.67/30 = 27.56.
                                        destination.x = FootballDimensions.HALF_GROUND_WIDTH -
                                                           (FootballDimensions.HALF_GROUND_WIDTH - ball_x) * destination.y / M;
                                }
                                else
                                {
                                        destination.x = FootballDimensions.HALF_GROUND_WIDTH +
                                                              (ball_x - FootballDimensions.HALF_GROUND_WIDTH) * destination.y / M;
                                }

                                // Turns the distance back into a coordinate: 90 - 3.67 = 86.33.
                                destination.y = FootballDimensions.GROUND_HEIGHT - destination.y;
                        }
                }
                else
                {
                        // Team 2 guards y = 0, where the distance from the goal line equals y, so
                        // no conversion follows.
                        dir = Directions.SOUTH;
                        destination.y = 0;

                        if(ball_y < FootballDimensions.PENALTY_POINT_Y)
                        {
                                if(goalieDistToBall < FootballDimensions.PENALTY_POINT_Y)
                                {
                                        destination.x = ball_x;
                                        destination.y = ball_y;
                                }
                        }
                        else if(ball_y < FootballDimensions.HALF_GROUND_HEIGHT)
                        {
                                //try the 2/9 position. use simple math
                                double M = ball_y;
                                destination.y = M * FootballDimensions.GOAL_BOX_HEIGHT /
                                                     FootballDimensions.HALF_GROUND_HEIGHT;

                                if(ball_x < FootballDimensions.HALF_GROUND_WIDTH)
                                {
                                        destination.x = FootballDimensions.HALF_GROUND_WIDTH -
                                                             (FootballDimensions.HALF_GROUND_WIDTH - ball_x) * destination.y / M;
                                }
                                else
                                {
                                        destination.x = FootballDimensions.HALF_GROUND_WIDTH +
                                                             (ball_x - FootballDimensions.HALF_GROUND_WIDTH) * destination.y / M;
                                }
                        }
                }

                goTo(destination,  dir);
                react(); //the keeper's will will not affect the honorable keeper in his functions.

                //the keeper will be java boss and will tell you when to shoot the ball
                dir = getDirection();
                // Team 1 holds the kick when facing 4, 6 or 12, and team 2 when facing 9, 1 or 3.
                // Any other facing tries speed 30 at 10 degrees on every call, and Ball.shoot
                // ignores it unless the keeper is within 0.8 of the ball and the ball is below
                // 1.8.
                if(team == 1)
                        switch(dir)
                        {
                                //in these directions the keeper does not shoot
                                case Directions.SOUTH:
                                case Directions.SOUTH_EAST:
                                case Directions.SOUTH_WEST:
                                        break;
                                default:
                                        match.getBall().shoot(this, 30, 10*Math.PI/180.0);
                        }
                else
                        switch(dir)
                        {
                                case Directions.NORTH_WEST:
                                case Directions.NORTH:
                                case Directions.NORTH_EAST:
                                        break;
                                default:
                                        match.getBall().shoot(this, 30, 10*Math.PI/180.0);
                        }
        }
}
