/*
 * Turns a player position, the ball position and a role code into a target Location for that
 * player. configure must run first: it builds the goal, post and goal-area corner points that
 * several methods read, and fills the home and oppo arrays with zero vectors. setAction then
 * stores the ball in a field read by the ball-based methods, picks one role method by the code,
 * and clamps the outcome to the LEFT–RIGHT, UP–DOWN rectangle before fixResult copies it out.
 * Lower helpers build potential-field vectors, most of which shrink exponentially with distance
 * from a line, wall, teammate or opponent.
 */
package model.tactic;

import model.FootballDimensions;

import util.Location;

public class MarketTeamTactic extends Tactic implements FootballDimensions {

    // Constants
    private static final double PI = Math.PI;
    private static final double PI2 = 2.0 * Math.PI;
    private static final double SQRT2 = Math.sqrt(2.0);

    private static final int NUM_OF_PLAYERS = 11; // number of players in each team
    private static final double PLAYER_RADIUS = 0.3; // player's radius
    private static final double PLAYER_SIZE = 0.6;
    private static final int GOALIE = 0;

    // Static Variables
    private static final Vec2 center = new Vec2(FIELD_WIDTH / 2.0, (OPPONENTGOALLINEY + HOMEGOALLINEY) / 2);
    private String sSide = "";

    // Data Structures
    private double LEFT = FIELD_OFFSET, RIGHT = LEFT + FIELD_WIDTH;
    private double UP = HOMEGOALLINEY, DOWN = OPPONENTGOALLINEY;

    // Data Structures
    private Vec2 homegoalmid,
    homegoalleft,
    homegoalright,
    oppogoalmid,
    oppogoalleft,
    oppogoalright,
    oppogoalarealeft,
    oppogoalarearight,
    homegoalarealeft,
    homegoalarearight;

    /**
     * One slot per player index. HomeField and OpponentField read every slot, so configure has to
     * fill them before those methods run.
     */
    private Vec2[] home = new Vec2[NUM_OF_PLAYERS];
    private Vec2[] oppo = new Vec2[NUM_OF_PLAYERS];
    private long costArr[] = new long[NUM_OF_PLAYERS];
    private long defCostArr[] = new long[NUM_OF_PLAYERS];

    private Vec2 ball;
    /**
     * HomeField skips this index of home so the player is not pushed away by its own position.
     */
    private int mynum;
    private int myaction;
    private int closest2ball, closest2home, closest2pos1, closest2pos2;
    int iScoreOwn = 0, iScoreOpp = 0;

    /**
     * Role codes passed to setAction as action, each mapped there to one positioning method.
     */
    private static final int PRIMARY_ATTACKER = 1;
    private static final int SECONDARY_ATTACKER = 2;
    private static final int TERTIARY_ATTACKER = 3;
    private static final int LEFT_SUPPORTER = 4;
    private static final int RIGHT_SUPPORTER = 5;
    private static final int LEFT_MIDFIELDER = 6;
    private static final int MIDDLE_MIDFIELDER = 7;
    private static final int RIGHT_MIDFIELDER = 8;
    private static final int LEFT_DEFENDER = 9;
    private static final int RIGHT_DEFENDER = 10;

    /**
     * Option codes for FindLineSegmentField. They share values with the role codes, so setAction's
     * DEFENSE test is what sends action 2 to SecondaryAttackerField, and ATTACK equals
     * PRIMARY_ATTACKER.
     */
    private static final int ATTACK = 1;
    private static final int DEFENSE = 2;
    private static final int PASS = 3;
    private static final int SECOND = 4;
    private static final int THIRD = 5;

    // Configurer
    /////////////////////////////////////////////////////////////////////////
    // build strategy
    public void configure() {
        // configure the strategy
        oppogoalmid = new Vec2(30, OPPONENTGOALLINEY);
        // Posts sit GOALPOST_SIZE / 2 either side of x = 30, the same x as both goal midpoints.
        oppogoalleft = new Vec2(30 - GOALPOST_SIZE / 2, OPPONENTGOALLINEY);
        oppogoalright = new Vec2(30 + GOALPOST_SIZE / 2, OPPONENTGOALLINEY);

        homegoalmid = new Vec2(30, HOMEGOALLINEY);
        homegoalleft = new Vec2(30 - GOALPOST_SIZE / 2, HOMEGOALLINEY);
        homegoalright = new Vec2(30 + GOALPOST_SIZE / 2, HOMEGOALLINEY);

        // Goal-area corners are set in by PLAYER_SIZE from each side line and from each goal line:
        // home corners at HOMEGOALLINEY + 0.6, opponent corners at OPPONENTGOALLINEY − 0.6.
        oppogoalarealeft = new Vec2(FIELD_OFFSET + PLAYER_SIZE, OPPONENTGOALLINEY - PLAYER_SIZE);
        oppogoalarearight = new Vec2(FIELD_OFFSET + FIELD_WIDTH - PLAYER_SIZE, OPPONENTGOALLINEY - PLAYER_SIZE);
        homegoalarealeft = new Vec2(FIELD_OFFSET + PLAYER_SIZE, HOMEGOALLINEY + PLAYER_SIZE);
        homegoalarearight = new Vec2(FIELD_OFFSET + FIELD_WIDTH - PLAYER_SIZE, HOMEGOALLINEY + PLAYER_SIZE);

        // Every role and field method that indexes home or oppo relies on this loop having run.
        for (int i = 0; i < NUM_OF_PLAYERS; i++) {
            home[i] = new Vec2(0, 0);
            oppo[i] = new Vec2(0, 0);
        }
        iScoreOpp = iScoreOwn = 0;
    }

