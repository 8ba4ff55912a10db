/*
 * Checks the match rules and the model helpers without a window: line calls made by MSDefault,
 * area numbers and mirrored tactic positions, market-tactic roles, AI positioning, goalkeepers,
 * the control pad, movement and direction maths, and ball after-touch. lineCall builds a fresh
 * match for each case and steps MSDefault twice, once with the ball inside and once after moving
 * it. It returns only the first event fired, so each assertion sees one rule decision on its own.
 */
package model;

import static org.junit.Assert.*;

import audio.SoundPlayer;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

import main.MatchWindow;

import model.event.MatchEvent;
import model.matchswitch.MSCornerKick;
import model.matchswitch.MSDefault;
import model.matchswitch.MSTeamIntroduction;
import model.tactic.MarketTeamTactic;
import model.tactic.Tactic;
import model.tactic.Tactic352_433;
import model.tactic.Vec2;

import org.junit.Test;

import util.Directions;
import util.Location;

public class RulesTest {

    /** What MSDefault makes of the ball going from `from` to `to` (at `height`) after `kicker` touched it. */
    private static MatchEvent lineCall(int kickerTeam, double[] from, double[] to, double height) {
        Match match = MatchWindow.newMatch();
        // Forcing STATE_GAME makes MSDefault judge open play.
        match.setState(Match.STATE_GAME);
        List<MatchEvent> events = new ArrayList<>();
        match.addMatchListener(events::add);
        Ball ball = match.getBall();
        // The last toucher's team decides whether the line call favours the attackers or the
        // defenders.
        ball.setKicker(match.getTeam(kickerTeam).getPlayerWithNumber(9));
        MSDefault play = new MSDefault();
        ball.setLocation(new Location(from[0], from[1]));
        // The first step records where the ball was while it was still inside the pitch.
        play.matchSwitch(match);
        // The third field of the state string carries the height; the other fields are zeroed.
        ball.update(to[0] + "/" + to[1] + "/" + height + "/0/0/0");
        play.matchSwitch(match);
        // Returns null when neither step fired anything.
        return events.isEmpty() ? null : events.get(0);
    }

    /**
     * The id is an Integer, so a goal, which has no parameters, can be checked against null.
     */
    private static void assertCall(int state, Integer id, MatchEvent e) {
        assertEquals(state, e.getEventCode());
        assertEquals(id, e.getParameters());
    }

    @Test
    public void ballOverAGoalLineBetweenThePostsAndLowIsAGoalForTheAttackers() {
        Match match = MatchWindow.newMatch();
        match.setState(Match.STATE_GAME);
        Ball ball = match.getBall();
        // Team 2 crosses y = 90 at x = 32.5, which is a goal for team 2.
        ball.setKicker(match.getTeam(2).getPlayerWithNumber(7));
        MSDefault play = new MSDefault();
        ball.setLocation(new Location(32.5, 89));
        play.matchSwitch(match);
        ball.setLocation(new Location(32.5, 91));
        play.matchSwitch(match);
        assertEquals(Match.STATE_GOAL, match.getState());
        assertEquals(0, match.getScore(1));
        assertEquals(1, match.getScore(2));
        // Team 1's list is empty and team 2's list ends with B7.
        assertTrue(match.getStats().startsWith("[]  [0 : "));
        assertTrue(match.getStats().endsWith(" B7\n]  "));

        // Only a ball between the posts and under the bar scores: x 28 at height 2 is a goal,
        // height 2.5 is over, and x 26 is wide.
        assertCall(Match.STATE_GOAL, null, lineCall(1, new double[] {28, 1}, new double[] {28, -1}, 2));
        assertCall(Match.STATE_GOALKICK, 1, lineCall(1, new double[] {30, 1}, new double[] {30, -1}, 2.5));
        assertCall(Match.STATE_GOALKICK, 0, lineCall(1, new double[] {26, 1}, new double[] {26, -1}, 0));
    }

