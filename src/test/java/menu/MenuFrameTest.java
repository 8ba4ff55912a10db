/*
 * Exercises the start menu: the splash screen and music at launch, the label hover colours, the
 * team and options screens, the quit dialog, and starting a match with the chosen settings. Tests
 * read the frame's package-visible fields and call each label's first mouse listener directly, so
 * no real mouse or event queue is needed. The launch and the quit dialog are handled on a second
 * thread.
 */
package menu;

import static org.junit.Assert.*;

import audio.SoundPlayer;

import awt.FootballGround;

import java.awt.Color;
import java.awt.Frame;
import java.awt.Image;
import java.awt.Window;
import java.awt.event.MouseEvent;
import java.awt.image.BufferedImage;
import java.util.Arrays;

import javax.swing.AbstractButton;
import javax.swing.ImageIcon;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.SwingUtilities;

import main.KickSoffTDemo;
import main.MatchWindow;

import model.Match;
import model.Player;
import model.tactic.Tactic352_433;

import org.junit.Test;

public class MenuFrameTest {

    private static MenuFrame newMenu() {
        return new MenuFrame();
    }

    /**
     * Calls the label's first mouse listener with a single-click event; this assumes the menu's
     * handler sits at index 0.
     */
    private static void click(JLabel label) {
        label.getMouseListeners()[0].mouseClicked(new MouseEvent(label, MouseEvent.MOUSE_CLICKED, 0, 0, 1, 1, 1, false));
    }

    /**
     * The main menu counts as shown when its four labels are visible and Back is hidden.
     */
    private static boolean inMainMenu(MenuFrame mf) {
        return mf.startLabel.isVisible() && mf.optLabel.isVisible() && mf.teamsLabel.isVisible()
            && mf.quitLabel.isVisible() && !mf.backLabel.isVisible();
    }

    @Test
    public void startShowsTheSplashThenTheMenuAndHandsOnTheMusic() throws Exception {
        // Clearing the stream first means the later non-null check proves that this launch started
        // the music.
        SoundPlayer.audioStream = null;
        Thread main = new Thread(() -> MenuFrame.main(new String[0]));
        main.start();
        // Waits for a showing window 375 pixels wide, the splash, and then lets main run for up to
        // 15 s until the menu replaces it.
        MatchWindow.waitFor(() -> Arrays.stream(Window.getWindows()).anyMatch(w -> w.isShowing() && w.getWidth() == 375), 5000);
        main.join(15000);
        MenuFrame mf = (MenuFrame) Arrays.stream(Frame.getFrames())
            .filter(f -> f instanceof MenuFrame && f.isShowing()).findFirst().get();
        assertEquals(640, mf.getWidth());
        assertEquals(480, mf.getHeight());
        assertEquals("KickSoffT", mf.getTitle());
        // By this point the splash frame has been disposed and the 640×480 menu is showing over
        // its image panel.
        assertFalse(mf.logoFrame.isDisplayable());
        assertTrue(mf.getContentPane() instanceof BackgroundImagePanel);
        assertNotNull(mf.backImage);
        assertNotNull(mf.logo);
        assertTrue(inMainMenu(mf));
        assertNotNull(SoundPlayer.audioStream);
        mf.dispose();
    }

    @Test
    public void menuLabelsTurnYellowUnderTheMouseAndBlackWhenItLeaves() {
        MenuFrame mf = newMenu();
        // Each of the five labels turns yellow when the mouse enters and black when it leaves.
        for (JLabel label : new JLabel[] {mf.startLabel, mf.optLabel, mf.teamsLabel, mf.quitLabel, mf.backLabel}) {
            label.getMouseListeners()[0].mouseEntered(new MouseEvent(label, MouseEvent.MOUSE_ENTERED, 0, 0, 1, 1, 0, false));
            assertEquals(Color.yellow, label.getForeground());
            label.getMouseListeners()[0].mouseExited(new MouseEvent(label, MouseEvent.MOUSE_EXITED, 0, 0, 1, 1, 0, false));
            assertEquals(Color.black, label.getForeground());
        }
        mf.dispose();
    }

