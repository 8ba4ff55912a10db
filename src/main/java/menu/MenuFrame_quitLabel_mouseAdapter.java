/*
 * Forwards mouse enter, exit and click events on the Quit label to MenuFrame's quitLabel handlers,
 * holding the frame passed to its constructor.
 */
package menu;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

class MenuFrame_quitLabel_mouseAdapter extends MouseAdapter {
  MenuFrame adaptee;

  MenuFrame_quitLabel_mouseAdapter(MenuFrame adaptee) {
    this.adaptee = adaptee;
  }
  public void mouseEntered(MouseEvent e) {
    adaptee.quitLabel_mouseEntered(e);
  }

  public void mouseExited(MouseEvent e) {
    adaptee.quitLabel_mouseExited(e);
  }

  public void mouseClicked(MouseEvent e) {
    adaptee.quitLabel_mouseClicked(e);
  }
}