    ////////////////////////////////////////////////////////////////////////
    public Location setAction(Vec2 player, Vec2 ballGame, int action) {
        Location loc = new Location();

        Vec2 result;
        result = new Vec2(0, 0);

        // Pass target
        Vec2 cheapest;
        cheapest = new Vec2(0, 0);

        // Stored in a field because the ball-based methods read ball instead of taking it as a
        // parameter, so this must precede the dispatch below.
        ball = ballGame;
        myaction = action;

        // Choose the target position by action
        if (myaction == PRIMARY_ATTACKER) {
            // Using Physical Field
            result.add(BallField1(player));
            // BallField1 yields the ball's own coordinates and BallField2 adds an offset of at
            // most 10 units, so the target is a point beside the ball placed by its angle to the
            // opponent goal midpoint.
            result.add(BallField2(player, new Vec2(oppogoalmid.x, oppogoalmid.y)));

        } else if (myaction == TERTIARY_ATTACKER) {
            // Tested before PASS, which has the same value.
            result.add(TertiaryAttackerField(player));
        } else if (myaction == PASS) {
            result.add(BallField1(player));
            result.add(BallField2(player, cheapest));

        } else if (myaction == DEFENSE) {
            result.add(SecondaryAttackerField(player));

        } else if (myaction == LEFT_SUPPORTER) {
            result.add(LeftSupporterField(player));
        } else if (myaction == RIGHT_SUPPORTER) {
            result.add(RightSupporterField(player));
        } else if (myaction == LEFT_MIDFIELDER) {
            result.add(LeftMidfielderField(player));
        } else if (myaction == MIDDLE_MIDFIELDER) {
            result.add(MiddleMidfielderField(player));
        } else if (myaction == RIGHT_MIDFIELDER) {
            result.add(RightMidfielderField(player));
        } else if (myaction == LEFT_DEFENDER) {
            result.add(LeftDefenderField(player));
        } else if (myaction == RIGHT_DEFENDER) {
            result.add(RightDefenderField(player));
        }

        // Clamp to the field rectangle. An action code outside 1–10 leaves result at (0, 0), which
        // is clamped like any other point, for example to (LEFT, UP) when both are above zero.
        if (result.x < LEFT) {
            loc.x = LEFT;
        } else if (result.x > RIGHT) {
            loc.x = RIGHT;
        } else {
            loc.x = result.x;
        }

        if (result.y < UP) {
            loc.y = UP;
        } else if (result.y > DOWN) {
            loc.y = DOWN;
        } else {
            loc.y = result.y;
        }

        return fixResult(loc);
    }

    /**
     * Copies loc into a new Location. On each axis the second check decides: x becomes RIGHT when
     * above it and otherwise loc.x; y becomes DOWN when above it and otherwise loc.y.
     */
    private Location fixResult(Location loc) {
        Location result = new Location(0, 0);

        // Fix for the field of play
        if (loc.x < LEFT) {
            result.x = LEFT;
        } else {
            result.x = loc.x;
        }

        if (loc.x > RIGHT) {
            result.x = RIGHT;
        } else {
            result.x = loc.x;
        }

        if (loc.y < UP) {
            result.y = UP;
        } else {
            result.y = loc.y;
        }

        if (loc.y > DOWN) {
            result.y = DOWN;
        } else {
            result.y = loc.y;
        }

        return result;
    }

    // Normalize radian angle (0-2PI)
    private double fixAngleD(double d) {
        // Adds or subtracts 2π until the value lies in [0, 2π]; for example 3π becomes π and −3π
        // becomes −π and then π.
        do {
            if (d > Math.PI * 2) {
                d -= Math.PI * 2;
            } else if (d < 0.0) {
                d += Math.PI * 2;
            }
        } while (d < 0.0 || d > Math.PI * 2);

        return d;
    }

    // Fix degree angle (0-360 degrees)
    private double fixAngleR(double r) {
        // Same loop in degrees: 725 becomes 365 and then 5, and −30 becomes 330.
        do {
            if (r > 360.0) {
                r -= 360.0;
            } else if (r < 0.0) {
                r += 360.0;
            }
        } while (r < 0.0 || r > 360.0);

        return r;
    }

