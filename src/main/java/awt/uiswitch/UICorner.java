/*
 * Shows the subtitle caption "Corner" with no side image.
 */
package awt.uiswitch;

public class UICorner extends UISubtitle
{

    public UICorner()
    {
        super("Corner");
    }
}
