/*
 * Runs one step of open play on each call to matchSwitch. It moves both goalkeepers, sends team
 * 1's outfield players to tactic positions, ranks team 2's outfield players by distance to the
 * ball and moves each by its rank, and lets team 2's closest player shoot near goal. Team 1's
 * closest player traps or passes on a ball that reaches it. In the master role it then checks
 * whether the ball left the field and switches to goal, goal kick, corner or throw-in, using ball
 * and player positions kept from the previous call.
 */
package model.matchswitch;

import model.GoalKeeper;
import model.Match;
import model.Player;
import model.tactic.Vec2;

import util.Directions;
import util.Location;

public class MSDefault implements MatchSwitch {

  /**
   * These three fields are a snapshot taken at the end of each call. They stay null until the
   * first call finishes, so the pass check and the out-of-play check are skipped on the first
   * step.
   */
  private Player _previousCloserPlayer;	//closer player to the ball in the step before
  private Location _previousCloserPlayerLocation;  //the position of the closer player in the step before
  private Location _previousBallLocation;
  
  //Naming Scheme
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

  private int counter = 0;
  /**
   * Only slots 1 to 10 are used, and slot 0, the goalkeeper, is left out. After a ranking,
   * oppDistances[k] holds the index of the k-th nearest opponent to the ball and distances[k]
   * holds its distance.
   */
  double distances[] = new double[11];
  int homeDistances[] = new int[11];
  int oppDistances[] = new int[11];

  /**
   * Returns the slot that holds player, which after a ranking is that player's rank: 1 for the
   * nearest to the ball, up to 10. Slot 0 is not searched, and -1 is returned if the value is
   * absent. For example, with oppDistances = {_, 3, 1, ...}, getIndex(oppDistances, 1) gives 2.
   */
  private int getIndex(int array[], int player){
    int ret = -1;
    for (int i=1;i<11; i++){
      if (array[i] == player) {
        ret = i;
      }
    }
    return ret;
  }  
  