    // Check for clearance/obstruction
    private boolean clearance(Vec2 src, Vec2 dest, Vec2 target) {
        // Square of PLAYER_RADIUS, 0.09, used to take tangent lengths from src and dest to a
        // circle of that radius around target.
        double distance = PLAYER_RADIUS * PLAYER_RADIUS;
        double dd = DIST(src, dest);
        double td = DIST(src, target);
        double hyp = DIST(target, dest);

        // True when the straight src–dest distance is no longer than the two tangent lengths
        // added. Example: src (0,0), dest (2,0), target (1,1): each tangent is √(2 − 0.09) ≈
        // 1.382, sum 2.764 ≥ 2, so true; with target at (1,0) the sum is 2·√0.91 ≈ 1.908 < 2, so
        // false.
        return (dd <= Math.sqrt(Math.abs(hyp * hyp - distance)) + Math.sqrt(Math.abs(td * td - distance)));
    }

    // Vector: magnitude
    private double VECTORLEN(double x, double y) {
        return Math.sqrt(Math.pow(x, 2.0) + Math.pow(y, 2.0));
    }

    // Dist: between 2 Vec2 points
    private double DIST(Vec2 v1, Vec2 v2) {
        return VEC2LEN(v1, v2);
    }

    // Vector: magnitude of the difference
    private double VEC2LEN(Vec2 v1, Vec2 v2) {
        return Math.sqrt(Math.pow(v1.x - v2.x, 2.0) + Math.pow(v1.y - v2.y, 2.0));
    }

    // atan2 with fixed results when x is zero
    private double SafeAtan(double y, double x) {
        // With x nonzero the result is in atan2's range (−π, π]; with x zero it is π/2 or 3π/2, so
        // callers get mixed ranges that cos and sin treat alike. x and y both zero give 3π/2,
        // meaning a zero-length offset still has direction (0, −1).
        if (x != 0.0) {
            return Math.atan2(y, x);
        }
        return y > 0.0 ? Math.PI / 2 : Math.PI / 2 * 3;
    }

    // Potential Fields Techniques
    // Constraint fields: walls and within the goal area
    private Vec2 ConstraintFields(Vec2 player) {
        // Sums six segment fields with the player as the first point of each; the first call
        // assigns tmp outright and the rest are added to it.
        Vec2 tmp = new Vec2(0, 0);
        double x1, x2, x3, y1, y2, y3;

        x1 = player.x;
        x2 = homegoalarealeft.x;
        x3 = homegoalarearight.x;
        y1 = player.y;
        y2 = homegoalarealeft.y;
        y3 = homegoalarearight.y;
        tmp = FindLineSegmentField(x1, x2, x3, y1, y2, y3, PASS);

        x1 = player.x;
        x2 = oppogoalarealeft.x;
        x3 = oppogoalleft.x;
        y1 = player.y;
        y2 = oppogoalarealeft.y;
        y3 = oppogoalleft.y;

        tmp.add(FindLineSegmentField(x1, x2, x3, y1, y2, y3, PASS));

        x1 = player.x;
        x2 = oppogoalright.x;
        x3 = oppogoalarearight.x;
        y1 = player.y;
        y2 = oppogoalright.y;
        y3 = oppogoalarearight.y;

        tmp.add(FindLineSegmentField(x1, x2, x3, y1, y2, y3, PASS));

        x1 = player.x;
        x2 = oppogoalleft.x;
        x3 = oppogoalright.x;
        y1 = player.y;
        y2 = oppogoalleft.y;
        y3 = oppogoalright.y;

        // The opponent goal mouth, between the two posts, uses option 4, which flips the PASS sign
        // rules.
        tmp.add(FindLineSegmentField(x1, x2, x3, y1, y2, y3, 4));

        // left
        x1 = player.x;
        x2 = homegoalarealeft.x;
        x3 = oppogoalarealeft.x;
        y1 = player.y;
        y2 = homegoalarealeft.y;
        y3 = oppogoalarealeft.y;
        tmp.add(FindLineSegmentField(x1, x2, x3, y1, y2, y3, PASS));

        // right
        x1 = player.x;
        x2 = homegoalarearight.x;
        x3 = oppogoalarearight.x;
        y1 = player.y;
        y2 = homegoalarearight.y;
        y3 = oppogoalarearight.y;
        // The right side line uses ATTACK, so it contributes only while the player lies within the
        // segment's span, where its sign is fixed at +1.
        tmp.add(FindLineSegmentField(x1, x2, x3, y1, y2, y3, ATTACK));

        // A factor of 1 leaves the sum as it is.
        double k = 1;
        tmp.setx(tmp.x * k);
        tmp.sety(tmp.y * k);
        return tmp;
    }

