/*
 * Stores one formation as tables of positions per shirt number and turns them into targets for a
 * player. getAreaNumber maps the ball to one of twelve areas of a 60 by 90 frame, and
 * whereShouldPlayerGo reads that player's position for the area. Both whereShouldPlayerGo and
 * whereShouldPlayerGoAtKickOff mirror the stored point by team direction. The tables must be
 * filled through the setters first, since a null entry makes a lookup throw. Tactics are saved and
 * loaded whole with Java serialization.
 */
package model.tactic;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

import model.Player;
import model.Team;

import util.Directions;
import util.Location;


public abstract  class Tactic implements Serializable
	{

	public static final long serialVersionUID = 4058444299920209096l;

    public static final int ROWS_COUNT = 4;
    public static final int COLS_COUNT = 3;
    public static final int AREAS_COUNT = ROWS_COUNT*COLS_COUNT;
    public static final double AREA_WIDTH = (60.0/3.0);
    public static final double AREA_HEIGHT = (90.0/4.0);


    private String _name = "No Name";

	private Location[] _kickoffLocation = new Location[11];


    /**
     * Indexed [shirt number - 1][area 0 to 11][state 0 or 1]; whereShouldPlayerGo reads only state
     * 0, while state 1 is reached through the getter, the setter and toJavaSourceCode.
     */
    private Location[][][] _gameLocation = new Location[11][12][2];

    private Location[][] _cornerLocation = new Location[11][4];



    public Location whereShouldPlayerGo(Player player, Location ball){

        int areaNumberTemp = getAreaNumber(ball,player.getTeam());

        Location locTemp = _gameLocation[player.getShirtNumber()-1][areaNumberTemp][0];


        // stored positions are mirrored to the side the team plays on
        if (player.getTeam().getDirection() == Directions.SOUTH){
            // Example: a stored (54, 28.8) becomes (6, 28.8) for a SOUTH team and (54, 61.2) for
            // any other direction; a new Location is returned, so the table itself is left as it
            // is.
            return new Location(60.0 - locTemp.x,locTemp.y);
        }else{
            return new Location(locTemp.x,90.0 - locTemp.y);
        }
    }


    public Location setAction(Vec2 locp, Vec2 locb, int flag){

        Location WhatTodo = new Location();

        return WhatTodo;
    }




    public Location whereShouldPlayerGoAtKickOff(Player player){

        Location locTemp = _kickoffLocation[player.getShirtNumber()-1];

        if (player.getTeam().getDirection() == Directions.SOUTH){
            return new Location(60.0 - locTemp.x,locTemp.y);

        }else{
            return new Location(locTemp.x,90.0 - locTemp.y);

        }
    }




    public Location getWhereShouldPlayerGo(int shirt_number, int area, int state){

        return _gameLocation[shirt_number-1][area][state];
    }




    public void setWhereShouldPlayerGo(int shirt_number, int area, int state, Location loc){

        _gameLocation[shirt_number-1][area][state] = loc;
    }


    public static int getAreaNumber(Location location,Team team){


        // Columns count from the high-x side. Example: ball (10, 50) gives column 2 - 0 = 2 and
        // row 2, so area 2*4+2 = 10, or 11 - 10 = 1 for a NORTH team.
        int x = COLS_COUNT-1 - new Double(location.x / AREA_WIDTH).intValue();
        int y = new Double(location.y / AREA_HEIGHT).intValue();


        // Clamping sends a ball outside the frame to an edge area: x = 60 gives column -1, raised
        // to 0, and y = 95 gives row 4, lowered to 3.
        if (x < 0){
            x = 0;
        }else if( x >= COLS_COUNT){
            x = COLS_COUNT-1;
        }
        if (y >= ROWS_COUNT){
            y = ROWS_COUNT-1;
        }else if( y <0){
            y = 0;
        }

        int area = x*ROWS_COUNT+y;

        // areas are numbered from the other end for the opposite direction
        if( team.getDirection() == Directions.NORTH){
          return  AREAS_COUNT-1 - area;

        }else{

            return area;

        }
    }

    public void setKickoffLocation(Location[] baseLocation){

        _kickoffLocation = baseLocation;
    }


    public void setCornerLocation(Location[][] cornerLocation){
        _cornerLocation = cornerLocation;
    }


	public void setGameLocation(Location[][][] gameLocation){
				_gameLocation = gameLocation;
	}


		public String toJavaSourceCode(){
  		 String output = new  String();
			for(int TeamState = 0;TeamState<2;TeamState++){
				for(int AreaNumber = 0;AreaNumber<12;AreaNumber++){
					for(int ShirtNumber = 0;ShirtNumber<11;ShirtNumber++){
  						// Coordinates become fractions of 60 and 90 rounded to two places, e.g. x
  						// 28.2 gives 2820 / 60 = 47, printed as 0.47; every entry must be
  						// non-null.
  						output += ("\t\tgameLocation[" + ShirtNumber + "][" +  AreaNumber + "][" + TeamState + "] = new Location (" + (Math.round((_gameLocation[ShirtNumber][AreaNumber][TeamState].x *100d)/ 60.0d)/100d) + "*FootballDimensions.GROUND_WIDTH,"+ (Math.round((_gameLocation[ShirtNumber][AreaNumber][TeamState].y *100d)/ 90.0d)/100d) +"*FootballDimensions.GROUND_HEIGHT);\n");
					}
				}
			}
			return output;
		}



	/**
	 * Returns false, after printing the error, when the tactic could not be written.
	 */
	public static boolean writeToDisk(Tactic tactic,String file){

		// try-with-resources closes only the file stream, so flush pushes the object stream's
		// buffered bytes into it before that; serialization errors are IOExceptions and also
		// return false.
		try (FileOutputStream fos = new FileOutputStream(file)) {
			ObjectOutputStream oos = new ObjectOutputStream(fos);

			oos.writeObject(tactic);
			oos.flush();
			return true;
		 }catch(IOException e){

			System.err.println("Error while writing to disk:\n"+ e);

		}
		return false;
	}

  	public static Tactic readFromDisk(String file){

		try (FileInputStream fos = new FileInputStream(file)) {

			ObjectInputStream oos = new ObjectInputStream(fos);

			// Any failure, including a missing file, an unknown class or a stored object that is
			// not a Tactic, is printed and yields null, so callers must check the result.
			Tactic output = (Tactic)oos.readObject();

			return output;
		 }catch(Exception e){

			System.err.println("Error while reading from disk:\n"+ e);

		}
		return null;
	}

    public void setName(String name){
	_name = name;
    }

    public String getName(){
	return _name;
    }

}
