/*
 * Drives a live match window through its phases by feeding synthetic key events straight into the
 * ground's listener and polling the match events that MatchWindow records. Each test gets a fresh
 * window from open() and disposes it in close(), so windows and match threads do not carry over
 * between tests. Most tests force play into STATE_GAME, use kick() to send the ball over a line,
 * then wait with timeouts for the state event the rules should fire. They then check that event's
 * parameters and the runtime class of the UI switch, which is read by reflection.
 */
package awt;

import static main.MatchWindow.get;
import static main.MatchWindow.waitFor;
import static org.junit.Assert.*;

import awt.uiswitch.UICorner;
import awt.uiswitch.UICornerChoice;
import awt.uiswitch.UIDefault;
import awt.uiswitch.UIGoal;
import awt.uiswitch.UIGoalKick;
import awt.uiswitch.UIIntroduction;
import awt.uiswitch.UIPenalty;
import awt.uiswitch.UIPenaltyChoice;
import awt.uiswitch.UIThrowIn;
import awt.uiswitch.UIThrowInChoice;

import java.awt.Color;
import java.awt.Point;
import java.awt.event.KeyEvent;
import java.awt.image.BufferedImage;
import java.util.Properties;

import main.MatchWindow;

import model.Ball;
import model.Match;
import model.Player;
import model.matchswitch.MSEndGame;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import util.Directions;
import util.Location;

public class MatchJobsTest {

    /**
     * Fresh for each test. Its match moves through the kick-off states on its own after
     * construction, which is why tests wait for states instead of driving every step.
     */
    private MatchWindow w;

    @Before
    public void open() {
        w = new MatchWindow();
    }

    @After
    public void close() {
        w.close();
    }

    /**
     * Reads the ground's private _uiSwitch field by reflection; tests check its runtime class to
     * see which UI switch the current match state selected.
     */
    private Object ui() {
        return get(w.ground, "_uiSwitch");
    }

    /**
     * Calls keyPressed directly instead of posting to the AWT event queue, so the ground's
     * reaction has finished when this returns and assertions can follow at once; modifiers carries
     * masks such as SHIFT_MASK.
     */
    private void press(int keyCode, int modifiers) {
        w.ground.keyPressed(new KeyEvent(w.ground, KeyEvent.KEY_PRESSED, 0, modifiers, keyCode, KeyEvent.CHAR_UNDEFINED));
    }

    /**
     * Releases are always sent without modifiers.
     */
    private void release(int keyCode) {
        w.ground.keyReleased(new KeyEvent(w.ground, KeyEvent.KEY_RELEASED, 0, 0, keyCode, KeyEvent.CHAR_UNDEFINED));
    }

    /**
     * Puts a team's player at (x, y) facing dir with the ball at his feet, has him kick it, then
     * steps him 3 m back so that play cannot have him kick it again.
     */
    private Player kick(int team, double x, double y, int dir) {
        Player p = w.match.getTeam(team).getPlayerWithNumber(9);
        // Stopping him first means he stands still at the spot he is placed on before the shot.
        p.stops();
        p.setLocation(new Location(x, y));
        p.setDirection(dir);
        w.match.getBall().setLocation(new Location(x, y));
        w.match.getBall().shoot(p, 20, 0.05);
        // Steps him 3 m against his facing angle: for a direction whose angle is -π/2, cos is 0
        // and sin is -1, so he moves from (x, y) to (x, y + 3), behind the ball's path.
        p.setLocation(new Location(x - 3 * Math.cos(Directions.dir2Rad(dir)), y - 3 * Math.sin(Directions.dir2Rad(dir))));
        return p;
    }

    /**
     * The UI starts on the introduction switch, the clock stays off until STATE_GAME, and team 2
     * then plays the match's shared market tactic.
     */
    @Test
    public void kickOffWalksTheTeamsOutThenStartsPlayAndTheClock() throws Exception {
        assertTrue(ui() instanceof UIIntroduction);
        waitFor(() -> w.reached(Match.STATE_INTRODUCTION), 20000);
        assertFalse(w.match.timeStarted);
        waitFor(() -> w.reached(Match.STATE_GAME), 30000);
        assertTrue(w.match.timeStarted);
        assertSame(w.match.marketTactic, w.match.getTeam(2).getTactic());
        assertTrue(ui() instanceof UIDefault);

        // A second match, with no window, must start and stop on another thread within 3 s;
        // join(3000) followed by isAlive catches a startMatch or stopMatch call that never
        // returns.
        Match m = MatchWindow.newMatch();
        Thread startStop = new Thread(() -> {
            m.startMatch();
            m.stopMatch();
        });
        startStop.start();
        startStop.join(3000);
        assertFalse(startStop.isAlive());
    }

