/*
 * Builds the game's start menu as one Swing window with three views drawn on a shared background
 * panel, each component placed by fixed bounds: the main menu of clickable labels, a
 * team-selection view and an options view. Views are switched only by toggling component
 * visibility, and menu_state records which sub-view is open so the Back label knows which one to
 * hide. Mouse events on the clickable labels reach the *_mouseEntered, *_mouseExited and
 * *_mouseClicked methods here through small adapter classes. Starting a match reads the two chosen
 * team labels, the duration and tactic buttons and player strings from xmlParser, then builds a
 * KickSoffTDemo. main shows a logo splash window for seven seconds before the menu.
 */
package menu;

import audio.SoundPlayer;

import awt.FootballGround;
import awt.image.JARImageLoader;

import data.XMLParser;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Image;
import java.awt.Rectangle;
import java.awt.Toolkit;
import java.awt.event.MouseEvent;
import java.awt.event.WindowEvent;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JOptionPane;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JWindow;
import javax.swing.ListSelectionModel;
import javax.swing.SwingConstants;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

import main.KickSoffTDemo;

public class MenuFrame extends JFrame {

  /**
   * Values for menu_state: MENU_SLCT marks the team-selection view and MENU_OPT the options view.
   */
  final int MENU_SLCT = 0;
  final int MENU_OPT = 1;

  /**
   * Defaults to 0, which equals MENU_SLCT; written by teamsLabel_mouseClicked and
   * optLabel_mouseClicked and read only by backLabel_mouseClicked.
   */
  int menu_state;

  public FootballGround footballGround;
  /**
   * Supplies the team names shown in teamList and the player strings, which are fetched by one
   * flat index of team block times getPlayerNumber plus player position.
   */
  XMLParser xmlParser = new XMLParser();

  /**
   * The text of these two labels is the chosen home and away team; adjustColor, adjustTeams and
   * the Start handler all read it back, so it must match a team name exactly.
   */
  JLabel selectedTeam1 = new JLabel();
  JLabel selectedTeam2 = new JLabel();
  JLabel teamsLabel = new JLabel();
  JLabel titleLabel = new JLabel();
  JLabel optLabel = new JLabel();
  JLabel startLabel = new JLabel();
  JLabel quitLabel = new JLabel();
  Image backImage;
  Image logo;
  JLabel backLabel = new JLabel();
  JLabel teamListLabel = new JLabel();
  JScrollPane jScrollPane1 = new JScrollPane();
  JList teamList = new JList();
  JRadioButton humanRadioButton = new JRadioButton();
  JRadioButton compRadioButton = new JRadioButton();
  ButtonGroup teamButtonGroup = new ButtonGroup();
  JTextArea detailsTextArea = new JTextArea();
  JLabel detailsLabel = new JLabel();
  JLabel durLabel = new JLabel();
  JLabel tacticLabel = new JLabel();
  JRadioButton fiveMinRadioButton = new JRadioButton();
  JRadioButton tenMinsRadioButton = new JRadioButton();
  JRadioButton tac1RadioButton = new JRadioButton();
  JRadioButton tac2RadioButton = new JRadioButton();
  ButtonGroup durButtonGroup = new ButtonGroup();
  ButtonGroup tacticButtonGroup = new ButtonGroup();
  /**
   * Undecorated splash window holding the logo panel; main shows it, waits, then disposes it.
   */
  JWindow logoFrame = new JWindow();

  //Construct the frame
  public MenuFrame() {
    // Sets the window title before the components are built.
    super("KickSoffT");
    // A failure during setup is only printed, so the frame can still appear with whatever
    // components were added before the exception.
    try {
      jbInit();
    }
    catch (Exception e) {
      e.printStackTrace();
    }
  }

