/*
 * Shows the "Penalty!!" caption with the red card picture at the lower right.
 */
package awt.uiswitch;

import awt.FootballGround;

public class UIPenalty extends UISubtitle
{
    
    public UIPenalty()
    {
        super("Penalty!!", FootballGround.RED_CARD_IMG);
    }
}
