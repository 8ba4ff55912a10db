/*
 * Forwards mouse enter, exit and click events on the Back label to MenuFrame's backLabel handlers,
 * holding the frame passed to its constructor.
 */
package menu;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

class MenuFrame_backLabel_mouseAdapter extends MouseAdapter {
  MenuFrame adaptee;

  MenuFrame_backLabel_mouseAdapter(MenuFrame adaptee) {
    this.adaptee = adaptee;
  }
  public void mouseEntered(MouseEvent e) {
    adaptee.backLabel_mouseEntered(e);
  }

  public void mouseExited(MouseEvent e) {
    adaptee.backLabel_mouseExited(e);
  }

  public void mouseClicked(MouseEvent e) {
    adaptee.backLabel_mouseClicked(e);
  }
}