  //Component initialization
  private void jbInit() throws Exception {
    // Font style 3 is Font.BOLD plus Font.ITALIC; every label and button here uses that style.
    titleLabel.setFont(new java.awt.Font("DialogInput", 3, 35));
    titleLabel.setForeground(Color.red);
    titleLabel.setHorizontalAlignment(SwingConstants.CENTER);
    titleLabel.setHorizontalTextPosition(SwingConstants.CENTER);
    titleLabel.setText("Main Menu");
    titleLabel.setBounds(new Rectangle(190, 50, 260, 40));
    startLabel.setFont(new java.awt.Font("SansSerif", 3, 25));
    startLabel.setForeground(Color.black);
    startLabel.setHorizontalAlignment(SwingConstants.CENTER);
    startLabel.setHorizontalTextPosition(SwingConstants.CENTER);
    startLabel.setText("Start Game");
    startLabel.setBounds(new Rectangle(238, 100, 165, 40));
    // Each clickable label gets its own adapter, which forwards enter, exit and click events back
    // to the matching methods of this frame.
    startLabel.addMouseListener(new MenuFrame_startLabel_mouseAdapter(this));
    optLabel.setFont(new java.awt.Font("SansSerif", 3, 25));
    optLabel.setHorizontalAlignment(SwingConstants.CENTER);
    optLabel.setHorizontalTextPosition(SwingConstants.CENTER);
    optLabel.setText("Options");
    optLabel.setBounds(new Rectangle(238, 150, 165, 40));
    optLabel.addMouseListener(new MenuFrame_optLabel_mouseAdapter(this));
    teamsLabel.setFont(new java.awt.Font("Dialog", 3, 25));
    teamsLabel.setHorizontalAlignment(SwingConstants.CENTER);
    teamsLabel.setHorizontalTextPosition(SwingConstants.CENTER);
    teamsLabel.setText("Select Teams");
    teamsLabel.setBounds(new Rectangle(238, 200, 165, 40));
    teamsLabel.addMouseListener(new MenuFrame_teamsLabel_mouseAdapter(this));
    quitLabel.setFont(new java.awt.Font("SansSerif", 3, 25));
    quitLabel.setHorizontalAlignment(SwingConstants.CENTER);
    quitLabel.setHorizontalTextPosition(SwingConstants.CENTER);
    quitLabel.setText("Quit Game");
    quitLabel.setBounds(new Rectangle(238, 250, 165, 40));
    quitLabel.addMouseListener(new MenuFrame_quitLabel_mouseAdapter(this));
    // Both images are loaded by file name through JARImageLoader; contentPane draws the pitch
    // picture behind the menu and contentPane2 draws the logo for the splash window.
    backImage = JARImageLoader.loadImage("fussball2.jpg");
    BackgroundImagePanel contentPane = new BackgroundImagePanel();
    logo = JARImageLoader.loadImage("game_logo2.gif");
    BackgroundImagePanel contentPane2 = new BackgroundImagePanel();
    contentPane.setBackgroundImage(backImage);
    contentPane2.setBackgroundImage(logo);
    backLabel.setFont(new java.awt.Font("SansSerif", 3, 25));
    backLabel.setHorizontalAlignment(SwingConstants.CENTER);
    backLabel.setHorizontalTextPosition(SwingConstants.CENTER);
    backLabel.setText("Back");
    backLabel.setBounds(new Rectangle(490, 380, 66, 33));
    backLabel.addMouseListener(new MenuFrame_backLabel_mouseAdapter(this));
    // Back stays hidden while the main menu is shown; setMainMenuVisible keeps it the opposite of
    // the main menu labels.
    backLabel.setVisible(false);
    teamListLabel.setFont(new java.awt.Font("SansSerif", 3, 20));
    teamListLabel.setHorizontalAlignment(SwingConstants.CENTER);
    teamListLabel.setHorizontalTextPosition(SwingConstants.CENTER);
    teamListLabel.setText("Teams");
    teamListLabel.setBounds(new Rectangle(90, 85, 100, 23));
    jScrollPane1.setBounds(new Rectangle(64, 116, 150, 160));
    jScrollPane1.setAutoscrolls(true);
    humanRadioButton.setFont(new java.awt.Font("SansSerif", 3, 18));
    humanRadioButton.setVerifyInputWhenFocusTarget(true);
    humanRadioButton.setContentAreaFilled(false);
    humanRadioButton.setText("Human");
    humanRadioButton.setBounds(new Rectangle(90, 299, 109, 16));
    compRadioButton.setFont(new java.awt.Font("SansSerif", 3, 18));
    compRadioButton.setContentAreaFilled(false);
    compRadioButton.setText("Computer");
    compRadioButton.setBounds(new Rectangle(90, 324, 122, 18));
    detailsTextArea.setBorder(BorderFactory.createLoweredBevelBorder());
    detailsTextArea.setBounds(new Rectangle(420, 116, 150, 230));
    detailsTextArea.setEditable(false);
    detailsLabel.setFont(new java.awt.Font("SansSerif", 3, 18));
    detailsLabel.setHorizontalAlignment(SwingConstants.CENTER);
    detailsLabel.setHorizontalTextPosition(SwingConstants.CENTER);
    detailsLabel.setText("Details");
    detailsLabel.setBounds(new Rectangle(440, 85, 106, 24));
    selectedTeam1.setFont(new java.awt.Font("SansSerif", 3, 15));
    selectedTeam1.setHorizontalAlignment(SwingConstants.CENTER);
    selectedTeam1.setHorizontalTextPosition(SwingConstants.CENTER);
    // Default pairing used if the user starts without picking teams: Besiktas as home, Galatasaray
    // as away.
    selectedTeam1.setText("Besiktas");
    selectedTeam1.setBounds(new Rectangle(240, 300, 100, 24));
    selectedTeam2.setFont(new java.awt.Font("SansSerif", 3, 15));
    selectedTeam2.setHorizontalAlignment(SwingConstants.CENTER);
    selectedTeam2.setHorizontalTextPosition(SwingConstants.CENTER);
    selectedTeam2.setText("Galatasaray");
    selectedTeam2.setBounds(new Rectangle(240, 320, 100, 24));
    durLabel.setFont(new java.awt.Font("SansSerif", 3, 18));
    durLabel.setHorizontalAlignment(SwingConstants.CENTER);
    durLabel.setHorizontalTextPosition(SwingConstants.CENTER);
    durLabel.setIconTextGap(4);
    durLabel.setText("Match Duration");
    durLabel.setBounds(new Rectangle(240, 108, 165, 30));
    tacticLabel.setFont(new java.awt.Font("SansSerif", 3, 18));
    tacticLabel.setHorizontalAlignment(SwingConstants.CENTER);
    tacticLabel.setHorizontalTextPosition(SwingConstants.CENTER);
    tacticLabel.setText("Tactic");
    tacticLabel.setBounds(new Rectangle(240, 208, 165, 30));
    fiveMinRadioButton.setFont(new java.awt.Font("SansSerif", 3, 18));
    fiveMinRadioButton.setContentAreaFilled(false);
    fiveMinRadioButton.setHorizontalAlignment(SwingConstants.LEADING);
    fiveMinRadioButton.setText("5 mins");
    fiveMinRadioButton.setBounds(new Rectangle(218, 140, 95, 23));
    tenMinsRadioButton.setFont(new java.awt.Font("SansSerif", 3, 18));
    tenMinsRadioButton.setVerifyInputWhenFocusTarget(true);
    tenMinsRadioButton.setContentAreaFilled(false);
    tenMinsRadioButton.setText("10 mins");
    tenMinsRadioButton.setBounds(new Rectangle(340, 140, 95, 23));
    tac1RadioButton.setFont(new java.awt.Font("SansSerif", 3, 18));
    tac1RadioButton.setContentAreaFilled(false);
    tac1RadioButton.setText("3-5-2");
    tac1RadioButton.setBounds(new Rectangle(220, 250, 95, 23));
    tac2RadioButton.setFont(new java.awt.Font("SansSerif", 3, 18));
    tac2RadioButton.setContentAreaFilled(false);
    tac2RadioButton.setText("4-3-3");
    tac2RadioButton.setBounds(new Rectangle(340, 250, 95, 23));
    contentPane.add(teamsLabel, null);
    contentPane.add(optLabel, null);
    contentPane.add(startLabel, null);
    contentPane.add(quitLabel, null);
    contentPane.add(backLabel, null);
    contentPane.add(titleLabel, null);
    contentPane.add(jScrollPane1, null);
    // The team list lives inside jScrollPane1's viewport, so hiding jScrollPane1 hides the list
    // too.
    jScrollPane1.getViewport().add(teamList, null);
    getContentPane().add(contentPane, null);
    logoFrame.getContentPane().add(contentPane2, null);
    contentPane.add(humanRadioButton, null);
    contentPane.add(compRadioButton, null);
    contentPane.add(teamListLabel, null);
    JScrollPane s = new JScrollPane(detailsTextArea);
    contentPane.add(s, null);
    // Replaces the frame's content pane with the background panel, and does the same for the
    // splash window with the logo panel.
    this.setContentPane(contentPane);
    logoFrame.setContentPane(contentPane2);
    detailsTextArea.setFont(new java.awt.Font("SansSerif", 3, 15));
    // Selecting the first team gives adjustTeamDetails a valid index when the team view first opens.
    teamList.setListData(xmlParser.getTeam());
    teamList.setSelectedIndex(0);
    // Grouping makes Human and Computer mutually exclusive; neither starts selected, so a list
    // click changes no team label until one of them is chosen.
    teamButtonGroup.add(humanRadioButton);
    teamButtonGroup.add(compRadioButton);
    contentPane.add(detailsTextArea, null);
    contentPane.add(detailsLabel, null);
    contentPane.add(selectedTeam1, null);
    contentPane.add(selectedTeam2, null);
    contentPane.add(durLabel, null);
    contentPane.add(tacticLabel, null);
    contentPane.add(fiveMinRadioButton, null);
    contentPane.add(tenMinsRadioButton, null);
    contentPane.add(tac1RadioButton, null);
    contentPane.add(tac2RadioButton, null);
    // Duration and tactic buttons get separate groups so one choice from each pair can be selected
    // at the same time.
    durButtonGroup.add(fiveMinRadioButton);
    durButtonGroup.add(tenMinsRadioButton);
    tacticButtonGroup.add(tac1RadioButton);
    tacticButtonGroup.add(tac2RadioButton);
    // Both sub-views start hidden; each of these calls also runs setMainMenuVisible(true), leaving
    // the main menu showing and Back hidden.
    setSelectTeamsVisible(false);
    setOptionsVisible(false);
  }