    @Test
    public void playKeysRunAndKickTheClosestPlayerAndTheCameraFollowsTheBall() throws Exception {
        w.match.setState(Match.STATE_GAME);
        w.match.stopMatch();
        Ball ball = w.match.getBall();
        Player p = w.match.getTeam(1).getPlayerWithNumber(9);
        p.setLocation(new Location(30, 45));
        ball.setLocation(new Location(30, 45));
        // Player 9 and the ball share (30, 45), and that field point maps to screen (400, 300);
        // the camera check at the end reuses this point.
        assertEquals(new Point(400, 300), w.ground.getScreenLocation(30, 45));

        press(KeyEvent.VK_RIGHT, 0);
        assertEquals(2, p.getDirection());
        assertTrue(p.getSpeed() > 0);
        release(KeyEvent.VK_RIGHT);
        assertEquals(0.0, p.getSpeed(), 0);
        press(KeyEvent.VK_I, 0);
        assertEquals(1, p.getDirection());
        release(KeyEvent.VK_I);

        Player other = w.match.getTeam(1).getPlayerWithNumber(10);
        other.stops();
        other.setLocation(new Location(32, 46));
        w.match.setControlledPlayer(other);
        assertTrue(w.ground.isInTheScreen(other));
        press(KeyEvent.VK_I, 0);
        assertSame(p, w.match.getControlledPlayer());
        release(KeyEvent.VK_I);

        // Pressing S with the ball at his feet makes him the kicker and allows after-touch while S
        // is held; the release ends after-touch.
        ball.setLocation(p.getLocation());
        press(KeyEvent.VK_S, 0);
        assertSame(p, ball.getKicker());
        assertTrue(ball.canAfterTouch());
        release(KeyEvent.VK_S);
        assertFalse(ball.canAfterTouch());
        // After 200 ms the ball has moved toward lower y, and its new point again maps to (400,
        // 300), so the view has followed it.
        Thread.sleep(200);
        Location l = ball.getLocation();
        assertTrue(l.y < 45);
        assertEquals(new Point(400, 300), w.ground.getScreenLocation(l.x, l.y));
    }

    @Test
    public void aGoalScoresRecordsTheScorerAndRestartsFromTheCentre() throws Exception {
        w.match.setState(Match.STATE_GAME);
        // Team 1 shoots from (30, 2) toward y < 0, between the posts at that end, which counts as
        // a goal for team 1.
        Player scorer = kick(1, 30, 2, 1);
        waitFor(() -> w.reached(Match.STATE_GOAL), 3000);
        assertEquals(1, w.match.getScore(1));
        assertEquals(0, w.match.getScore(2));
        // Team 1's scorer list holds one entry ending with the scorer's name, and team 2's list
        // stays empty.
        assertTrue(w.match.getStats(), w.match.getStats().matches("\\[0 : \\d+ " + scorer.getName() + "\n\\]  \\[\\]  "));
        assertTrue(ui() instanceof UIGoal);
        // While the goal UI shows, the scorer is drawn within 1 pixel of screen x = 400.
        assertEquals(400, w.ground.getScreenLocation(scorer.getX(), scorer.getY()).x, 1);
        // The ball is put back at (30, 45) for the restart.
        waitFor(() -> w.match.getBall().getLocation().equals(new Location(30, 45)), 3000);
    }

    @Test
    public void aBallOverTheGoalLineOffTheAttackersGivesAGoalKick() throws Exception {
        w.match.setState(Match.STATE_GAME);
        // At x = 10 the ball misses the goal; because the attacking team 1 touched it last, the
        // rules give a goal kick.
        kick(1, 10, 2, 1);
        waitFor(() -> w.reached(Match.STATE_GOALKICK), 3000);
        assertEquals(0, w.last(Match.STATE_GOALKICK).getParameters());
        assertTrue(ui() instanceof UIGoalKick);
        // The ball is placed at (26, 5.1) for the goal kick, and play must resume within 20 s
        // without any key input.
        waitFor(() -> w.match.getBall().getLocation().equals(new Location(26, 5.1)), 3000);
        waitFor(() -> w.match.getState() == Match.STATE_GAME, 20000);
    }