  public void matchSwitch(Match match) 
  {
    int action = 0;
    int dir = Directions.SOUTH;
    Location location = match.getBall().getLocation();
    Player player = match.getTeam(1).getCloserPlayer(location);
    Player oppPlayer = match.getTeam(2).getCloserPlayer(location);
    Location playerLocation = player.getLocation();
    Vec2 playerVec = new Vec2(0,0);
    Vec2 ballVec = new Vec2(location.x, location.y);
    match.getBall().afterTouch(player);

    double speed = 20;
    double angle = Math.PI/20;

    Player[] players = match.getTeam(1).getPlayers();
    Player[] oppPlayers = match.getTeam(2).getPlayers();

    //GoalKeeper move
    GoalKeeper goalie = (GoalKeeper) players[0];
    goalie.react(match,1);


    // The ranking is built on the first call and again when counter passes 20. The reset leaves
    // counter at 0, so the next call ranks once more: rankings happen on calls 1, 21, 22, 42, 43
    // and so on, and each is reused in between.
    if (counter == 0){
      for (int i=1; i<11; i++){
        distances[i] = Math.sqrt( Math.pow( (location.x - oppPlayers[i].getLocation().x), 2) + Math.pow((location.y - oppPlayers[i].getLocation().y), 2));
        oppDistances[i] = i;
      }
      //little selection sort
      for (int i=1; i<11; i++){
        // Each swap also moves the player index along with its distance, so after each outer pass
        // slot i holds the nearest remaining player. For example, distance 5 for player 1 and 3
        // for player 2 give oppDistances[1] = 2 and oppDistances[2] = 1.
        for(int j=i+1; j<11; j++){
          if (distances[j] < distances[i]){
            int tmpInd = oppDistances[i];
            double tmpDist = distances[i];
            oppDistances[i] = oppDistances[j];
            distances[i] = distances[j];
            oppDistances[j] = tmpInd;
            distances[j] = tmpDist;
          }
        }
      }
    }
    counter++;
    if (counter > 20){
    //Opponent IA
      for (int i=1; i<11; i++){
        distances[i] = Math.sqrt( Math.pow( (location.x - oppPlayers[i].getLocation().x), 2) + Math.pow((location.y - oppPlayers[i].getLocation().y), 2));
        oppDistances[i] = i;
      }
      //little selection sort
      for (int i=1; i<11; i++){
        for(int j=i+1; j<11; j++){
          if (distances[j] < distances[i]){
            int tmpInd = oppDistances[i];
            double tmpDist = distances[i];
            oppDistances[i] = oppDistances[j];
            distances[i] = distances[j];
            oppDistances[j] = tmpInd;
            distances[j] = tmpDist;
          }
        }
      }
      counter = 0;
    }

    //My IA
    //Go to the positions given by the tactic
    for (int i=1; i<11; i++){
      // The home player nearest the ball gets no tactic target here, so its own movement carries
      // on.
      if (players[i] != player){
        players[i].goTo(match.getTeam(1).getTactic().whereShouldPlayerGo(players[i],location), Directions.NORTH);
        players[i].react();
      }
    }

    //GoalKeeper IA
    GoalKeeper goalieOpp = (GoalKeeper) oppPlayers[0];
    goalieOpp.react(match,2);

    //IA, take current coordinates, and do some math to move according to player role (given by index)
    for (int i=1; i<11; i++){
      playerVec.x = oppPlayers[i].getLocation().x;
      playerVec.y = oppPlayers[i].getLocation().y;
      // The heading follows the ball's side of the 60-wide field: x below 15 gives south-east,
      // above 45 gives south-west, otherwise south. For example, ball x = 50 gives SOUTH_WEST.
      if (ballVec.x < 15){
        dir = Directions.SOUTH_EAST;
      } else if (ballVec.x > 45){
        dir = Directions.SOUTH_WEST;
      } else {
        dir = Directions.SOUTH;
      }
      // The third argument is this opponent's distance rank, 1 being nearest, a number from 1 to
      // 10 on the same scale as the naming scheme constants.
      oppPlayers[i].goTo(match.getTeam(2).getTactic().setAction(playerVec,ballVec,getIndex(oppDistances, i)), dir);
      oppPlayers[i].react();
      match.getBall().shoot(oppPlayers[i], speed, angle);
    }

    //Shoot at once if facing the goal and close enough to it
    int oppDir = oppPlayer.getDirection(); 
    // Team 2 attacks the goal centred at (30, 90). It shoots when its closest player faces toward
    // x = 30 (south-west from x > 30, south within 4 of it, south-east from x < 30) and is within
    // 20 of that point. For example, at (40, 75) facing SOUTH_WEST the distance is about 18.0, so
    // it shoots at speed 30.
    double oppX = oppPlayer.getLocation().x;
    double oppY = oppPlayer.getLocation().y;
    double oppDistToHome = Math.sqrt(Math.pow((oppX-30.0),2) + Math.pow(oppY-90.0,2));
    if (((oppDir == Directions.SOUTH_WEST) && (oppX > 30.0))
        || ((oppDir == Directions.SOUTH) && (oppX < (30.0+4.0)) && (oppX > (30.0-4.0)))
        || ((oppDir == Directions.SOUTH_EAST) && (oppX < (30.0+0.0)))){
      if (oppDistToHome <= 20){
        match.getBall().shoot(oppPlayer, 30, Math.PI/20);
      }
    }
    
    //if i can see where has been the ball
    if (_previousCloserPlayer != null) {
    //check if the player has passed the ball          
      switch (player.getDirection()) {
        // Each case tests whether, between the previous step and this one, the ball crossed the
        // line through team 1's nearest player across its heading while staying within 0.7 to the
        // side. For NORTH, the ball must have been at a smaller y than the player and now be at or
        // past its y. If fire is held, the ball is set on the player and the player stops;
        // otherwise the ball goes on at speed 20 and angle π/20.
        case Directions.NORTH :
          if ((_previousBallLocation.y < _previousCloserPlayerLocation.y) && (location.y >= playerLocation.y) && Math.abs(location.x - playerLocation.x) < 0.7) {
          
          if (match.getPad().isFirePressed())
          {
            match.getBall().setLocation(player.getLocation());
            player.stops();
          }
          
          else 
            match.getBall().shoot(player, speed , angle);
            
          }
          break;
        case Directions.EAST :
          if ((_previousBallLocation.x > _previousCloserPlayerLocation.x) && (location.x <= playerLocation.x)
            && Math.abs(location.y - playerLocation.y) < 0.7) {
            if (match.getPad().isFirePressed())
            {
            match.getBall().setLocation(player.getLocation());
            player.stops();
            }          
            else 
            match.getBall().shoot(player, speed, angle);
          }
          break;
        case Directions.NORTH_EAST :
          // Diagonal headings use lines through the player: slope 1 (y = x - px + py) for
          // north-east and south-west, and slope -1 (y = -x + px + py) for the other two. The
          // sideways check compares y only.
          if ((_previousBallLocation.y < _previousBallLocation.x - _previousCloserPlayerLocation.x + _previousCloserPlayerLocation.y)
            && (location.y >= location.x - playerLocation.x + playerLocation.y) && Math.abs(location.y - playerLocation.y) < 0.7) {
            if (match.getPad().isFirePressed())
            {
            match.getBall().setLocation(player.getLocation());
            player.stops();
            }          
            else 
            match.getBall().shoot(player, speed, angle);
          
          }
          break;
        case Directions.SOUTH :
          if ((_previousBallLocation.y > _previousCloserPlayerLocation.y) && (location.y <= playerLocation.y)
            && Math.abs(location.x - playerLocation.x) < 0.7) {
            if (match.getPad().isFirePressed())
            {
            match.getBall().setLocation(player.getLocation());
            player.stops();
            }          
            else 
            match.getBall().shoot(player, speed, angle);
          }
          break;
        case Directions.SOUTH_EAST :
          if ((_previousBallLocation.y > -_previousBallLocation.x + _previousCloserPlayerLocation.x + _previousCloserPlayerLocation.y)
            && (location.y <= -location.x + playerLocation.x + playerLocation.y) && Math.abs(location.y - playerLocation.y) < 0.7) {
            if (match.getPad().isFirePressed())
            {
            match.getBall().setLocation(player.getLocation());
            player.stops();
            }          
            else 
            match.getBall().shoot(player, speed, angle);
          }
          break;
        case Directions.WEST :
          if ((_previousBallLocation.x < _previousCloserPlayerLocation.x) && (location.x >= playerLocation.x)
            && Math.abs(location.y - playerLocation.y) < 0.7) {
            if (match.getPad().isFirePressed())
            {
            match.getBall().setLocation(player.getLocation());
            player.stops();
            }          
            else 
            match.getBall().shoot(player, speed, angle);
          }
          break;
        case Directions.NORTH_WEST :
          if ((_previousBallLocation.y < -_previousBallLocation.x + _previousCloserPlayerLocation.x + _previousCloserPlayerLocation.y)
            && (location.y >= -location.x + playerLocation.x + playerLocation.y) && Math.abs(location.y - playerLocation.y) < 0.7) {
            if (match.getPad().isFirePressed())
            {
            match.getBall().setLocation(player.getLocation());
            player.stops();
            }          
            else 
            match.getBall().shoot(player, speed, angle);
          }
          break;
        case Directions.SOUTH_WEST :
          if ((_previousBallLocation.y > _previousBallLocation.x - _previousCloserPlayerLocation.x + _previousCloserPlayerLocation.y)
            && (location.y <= location.x - playerLocation.x + playerLocation.y) && Math.abs(location.y - playerLocation.y) < 0.7) {
            if (match.getPad().isFirePressed())
            {
            match.getBall().setLocation(player.getLocation());
            player.stops();
            }          
            else 
            match.getBall().shoot(player, speed, angle);
          }
          break;
        }
    
    }
    
    //Check Game status
    if (match.getRole() == Match.ROLE_MASTER) 
    {
      //if i can see where has been the ball
      if (_previousBallLocation != null)	
      {
        //if the ball is over the line
        if (location.y < 0.0 && _previousBallLocation.y > 0)
        {
          // A crossing counts as a goal when the ball is within 3 of the centre x = 30 and lower
          // than 2.44, and team 1's score rises by one.
          if (Math.abs(location.x-30.0) < 3.0 && match.getBall().getHeight() < 2.44){  //GOAL
            match.setState(Match.STATE_GOAL);
            match.setScore(match.getScore(1)+1, match.getScore(2));
            // The stat text is elapsed minutes, then seconds within the minute, then the kicker's
            // name. For example, 125000 ms since match.start gives "2 : 5" followed by the name.
            match.addToStat(1,(System.currentTimeMillis() - match.start)/60000+" : "+(System.currentTimeMillis() - match.start)%60000/1000+" " + match.getBall().getKicker().getName());
          } else if (location.x < 30.0) {
            // Otherwise the half of the line picks corner 0 or 1 (x below 30 or not). If the last
            // kicker's team plays NORTH, toward this line, it is a goal kick; otherwise it is a
            // corner.
            if (match.getBall().getKicker().getTeam().getDirection() == Directions.NORTH)
              match.setState(Match.STATE_GOALKICK, new Integer(0)); 
              else 
                match.setState(Match.STATE_CORNER, new Integer(0)); 
           } else {
              if (match.getBall().getKicker().getTeam().getDirection() == Directions.NORTH)
                match.setState(Match.STATE_GOALKICK, new Integer(1)); 
              else  
                match.setState(Match.STATE_CORNER, new Integer(1));
          }
        } else if (location.y > 90.0 && _previousBallLocation.y < 90.0	)
        {
          // The far line y = 90 mirrors this: a goal adds to team 2's score, and ids 2 and 3
          // apply, with a goal kick when the kicker's team plays SOUTH.
          if (Math.abs(location.x-30.0) < 3.0 && match.getBall().getHeight() < 2.44){  //GOAL
            match.setState(Match.STATE_GOAL);
            match.setScore(match.getScore(1), match.getScore(2)+1);
            match.addToStat(2,(System.currentTimeMillis() - match.start)/60000+" : "+(System.currentTimeMillis() - match.start)%60000/1000+" " + match.getBall().getKicker().getName());
          } else if (location.x < 30.0) {
            if (match.getBall().getKicker().getTeam().getDirection() == Directions.SOUTH)
              match.setState(Match.STATE_GOALKICK, new Integer(2)); 
              else 
                match.setState(Match.STATE_CORNER, new Integer(2)); 
           } else {
              if (match.getBall().getKicker().getTeam().getDirection() == Directions.SOUTH)
                match.setState(Match.STATE_GOALKICK, new Integer(3)); 
              else  
                match.setState(Match.STATE_CORNER, new Integer(3));
          }

        }
        //the ball is over a side line
        else if (location.x < 0.0 && _previousBallLocation.x > 0)
        {
          // Leaving over x = 0 gives throw-in 0 and over x = 60 gives throw-in 1, whichever team
          // kicked last.
          if (match.getBall().getKicker().getTeam().getDirection() == Directions.NORTH) 
            match.setState(Match.STATE_THROWIN, new Integer(0));
           else
             match.setState(Match.STATE_THROWIN, new Integer(0));
        } 
        else if ( location.x > 60.0 && _previousBallLocation.x < 60.0)
        {
          if (match.getBall().getKicker().getTeam().getDirection() == Directions.SOUTH) 
            match.setState(Match.STATE_THROWIN, new Integer(1));
           else
             match.setState(Match.STATE_THROWIN, new Integer(1));
        }
      }
    }     
    // The snapshot is taken last so that every check above compares against the previous step. New
    // Location copies are stored rather than the objects returned by the ball and the player.
    _previousCloserPlayer = player;
    _previousCloserPlayerLocation = new Location(playerLocation.x, playerLocation.y);
    _previousBallLocation = new Location(location.x, location.y);
  }
}
