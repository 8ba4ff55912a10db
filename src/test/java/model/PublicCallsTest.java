/*
 * Round-trips the model's public save and text formats: tactics written to and read back from a
 * file, the state strings of players, teams and the ball, and the XML team parser's counters. It
 * also checks that each sound file loads.
 */
package model;

import static org.junit.Assert.*;

import audio.SoundPlayer;

import data.XMLParser;

import java.io.File;

import main.MatchWindow;

import model.tactic.MarketTeamTactic;
import model.tactic.Tactic;
import model.tactic.Tactic352_433;

import org.junit.Test;

import util.Location;

public class PublicCallsTest {

    @Test
    public void tacticFilesGiveBackTheSamePositions() throws Exception {
        // The temporary file is removed when the JVM exits, and the same path is reused for both
        // tactics.
        File file = File.createTempFile("tactic", ".ser");
        file.deleteOnExit();
        Tactic352_433 tactic = new Tactic352_433(0);
        // After one stored position is overwritten, both the reread tactic and its generated
        // source must show it. The source must also keep a fixed line and 264 lines in all.
        tactic.setWhereShouldPlayerGo(4, 7, 1, new Location(12.5, 33.25));
        Tactic.writeToDisk(tactic, file.getPath());
        Tactic read = Tactic.readFromDisk(file.getPath());
        assertEquals(tactic.toJavaSourceCode(), read.toJavaSourceCode());
        assertEquals("x=12.5 y=33.25", read.getWhereShouldPlayerGo(4, 7, 1).toString());
        assertTrue(read.toJavaSourceCode().contains("gameLocation[3][7][1] = new Location (0.21*FootballDimensions.GROUND_WIDTH,0.37*FootballDimensions.GROUND_HEIGHT);\n"));
        assertEquals(264, read.toJavaSourceCode().split("\n").length);

        MarketTeamTactic market = new MarketTeamTactic();
        market.configure();
        Tactic.writeToDisk(market, file.getPath());
        assertTrue(Tactic.readFromDisk(file.getPath()) instanceof MarketTeamTactic);
        // Reading a path that does not exist returns null instead of throwing.
        assertNull(Tactic.readFromDisk(new File(file.getPath() + ".missing").getPath()));
    }

    @Test
    public void stateStringsReadBackToTheSameState() {
        Team team = new Team("t");
        team.createDefaultTeam("t", MatchWindow.PLAYERS1, false);
        Player p = team.getPlayerWithNumber(7);
        p.setLocation(new Location(12.5, 40.25));
        p.setDirection(6);
        p.setBehaviour(Player.HEADING);
        Player copy = new Player(7, team);
        // The player's string loses its first two characters before update, and the team string is
        // prefixed with the team name; in each case the rebuilt object must print the same string.
        copy.update(p.toString().substring(2));
        assertEquals(p.toString(), copy.toString());

        Team other = new Team("o");
        other.update("o" + team.toString());
        assertEquals(team.toString(), other.toString());

        Ball ball = new Ball();
        // A ball state is six slash-separated numbers, and update, toString and clone must all
        // keep it unchanged.
        ball.update("10.5/20.25/0.0/0.0/1.5/0.25");
        assertEquals("10.5/20.25/0.0/0.0/1.5/0.25", ball.toString());
        assertEquals(ball.toString(), ball.clone().toString());
    }

    @Test
    public void xmlParserMainReadsSoccerXml() {
        // Running main twice still gives 4 teams and 44 players, so a second run does not add to
        // the counts; 43 is the last valid player index.
        XMLParser.main(new String[0]);
        XMLParser.main(new String[0]);
        assertEquals(4, XMLParser.teamIndex);
        assertEquals(44, XMLParser.playerIndex);
        assertEquals(4, XMLParser.getColorindex());
        assertNotNull(new XMLParser().getPlayers(43));
    }

    @Test
    public void soundsAreReadFromTheSoundFolderAndHandedOn() {
        for (String sound : new String[] {"whistle.wav", "goal.wav", "out.wav", "bounce.wav", "intro.wav", "endgamew.wav", "bg.mid"}) {
            // Both stream fields are cleared before each sound, so a non-null value proves this
            // call set it; each sound is stopped before the next one.
            SoundPlayer.inputStream = null;
            SoundPlayer.audioStream = null;
            SoundPlayer.playSound(sound);
            assertNotNull(sound, SoundPlayer.inputStream);
            assertNotNull(sound, SoundPlayer.audioStream);
            SoundPlayer.stopPlayingSound(sound);
        }
    }
}
