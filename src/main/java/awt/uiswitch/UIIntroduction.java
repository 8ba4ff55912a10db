/*
 * Shows the introduction caption with no side image.
 */
package awt.uiswitch;

public class UIIntroduction extends UISubtitle
{

    public UIIntroduction()
    {
        super("Welcome to the DEMO of KICKSOFFT project");
    }
}
