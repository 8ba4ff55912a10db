/*
 * Forwards mouse enter, exit and click events on the Select Teams label to MenuFrame's teamsLabel
 * handlers, holding the frame passed to its constructor.
 */
package menu;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

class MenuFrame_teamsLabel_mouseAdapter extends MouseAdapter {
  MenuFrame adaptee;

  MenuFrame_teamsLabel_mouseAdapter(MenuFrame adaptee) {
    this.adaptee = adaptee;
  }
  public void mouseEntered(MouseEvent e) {
    adaptee.teamsLabel_mouseEntered(e);
  }

  public void mouseExited(MouseEvent e) {
    adaptee.teamsLabel_mouseExited(e);
  }

  public void mouseClicked(MouseEvent e) {
    adaptee.teamsLabel_mouseClicked(e);
  }
}
