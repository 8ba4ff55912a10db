/*
 * Forwards mouse enter, exit and click events on the Start label to MenuFrame's startLabel
 * handlers, holding the frame passed to its constructor.
 */
package menu;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

class MenuFrame_startLabel_mouseAdapter extends MouseAdapter {
  MenuFrame adaptee;

  MenuFrame_startLabel_mouseAdapter(MenuFrame adaptee) {
    this.adaptee = adaptee;
  }
  public void mouseEntered(MouseEvent e) {
    adaptee.startLabel_mouseEntered(e);
  }

  public void mouseExited(MouseEvent e) {
    adaptee.startLabel_mouseExited(e);
  }

  public void mouseClicked(MouseEvent e) {
    adaptee.startLabel_mouseClicked(e);
  }
}