    @Test
    public void selectTeamsListsTheTeamsWithTheirPlayersAndSetsBothSides() {
        MenuFrame mf = newMenu();
        // Teams shows the four teams in the order the XML parser returns them, and the details
        // area lists 11 player lines starting with the parser's player 0.
        click(mf.teamsLabel);
        assertEquals("Select Teams", mf.titleLabel.getText());
        assertTrue(mf.jScrollPane1.isVisible() && mf.detailsTextArea.isVisible());
        assertEquals(4, mf.teamList.getModel().getSize());
        assertEquals(Arrays.asList("Galatasaray", "Besiktas", "Fenerbahce", "Trabzonspor"),
                     Arrays.asList(mf.xmlParser.getTeam()));
        String[] details = mf.detailsTextArea.getText().split("\n");
        assertEquals(11, details.length);
        assertEquals(mf.xmlParser.getPlayers(0), details[0]);

        // The radio button decides which side a list selection sets. With the human button
        // selected, index 2 fills team 1 and the details area shows that team's adjusted squad.
        mf.humanRadioButton.setSelected(true);
        mf.teamList.setSelectedIndex(2);
        assertEquals("Fenerbahce", mf.selectedTeam1.getText());
        assertArrayEquals(mf.adjustTeams("Fenerbahce"), mf.detailsTextArea.getText().split("\n"));
        // With the computer button selected, index 3 fills team 2 and leaves team 1 unchanged.
        mf.compRadioButton.setSelected(true);
        mf.teamList.setSelectedIndex(3);
        assertEquals("Trabzonspor", mf.selectedTeam2.getText());
        assertEquals("Fenerbahce", mf.selectedTeam1.getText());

        // Back returns to the main menu and hides the team list.
        click(mf.backLabel);
        assertTrue(inMainMenu(mf));
        assertFalse(mf.jScrollPane1.isVisible());
        mf.dispose();
    }

    @Test
    public void optionsOpenOnFiveMinutesAndThreeFiveTwo() {
        // The options open with five minutes and the first tactic already selected, and Back hides
        // them again.
        MenuFrame mf = newMenu();
        click(mf.optLabel);
        assertEquals("Options", mf.titleLabel.getText());
        assertTrue(mf.fiveMinRadioButton.isVisible() && mf.tenMinsRadioButton.isVisible());
        assertTrue(mf.fiveMinRadioButton.isSelected());
        assertTrue(mf.tac1RadioButton.isSelected());
        click(mf.backLabel);
        assertTrue(inMainMenu(mf));
        assertFalse(mf.tac2RadioButton.isVisible());
        mf.dispose();
    }

