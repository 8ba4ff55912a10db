/*
 * Shows the "Throw-In" caption with no side image.
 */
package awt.uiswitch;

public class UIThrowIn extends UISubtitle
{

    public UIThrowIn()
    {
        super("Throw-In");
    }
}