  /**
   * Hover feedback: entering a label paints it yellow and the matching mouseExited method below
   * paints it black again.
   */
  void startLabel_mouseEntered(MouseEvent e) {
    startLabel.setForeground(Color.yellow);
  }

  void optLabel_mouseEntered(MouseEvent e) {
    optLabel.setForeground(Color.yellow);
  }

  void teamsLabel_mouseEntered(MouseEvent e) {
    teamsLabel.setForeground(Color.yellow);
  }

  void quitLabel_mouseEntered(MouseEvent e) {
    quitLabel.setForeground(Color.yellow);
  }

  void backLabel_mouseEntered(MouseEvent e) {
    backLabel.setForeground(Color.yellow);
  }

  void startLabel_mouseExited(MouseEvent e) {
    startLabel.setForeground(Color.black);
  }

  void optLabel_mouseExited(MouseEvent e) {
    optLabel.setForeground(Color.black);
  }

  void teamsLabel_mouseExited(MouseEvent e) {
    teamsLabel.setForeground(Color.black);
  }

  void quitLabel_mouseExited(MouseEvent e) {
    quitLabel.setForeground(Color.black);
  }

  void backLabel_mouseExited(MouseEvent e) {
    backLabel.setForeground(Color.black);
  }

  /**
   * Shows a Yes/No dialog and exits the program only on Yes; No or closing the dialog leaves the
   * menu as it was.
   */
  void quitLabel_mouseClicked(MouseEvent e) {
    int i = JOptionPane.showConfirmDialog(null,
                                          "Do you want to quit the game?",
                                          "KickSoffT",
                                          JOptionPane.YES_NO_OPTION);
    if (i == JOptionPane.YES_OPTION) {
      System.exit(0);
    }
  }

