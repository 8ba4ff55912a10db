/*
 * Builds, for tests, either a full match window as the game opens it or a bare Match with both
 * teams set up, and supplies polling and reflection helpers. Every event of the window's match is
 * recorded in events. reached and last search that record, while waitFor polls a condition until a
 * deadline.
 */
package main;

import awt.FootballGround;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import model.Match;
import model.Team;
import model.event.MatchEvent;
import model.tactic.Tactic352_433;

/**
 * Test helper: a match window as Start Game opens it, or a match with its teams joined as
 * KickSoffTDemo joins them, and a record of the states the match goes through.
 */
public class MatchWindow {

    /**
     * Shirt numbers 1 to 11 map to these names in order, so player 7 of team 2 is named B7.
     */
    public static final String[] PLAYERS1 = {"A1", "A2", "A3", "A4", "A5", "A6", "A7", "A8", "A9", "A10", "A11"};
    public static final String[] PLAYERS2 = {"B1", "B2", "B3", "B4", "B5", "B6", "B7", "B8", "B9", "B10", "B11"};

    public final KickSoffTDemo frame;
    public final Match match;
    public final FootballGround ground;
    /**
     * A copy-on-write list, so events can be added while a test is iterating over them.
     */
    public final List<MatchEvent> events = new CopyOnWriteArrayList<>();

    public MatchWindow() {
        // 5 is the match length in minutes; the full-time test relies on it.
        frame = new KickSoffTDemo("Galatasaray", "Besiktas", PLAYERS1, PLAYERS2, 5, 0);
        // The frame keeps its match in a private field, so it is read by reflection.
        match = (Match) get(frame, "match");
        // The ground is taken as the content pane's first component; the cast fails if the frame
        // lays out its children differently.
        ground = (FootballGround) frame.getContentPane().getComponent(0);
        // The listener is added after construction, so any event fired while the frame was being
        // built is not recorded.
        match.addMatchListener(e -> events.add(e));
    }

    public void close() {
        frame.dispose();
        match.stopMatch();
    }

    /** A match with both teams, not started: team 1 plays up (1), team 2 down (4). */
    public static Match newMatch() {
        Team home = new Team("Galatasaray");
        home.createDefaultTeam("Galatasaray", PLAYERS1, false);
        home.setDirection(1);
        home.setTactic(new Tactic352_433(0));
        Team opp = new Team("Besiktas");
        opp.createDefaultTeam("Besiktas", PLAYERS2, false);
        opp.setDirection(4);
        opp.setTactic(new Tactic352_433(1));
        Match match = new Match();
        match.setTeam(home, 1);
        match.setTeam(opp, 2);
        match.setRole(4);
        return match;
    }

    /**
     * True once any recorded event has this code, and it stays true after the match leaves that
     * state.
     */
    public boolean reached(int state) {
        return events.stream().anyMatch(e -> e.getEventCode() == state);
    }

    /**
     * Returns the most recent event with this code, or null if none was recorded; callers cast its
     * parameters.
     */
    public MatchEvent last(int state) {
        MatchEvent found = null;
        for (MatchEvent e : events) {
            if (e.getEventCode() == state) {
                found = e;
            }
        }
        return found;
    }

    /**
     * Checks the condition before each 20 ms sleep, so a condition that already holds returns at
     * once. A timeout throws AssertionError, which fails the test like any assertion.
     */
    public static void waitFor(BooleanSupplier condition, long millis) throws InterruptedException {
        long end = System.currentTimeMillis() + millis;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out after " + millis + " ms");
            }
            Thread.sleep(20);
        }
    }

    public static Object get(Object owner, String name) {
        // Walks up the class chain so that fields declared in a superclass are found too; the most
        // derived declaration wins.
        for (Class<?> c = owner.getClass(); c != null; c = c.getSuperclass()) {
            try {
                Field f = c.getDeclaredField(name);
                f.setAccessible(true);
                return f.get(owner);
            } catch (NoSuchFieldException e) {
                // look in the superclass
            } catch (IllegalAccessException e) {
                throw new AssertionError(e);
            }
        }
        throw new AssertionError("no field " + name);
    }
}