    /**
     * (x1, y1) is the point being pushed; (x2, y2)–(x3, y3) is the segment. Returns a vector of
     * length |coef|·e^(−20·dist), where dist is the distance from the point to the segment.
     */
    private Vec2 FindLineSegmentField(double x1, double x2, double x3, double y1, double y2, double y3, int option) {
        Vec2 tmp = new Vec2(0, 0);

        double k1 = 20.0;
        double coef = 0;

        // d1 is the segment length, d2 and d3 the distances from the point to each endpoint.
        double d1 = VECTORLEN(x2 - x3, y2 - y3);
        double d2 = VECTORLEN(x1 - x2, y1 - y2);
        double d3 = VECTORLEN(x1 - x3, y1 - y3);

        double dist;
        double m;
        // A squared-side test for an obtuse angle at either endpoint: if one holds, the foot of
        // the perpendicular falls outside the segment and the nearer endpoint is the closest
        // point.
        if ((d1 * d1 + d2 * d2 < d3 * d3) || (d1 * d1 + d3 * d3 < d2 * d2)) {
            // Closest point is a segment endpoint
            if (d2 > d3) {
                dist = d3;
                // Angle from the nearer endpoint to the point, so a positive coef pushes directly
                // away from that endpoint.
                m = SafeAtan((y1 - y3), (x1 - x3));
            } else {
                dist = d2;
                m = SafeAtan((y1 - y2), (x1 - x2));
            }

            // At an endpoint ATTACK and DEFENSE give a zero vector, PASS pushes away and 4 pulls
            // toward it; any other option also gives zero.
            if (option == ATTACK) {
                coef = 0;
            } else if (option == DEFENSE) {
                coef = 0;
            } else if (option == PASS) {
                coef = 1;
            } else if (option == 4) {
                coef = -1;
            }

        } else {
            // Closest point lies inside the segment; perpendicular distance
            double area = (d1 + d2 + d3) / 2.0;
            area = Math.sqrt(area * (area - d1) * (area - d2) * (area - d3));
            dist = 2.0 * area / d1;

            // Arguments are (x2 − x3, y2 − y3) in swapped order, so (cos m, sin m) is (y2 − y3, x2
            // − x3) normalised; for a horizontal or vertical segment that is the segment's normal.
            // The home goal-area line has x2 < x3, so m is 3π/2, pointing toward decreasing y.
            m = SafeAtan((x2 - x3), (y2 - y3));
            boolean side;

            // Axis-aligned segments test the side by a plain coordinate compare, which also keeps
            // tan(m) out of use where m is a multiple of π/2.
            if (x2 == x3) {
                side = (x3 < x1);
            } else if (y2 == y3) {
                side = (y3 < y1);
            } else {
                side = ((y1 - y3) < Math.tan(m) * (x1 - x3));
            }

            // Inside the span ATTACK keeps the +normal and DEFENSE the −normal, while PASS and 4
            // choose the sign from side, each the opposite of the other.
            if (option == ATTACK) {
                coef = 1;
            } else if (option == DEFENSE) {
                coef = -1;
            } else if (option == PASS) {
                coef = side ? 1 : -1;
            } else if (option == 4) {
                coef = side ? -1 : 1;
            }
        }

        // Decay with k1 = 20: dist 0 gives magnitude 1, dist 0.1 about 0.135, dist 0.5 about
        // 4.5e-5.
        tmp.setx(coef * Math.cos(m) / Math.exp(k1 * dist));
        tmp.sety(coef * Math.sin(m) / Math.exp(k1 * dist));

        return tmp;
    }

    // Physical Field
    // Ball Field: Robot to ball
    private Vec2 BallField1(Vec2 player) {
        Vec2 tmp = new Vec2(0, 0);
        double dx, dy;

        dx = player.x - ball.x;
        dy = player.y - ball.y;
        double m = SafeAtan(dy, dx);

        // The direction toward the ball is scaled by 5 here, but the two setters at the end
        // replace it, so the value returned is the ball's coordinates.
        tmp.setx(-Math.cos(m));
        tmp.sety(-Math.sin(m));

        double k = 5.0;

        tmp.setx(tmp.x * k);
        tmp.sety(tmp.y * k);

        tmp.setx(ball.x);
        tmp.sety(ball.y);
        return tmp;

    }

    // Ball Field: Ball to opponent goal
    private Vec2 BallField2(Vec2 player, Vec2 target) {
        Vec2 tmp = new Vec2(0, 0);
        double dx, dy, k1, k2, k3;

        dx = player.x - ball.x;
        dy = player.y - ball.y;
        // m_br is the angle from the ball to the player and dist their separation.
        double m_br = SafeAtan(dy, dx);
        double dist = VECTORLEN(dx, dy);
        k1 = 9.0;
        k2 = 5.0;
        // Logistic weight on dist: 8 gives about 0.993, 9 gives 0.5, 10 about 0.0067, so the
        // offset fades once the player is more than about 9 units from the ball.
        k3 = 1.0 / (1 + Math.exp((dist - k1) * k2));

        dx = target.x - ball.x;
        dy = target.y - ball.y;
        double m_bg = SafeAtan(dy, dx);
        // m = m_br + (m_br − m_bg), the player's bearing turned further from the target bearing by
        // the same angle. Example: player directly behind the ball from the target gives m_br =
        // m_bg + π, so m = m_bg + 2π, which fixAngleD folds to m_bg, pointing at the target.
        double m = 2 * m_br - m_bg;
        m = fixAngleD(m);

        tmp.setx(k3 * Math.cos(m));
        tmp.sety(k3 * Math.sin(m));

        double k = 10.0;
        tmp.setx(tmp.x * k);
        // Times 10, so the offset is at most 10 units long.
        tmp.sety(tmp.y * k);
        return tmp;
    }

