/*
 * Builds a concrete formation in its constructor by filling the three tables of Tactic. It sets
 * kickoff spots in one of two layouts picked by tact, a position for every shirt in each of the
 * twelve ball areas for states 0 and 1, and a corner table left empty. Coordinates are in Tactic's
 * unmirrored 60 by 90 frame, some written as a fraction times 60 or 90, and Tactic mirrors them
 * for the team's direction on lookup. The arrays are built locally and handed to Tactic only at
 * the end.
 */
package model.tactic;

import model.FootballDimensions;

import util.Location;


/**
 * Serializable through Tactic, so an instance can be saved with Tactic.writeToDisk and loaded back
 * with readFromDisk.
 */
public class Tactic352_433 extends Tactic
	implements FootballDimensions
	{

    /**
     * Zero selects the first kickoff layout and any other value the second; the name is 3-5-2
     * either way, and the in-game tables do not depend on tact.
     */
    public Tactic352_433(int tact){
	setName("3-5-2");

        // New arrays per call give each instance its own tables, indexed [shirt number -
        // 1][area][state] as Tactic reads them; index 0 is shirt 1.
        Location [][][] gameLocation = new Location[11][12][2];
	Location [] baseLocation = new Location[11];
	// Left as an 11 by 4 array of nulls; no corner spot is assigned below.
	Location[][] cornerLocation = new Location[11][4];


	        // Shared by both layouts: (6*1.5)/6 evaluates to 1.5, so shirt 1 kicks off at x 30,
	        // 1.5 from the y = 0 edge before mirroring.
	        baseLocation[0] = new Location(30 , (6*1.5)/6);
            // Both layouts put shirts 2 and 3 at (54, 28.8) and (6.6, 28.8); only shirts 4 to 11
            // differ between them.
            if (tact == 0){
		baseLocation[1] = new Location(54 , 28.8);
		baseLocation[2] = new Location(6.6 , 28.8);
		baseLocation[3] = new Location(19.8 , 24.3);
		baseLocation[4] = new Location(30.6 , 15.3);
		baseLocation[5] = new Location(30.6, 26);
		baseLocation[6] = new Location(39.6 , 15.3);
		baseLocation[7] = new Location(20 , 38.8);
		baseLocation[8] = new Location(30 , 40.1);
		baseLocation[9] = new Location(40 , 42.4);
		// Example: for a team not facing SOUTH this spot mirrors to (30, 90 - 44) = (30, 46); for
		// a SOUTH team it stays (30, 44), as 60 - 30 = 30.
		baseLocation[10] = new Location(30 , 44);
            }else{
		baseLocation[1] = new Location(54 , 28.8);
		baseLocation[2] = new Location(6.6, 28.8);
		baseLocation[3] = new Location(19.8 , 28);
		baseLocation[4] = new Location(21.6 , 15.3);
		// Against tact 0, shirt 6 moves from (30.6, 26) back to (30.6, 14) and shirt 5 from x 30.6
		// to 21.6, so shirts 5, 6 and 7 form a line near y 14 to 15.3.
		baseLocation[5] = new Location(30.6,14);
		baseLocation[6] = new Location(39.6 , 15.3);
		baseLocation[7] = new Location(18 , 40.8);
		baseLocation[8] = new Location(27 , 40.1);
		baseLocation[9] = new Location(45.5 , 41.4);
		baseLocation[10] = new Location(30 , 43.1);
	     }


	        // State 0, area 0: for a team not facing NORTH the ball is at x 40 or more and y below
	        // 22.5; for a NORTH team, at x below 20 and y 67.5 or more. Shirt 1's y here is
	        // 0.09*60 = 5.4.
	        gameLocation[0][0][0] = new Location(28.2 , 0.09*60);
		gameLocation[1][0][0] = new Location(50.4  , 0.18*90);
		gameLocation[2][0][0] = new Location(8.4  , 0.16*90);
		gameLocation[3][0][0] = new Location(18.6  , 0.26*90);
		gameLocation[4][0][0] = new Location(28.2  , 0.16*90);
		gameLocation[5][0][0] = new Location(0.41*60  , 0.43*90);
		gameLocation[6][0][0] = new Location(38.4  , 0.26*90);
		gameLocation[7][0][0] = new Location(6  , 0.43*90);
		gameLocation[8][0][0] = new Location(13.8  , 0.73*90);
		gameLocation[9][0][0] = new Location(0.48*60  , 0.67*90);
		gameLocation[10][0][0]= new Location(0.71*60  , 0.44*90);



	        // Area 1 is the next row of that column, ball y 22.5 to 45 for a team not facing
	        // NORTH; shirt 2 goes to (0.82*60, 0.56*90) = (49.2, 50.4).
	        gameLocation[0][1][0] = new Location(28.2 , 0.9);
		gameLocation[1][1][0] = new Location(0.82*60  , 0.56*90);
		gameLocation[2][1][0] = new Location(4.2   , 0.38*90);
		gameLocation[3][1][0] = new Location(15    , 0.24*90);
		gameLocation[4][1][0] = new Location(0.41*60  , 0.2*90);
		gameLocation[5][1][0] = new Location(26.4  , 0.38*90);
		gameLocation[6][1][0] = new Location(35.4  , 0.25*90);
		gameLocation[7][1][0] = new Location(18.6  , 0.55*90);
		gameLocation[8][1][0] = new Location(0.18*60  , 0.74*90);
		gameLocation[9][1][0] = new Location(27    , 0.73*90);
		gameLocation[10][1][0]= new Location(35.4  , 0.56*90);


	        // Area 2, ball y 45 to 67.5 in the same column; shirt 1 stands at x 0.48*60 = 28.8, y
	        // 0.9.
	        gameLocation[0][2][0] = new Location(0.48*60 , 0.9);
		gameLocation[1][2][0] = new Location(50.4  , 0.8*90);
		gameLocation[2][2][0] = new Location(0.13*60   , 0.63*90);
		gameLocation[3][2][0] = new Location(17.4  , 0.28*90);
		gameLocation[4][2][0] = new Location(27.6  , 0.21*90);
		gameLocation[5][2][0] = new Location(0.48*60  , 0.50*90);
		gameLocation[6][2][0] = new Location(37.2  , 0.29*90);
		gameLocation[7][2][0] = new Location(18.6  , 0.56*90);
		gameLocation[8][2][0] = new Location(17.4  , 0.89*90);
		gameLocation[9][2][0] = new Location(0.48*60  , 0.79*90);
		gameLocation[10][2][0]= new Location(34.8  , 0.66*90);



	        // Area 3, ball y 67.5 and up, ends the first column; shirts 2 and 3 push up to y
	        // 0.92*90 = 82.8 and 0.88*90 = 79.2.
	        gameLocation[0][3][0] = new Location(30   , 0.9);
		gameLocation[1][3][0] = new Location(42    , 0.92*90);
		gameLocation[2][3][0] = new Location(6.6   , 0.88*90);
		gameLocation[3][3][0] = new Location(0.26*60  , 0.37*90);
		gameLocation[4][3][0] = new Location(26.4  , 0.31*90);
		gameLocation[5][3][0] = new Location(0.36*60  , 0.6*90);
		gameLocation[6][3][0] = new Location(37.8  , 0.37*90);
		gameLocation[7][3][0] = new Location(13.2  , 0.65*90);
		gameLocation[8][3][0] = new Location(16.8  , 0.89*90);
		gameLocation[9][3][0] = new Location(30    , 0.83*90);
		gameLocation[10][3][0]= new Location(30    , 0.72*90);



	        // Areas 4 to 7 are the middle column, ball x 20 up to 40; for a NORTH team 11 - area
	        // reverses the rows, so area 4 then means ball y 67.5 and up.
	        gameLocation[0][4][0] = new Location(29.4 , 4.5);
		gameLocation[1][4][0] = new Location(51.6  , 0.16*90);
		gameLocation[2][4][0] = new Location(8.4   , 0.16*90);
		gameLocation[3][4][0] = new Location(19.2  , 0.27*90);
		gameLocation[4][4][0] = new Location(29.4  , 0.16*90);
		gameLocation[5][4][0] = new Location(30    , 0.39*90);
		gameLocation[6][4][0] = new Location(40.2  , 0.27*90);
		gameLocation[7][4][0] = new Location(13.2  , 0.43*90);
		gameLocation[8][4][0] = new Location(19.2  , 0.66*90);
		gameLocation[9][4][0] = new Location(38.4  , 0.66*90);
		gameLocation[10][4][0]= new Location(0.78*60  , 0.43*90);



	        // Area 5: shirts 2 and 3 both sit at y 0.42*90 = 37.8, at x 54 and 6.6, the same x as
	        // their kickoff spots.
	        gameLocation[0][5][0] = new Location(0.48*60 , 4.5);
		gameLocation[1][5][0] = new Location(54  , 0.42*90);
		gameLocation[2][5][0] = new Location(6.6   , 0.42*90);
		gameLocation[3][5][0] = new Location(19.8  , 0.27*90);
		gameLocation[4][5][0] = new Location(30.6  , 0.17*90);
		gameLocation[5][5][0] = new Location(30.6  , 0.39*90);
		gameLocation[6][5][0] = new Location(39.6  , 0.27*90);
		gameLocation[7][5][0] = new Location(18    , 0.52*90);
		gameLocation[8][5][0] = new Location(19.2  , 0.74*90);
		gameLocation[9][5][0] = new Location(37.8  , 0.73*90);
		gameLocation[10][5][0]= new Location(0.68*60  , 0.51*90);



	        // Area 6: shirt 11 is at (0.68*60, 0.59*90) = (40.8, 53.1).
	        gameLocation[0][6][0] = new Location(0.48*60 , 4.5);
		gameLocation[1][6][0] = new Location(52.8  , 0.71*90);
		gameLocation[2][6][0] = new Location(6     , 0.7*90);
		gameLocation[3][6][0] = new Location(18    , 0.34*90);
		gameLocation[4][6][0] = new Location(0.48*60  , 0.28*90);
		gameLocation[5][6][0] = new Location(29.4  , 0.46*90);
		gameLocation[6][6][0] = new Location(39.6  , 0.34*90);
		gameLocation[7][6][0] = new Location(18.6  , 0.6*90);
		gameLocation[8][6][0] = new Location(0.34*60  , 0.78*90);
		gameLocation[9][6][0] = new Location(39    , 0.79*90);
		gameLocation[10][6][0]= new Location(0.68*60  , 0.59*90);



	        // Area 7, last of the middle column; shirt 10 reaches y 0.9*90 = 81.
	        gameLocation[0][7][0] = new Location(30    , 0.9);
		gameLocation[1][7][0] = new Location(51.6  , 0.79*90);
		gameLocation[2][7][0] = new Location(0.09*60   , 0.78*90);
		gameLocation[3][7][0] = new Location(0.27*60  , 0.42*90);
		gameLocation[4][7][0] = new Location(27    , 0.36*90);
		gameLocation[5][7][0] = new Location(0.48*60  , 0.63*90);
		gameLocation[6][7][0] = new Location(38.4  , 0.42*90);
		gameLocation[7][7][0] = new Location(18.6  , 0.72*90);
		gameLocation[8][7][0] = new Location(0.34*60  , 0.89*90);
		gameLocation[9][7][0] = new Location(36.6  , 0.9*90);
		gameLocation[10][7][0]= new Location(38.4  , 0.72*90);



	        // Areas 8 to 11 are ball x below 20 for a team not facing NORTH and x 40 or more for a
	        // NORTH team, where 11 - area swaps the outer columns.
	        gameLocation[0][8][0] = new Location(28.2 , 4.5);
		gameLocation[1][8][0] = new Location(0.82*60  , 0.16*90);
		gameLocation[2][8][0] = new Location(0.13*60   , 0.19*90);
		gameLocation[3][8][0] = new Location(19.2  , 0.27*90);
		gameLocation[4][8][0] = new Location(0.48*60  , 0.17*90);
		gameLocation[5][8][0] = new Location(27.6  , 0.4*90);
		gameLocation[6][8][0] = new Location(37.8  , 0.26*90);
		gameLocation[7][8][0] = new Location(13.2  , 0.44*90);
		gameLocation[8][8][0] = new Location(0.48*60  , 0.65*90);
		gameLocation[9][8][0] = new Location(44.4  , 0.75*90);
		// Shirt 11 goes out to x 54, 6 from the x = 60 edge before mirroring.
		gameLocation[10][8][0]= new Location(54  , 0.45*90);



	        // Area 9: shirt 10 at (0.72*60, 0.76*90) = (43.2, 68.4).
	        gameLocation[0][9][0] = new Location(0.48*60 , 4.5);
		gameLocation[1][9][0] = new Location(54  , 0.39*90);
		gameLocation[2][9][0] = new Location(8.4   , 0.56*90);
		gameLocation[3][9][0] = new Location(15    , 0.25*90);
		gameLocation[4][9][0] = new Location(25.8  , 0.22*90);
		gameLocation[5][9][0] = new Location(25.2  , 0.38*90);
		gameLocation[6][9][0] = new Location(37.2  , 0.24*90);
		gameLocation[7][9][0] = new Location(0.39*60  , 0.57*90);
		gameLocation[8][9][0] = new Location(0.48*60  , 0.76*90);
		gameLocation[9][9][0] = new Location(0.72*60  , 0.76*90);
		gameLocation[10][9][0]= new Location(40.2  , 0.56*90);



	        // Area 10: shirt 1's x is 0.52*60 = 31.2, at y 0.9.
	        gameLocation[0][10][0] = new Location(0.52*60 , 0.9);
		gameLocation[1][10][0] = new Location(48.6  , 0.78*90);
		gameLocation[2][10][0] = new Location(9.6   , 0.79*90);
		gameLocation[3][10][0] = new Location(0.27*60  , 0.30*90);
		gameLocation[4][10][0] = new Location(27.6  , 0.24*90);
		gameLocation[5][10][0] = new Location(27.6  , 0.49*90);
		gameLocation[6][10][0] = new Location(39    , 0.3*90);
		gameLocation[7][10][0] = new Location(0.34*60  , 0.67*90);
		gameLocation[8][10][0] = new Location(0.48*60  , 0.78*90);
		gameLocation[9][10][0] = new Location(39    , 0.9*90);
		gameLocation[10][10][0]= new Location(40.2  , 0.57*90);



	        // Area 11, ball y 67.5 and up for a team not facing NORTH, ends the state 0 table;
	        // shirts 8 and 9 share x 29.4.
	        gameLocation[0][11][0] = new Location(30   , 0.9);
		gameLocation[1][11][0] = new Location(52.2  , 0.89*90);
		gameLocation[2][11][0] = new Location(0.26*60  , 0.92*90);
		gameLocation[3][11][0] = new Location(0.26*60  , 0.38*90);
		gameLocation[4][11][0] = new Location(27.6  , 0.34*90);
		gameLocation[5][11][0] = new Location(27.6  , 0.6*90);
		gameLocation[6][11][0] = new Location(39.6  , 0.38*90);
		gameLocation[7][11][0] = new Location(29.4  , 0.72*90);
		gameLocation[8][11][0] = new Location(29.4  , 0.84*90);
		gameLocation[9][11][0] = new Location(0.71*60  , 0.88*90);
		gameLocation[10][11][0]= new Location(46.2  , 0.65*90);




	        // State 1 starts here with the same area numbering; whereShouldPlayerGo never reads
	        // it, only getWhereShouldPlayerGo with state 1 and toJavaSourceCode do.
	        // toJavaSourceCode prints this entry as 0.48 and 0.07, since 28.8*100/60 = 48 and
	        // 6.3*100/90 = 7.
	        gameLocation[0][0][1] = new Location(0.48*60 , 0.07*90);
		gameLocation[1][0][1] = new Location(45.6  , 0.18*90);
		gameLocation[2][0][1] = new Location(6.6   , 0.07*90);
		gameLocation[3][0][1] = new Location(17.4  , 0.1*90);
		gameLocation[4][0][1] = new Location(25.2  , 0.14*90);
		gameLocation[5][0][1] = new Location(18    , 0.2*90);
		gameLocation[6][0][1] = new Location(35.4  , 0.13*90);
		gameLocation[7][0][1] = new Location(25.8  , 0.28*90);
		gameLocation[8][0][1] = new Location(0.54*60  , 0.5*90);
		gameLocation[9][0][1] = new Location(18.6  , 0.5*90);
		gameLocation[10][0][1]= new Location(34.8  , 0.28*90);



	        // State 1, area 1: shirt 3 at (0.12*60, 0.27*90) = (7.2, 24.3).
	        gameLocation[0][1][1] = new Location(28.2 , 0.06*90);
		gameLocation[1][1][1] = new Location(49.8  , 0.36*90);
		gameLocation[2][1][1] = new Location(0.12*60  , 0.27*90);
		gameLocation[3][1][1] = new Location(17.4  , 0.2*90);
		gameLocation[4][1][1] = new Location(27    , 0.21*90);
		gameLocation[5][1][1] = new Location(18.6  , 0.27*90);
		gameLocation[6][1][1] = new Location(39.6  , 0.19*90);
		gameLocation[7][1][1] = new Location(27.6  , 0.28*90);
		gameLocation[8][1][1] = new Location(0.48*60  , 0.73*90);
		gameLocation[9][1][1] = new Location(0.26*60  , 0.6*90);
		gameLocation[10][1][1] = new Location(0.41*60  , 0.44*90);


	        // Compared with state 0, shirts 7 and 8 change sides here: shirt 7 moves to x 13.2 and
	        // shirt 8 to x 37.2.
	        gameLocation[0][2][1] = new Location(0.48*60 , 0.07*90);
		gameLocation[1][2][1] = new Location(49.8  , 0.37*90);
		gameLocation[2][2][1] = new Location(0.17*60   , 0.57*90);
		gameLocation[3][2][1] = new Location(9.6  , 0.31*90);
		gameLocation[4][2][1] = new Location(0.39*60  , 0.23*90);
		gameLocation[5][2][1] = new Location(24    , 0.4*90);
		gameLocation[6][2][1] = new Location(13.2  , 0.44*90);
		gameLocation[7][2][1] = new Location(37.2  , 0.27*90);
		gameLocation[8][2][1] = new Location(27.6  , 0.72*90);
		gameLocation[9][2][1] = new Location(0.48*60  , 0.52*90);
		gameLocation[10][2][1] = new Location(36.6  , 0.42*90);



	        // Area 3: shirt 1 is placed at y 7.2 directly rather than as a fraction.
	        gameLocation[0][3][1] = new Location(30   , 7.2);
		gameLocation[1][3][1] = new Location(53.4  , 0.46*90);
		gameLocation[2][3][1] = new Location(4.2   , 0.47*90);
		gameLocation[3][3][1] = new Location(18  , 0.29*90);
		gameLocation[4][3][1] = new Location(28.2  , 0.21*90);
		gameLocation[5][3][1] = new Location(25.8  , 0.41*90);
		gameLocation[6][3][1] = new Location(19.2  , 0.49*90);
		gameLocation[7][3][1] = new Location(37.2  , 0.29*90);
		gameLocation[8][3][1] = new Location(12  , 0.77*90);
		gameLocation[9][3][1] = new Location(0.52*60  , 0.74*90);
		gameLocation[10][3][1] = new Location(37.8  , 0.49*90);



	        // Area 4: shirt 2 at (0.71*60, 0.11*90) = (42.6, 9.9).
	        gameLocation[0][4][1] = new Location(29.4 , 3.6);
		gameLocation[1][4][1] = new Location(0.71*60  , 0.11*90);
		gameLocation[2][4][1] = new Location(12.6   , 0.11*90);
		gameLocation[3][4][1] = new Location(21  , 0.08*90);
		gameLocation[4][4][1] = new Location(27.6  , 0.13*90);
		gameLocation[5][4][1] = new Location(18    , 0.2*90);
		gameLocation[6][4][1] = new Location(34.8  , 0.12*90);
		gameLocation[7][4][1] = new Location(26.4  , 0.21*90);
		gameLocation[8][4][1] = new Location(27    , 0.5*90);
		gameLocation[9][4][1] = new Location(27    , 0.34*90);
		gameLocation[10][4][1] = new Location(34.8  , 0.22*90);



	        // Area 5: shirt 6 at (0.48*60, 0.25*90) = (28.8, 22.5), exactly one area height.
	        gameLocation[0][5][1] = new Location(28.2 , 0.06*90);
		gameLocation[1][5][1] = new Location(48  , 0.19*90);
		gameLocation[2][5][1] = new Location(11.4   , 0.18*90);
		gameLocation[3][5][1] = new Location(22.2  , 0.16*90);
		gameLocation[4][5][1] = new Location(29.4  , 0.16*90);
		gameLocation[5][5][1] = new Location(0.48*60  , 0.25*90);
		gameLocation[6][5][1] = new Location(36.6  , 0.16*90);
		gameLocation[7][5][1] = new Location(22.2  , 0.34*90);
		gameLocation[8][5][1] = new Location(25.8  , 0.5*90);
		gameLocation[9][5][1] = new Location(37.2  , 0.46*90);
		gameLocation[10][5][1] = new Location(36.6  , 0.32*90);



	        // Area 6: shirt 8 at (0.36*60, 0.38*90) = (21.6, 34.2).
	        gameLocation[0][6][1] = new Location(27.6 , 0.06*90);
		gameLocation[1][6][1] = new Location(48.6  , 0.26*90);
		gameLocation[2][6][1] = new Location(9.0   , 0.25*90);
		gameLocation[3][6][1] = new Location(22.2  , 0.2*90);
		gameLocation[4][6][1] = new Location(0.48*60  , 0.19*90);
		gameLocation[5][6][1] = new Location(30    , 0.3*90);
		gameLocation[6][6][1] = new Location(36.6  , 0.2*90);
		gameLocation[7][6][1] = new Location(0.36*60  , 0.38*90);
		gameLocation[8][6][1] = new Location(29.4   , 0.65*90);
		gameLocation[9][6][1] = new Location(31.8  , 0.49*90);
		gameLocation[10][6][1] = new Location(39  , 0.36*90);



	        // Area 7: shirt 11 at (0.68*60, 0.52*90) = (40.8, 46.8).
	        gameLocation[0][7][1] = new Location(30    , 0.06*90);
		gameLocation[1][7][1] = new Location(51.6  , 0.42*90);
		gameLocation[2][7][1] = new Location(0.12*60   , 0.42*90);
		gameLocation[3][7][1] = new Location(19.8  , 0.32*90);
		gameLocation[4][7][1] = new Location(30    , 0.25*90);
		gameLocation[5][7][1] = new Location(29.4  , 0.42*90);
		gameLocation[6][7][1] = new Location(18.6  , 0.52*90);
		gameLocation[7][7][1] = new Location(40.2   , 0.33*90);
		gameLocation[8][7][1] = new Location(28.2  , 0.77*90);
		gameLocation[9][7][1] = new Location(0.48*60  , 0.66*90);
		gameLocation[10][7][1] = new Location(0.68*60  , 0.52*90);




	        // Area 8: shirt 1 at (28.8, 3.6), and shirt 2 at y 0.09*90 = 8.1.
	        gameLocation[0][8][1] = new Location(0.48*60 , 3.6);
		gameLocation[1][8][1] = new Location(48.6  , 0.09*90);
		gameLocation[2][8][1] = new Location(12.6   , 0.12*90);
		gameLocation[3][8][1] = new Location(21  , 0.12*90);
		gameLocation[4][8][1] = new Location(30  , 0.13*90);
		gameLocation[5][8][1] = new Location(18    , 0.2*90);
		gameLocation[6][8][1] = new Location(37.8  , 0.12*90);
		gameLocation[7][8][1] = new Location(30     , 0.21*90);
		gameLocation[8][8][1] = new Location(26.4  , 0.5*90);
		gameLocation[9][8][1] = new Location(33.6  , 0.37*90);
		gameLocation[10][8][1] = new Location(39.6  , 0.22*90);



	        // Area 9: shirts 2 and 11 both stand at x 0.82*60 = 49.2.
	        gameLocation[0][9][1] = new Location(28.2 , 4.5);
		gameLocation[1][9][1] = new Location(0.82*60  , 0.18*90);
		gameLocation[2][9][1] = new Location(11.4   , 0.17*90);
		gameLocation[3][9][1] = new Location(22.2  , 0.15*90);
		gameLocation[4][9][1] = new Location(29.4  , 0.15*90);
		gameLocation[5][9][1] = new Location(0.41*60  , 0.24*90);
		gameLocation[6][9][1] = new Location(37.8  , 0.16*90);
		gameLocation[7][9][1] = new Location(36.6  , 0.24*90);
		gameLocation[8][9][1] = new Location(25.2  , 0.5*90);
		gameLocation[9][9][1] = new Location(38.4  , 0.36*90);
		gameLocation[10][9][1] = new Location(0.82*60  , 0.33*90);



	        // Area 10: shirt 2 at (0.79*60, 0.26*90) = (47.4, 23.4).
	        gameLocation[0][10][1] = new Location(28.2 , 0.07*90);
		gameLocation[1][10][1] = new Location(0.79*60  , 0.26*90);
		gameLocation[2][10][1] = new Location(9   , 0.25*90);
		gameLocation[3][10][1] = new Location(21  , 0.2*90);
		gameLocation[4][10][1] = new Location(28.2  , 0.19*90);
		gameLocation[5][10][1] = new Location(35.4    , 0.35*90);
		gameLocation[6][10][1] = new Location(36.6  , 0.2*90);
		gameLocation[7][10][1] = new Location(25.8   , 0.36*90);
		gameLocation[8][10][1] = new Location(36  , 0.72*90);
		gameLocation[9][10][1] = new Location(48  , 0.51*90);
		gameLocation[10][10][1] = new Location(45.6  , 0.42*90);



	        // Area 11 ends the state 1 table; shirt 1 stands at y 8.1.
	        gameLocation[0][11][1] = new Location(29.4 , 8.1);
		gameLocation[1][11][1] = new Location(53.4  , 0.46*90);
		gameLocation[2][11][1] = new Location(0.06*60   , 0.47*90);
		gameLocation[3][11][1] = new Location(18  , 0.29*90);
		gameLocation[4][11][1] = new Location(27.6  , 0.22*90);
		gameLocation[5][11][1] = new Location(27.6    , 0.43*90);
		gameLocation[6][11][1] = new Location(19.2  , 0.49*90);
		gameLocation[7][11][1] = new Location(36.6   , 0.29*90);
		gameLocation[8][11][1] = new Location(46.2  , 0.77*90);
		gameLocation[9][11][1] = new Location(28.2  , 0.74*90);
		gameLocation[10][11][1] = new Location(37.8  , 0.5*90);

	    // The setters store these arrays by reference, so after this the instance's lookups read
	    // them; the kickoff array comes from the tact branch above.
	    setGameLocation(gameLocation);
		setKickoffLocation(baseLocation);
	    setCornerLocation(cornerLocation);
    }



	}
