/*
 * Drives the game's screens. startApp builds the menu and shows a splash, and commandAction then
 * handles every menu choice and command: it starts, resumes or advances the game, saves or loads
 * it, or shows text pages. The screen and commands are static fields shared with GameScreen, which
 * calls levelPassed and gameOver from its game logic.
 */
import javax.microedition.lcdui.*;
import javax.microedition.midlet.*;
import javax.microedition.rms.*;

public class TankTerror extends MIDlet implements CommandListener {
	public static Display display;
	public static GameScreen gameScreen;
	public static TankTerror midlet;
	public static List menu;
	public static Command exitCommand, cancelCommand, okCommand, alertOkCommand, selectCommand, backCommand, helpOkCommand, aboutOkCommand, creditsOkCommand, highScoresOkCommand, gameOverOkCommand, levelOkCommand, helpCommand, pauseCommand;
	static String[] texts = GameTexts.texts;
	static int[] scores = {2500, 2000, 1500, 1000, 500};

	protected void startApp() {
		display = Display.getDisplay(this);
		midlet = this;
		new GameTexts().initCommands();
		menu = new List(texts[43], List.IMPLICIT);
		for (int i = 44; i <= 52; i++)
			menu.append(texts[i], null);
		menu.setSelectCommand(selectCommand);
		try {
			new SplashScreen().showSplash(Image.createImage("/splash.png"));
		} catch (Exception e) {
		}
	}

	protected void pauseApp() {
	}

	protected void destroyApp(boolean unconditional) {
	}

	static void initGame() {
		gameScreen.start(1, 5, 0, 5, 5);
	}

	static void levelPassed() {
		// time counts half-seconds, so time/120 is whole minutes; the bonus starts at 1000 and
		// drops by 100 per minute, reaching 0 after ten minutes.
		int bonus = Math.max(0, 10 - gameScreen.time / 120) * 100;
		gameScreen.score += bonus;
		showText(22, texts[8] + " " + bonus, levelOkCommand);
	}

	static void gameOver() {
		showText(23, texts[31] + gameScreen.score + texts[53], gameOverOkCommand);
		// The game resets to level 1 behind the game-over page, so a later continue starts fresh.
		initGame();
	}

	static void showMainMenu() {
		show(menu, exitCommand);
	}

	static void show(Displayable screen, Command command) {
		screen.addCommand(command);
		screen.setCommandListener(midlet);
		display.setCurrent(screen);
	}

	static void showText(int title, String text, Command command) {
		Form form = new Form(texts[title]);
		form.append(text);
		show(form, command);
	}

	public void commandAction(Command c, Displayable d) {
		// Commands other than the menu's select give item -1, so they match only the command
		// checks.
		int item = c == selectCommand ? menu.getSelectedIndex() : -1;
		GameScreen g = gameScreen;
		if (c == exitCommand || item == 8) {
			notifyDestroyed();
		} else if (c == levelOkCommand && g.level == 10) {
			gameOver();
		} else if (item == 0 || item == 1 || c == backCommand || c == levelOkCommand) {
			if (item == 1)
				initGame();
			if (c == levelOkCommand)
				g.start(g.level + 1, g.lives, g.score, g.bombs, g.mines);
			g.addCommand(helpCommand);
			show(g, pauseCommand);
		} else if (item == 2 || item == 3) {
			int message = 24;
			try {
				// Only saving creates the store, so loading before any save throws and keeps
				// message 24.
				RecordStore store = RecordStore.openRecordStore("TankTerror", item == 2);
				if (item == 2) {
					// Score is stored in hundreds in one byte and read back masked to 0..255, so
					// 700 saves as 7 and loads as 700.
					byte[] record = {(byte) g.level, (byte) g.lives, (byte) (g.score / 100), (byte) g.bombs, (byte) g.mines};
					if (store.getNumRecords() == 0)
						store.addRecord(record, 0, 5);
					else
						store.setRecord(1, record, 0, 5);
				} else {
					byte[] record = store.getRecord(1);
					g.start(record[0], record[1], (record[2] & 255) * 100, record[3], record[4]);
				}
				store.closeRecordStore();
				// 20 reports a save and 21 a load.
				message = 18 + item;
			} catch (Exception e) {
			}
			showText(23, texts[message], alertOkCommand);
		} else if (item == 4) {
			String rows = "";
			for (int i = 0; i < 5; i++)
				rows += GameTexts.highScoreLabels[i] + " " + GameTexts.defaultNames[i] + " " + scores[i] + "\n";
			showText(17, rows, highScoresOkCommand);
		} else if (item == 5 || c == helpCommand) {
			showText(9, texts[10], item == 5 ? helpOkCommand : backCommand);
		} else if (item == 6) {
			showText(13, texts[14], creditsOkCommand);
		} else if (item == 7) {
			showText(11, texts[12], aboutOkCommand);
		} else {
			showMainMenu();
		}
	}
}