    // Positioning fields by role
    private Vec2 SecondaryAttackerField(Vec2 player) {
        Vec2 tmp;
        tmp = new Vec2(0, 0);
        double x, y;

        // Right half of the field is taken as ball.x above FIELD_OFFSET + FIELD_WIDTH/2; the outer
        // cut at FIELD_WIDTH·3/4 has no offset added.
        if (ball.x > FIELD_OFFSET + FIELD_WIDTH / 2.0) {
            if (ball.x > FIELD_WIDTH * 3.0 / 4.0) {
                x = FIELD_WIDTH * 3 / 4.0;
            } else {
                x = (FIELD_OFFSET + FIELD_WIDTH) - ball.x;
            }
        } else {
            if (ball.x < FIELD_OFFSET + FIELD_WIDTH / 4.0) {
                x = FIELD_OFFSET + FIELD_WIDTH / 4.0;
            } else {
                x = (FIELD_OFFSET + FIELD_WIDTH) - ball.x;
            }
        }

        // Sits 5 units from the ball toward the midline on y: below the ball when it is beyond the
        // midline, above it otherwise.
        if (ball.y > HOMEGOALLINEY + FIELD_HEIGHT / 2.0) {
            y = ball.y - 5;
        } else {
            y = ball.y + 5;
        }

        tmp.setx(x);
        tmp.sety(y);

        return tmp;
    }

    private Vec2 TertiaryAttackerField(Vec2 player) {
        Vec2 tmp;
        tmp = new Vec2(0, 0);
        double x, y;

        if (ball.x > FIELD_OFFSET + FIELD_WIDTH / 2.0) {
            if (ball.x > FIELD_WIDTH * 3.0 / 4.0) {
                x = FIELD_WIDTH / 6.0;
            } else {
                // Mirrors the ball's distance from centre to the other side, shrunk by 1.5.
                // Example with FIELD_OFFSET 0 and FIELD_WIDTH 60: ball.x 40 gives 30 − 10/1.5 ≈
                // 23.33.
                x = (FIELD_OFFSET + FIELD_WIDTH / 2.0) - Math.abs(ball.x - (FIELD_OFFSET + FIELD_WIDTH / 2.0)) / 1.5;
            }
        } else {
            if (ball.x < FIELD_OFFSET + FIELD_WIDTH / 4.0) {
                x = FIELD_WIDTH * 2.0 / 3.0;
            } else {
                // Example with FIELD_OFFSET 0 and FIELD_WIDTH 60: ball.x 20 gives 30 + 10/1.5 ≈
                // 36.67.
                x = (FIELD_OFFSET + FIELD_WIDTH / 2.0) + ((FIELD_OFFSET + FIELD_WIDTH / 2.0) - ball.x) / 1.5;
            }
        }

        // Same midline rule as the secondary attacker, but 10 units from the ball.
        if (ball.y > HOMEGOALLINEY + FIELD_HEIGHT / 2.0) {
            y = ball.y - 10;
        } else {
            y = ball.y + 10;
        }

        tmp.setx(x);
        tmp.sety(y);

        return tmp;
    }

    private Vec2 LeftSupporterField(Vec2 player) {
        Vec2 tmp;
        tmp = new Vec2(0, 0);
        double x, y;

        if (ball.x > FIELD_OFFSET + FIELD_WIDTH / 2.0) {
            if (ball.x > FIELD_WIDTH * 3.0 / 4.0) {
                x = FIELD_WIDTH / 4.0;
            } else {
                x = (FIELD_OFFSET + FIELD_WIDTH) - ball.x;
            }
        } else {
            if (ball.x < FIELD_OFFSET + FIELD_WIDTH / 4.0) {
                x = FIELD_WIDTH / 4.0;
            } else {
                x = (FIELD_OFFSET + FIELD_WIDTH) - ball.x;
            }
        }

        // 20 units from the ball toward the midline on y.
        if (ball.y > HOMEGOALLINEY + FIELD_HEIGHT / 2.0) {
            y = ball.y - 20;
        } else {
            y = ball.y + 20;
        }

        tmp.setx(x);
        tmp.sety(y);

        return tmp;
    }

    private Vec2 RightSupporterField(Vec2 player) {
        Vec2 tmp;
        tmp = new Vec2(0, 0);
        double x, y;

        x = (FIELD_OFFSET + FIELD_WIDTH / 2.0) + Math.abs((FIELD_OFFSET + FIELD_WIDTH / 2.0) - ball.x);

        // The four branches set x on every path: a fixed FIELD_WIDTH·3/4 near either wing,
        // FIELD_OFFSET + FIELD_WIDTH − ball.x between.
        if (ball.x > FIELD_OFFSET + FIELD_WIDTH / 2.0) {
            if (ball.x > FIELD_WIDTH * 3.0 / 4.0) {
                x = FIELD_WIDTH * 3.0 / 4.0;
            } else {
                x = (FIELD_OFFSET + FIELD_WIDTH) - ball.x;
            }
        } else {
            if (ball.x < FIELD_OFFSET + FIELD_WIDTH / 4.0) {
                x = FIELD_WIDTH * 3.0 / 4.0;
            } else {
                x = (FIELD_OFFSET + FIELD_WIDTH) - ball.x;
            }
        }

        if (ball.y > HOMEGOALLINEY + FIELD_HEIGHT / 2.0) {
            y = ball.y - 20;
        } else {
            y = ball.y + 20;
        }

        tmp.setx(x);
        tmp.sety(y);

        return tmp;
    }

