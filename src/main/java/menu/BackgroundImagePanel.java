package menu;

import java.awt.Graphics;
import java.awt.Image;

import javax.swing.JPanel;

/**
 * Panel that paints an image over its whole area behind its children. It has no layout manager,
 * since MenuFrame places every child with setBounds.
 */
public class BackgroundImagePanel extends JPanel {

  private Image backgroundImage;

  public BackgroundImagePanel() {
    super(null);
  }

  public void setBackgroundImage(Image image) {
    backgroundImage = image;
    repaint();
  }

  protected void paintComponent(Graphics g) {
    super.paintComponent(g);
    if (backgroundImage != null) {
      g.drawImage(backgroundImage, 0, 0, getWidth(), getHeight(), this);
    }
  }
}
