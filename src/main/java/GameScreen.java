import javax.microedition.lcdui.*;

public class GameScreen extends Canvas {
	public void paint(Graphics g) {
	}
}