    private Vec2 LeftMidfielderField(Vec2 player) {
        Vec2 tmp;
        tmp = new Vec2(0, 0);
        double x, y;

        if (ball.x > FIELD_OFFSET + FIELD_WIDTH / 2.0) {
            if (ball.x > FIELD_WIDTH * 3.0 / 4.0) {
                x = FIELD_WIDTH / 3;
            } else {
                // Example with FIELD_OFFSET 0 and FIELD_WIDTH 60: ball.x 40 gives 30 − 8 = 22.
                x = (FIELD_OFFSET + FIELD_WIDTH / 2.0) - ball.x / 5;
            }
        } else {
            if (ball.x < FIELD_OFFSET + FIELD_WIDTH / 4.0) {
                x = FIELD_WIDTH / 3;
            } else {
                x = (FIELD_OFFSET + FIELD_WIDTH / 2.0) - (FIELD_OFFSET + FIELD_WIDTH - ball.x) / 5;
            }
        }

        // y = mid − K·|mid − ball.y| / (FIELD_HEIGHT/2), with mid the field's middle line, K 25
        // beyond it and 35 on the home side. y never exceeds mid: ball on mid gives mid, ball a
        // quarter of the height beyond it gives mid − 12.5.
        if (ball.y > HOMEGOALLINEY + FIELD_HEIGHT / 2.0) {
            y = (HOMEGOALLINEY + (FIELD_HEIGHT / 2)) - 25 * Math.abs((HOMEGOALLINEY + (FIELD_HEIGHT / 2)) - ball.y)
                    / (FIELD_HEIGHT / 2);
        } else {
            y = (HOMEGOALLINEY + (FIELD_HEIGHT / 2)) - 35 * Math.abs((HOMEGOALLINEY + (FIELD_HEIGHT / 2)) - ball.y)
                    / (FIELD_HEIGHT / 2);
        }

        tmp.setx(x);
        tmp.sety(y);

        return tmp;
    }

    private Vec2 MiddleMidfielderField(Vec2 player) {
        Vec2 tmp;
        tmp = new Vec2(0, 0);
        double x, y;

        // x is always the centre line; y follows the same rule as LeftMidfielderField.
        x = FIELD_OFFSET + FIELD_WIDTH / 2.0;

        if (ball.y > HOMEGOALLINEY + FIELD_HEIGHT / 2.0) { // ball in the opponent half
            y = (HOMEGOALLINEY + (FIELD_HEIGHT / 2)) - 25 * Math.abs((HOMEGOALLINEY + (FIELD_HEIGHT / 2)) - ball.y)
                    / (FIELD_HEIGHT / 2);
        } else { // ball in the own half
            y = (HOMEGOALLINEY + (FIELD_HEIGHT / 2)) - 35 * Math.abs((HOMEGOALLINEY + (FIELD_HEIGHT / 2)) - ball.y)
                    / (FIELD_HEIGHT / 2);
        }

        tmp.setx(x);
        tmp.sety(y);

        return tmp;
    }

    private Vec2 RightMidfielderField(Vec2 player) {
        Vec2 tmp;
        tmp = new Vec2(0, 0);
        double x, y;

        x = (FIELD_OFFSET + FIELD_WIDTH / 2.0) + Math.abs((FIELD_OFFSET + FIELD_WIDTH / 2.0) - ball.x) * 1.5;

        // The four branches set x on every path: a fixed FIELD_WIDTH·2/3 near either wing, the
        // centre plus a fifth of a ball-based distance between.
        if (ball.x > FIELD_OFFSET + FIELD_WIDTH / 2.0) {
            if (ball.x > FIELD_WIDTH * 3.0 / 4.0) {
                x = FIELD_WIDTH * 2 / 3;
            } else {
                x = (FIELD_OFFSET + FIELD_WIDTH / 2.0) + ball.x / 5;
            }
        } else {
            if (ball.x < FIELD_OFFSET + FIELD_WIDTH / 4.0) {
                x = FIELD_WIDTH * 2 / 3;
            } else {
                x = (FIELD_OFFSET + FIELD_WIDTH / 2.0) + (FIELD_OFFSET + FIELD_WIDTH - ball.x) / 5;
            }
        }

        if (ball.y > HOMEGOALLINEY + FIELD_HEIGHT / 2.0) {
            y = (HOMEGOALLINEY + (FIELD_HEIGHT / 2)) - 25 * Math.abs((HOMEGOALLINEY + (FIELD_HEIGHT / 2)) - ball.y)
                    / (FIELD_HEIGHT / 2);
        } else {
            y = (HOMEGOALLINEY + (FIELD_HEIGHT / 2)) - 35 * Math.abs((HOMEGOALLINEY + (FIELD_HEIGHT / 2)) - ball.y)
                    / (FIELD_HEIGHT / 2);
        }

        tmp.setx(x);
        tmp.sety(y);

        return tmp;
    }