    @Test
    public void aCornerAtTeamOnesEndIsAimedAndPoweredFromTheMenu() throws Exception {
        w.match.setState(Match.STATE_GAME);
        // Team 2, the defending side at this end, puts the ball over the line at x = 50, so team 1
        // gets corner 1.
        kick(2, 50, 2, 1);
        waitFor(() -> w.reached(Match.STATE_CORNER), 3000);
        assertEquals(1, w.last(Match.STATE_CORNER).getParameters());
        assertTrue(ui() instanceof UICorner);
        waitFor(() -> w.reached(Match.STATE_CORNER_CHOICE), 30000);
        // Locations are compared as strings so that rounding in the placed corner spot cannot fail
        // an exact double comparison.
        assertEquals(new Location(59.3, 0.7).toString(), w.match.getBall().getLocation().toString());
        assertTrue(ui() instanceof UICornerChoice);
        // Team 1's player closest to the ball stands outside the pitch, within 0.5 m of (60.8,
        // -0.8).
        Location taker = w.match.getTeam(1).getCloserPlayer(w.match.getBall().getLocation()).getLocation();
        assertEquals(60.8, taker.x, 0.5);
        assertEquals(-0.8, taker.y, 0.5);

        // Left and Down aim the kick, which is recorded as direction 12. Control is pressed twice
        // about 500 ms apart and then released, and that hold gives a power of at least 6.
        press(KeyEvent.VK_LEFT, 0);
        press(KeyEvent.VK_DOWN, 0);
        press(KeyEvent.VK_CONTROL, 0);
        Thread.sleep(500);
        press(KeyEvent.VK_CONTROL, 0);
        Thread.sleep(100);
        release(KeyEvent.VK_CONTROL);
        // The last corner-kick event carries a Properties object with the corner id, direction and
        // power chosen here.
        Properties p = (Properties) w.last(Match.STATE_CORNER_KICK).getParameters();
        assertEquals(1, p.get("cornerid"));
        assertEquals(12, p.get("direction"));
        assertTrue(p.toString(), (Integer) p.get("power") >= 6);
        waitFor(() -> w.match.getState() == Match.STATE_GAME, 5000);
    }

    @Test
    public void aCornerAtTheOtherEndIsTakenByTeamTwosPlayerAtTheBall() throws Exception {
        w.match.setState(Match.STATE_GAME);
        // Team 1 puts the ball over the y = 90 line at x = 50, giving corner 3. Team 2 takes it
        // without keys, so team 2's player must be the kicker once play restarts.
        kick(1, 50, 88, 4);
        waitFor(() -> w.reached(Match.STATE_CORNER), 3000);
        assertEquals(3, w.last(Match.STATE_CORNER).getParameters());
        waitFor(() -> w.match.getState() == Match.STATE_GAME, 30000);
        assertSame(w.match.getTeam(2), w.match.getBall().getKicker().getTeam());
    }

    @Test
    public void aThrowInIsTurnedWithTheArrowsAndThrownOnRelease() throws Exception {
        w.match.setState(Match.STATE_GAME);
        // Team 2 puts the ball over the x = 0 side line at y = 40, giving throw-in 0 to team 1.
        kick(2, 2, 40, 8);
        waitFor(() -> w.reached(Match.STATE_THROWIN), 3000);
        assertEquals(0, w.last(Match.STATE_THROWIN).getParameters());
        assertTrue(ui() instanceof UIThrowIn);
        waitFor(() -> w.reached(Match.STATE_THROWIN_CHOICE), 20000);
        // When the choice screen appears, the ball lies exactly on the side line.
        assertEquals(0.0, w.match.getBall().getLocation().x, 0);
        assertTrue(ui() instanceof UIThrowInChoice);

        Player thrower = w.match.getTeam(1).getCloserPlayer(w.match.getBall().getLocation());
        // Right turns the thrower to direction 2. S pressed and released throws, and the event
        // then records throwinid 8.
        press(KeyEvent.VK_RIGHT, 0);
        assertEquals(2, thrower.getDirection());
        press(KeyEvent.VK_S, 0);
        release(KeyEvent.VK_S);
        Properties p = (Properties) w.last(Match.STATE_THROWIN_KICK).getParameters();
        assertEquals(8, p.get("throwinid"));
        waitFor(() -> w.match.getState() == Match.STATE_GAME, 3000);
    }

