/*
 * Shows a full-screen image while the game is prepared on its own thread, then switches to the
 * main menu. showSplash stores the image and starts run. run makes this canvas current, creates
 * the game screen, initialises the game, waits and then opens the menu.
 */
import com.nokia.mid.ui.FullCanvas;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

class SplashScreen extends FullCanvas
  implements Runnable
{


  private Image splashImage;

  



  public void showSplash(Image image)
  {
    this.splashImage = image;
    new Thread(this).start();
  }





  protected void hideNotify()
  {
  }

 protected void showNotify()
  {
  }

  protected void keyReleased(int keyCode)
  {
  }

  protected void keyPressed(int keyCode)
  {
  }

  // Shows the splash, prepares the game and moves on after two seconds.
  public void run()
  {
    TankTerror.display.setCurrent(this);

    TankTerror.gameScreen = new GameScreen();
    TankTerror.initGame();
    
    try
    {
      // The two seconds begin only after initialisation ends, so setup time adds to the splash
      // time.
      Thread.sleep(2000L);
    }
    catch (Exception e)
    {
    }
    TankTerror.showMainMenu(); 
  }

  public void paint(Graphics graphics)
  {
    try
    {
      graphics.setClip(0, 0, getWidth(), getHeight());
      graphics.drawImage(this.splashImage, 0, 0, Graphics.TOP | Graphics.LEFT);
    }
    catch (Exception e)
    {
    }
  }
}