    private Vec2 LeftDefenderField(Vec2 player) {
        Vec2 tmp;
        tmp = new Vec2(0, 0);
        double x, y;

        // Same form as the midfielders' y, with deeper drops: up to 35 below mid when the ball is
        // beyond it and 40 on the home side.
        if (ball.y > HOMEGOALLINEY + FIELD_HEIGHT / 2.0) {
            y = (HOMEGOALLINEY + (FIELD_HEIGHT / 2)) - 35 * Math.abs((HOMEGOALLINEY + (FIELD_HEIGHT / 2)) - ball.y)
                    / (FIELD_HEIGHT / 2);
        } else {
            y = (HOMEGOALLINEY + (FIELD_HEIGHT / 2)) - 40 * Math.abs((HOMEGOALLINEY + (FIELD_HEIGHT / 2)) - ball.y)
                    / (FIELD_HEIGHT / 2);
        }

        if (ball.x > FIELD_OFFSET + FIELD_WIDTH / 2.0) {
            if (ball.x > FIELD_WIDTH * 3.0 / 4.0) {
                x = FIELD_WIDTH / 6;
            } else {
                // Stays left of centre by 0.7 of the ball's distance from it. Example with
                // FIELD_OFFSET 0 and FIELD_WIDTH 60: ball.x 40 gives 30 − 7 = 23.
                x = (FIELD_OFFSET + FIELD_WIDTH / 2.0) - Math.abs((FIELD_OFFSET + FIELD_WIDTH / 2.0) - ball.x) * 0.7;
            }
        } else {
            if (ball.x < FIELD_OFFSET + FIELD_WIDTH / 4.0) {
                x = FIELD_WIDTH / 6;
            } else {
                x = (FIELD_OFFSET + FIELD_WIDTH / 2.0) - ball.x * 0.7;
            }
        }

        tmp.setx(x);
        tmp.sety(y);

        return tmp;
    }

    private Vec2 RightDefenderField(Vec2 player) {
        Vec2 tmp;
        tmp = new Vec2(0, 0);
        double x, y;

        if (ball.y > HOMEGOALLINEY + FIELD_HEIGHT / 2.0) {
            y = (HOMEGOALLINEY + (FIELD_HEIGHT / 2)) - 35 * Math.abs((HOMEGOALLINEY + (FIELD_HEIGHT / 2)) - ball.y)
                    / (FIELD_HEIGHT / 2);
        } else {
            y = (HOMEGOALLINEY + (FIELD_HEIGHT / 2)) - 40 * Math.abs((HOMEGOALLINEY + (FIELD_HEIGHT / 2)) - ball.y)
                    / (FIELD_HEIGHT / 2);
        }

        // Right-hand counterpart: centre plus 0.7 of an offset, or FIELD_WIDTH·5/6 near either
        // wing.
        if (ball.x > FIELD_OFFSET + FIELD_WIDTH / 2.0) {
            if (ball.x > FIELD_WIDTH * 3.0 / 4.0) {
                x = FIELD_WIDTH * 5 / 6;
            } else {
                x = (FIELD_OFFSET + FIELD_WIDTH / 2.0) + Math.abs((FIELD_OFFSET + FIELD_WIDTH / 2.0) - ball.x) * 0.7;
            }
        } else {
            if (ball.x < FIELD_OFFSET + FIELD_WIDTH / 4.0) {
                x = FIELD_WIDTH * 5 / 6;
            } else {
                x = (FIELD_OFFSET + FIELD_WIDTH / 2.0) + ball.x * 0.7;
            }
        }

        tmp.setx(x);
        tmp.sety(y);

        return tmp;
    }


    // Field
    // Opponent Field: player+goalie
    private Vec2 OpponentField(Vec2 player, Vec2[] oppo) {
        Vec2 tmp;
        tmp = new Vec2(0, 0);
        double k1 = 100.0;
        tmp.x = tmp.y = 0.0;

        // Contact distance PLAYER_SIZE·√2 ≈ 0.849; closer opponents push with full weight 1.
        double rs = PLAYER_SIZE * SQRT2;
        for (int i = 0; i < NUM_OF_PLAYERS; i++) {
            double dx = player.x - oppo[i].x;
            double dy = player.y - oppo[i].y;
            double dist = VECTORLEN(dx, dy);
            double m = SafeAtan(dy, dx);

            // Adds a unit vector from each opponent toward the player, weighted e^(−100·(dist −
            // rs)): at 0.1 beyond contact the weight is about 4.5e-5.
            tmp.x += Math.cos(m) / Math.exp(k1 * (dist < rs ? 0 : (dist - rs)));
            tmp.y += Math.sin(m) / Math.exp(k1 * (dist < rs ? 0 : (dist - rs)));
        }

        double k = 5.0;
        tmp.setx(tmp.x * k);
        tmp.sety(tmp.y * k);
        return tmp;
    }