    @Test
    public void aPenaltyPlacesTeamOneShowsTheArrowAndShoots() throws Exception {
        // Setting STATE_PENALTY directly selects the penalty UI with the red-card image;
        // assertSame checks it is the same shared image object.
        w.match.setState(Match.STATE_PENALTY);
        assertTrue(ui() instanceof UIPenalty);
        assertSame(FootballGround.RED_CARD_IMG, get(ui(), "_image"));
        assertNotNull(FootballGround.RED_CARD_IMG);
        waitFor(() -> w.reached(Match.STATE_PENALTY_CHOICE), 30000);
        // The ball is placed on the spot at (30, 11). Team 1's player closest to that spot is
        // taken as the taker.
        assertEquals(new Location(30, 11).toString(), w.match.getBall().getLocation().toString());
        assertTrue(ui() instanceof UIPenaltyChoice);
        Player taker = w.match.getTeam(1).getCloserPlayer(new Location(30, 11));
        // A one-element array is used because a Java lambda can only capture effectively final
        // locals; the listener writes the taker's y into it at the moment play restarts.
        double[] takerY = {0};
        w.match.addMatchListener(e -> {
            if (e.getEventCode() == Match.STATE_GAME) {
                takerY[0] = taker.getY();
            }
        });
        // One S press is enough to shoot, and the penalty-kick event carries 0.0.
        press(KeyEvent.VK_S, 0);
        assertEquals(0.0, w.last(Match.STATE_PENALTY_KICK).getParameters());
        waitFor(() -> w.match.getState() == Match.STATE_GAME, 3000);
        waitFor(() -> w.match.getBall().getLocation().y < 11, 1000);
        // When play restarted the taker stood within 0.5 m of y = 10, one metre behind the spot,
        // and the ball then moves below y = 11.
        assertEquals(10, takerY[0], 0.5);
    }

    @Test
    public void radarKeysShowHideZoomAndSwitchMode() {
        // The private radar state is read by reflection: C toggles _isVisible, and X steps
        // _zoomFactor through 1, 2, 3, 4 and then back to 0, which level % 5 gives.
        Object radar = get(w.ground, "_radar");
        press(KeyEvent.VK_C, 0);
        assertEquals(false, get(radar, "_isVisible"));
        press(KeyEvent.VK_C, 0);
        assertEquals(true, get(radar, "_isVisible"));
        for (int level = 1; level <= 5; level++) {
            press(KeyEvent.VK_X, 0);
            assertEquals(level % 5, get(radar, "_zoomFactor"));
        }
        // Shift+X leaves the default mode and resets the zoom to 0.
        press(KeyEvent.VK_X, KeyEvent.SHIFT_MASK);
        assertEquals(false, get(radar, "_defaultMode"));
        assertEquals(0, get(radar, "_zoomFactor"));

        // With the match stopped, player 9 of team 1 is moved to (30, 80), and the radar is
        // painted into a 200×200 image. The scan needs at least one pure blue and one pure yellow
        // pixel somewhere.
        w.match.stopMatch();
        Player nine = w.match.getTeam(1).getPlayerWithNumber(9);
        nine.stops();
        nine.setLocation(new Location(30, 80));
        BufferedImage map = new BufferedImage(200, 200, BufferedImage.TYPE_INT_RGB);
        ((Radar) radar).paint(map.getGraphics(), w.match);
        boolean blue = false, yellow = false;
        for (int x = 0; x < 200; x++) {
            for (int y = 0; y < 200; y++) {
                blue |= map.getRGB(x, y) == Color.blue.getRGB();
                yellow |= map.getRGB(x, y) == Color.yellow.getRGB();
            }
        }
        assertTrue(blue && yellow);
    }

    @Test
    public void fullTimeSendsThePlayersOffAndClosesTheWindow() throws Exception {
        // Moving start back five minutes makes the elapsed time exceed the 5-minute match built by
        // MatchWindow, so full time fires and the end-game switch takes over.
        w.match.start = System.currentTimeMillis() - 5 * 60000;
        waitFor(() -> w.reached(Match.STATE_FULLTIME), 2000);
        waitFor(() -> get(w.match, "_matchSwitch") instanceof MSEndGame, 1000);
        assertTrue(w.frame.isDisplayable());
        // The window stays open until a further 13 s are taken off, and then it closes itself.
        w.match.start -= 13000;
        waitFor(() -> !w.frame.isDisplayable(), 2000);
        Thread.sleep(100);
        // Counting full-time events twice, 300 ms apart, checks that no further full-time event is
        // fired after the window closes.
        long fullTimeCalls = w.events.stream().filter(e -> e.getEventCode() == Match.STATE_FULLTIME).count();
        Thread.sleep(300);
        assertEquals(fullTimeCalls, w.events.stream().filter(e -> e.getEventCode() == Match.STATE_FULLTIME).count());
    }
}