  /**
   * Opens the options view; setOptionsVisible(true) also hides the main menu labels and shows
   * Back.
   */
  void optLabel_mouseClicked(MouseEvent e) {
    titleLabel.setText("Options");
    menu_state = MENU_OPT;
    setOptionsVisible(true);
  }

  /**
   * Maps a team name to its block in the parsed data and copies getPlayerNumber consecutive player
   * strings from it. Example: Fenerbahce gives index 2, so with 11 players it reads entries 22 to
   * 32. A name outside the four leaves index 0, the Galatasaray block. The array has 11 slots:
   * more players than that throws ArrayIndexOutOfBoundsException, fewer leave trailing nulls. This
   * hard-coded order has to agree with the list order used by adjustTeamDetails for the team view
   * and the match to show the same players.
   */
  public String[] adjustTeams(String teamName) {
    int index = 0;
    String[] players = new String[11];
    if (teamName.equals("Galatasaray")) {
      index = 0;
    }
    else if (teamName.equals("Besiktas")) {
      index = 1;
    }
    else if (teamName.equals("Fenerbahce")) {
      index = 2;
    }
    else if (teamName.equals("Trabzonspor")) {
      index = 3;
    }

    for (int i = 0; i < xmlParser.getPlayerNumber(); i++) {
      players[i] = xmlParser.getPlayers(index * xmlParser.getPlayerNumber() + i);
      // Prints each position and player string to standard output.
      System.out.println(i + " " + players[i]);
    }

    return players;
  }