    // Home Field: teammates
    private Vec2 HomeField(Vec2 player, Vec2[] home) {
        Vec2 tmp;
        tmp = new Vec2(0, 0);
        double k1 = 100.0;
        // Contact distance for teammates is 0.6, two radii.
        double rs = PLAYER_RADIUS * 2.0; // for avoiding blocking teammates

        for (int i = 0; i < NUM_OF_PLAYERS; i++) {
            if (i == mynum) {
                continue;
            }

            double dx = player.x - home[i].x;
            double dy = player.y - home[i].y;
            double dist = VECTORLEN(dx, dy);
            double m = SafeAtan(dy, dx);

            // The goalie is index 0 and k1 is never set back, so once it is processed every later
            // teammate is also weighed with 20; when mynum is 0 the goalie is skipped and 100
            // applies to all.
            if (i == GOALIE) {
                // teammate goalie
                k1 = 20.0;
            }

            tmp.setx(tmp.x + Math.cos(m) / Math.exp(k1 * (dist < rs ? 0 : (dist - rs))));
            tmp.sety(tmp.y + Math.sin(m) / Math.exp(k1 * (dist < rs ? 0 : (dist - rs))));
        }

        double k = 5.0;
        tmp.setx(tmp.x * k);
        tmp.sety(tmp.y * k);
        return tmp;
    }

    // Wall Field: Walls
    private Vec2 WallField(Vec2 player) {
        Vec2 tmp;
        tmp = new Vec2(0, 0);
        double d1, d2, d3, d4;
        double k1 = 20.0;
        // Gap terms to each boundary, less PLAYER_RADIUS; a negative gap counts as contact, weight
        // 1.
        d1 = (player.x + FIELD_WIDTH / 2.0 + PLAYER_RADIUS);
        d2 = (-player.x - PLAYER_RADIUS);
        d3 = (player.y - FIELD_HEIGHT / 2.0 - PLAYER_RADIUS);
        d4 = (player.y - PLAYER_RADIUS);

        tmp.setx(1.0 / Math.exp(k1 * (d1 < 0 ? 0 : d1)));

        // Reads homegoalleft and homegoalright from configure; this branch sets x on both paths,
        // so the value assigned just above never reaches the result.
        if (player.y > homegoalleft.y && player.y < homegoalright.y) {
            tmp.setx(1.0 / Math.exp(k1 * (d2 < 0 ? 0 : d2)));
        } else {
            tmp.setx(0);
        }

        // y is e^(−20·max(0, d3)) minus e^(−20·max(0, d4)); example: player.y = PLAYER_RADIUS +
        // 0.1 makes the second term about 0.135.
        tmp.sety(1.0 / Math.exp(k1 * (d3 < 0 ? 0 : d3)));
        tmp.sety(tmp.y - 1.0 / Math.exp(k1 * (d4 < 0 ? 0 : d4)));

        double k = 10.0;
        tmp.setx(tmp.x * k);
        tmp.sety(tmp.y * k);
        return tmp;
    }

    // GOALKEEPER TEAMMATE
    // Goalie Field
    private Vec2 GoalieField(Vec2 player) {
        Vec2 tmp = new Vec2(0, 0);

        // Near-goal case: ball within three radii of LEFT on x and |ball.y| under 2.4.
        if ((ball.x - LEFT) < PLAYER_RADIUS * 3 && Math.abs((ball.y)) < 2.4) {
            // ball near goal
            tmp.add(BallField1(player));
            // Target passed to BallField2 is (LEFT − 2·ball.x, 2·center.y).
            tmp.add(BallField2(player, new Vec2((LEFT - 2 * ball.x), 2 * center.y)));
        } else {

            double dx = ball.x - LEFT;
            double dy = ball.y - homegoalarealeft.y;
            double ball2lpost = VECTORLEN(dx, dy);
            dx = ball.x - LEFT;
            dy = ball.y - homegoalarearight.y;
            double ball2rpost = VECTORLEN(dx, dy);
            // Both corner points share one y, so the two distances are equal and the share is 0.5,
            // making aimpoint 4.26 + HOMEGOALLINEY − 0.6. If the ball sits on that corner point
            // both distances are 0 and the result is NaN.
            double aimpoint = ball2rpost * 8.52 / (ball2lpost + ball2rpost) + homegoalright.y
                    - PLAYER_SIZE;

            tmp.setx(player.x - PLAYER_RADIUS);
            tmp.sety(aimpoint - player.y);
        }

        // Applies to either branch, including the ball coordinates added in the near-goal case.
        double k = 10.0;
        tmp.setx(tmp.x * k);
        tmp.sety(tmp.y * k);

        return tmp;
    }

}
