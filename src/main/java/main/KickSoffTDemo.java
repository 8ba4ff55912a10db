/*
 * Opens a non-resizable Swing window that shows a match between two named teams. The constructor
 * stores the team names, player lists, duration and home tactic, then calls init. init builds both
 * teams, wires them into a Match and starts it, then adds the pitch view and centres the window.
 * Closing the window shows the match statistics in a dialog and then ends the program.
 */
package main;

import awt.FootballGround;

import data.XMLParser;

import java.awt.Dimension;
import java.awt.GridLayout;
import java.awt.Toolkit;
import java.awt.event.WindowEvent;

import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.JPanel;

import model.Match;
import model.Team;
import model.tactic.Tactic352_433;

import util.Directions;

public class KickSoffTDemo extends JFrame {

    JPanel contentPane;

    /**
     * Building this field parses Soccer.xml and resets XMLParser's shared static counters.
     */
    private XMLParser xmlParser = new XMLParser();
    private String team1, team2;
    private String[] players1, players2;
    /**
     * The constructor always overwrites the default 5 with its matchDuration argument.
     */
    private int matchDuration = 5;
    private int homeTactic;
    private Match match;

    public KickSoffTDemo(String team1, String team2, String[] players1, String[] players2, int matchDuration, int homeTactic) {

        this.team1 = team1;
        this.team2 = team2;
        this.players1 = players1;
        this.players2 = players2;
        this.matchDuration = matchDuration;
        this.homeTactic = homeTactic;
        init();

    }

    public int getDuration() {
        return matchDuration;
    }

    public void init() {

        contentPane = (JPanel) this.getContentPane();
        contentPane.setLayout(new GridLayout(1, 1, 0, 0));

        // This runs before the FootballGround is built in this method.
        FootballGround.loadResources();

        Team teamHome = new Team(team1);
        Team teamOpp = new Team(team2);

        // The home team plays north with the caller's tactic choice; the visitors play south with
        // tactic 1 fixed.
        teamHome.createDefaultTeam(team1, players1, false);
        teamHome.setDirection(Directions.NORTH);
        teamHome.setTactic(new Tactic352_433(homeTactic));

        teamOpp.createDefaultTeam(team2, players2, false);
        teamOpp.setDirection(Directions.SOUTH);
        teamOpp.setTactic(new Tactic352_433(1));

        match = new Match();
        match.setTeam(teamHome, 1);
        match.setTeam(teamOpp, 2);
        // The match is started before the pitch view that displays it is added.
        match.setRole(Match.ROLE_MASTER);

        match.startMatch();

        contentPane.add(new FootballGround(match, this), null);


        this.setSize(800, 610);

        Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
        Dimension frameSize = this.getSize();
        // On a 1920x1080 screen the 800x610 frame goes to (560, 235).
        this.setLocation((screenSize.width - frameSize.width) / 2, (screenSize.height - frameSize.height) / 2);

        setTitle("KickSoffT");
        setIconImage(Toolkit.getDefaultToolkit().getImage("/images/wumpus.gif"));
        setResizable(false);
        setVisible(true);

    }

    protected void processWindowEvent(WindowEvent e) {
        // The superclass handles the event first. On closing, the modal stats dialog blocks until
        // it is dismissed, and then the program exits.
        super.processWindowEvent(e);
        if (e.getID() == WindowEvent.WINDOW_CLOSING) {
            JOptionPane.showMessageDialog(null, "Stats\n\n" + match.getStats());
            System.exit(0);
        }
    }

}