    @Test
    public void ballOverAGoalLineGivesAGoalKickOffTheAttackersAndACornerOffTheDefenders() {
        // The ids name the corners: at the y = 0 end, low x is 0 and high x is 1; at the y = 90
        // end, low x is 2 and high x is 3. A goal kick goes out when the attackers touched the
        // ball last, and a corner when the defenders did.
        assertCall(Match.STATE_GOALKICK, 0, lineCall(1, new double[] {10, 1}, new double[] {10, -1}, 0));
        assertCall(Match.STATE_GOALKICK, 3, lineCall(2, new double[] {50, 89}, new double[] {50, 91}, 0));
        assertCall(Match.STATE_CORNER, 1, lineCall(2, new double[] {50, 1}, new double[] {50, -1}, 0));
        assertCall(Match.STATE_CORNER, 0, lineCall(2, new double[] {10, 1}, new double[] {10, -1}, 0));
        assertCall(Match.STATE_CORNER, 2, lineCall(1, new double[] {10, 89}, new double[] {10, 91}, 0));
        assertCall(Match.STATE_CORNER, 3, lineCall(1, new double[] {50, 89}, new double[] {50, 91}, 0));
    }

    @Test
    public void ballOverASideLineIsAThrowInOnThatSideAndInsideTheFieldNothing() {
        // Crossing x = 0 gives throw-in 0 and crossing x = 60 gives throw-in 1; a move that stays
        // inside the 60 × 90 pitch fires nothing.
        assertCall(Match.STATE_THROWIN, 0, lineCall(1, new double[] {1, 40}, new double[] {-1, 40}, 0));
        assertCall(Match.STATE_THROWIN, 1, lineCall(2, new double[] {59, 40}, new double[] {61, 40}, 0));
        assertNull(lineCall(1, new double[] {59, 89}, new double[] {59.5, 89.5}, 0));
    }

    @Test
    public void areaNumbersCountColumnsFromTheHighXSideAndFlipForDirectionOne() {
        Team down = new Team("down");
        down.setDirection(4);
        Team up = new Team("up");
        up.setDirection(1);
        // For the down team (direction 4), (45, 50) lies in area 2, and the up team gets the
        // mirrored number 11 − 2 = 9.
        assertEquals(2, Tactic.getAreaNumber(new Location(45, 50), down));
        assertEquals(9, Tactic.getAreaNumber(new Location(45, 50), up));
        assertEquals(11, Tactic.getAreaNumber(new Location(0, 90), down));
        // Points off the pitch still get an area, such as 0 for (60, −2) and 8 for (−2, 0).
        assertEquals(0, Tactic.getAreaNumber(new Location(60, -2), down));
        assertEquals(8, Tactic.getAreaNumber(new Location(-2, 0), down));
    }

    @Test
    public void tacticPositionsAreMirroredToTheSideTheTeamPlaysOn() {
        Tactic tactic = new Tactic352_433(0);
        Team down = new Team("down");
        down.setDirection(4);
        Team up = new Team("up");
        up.setDirection(1);
        Location ball = new Location(45, 50);
        // The ball at (45, 50) is area 2 for the down team, and that team's player 6 gets the
        // stored spot with x mirrored to 60 − x.
        Location stored = tactic.getWhereShouldPlayerGo(6, 2, 0);
        Location downGoes = tactic.whereShouldPlayerGo(new Player(6, down), ball);
        assertEquals(60 - stored.x, downGoes.x, 1e-9);
        assertEquals(stored.y, downGoes.y, 1e-9);
        stored = tactic.getWhereShouldPlayerGo(6, 9, 0);
        // For the up team the same ball is area 9, and the stored spot is used with y mirrored to
        // 90 − y.
        Location upGoes = tactic.whereShouldPlayerGo(new Player(6, up), ball);
        assertEquals(stored.x, upGoes.x, 1e-9);
        assertEquals(90 - stored.y, upGoes.y, 1e-9);
    }