  /**
   * Sets FootballGround's two static team colours from the chosen team names; a name outside the
   * four leaves that side's colour as it was.
   */
  private void adjustColor() {
    if (selectedTeam1.getText().equals("Galatasaray")) {
      FootballGround.setPlayerColor1(Color.RED);
    }
    else if (selectedTeam1.getText().equals("Besiktas")) {
      FootballGround.setPlayerColor1(Color.WHITE);
    }
    else if (selectedTeam1.getText().equals("Fenerbahce")) {
      FootballGround.setPlayerColor1(Color.BLUE);
    }
    else if (selectedTeam1.getText().equals("Trabzonspor")) {
      FootballGround.setPlayerColor1(Color.ORANGE);
    }

    if (selectedTeam2.getText().equals("Galatasaray")) {
      FootballGround.setPlayerColor2(Color.RED);
    }
    else if (selectedTeam2.getText().equals("Besiktas")) {
      FootballGround.setPlayerColor2(Color.WHITE);
    }
    else if (selectedTeam2.getText().equals("Fenerbahce")) {
      FootballGround.setPlayerColor2(Color.BLUE);
    }
    else if (selectedTeam2.getText().equals("Trabzonspor")) {
      FootballGround.setPlayerColor2(Color.ORANGE);
    }
  }

  /**
   * Returns 0 when 3-5-2 is selected and 1 otherwise. jbInit leaves both tactic buttons
   * unselected, so starting without ever opening Options gives 1, the 4-3-3 choice.
   */
  private int getHomeTactic(){
    int tactic;
    if (tac1RadioButton.isSelected())
      tactic = 0;
    else
      tactic=1;
    return tactic;
  }

  /**
   * Colours are set before the game object is built, which receives both team names, both player
   * arrays, the duration (10 only when 10 mins is selected, else 5) and the tactic code.
   * Background music stops afterwards; the menu window itself is not hidden here.
   */
  void startLabel_mouseClicked(MouseEvent e) {
    adjustColor();
    System.out.println(""+selectedTeam1.getText()+"  "+selectedTeam2.getText());
    new KickSoffTDemo(selectedTeam1.getText(), selectedTeam2.getText(),
                      adjustTeams(selectedTeam1.getText()),
                      adjustTeams(selectedTeam2.getText()),
                      tenMinsRadioButton.isSelected() ? 10 : 5,
                      getHomeTactic());

    SoundPlayer.stopPlayingSound("bg.mid");
  }

  /**
   * Opens the team-selection view, which also fills the details area for the currently selected
   * team.
   */
  void teamsLabel_mouseClicked(MouseEvent e) {
    titleLabel.setText("Select Teams");
    menu_state = MENU_SLCT;
    setSelectTeamsVisible(true);
  }

  /**
   * Runs the normal window handling first, then ends the whole program when the window is closing.
   */
  protected void processWindowEvent(WindowEvent e) {
    super.processWindowEvent(e);
    if (e.getID() == WindowEvent.WINDOW_CLOSING) {
      System.exit(0);
    }
  }

  /**
   * Shows or hides the team-selection components, flips the main menu to the opposite state and,
   * when showing, refreshes the details area.
   */
  public void setSelectTeamsVisible(boolean visible) {
    backLabel.setVisible(visible);
    jScrollPane1.setVisible(visible);
    detailsLabel.setVisible(visible);
    detailsTextArea.setVisible(visible);
    teamListLabel.setVisible(visible);
    humanRadioButton.setVisible(visible);
    compRadioButton.setVisible(visible);
    selectedTeam1.setVisible(visible);
    selectedTeam2.setVisible(visible);
    setMainMenuVisible(!visible);
    adjustTeamDetails(visible);
  }

