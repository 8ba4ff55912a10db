/*
 * Shows the "GoalKick" caption with no side image.
 */
package awt.uiswitch;

public class UIGoalKick extends UISubtitle
{

    public UIGoalKick()
    {
        super("GoalKick");
    }
}
