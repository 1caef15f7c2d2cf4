import javax.microedition.lcdui.*;
import javax.microedition.midlet.MIDlet;

public class TankTerror extends MIDlet implements CommandListener {
	public static Display display;
	public static GameScreen gameScreen;
	public static TankTerror midlet;
	public static List menu;
	public static Command exitCommand, cancelCommand, okCommand, alertOkCommand, selectCommand, backCommand, helpOkCommand, aboutOkCommand, creditsOkCommand, highScoresOkCommand, gameOverOkCommand, levelOkCommand, helpCommand, pauseCommand;
	public static String[] names;
	public static int[] scores = {2500, 2000, 1500, 1000, 500};

	protected void startApp() {
		display = Display.getDisplay(this);
		midlet = this;
		new GameTexts().initCommands();
		names = GameTexts.defaultNames;
		try {
			new SplashScreen().showSplash(Image.createImage("/splash.png"));
		} catch (Exception e) {
		}
	}

	protected void pauseApp() {
	}

	protected void destroyApp(boolean unconditional) {
	}

	public static void initGame() {
	}

	public static void showMainMenu() {
		if (menu == null) {
			menu = new List(GameTexts.texts[43], List.IMPLICIT);
			for (int i = 44; i <= 52; i++)
				menu.append(GameTexts.texts[i], null);
			menu.setSelectCommand(selectCommand);
		}
		show(menu, exitCommand);
	}

	static void show(Displayable screen, Command command) {
		screen.addCommand(command);
		screen.setCommandListener(midlet);
		display.setCurrent(screen);
	}

	// A screen with a title from GameTexts, a text and one command.
	public static void showText(int title, String text, Command command) {
		Form form = new Form(GameTexts.texts[title]);
		form.append(text);
		show(form, command);
	}

	public void commandAction(Command c, Displayable d) {
		int item = c == selectCommand ? menu.getSelectedIndex() : -1;
		if (c == exitCommand || item == 8) {
			notifyDestroyed();
		} else if (item == 4) {
			String rows = "";
			for (int i = 0; i < 5; i++)
				rows += GameTexts.highScoreLabels[i] + " " + names[i] + " " + scores[i] + "\n";
			showText(17, rows, highScoresOkCommand);
		} else if (item == 5) {
			showText(9, GameTexts.texts[10], helpOkCommand);
		} else if (item == 6) {
			showText(13, GameTexts.texts[14], creditsOkCommand);
		} else if (item == 7) {
			showText(11, GameTexts.texts[12], aboutOkCommand);
		} else {
			showMainMenu();
		}
	}
}