  /**
   * When showing, lists the selected team's players, reading entries from index times
   * getPlayerNumber; with index 1 and 11 players that is entries 11 to 21. It then registers a
   * listener that, on each new selection, stores the team name into the home label if Human is
   * selected or the away label if Computer is selected, and rebuilds the player list the same way.
   */
  private void adjustTeamDetails(boolean visible) {
    if (visible) {
      detailsTextArea.setText("");
      // Single selection keeps getSelectedIndex and getSelectedValue referring to one team.
      teamList.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
      for (int i = 0; i < xmlParser.getPlayerNumber(); i++) {
        detailsTextArea.append(xmlParser.getPlayers(teamList.getSelectedIndex() *
                                            xmlParser.getPlayerNumber() + i) + "\n");
      }
      teamList.addListSelectionListener(new ListSelectionListener() {
        public void valueChanged(ListSelectionEvent e) {
          detailsTextArea.setText("");
          if (humanRadioButton.isSelected()) {
            selectedTeam1.setText( (String) teamList.getSelectedValue());
          }
          else if (compRadioButton.isSelected()) {
            selectedTeam2.setText( (String) teamList.getSelectedValue());
          }
          for (int i = 0; i < xmlParser.getPlayerNumber(); i++) {
            detailsTextArea.append(xmlParser.getPlayers(teamList.getSelectedIndex() *
                                                xmlParser.getPlayerNumber() + i) +
                                   "\n");
          }
        }
      });
    }
  }

  /**
   * Shows or hides the options components and flips the main menu to the opposite state. Opening
   * it also selects 5 mins and 3-5-2, so each visit starts from those choices and drops any
   * earlier pick.
   */
  public void setOptionsVisible(boolean visible) {
    backLabel.setVisible(visible);
    durLabel.setVisible(visible);
    tacticLabel.setVisible(visible);
    fiveMinRadioButton.setVisible(visible);
    fiveMinRadioButton.setSelected(visible);
    tenMinsRadioButton.setVisible(visible);
    tac1RadioButton.setVisible(visible);
    tac1RadioButton.setSelected(visible);
    tac2RadioButton.setVisible(visible);
    setMainMenuVisible(!visible);
  }

  /**
   * Back is always set to the opposite of the main menu labels, so exactly one way out of each
   * view is visible.
   */
  public void setMainMenuVisible(boolean visible) {
    startLabel.setVisible(visible);
    teamsLabel.setVisible(visible);
    optLabel.setVisible(visible);
    quitLabel.setVisible(visible);
    backLabel.setVisible(!visible);
  }

  /**
   * Sizes both windows and centres them on screen; only the main frame's size is clamped to the
   * screen. Example: on a 1920 by 1080 screen the 640 by 480 menu goes to (640, 300) and the 375
   * by 375 logo to (772, 352), the odd half pixel dropped by integer division.
   */
  public static void main(String[] args) {
    MenuFrame mf = new MenuFrame();
    mf.setSize(640, 480);
    mf.logoFrame.setSize(375, 375);
    Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
    Dimension frameSize = mf.getSize();
    Dimension logoSize = mf.logoFrame.getSize();

    if (frameSize.height > screenSize.height) {
      frameSize.height = screenSize.height;
    }
    if (frameSize.width > screenSize.width) {
      frameSize.width = screenSize.width;
    }
    mf.setLocation( (screenSize.width - frameSize.width) / 2,
                   (screenSize.height - frameSize.height) / 2);
    mf.logoFrame.setLocation( (screenSize.width - logoSize.width) / 2,
                             (screenSize.height - logoSize.height) / 2);
    mf.logoFrame.setVisible(true);
    try {
      // Blocks the main thread for seven seconds while the splash is visible; an interruption is
      // ignored and simply ends the wait early.
      Thread.currentThread().sleep(7000);
    }
    catch (Exception ex) {
    }
    // The splash is released before the music starts and the menu appears.
    mf.logoFrame.dispose();
    SoundPlayer.playSound("bg.mid");
    mf.setVisible(true);
  }

  /**
   * Hides whichever sub-view menu_state names, then restores the main menu and the Main Menu
   * title.
   */
  void backLabel_mouseClicked(MouseEvent e) {
    titleLabel.setText("Main Menu");
    if (menu_state == MENU_SLCT) {
      setSelectTeamsVisible(false);
    }
    else {
      setOptionsVisible(false);
    }
    setMainMenuVisible(true);
  }

}