    @Test
    public void marketTacticRolesPlaceThePlayerAndClampToTheField() {
        MarketTeamTactic tactic = new MarketTeamTactic();
        tactic.configure();
        // The player's own position (5, 5) is the same in every case, so the role number and the
        // ball position decide where he goes.
        Vec2 far = new Vec2(5, 5);
        // Role 1 goes straight to the ball.
        Location chase = tactic.setAction(far, new Vec2(40, 60), 1);
        assertEquals(40, chase.x, 0.01);
        assertEquals(60, chase.y, 0.01);
        // Roles 7, 9 and 3 take the spots the test fixes; for example role 7 gets x = 30 and y =
        // 45 − 25·15/45 ≈ 36.67.
        Location middle = tactic.setAction(far, new Vec2(40, 60), 7);
        assertEquals(30, middle.x, 1e-9);
        assertEquals(45 - 25 * 15 / 45.0, middle.y, 1e-9);
        Location leftBack = tactic.setAction(far, new Vec2(40, 60), 9);
        assertEquals(23, leftBack.x, 1e-9);
        assertEquals(45 - 35 * 15 / 45.0, leftBack.y, 1e-9);
        Location third = tactic.setAction(far, new Vec2(40, 60), 3);
        assertEquals(30 - 10 / 1.5, third.x, 1e-9);
        assertEquals(50, third.y, 1e-9);
        // With the ball at (10, 20), role 4 takes (15, 40), 5 m further along x and 20 m further
        // along y.
        Location supporter = tactic.setAction(far, new Vec2(10, 20), 4);
        assertEquals(15, supporter.x, 1e-9);
        assertEquals(40, supporter.y, 1e-9);

        // Ball positions off the pitch are clamped, so (−2, 92) gives (0, 90) and (62, −2) gives
        // (60, 0).
        Location out = tactic.setAction(far, new Vec2(-2, 92), 1);
        assertEquals(0, out.x, 0);
        assertEquals(90, out.y, 0);
        out = tactic.setAction(far, new Vec2(62, -2), 1);
        assertEquals(60, out.x, 0);
        assertEquals(0, out.y, 0);
    }

    @Test
    public void opponentsTakeTheirRolesFromTheirDistanceToTheBall() throws Exception {
        Match match = MatchWindow.newMatch();
        match.setState(Match.STATE_GAME);
        Player[] opp = match.getTeam(2).getPlayers();
        // Opponents 1 to 10 stand along y = 10 at x = 3, 6, …, 30, and the ball is at (3, 30),
        // straight in front of opponent 1.
        for (int i = 1; i < 11; i++) {
            opp[i].setLocation(new Location(3 * i, 10));
        }
        match.getBall().setLocation(new Location(3, 30));
        new MSDefault().matchSwitch(match);
        // Opponent 1, the closest, turns to direction 4 and then runs straight along x = 3 toward
        // larger y.
        assertEquals(4, opp[1].getDirection());
        Thread.sleep(300);
        assertEquals(3, opp[1].getX(), 1e-9);
        assertTrue(opp[1].getY() > 11);
        // The two farthest opponents face south-west and south-east, so they do not just head for
        // the ball.
        assertEquals(Directions.SOUTH_WEST, opp[9].getDirection());
        assertEquals(Directions.SOUTH_EAST, opp[10].getDirection());
    }

    private static Match goalkeeperMatch(double ballX, double ballY) {
        Match match = MatchWindow.newMatch();
        match.getBall().setLocation(new Location(ballX, ballY));
        return match;
    }

    @Test
    public void goalkeepersHoldTheLineBetweenGoalAndBallAndClearItWhenClose() {
        Match match = goalkeeperMatch(10, 30);
        GoalKeeper keeper2 = (GoalKeeper) match.getTeam(2).getPlayers()[0];
        // y = 30·5.5/45 ≈ 3.67, and x = 30 − 20·3.67/30 ≈ 27.56 puts keeper 2 on the line the test
        // sets between his goal and the ball at (10, 30).
        double y = 30 * 5.5 / 45;
        keeper2.setLocation(new Location(30 - 20 * y / 30, y));
        keeper2.react(match, 2);
        assertEquals(0.0, keeper2.getSpeed(), 0);
        // On that spot he stays still facing direction 4, and from (30, 0) he turns to direction
        // 12.
        assertEquals(4, keeper2.getDirection());
        keeper2.setLocation(new Location(30, 0));
        keeper2.react(match, 2);
        assertEquals(12, keeper2.getDirection());

        match = goalkeeperMatch(50, 60);
        GoalKeeper keeper1 = (GoalKeeper) match.getTeam(1).getPlayers()[0];
        // Keeper 1 gets the mirrored spot near y = 90, about (32.44, 86.33), for the ball at (50,
        // 60), and he stays still facing direction 1.
        keeper1.setLocation(new Location(30 + 20 * 3.6666666666666665 / 30, 90 - 3.6666666666666665));
        keeper1.react(match, 1);
        assertEquals(0.0, keeper1.getSpeed(), 0);
        assertEquals(1, keeper1.getDirection());

        match = goalkeeperMatch(40, 85);
        keeper1 = (GoalKeeper) match.getTeam(1).getPlayers()[0];
        // With the ball at his feet, keeper 1 becomes the kicker and clears it.
        keeper1.setLocation(new Location(40, 85));
        keeper1.react(match, 1);
        assertSame(keeper1, match.getBall().getKicker());
    }

