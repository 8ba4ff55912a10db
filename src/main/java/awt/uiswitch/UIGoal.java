/*
 * Shows the goal caption with no side image.
 */
package awt.uiswitch;

public class UIGoal extends UISubtitle
{
    public UIGoal()
    {
        super("GOOOOOOOOOAAAAAALLLLLLLL");
    }
}
