/*
 * Starts the MIDlet in a headless emulator and drives it by calling commandAction directly. Each
 * check reads back the text of the current form or the title of the current screen. The tests
 * share one running MIDlet and its static state.
 */
import static org.junit.Assert.*;

import javax.microedition.lcdui.*;
import org.junit.*;

public class TankTerrorTest {
	static GameScreen g;
	static Command select;

	@BeforeClass
	public static void start() throws Exception {
		org.microemu.app.Headless.main(new String[] {"--usesystemclassloader", "TankTerror"});
		// Waits for the splash to give way to the main menu.
		Thread.sleep(3000);
		assertSame(TankTerror.menu, TankTerror.display.getCurrent());
		g = TankTerror.gameScreen;
		select = TankTerror.selectCommand;
	}

	static String run(Command command, int item) throws Exception {
		TankTerror.menu.setSelectedIndex(item, true);
		if (command != null)
			TankTerror.midlet.commandAction(command, TankTerror.display.getCurrent());
		// Gives the display time to switch screens before it is read.
		Thread.sleep(100);
		Displayable screen = TankTerror.display.getCurrent();
		return screen instanceof Form ? ((StringItem) ((Form) screen).get(0)).getText() : screen.getTitle();
	}

	@Test
	public void menu() throws Exception {
		assertEquals(GameTexts.texts[10], run(select, 5));
		assertEquals(GameTexts.texts[14], run(select, 6));
		assertEquals(GameTexts.texts[12], run(select, 7));
		assertTrue(run(select, 4).startsWith("HIGHEST Alice 2500\n#2 Bill"));
	}

	@Test
	public void play() throws Exception {
		assertNull(run(select, 1));
		assertEquals(GameTexts.texts[10], run(TankTerror.helpCommand, 0));
		assertNull(run(TankTerror.backCommand, 0));
		g.tanks = 1;
		g.tx[0] = 3;
		g.ty[0] = 1;
		// A mine laid at (1,1) and the player moved to (2,1) leave the tank at (3,1) one cell
		// away, so step costs one health. The blast then reaches (2,1) and (3,1), costing another
		// health and destroying the last tank: 100 points plus a 1000 bonus, with health at 1.
		g.keyPressed(Canvas.KEY_NUM1);
		g.keyPressed(Canvas.KEY_NUM6);
		assertEquals("Tank Terror(TM)", run(TankTerror.pauseCommand, 0));
		assertNull(run(select, 0));
		g.step();
		g.keyPressed(Canvas.KEY_NUM1);
		assertEquals("Time Bonus 1000", run(null, 0));
		assertEquals("1100 1", g.score + " " + g.health);
		assertNull(run(TankTerror.levelOkCommand, 0));
		assertEquals(2, g.level);
		g.lives = g.health = 1;
		// Laying a mine and setting it off underfoot with one life and one health ends the game.
		g.keyPressed(Canvas.KEY_NUM1);
		g.keyPressed(Canvas.KEY_NUM1);
		assertEquals("GAME OVER.\nYour score is 1100.\n", run(null, 0));
		g.level = 10;
		assertTrue(run(TankTerror.levelOkCommand, 0).startsWith(GameTexts.texts[31]));
		assertEquals(1, g.level);
	}

	@Test
	public void saveAndLoad() throws Exception {
		// Loading before anything is saved shows the failure message.
		assertEquals(GameTexts.texts[24], run(select, 3));
		g.level = 4;
		g.lives = 2;
		g.score = 700;
		assertEquals("Game Saved", run(select, 2));
		// A new game clears the values, so the load must restore them.
		run(select, 1);
		assertEquals("Game Loaded", run(select, 3));
		assertEquals("4 2 700", g.level + " " + g.lives + " " + g.score);
	}

	@AfterClass
	public static void exit() {
		TankTerror.midlet.commandAction(TankTerror.exitCommand, null);
		assertNotSame(TankTerror.midlet, org.microemu.MIDletBridge.getCurrentMIDlet());
	}
}