    @Test
    public void closerPlayerSkipsTheGoalkeeperAndStoppedOutPlayersAndKeepsTheLowerShirtOnATie() {
        Team team = new Team("t");
        team.createDefaultTeam("t", MatchWindow.PLAYERS1, false);
        Player[] players = team.getPlayers();
        // Players 0, 3 and 5 stand at distance 0, 1 and 1 from the point. The keeper, player 0, is
        // skipped, and of the tied pair the lower index, 3, wins.
        players[0].setLocation(new Location(30, 45));
        players[3].setLocation(new Location(31, 45));
        players[5].setLocation(new Location(29, 45));
        assertSame(players[3], team.getCloserPlayer(new Location(30, 45)));
        // A speed of −1 takes player 3 out of the search, and a team with no players returns null.
        players[3].setSpeed(-1);
        assertSame(players[5], team.getCloserPlayer(new Location(30, 45)));
        assertNull(new Team("empty").getCloserPlayer(new Location(0, 0)));
    }

    @Test
    public void padCombinesDirectionBitsAndTimesTheFireButton() throws Exception {
        Pad pad = new Pad();
        // Direction bits combine, so north and east give north-east. Setting east twice changes
        // nothing, and clearing north leaves east.
        pad.set(Directions.NORTH);
        pad.set(Directions.EAST);
        pad.set(Directions.EAST);
        assertEquals(Directions.NORTH_EAST, pad.getDirection());
        pad.unset(Directions.NORTH);
        assertEquals(Directions.EAST, pad.getDirection());
        // The second setFire while fire is already held does not restart the timer; otherwise the
        // measured duration would be near 0 instead of at least 60 ms.
        pad.setFire();
        Thread.sleep(60);
        pad.setFire();
        assertTrue(pad.isFirePressed());
        pad.unsetFire();
        assertFalse(pad.isFirePressed());
        assertTrue(pad.getFireDuration() >= 60);
        pad.reinitialize();
        assertEquals(0, pad.getDirection());
        assertEquals(0, pad.getFireDuration());
        // reinitialize while fire is held clears the press, so the later unsetFire leaves a
        // duration of 0.
        pad.setFire();
        pad.reinitialize();
        pad.unsetFire();
        assertFalse(pad.isFirePressed());
        assertEquals(0, pad.getFireDuration());
    }

    @Test
    public void aRunningPlayerTouchesTheBallWhereHeIsNow() throws Exception {
        // After 300 ms of running south the player has left (30, 40); he can touch a ball where he
        // is now but not one at his starting point.
        Player p = new Player(9, new Team("t"));
        p.setLocation(new Location(30, 40));
        p.setDirection(Directions.SOUTH);
        p.runs();
        Thread.sleep(300);
        Ball ball = new Ball();
        ball.setLocation(p.getLocation());
        assertTrue(p.canTouch(ball));
        ball.setLocation(new Location(30, 40));
        assertFalse(p.canTouch(ball));
    }

    @Test
    public void theTeamsWalkOutToTheIntroSoundHandedOnOnce() throws Exception {
        Match match = MatchWindow.newMatch();
        MSTeamIntroduction intro = new MSTeamIntroduction();
        // Only the first intro step hands the sound on; later steps leave the cleared stream null.
        SoundPlayer.audioStream = null;
        intro.matchSwitch(match);
        Thread.sleep(300);
        assertNotNull(SoundPlayer.audioStream);
        SoundPlayer.audioStream = null;
        intro.matchSwitch(match);
        intro.matchSwitch(match);
        Thread.sleep(300);
        assertNull(SoundPlayer.audioStream);
    }

    @Test
    public void aFarCornerKickWaitsForTeamTwosTakerToReachTheBall() throws Exception {
        Match match = MatchWindow.newMatch();
        Player taker = match.getTeam(2).getPlayerWithNumber(9);
        taker.setLocation(new Location(2, 88));
        match.getBall().setLocation(new Location(0.7, 89.3));
        // The ball sits in the corner at (0.7, 89.3), and team 2's player 9 starts about 1.3 m
        // away.
        MSCornerKick kick = new MSCornerKick(2, 0, 10, 0, 0);
        // Steps at most 40 times, 100 ms apart (about 4 s), stopping early once play has resumed;
        // the taker must then be the kicker.
        for (int i = 0; i < 40 && match.getState() != Match.STATE_GAME; i++) {
            kick.matchSwitch(match);
            Thread.sleep(100);
        }
        assertEquals(Match.STATE_GAME, match.getState());
        assertSame(taker, match.getBall().getKicker());
    }

