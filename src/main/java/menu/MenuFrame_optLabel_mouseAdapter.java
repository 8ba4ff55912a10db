/*
 * Forwards mouse enter, exit and click events on the Options label to MenuFrame's optLabel
 * handlers, holding the frame passed to its constructor.
 */
package menu;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

class MenuFrame_optLabel_mouseAdapter extends MouseAdapter {
  MenuFrame adaptee;

  MenuFrame_optLabel_mouseAdapter(MenuFrame adaptee) {
    this.adaptee = adaptee;
  }
  public void mouseEntered(MouseEvent e) {
    adaptee.optLabel_mouseEntered(e);
  }

  public void mouseExited(MouseEvent e) {
    adaptee.optLabel_mouseExited(e);
  }

  public void mouseClicked(MouseEvent e) {
    adaptee.optLabel_mouseClicked(e);
  }
}