    @Test
    public void quitAnsweredNoReturnsToTheMenu() throws Exception {
        MenuFrame mf = newMenu();
        // A second thread answers the dialog, because click(mf.quitLabel) may not return while the
        // dialog is showing. It waits up to 5 s for the dialog and clicks No on the event thread
        // through invokeAndWait.
        Thread answer = new Thread(() -> {
            try {
                MatchWindow.waitFor(() -> dialog() != null, 5000);
                JDialog d = dialog();
                SwingUtilities.invokeAndWait(() -> button(d, "No").doClick());
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        });
        answer.start();
        click(mf.quitLabel);
        // Once the answer thread finishes, answering No must leave the main menu showing.
        answer.join();
        assertTrue(inMainMenu(mf));
        mf.dispose();
    }

    /**
     * Returns the first showing JDialog, or null if there is none.
     */
    private static JDialog dialog() {
        return (JDialog) Arrays.stream(Window.getWindows())
            .filter(w -> w instanceof JDialog && w.isShowing()).findFirst().orElse(null);
    }

    /**
     * Searches child containers depth-first, because a dialog's buttons sit inside nested panels;
     * it returns null if no button has exactly this text.
     */
    private static AbstractButton button(java.awt.Container c, String text) {
        for (java.awt.Component child : c.getComponents()) {
            if (child instanceof AbstractButton && text.equals(((AbstractButton) child).getText())) {
                return (AbstractButton) child;
            }
            if (child instanceof java.awt.Container) {
                AbstractButton found = button((java.awt.Container) child, text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static KickSoffTDemo start(MenuFrame mf) {
        click(mf.startLabel);
        // reduce((a, b) -> b) keeps the last showing match frame in getFrames order, so a frame
        // from an earlier start is not picked.
        return (KickSoffTDemo) Arrays.stream(Frame.getFrames())
            .filter(f -> f instanceof KickSoffTDemo && f.isShowing()).reduce((a, b) -> b).get();
    }

    /**
     * Wrapping the image in ImageIcon makes it fully loaded before it is drawn. The pixel at (20,
     * 20) is then read with its alpha bits masked off, so it compares with a Color's RGB.
     */
    private static int rgbOf(Image image) {
        BufferedImage b = new BufferedImage(40, 40, BufferedImage.TYPE_INT_RGB);
        b.getGraphics().drawImage(new ImageIcon(image).getImage(), 0, 0, null);
        return b.getRGB(20, 20) & 0xffffff;
    }

    @Test
    public void startGameOpensTheMatchWithTheChosenTeamsDurationAndTactic() {
        MenuFrame mf = newMenu();
        // Picks team index 2 as the human side and index 0 as the computer side, then ten minutes
        // and the second tactic.
        click(mf.teamsLabel);
        mf.humanRadioButton.setSelected(true);
        mf.teamList.setSelectedIndex(2);
        mf.compRadioButton.setSelected(true);
        mf.teamList.setSelectedIndex(0);
        click(mf.backLabel);
        click(mf.optLabel);
        mf.tenMinsRadioButton.setSelected(true);
        mf.tac2RadioButton.setSelected(true);
        click(mf.backLabel);

        KickSoffTDemo demo = start(mf);
        Match match = (Match) MatchWindow.get(demo, "match");
        assertEquals("KickSoffT", demo.getTitle());
        assertEquals(800, demo.getWidth());
        assertEquals(610, demo.getHeight());
        assertEquals(10, demo.getDuration());
        assertEquals("Fenerbahce", match.getTeam(1).getName());
        assertEquals("Galatasaray", match.getTeam(2).getName());
        // Shirt numbers 1 to 11 of team 1 must carry the adjusted squad names in order.
        String[] fenerbahce = mf.adjustTeams("Fenerbahce");
        for (int i = 1; i <= 11; i++) {
            assertEquals(fenerbahce[i - 1], match.getTeam(1).getPlayerWithNumber(i).getName());
        }
        assertEquals(mf.xmlParser.getPlayers(0), match.getTeam(2).getPlayerWithNumber(1).getName());
        // Tactics are compared through player 4's kick-off spot: the second option must match
        // Tactic352_433(1) and must differ from Tactic352_433(0).
        Player four = match.getTeam(1).getPlayerWithNumber(4);
        assertEquals(new Tactic352_433(1).whereShouldPlayerGoAtKickOff(four).toString(),
                     match.getTeam(1).getTactic().whereShouldPlayerGoAtKickOff(four).toString());
        assertNotEquals(new Tactic352_433(0).whereShouldPlayerGoAtKickOff(four).toString(),
                        match.getTeam(1).getTactic().whereShouldPlayerGoAtKickOff(four).toString());
        // Kit image 0 must be blue and kit image 5 red, judged by the centre pixel of each.
        assertEquals(Color.BLUE.getRGB() & 0xffffff, rgbOf(FootballGround.PLAYER_NORTH_IMG[0]));
        assertEquals(Color.RED.getRGB() & 0xffffff, rgbOf(FootballGround.PLAYER_NORTH_IMG[5]));
        // The first match is closed before the second start, so start() finds only the new frame
        // showing.
        demo.dispose();
        match.stopMatch();

        // Switching back to five minutes and the first option must give a 5-minute match that uses
        // Tactic352_433(0).
        click(mf.optLabel);
        mf.fiveMinRadioButton.setSelected(true);
        mf.tac1RadioButton.setSelected(true);
        click(mf.backLabel);
        demo = start(mf);
        match = (Match) MatchWindow.get(demo, "match");
        assertEquals(5, demo.getDuration());
        assertEquals(new Tactic352_433(0).whereShouldPlayerGoAtKickOff(four).toString(),
                     match.getTeam(1).getTactic().whereShouldPlayerGoAtKickOff(four).toString());
        demo.dispose();
        match.stopMatch();
        mf.dispose();
    }
}