    @Test
    public void translateMovesOneAxisAndStopsAtZero() {
        Location l = new Location(1, 3);
        // Forward lowers y and left lowers x, and both stop at 0: 3 − 5 gives 0 and 1 − 2 gives 0.
        l.translate(Directions.FORWARD, 5);
        assertEquals(0, l.y, 0);
        l.translate(Directions.LEFT, 2);
        assertEquals(0, l.x, 0);
        // Right and backward are not capped at the pitch size, so they reach 70 and 100.
        l.translate(Directions.RIGHT, 70);
        l.translate(Directions.BACKWARD, 100);
        assertEquals("x=70.0 y=100.0", l.toString());
        // A diagonal direction leaves the location unchanged.
        l.translate(Directions.FORWARD_RIGHT, 5);
        assertEquals("x=70.0 y=100.0", l.toString());
        // equals and hashCode agree, so list and hash-set lookups find an equal location.
        assertTrue(Arrays.asList(new Location(70, 100)).contains(l));
        assertTrue(new HashSet<>(Arrays.asList(new Location(70, 100))).contains(l));
        assertFalse(Arrays.asList(new Location(70, 99)).contains(l));
    }

    @Test
    public void directionsGiveScreenAnglesAndInvertCounterClockwise() {
        // Angles follow screen axes with y pointing down, so north is −π/2 and south is π/2.
        assertEquals(-Math.PI / 2, Directions.dir2Rad(Directions.NORTH), 0);
        assertEquals(Math.PI / 2, Directions.dir2Rad(Directions.SOUTH), 0);
        assertEquals(Math.PI, Directions.dir2Rad(Directions.WEST), 0);
        assertEquals(3 * Math.PI / 4, Directions.dir2Rad(Directions.SOUTH_WEST), 0);
        assertEquals(-3 * Math.PI / 4, Directions.dir2Rad(Directions.NORTH_WEST), 0);
        // NO_DIRECTION gives the same angle as north.
        assertEquals(-Math.PI / 2, Directions.dir2Rad(Directions.NO_DIRECTION), 0);
        // With false, a local direction is turned 180°, so east becomes west and north-east
        // becomes south-west; with true it is unchanged, and realdir2localdir undoes the turn.
        assertEquals(Directions.WEST, Directions.localdir2realdir(Directions.EAST, false));
        assertEquals(Directions.SOUTH_WEST, Directions.localdir2realdir(Directions.NORTH_EAST, false));
        assertEquals(Directions.EAST, Directions.localdir2realdir(Directions.EAST, true));
        assertEquals(Directions.EAST, Directions.realdir2localdir(Directions.WEST, false));
    }

    /**
     * The fifth field of the ball's state string is its horizontal angle.
     */
    private static double alphaH(Ball ball) {
        return Double.parseDouble(ball.toString().split("/")[4]);
    }

    @Test
    public void afterTouchBendsABallDrivenNorthWestTowardThePlayersSide() {
        Team team = new Team("t");
        Player p = new Player(9, team);
        p.setLocation(new Location(30, 45));
        p.setDirection(Directions.NORTH_WEST);
        Ball ball = new Ball();
        ball.setLocation(new Location(30, 45));
        // A north-west shot starts with angle −3π/4.
        ball.shoot(p, 30, 0.1);
        assertEquals(-3 * Math.PI / 4, alphaH(ball), 1e-12);
        ball.setAfterTouch(true, Directions.NORTH_WEST);
        // With after-touch on, turning the player west bends the ball's angle by −0.04.
        p.setDirection(Directions.WEST);
        ball.afterTouch(p);
        assertEquals(-3 * Math.PI / 4 - 0.04, alphaH(ball), 1e-12);
        // Turning him north bends it by +0.04, back to −3π/4.
        p.setDirection(Directions.NORTH);
        ball.afterTouch(p);
        assertEquals(-3 * Math.PI / 4, alphaH(ball), 1e-12);
        // With after-touch off, afterTouch leaves the angle unchanged.
        ball.setAfterTouch(false, Directions.NORTH_WEST);
        ball.afterTouch(p);
        assertEquals(-3 * Math.PI / 4, alphaH(ball), 1e-12);
    }
}
