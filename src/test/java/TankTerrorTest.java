import static org.junit.Assert.*;

import javax.microedition.lcdui.*;
import org.junit.*;

public class TankTerrorTest {
	static GameScreen g;
	static Command select;

	@BeforeClass
	public static void start() throws Exception {
		org.microemu.app.Headless.main(new String[] {"--usesystemclassloader", "TankTerror"});
		Thread.sleep(3000);
		assertSame(TankTerror.menu, TankTerror.display.getCurrent());
		g = TankTerror.gameScreen;
		select = TankTerror.selectCommand;
	}

	// Runs a command, a menu item selected; returns the text or title shown.
	static String run(Command command, int item) throws Exception {
		TankTerror.menu.setSelectedIndex(item, true);
		TankTerror.midlet.commandAction(command, TankTerror.display.getCurrent());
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
		assertEquals("Tank Terror(TM)", run(TankTerror.highScoresOkCommand, 0));
	}

	// A mine's blast, a move, a wall, a tank's hits, then Continue.
	@Test
	public void play() throws Exception {
		assertNull(run(select, 1));
		assertEquals(GameTexts.texts[10], run(TankTerror.helpCommand, 0));
		assertNull(run(TankTerror.backCommand, 0));
		assertEquals("Tank Terror(TM)", run(TankTerror.pauseCommand, 0));
		g.tanks = 2;
		g.tx[0] = 2;
		g.ty[0] = 1;
		g.tx[1] = 1;
		g.ty[1] = 3;
		g.cells[1][2] = GameScreen.WALL;
		for (int key : new int[] {Canvas.KEY_NUM1, Canvas.KEY_NUM1, Canvas.KEY_NUM6, Canvas.KEY_NUM8})
			g.keyPressed(key);
		assertEquals("2,1 100 2", g.x + "," + g.y + " " + g.score + " " + g.health);
		g.tx[0] = 3;
		g.ty[0] = 1;
		g.step();
		g.step();
		assertNull(run(select, 0));
		assertEquals("4 3 100", g.lives + " " + g.health + " " + g.score);
	}

	@Test
	public void saveAndLoad() throws Exception {
		assertEquals(GameTexts.texts[24], run(select, 3));
		g.level = 4;
		g.lives = 2;
		g.score = 700;
		assertEquals("Game Saved", run(select, 2));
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
