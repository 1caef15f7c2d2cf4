import static org.junit.Assert.*;

import javax.microedition.lcdui.*;
import org.junit.*;

public class TankTerrorTest {
	static GameScreen g;

	@BeforeClass
	public static void start() throws Exception {
		org.microemu.app.Headless.main(new String[] {"--usesystemclassloader", "TankTerror"});
		Thread.sleep(3000);
		assertSame(TankTerror.menu, TankTerror.display.getCurrent());
		g = TankTerror.gameScreen;
	}

	// Runs a command with a menu item selected; returns the text, or title, of the screen then shown.
	static String run(Command command, int item) throws Exception {
		TankTerror.menu.setSelectedIndex(item, true);
		TankTerror.midlet.commandAction(command, TankTerror.display.getCurrent());
		Thread.sleep(100);
		Displayable screen = TankTerror.display.getCurrent();
		return screen instanceof Form ? ((StringItem) ((Form) screen).get(0)).getText() : screen.getTitle();
	}

	@Test
	public void menu() throws Exception {
		assertEquals(GameTexts.texts[10], run(TankTerror.selectCommand, 5));
		assertEquals(GameTexts.texts[14], run(TankTerror.selectCommand, 6));
		assertEquals(GameTexts.texts[12], run(TankTerror.selectCommand, 7));
		assertTrue(run(TankTerror.selectCommand, 4).startsWith("HIGHEST Alice 2500\n#2 Bill"));
		assertEquals("Tank Terror(TM)", run(TankTerror.highScoresOkCommand, 0));
	}

	// The hero's mine reaches the tank next to him and him, not a tank behind a wall; a wall stops him; a tank hits him.
	@Test
	public void play() throws Exception {
		assertNull(run(TankTerror.selectCommand, 1));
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
		assertNull(run(TankTerror.selectCommand, 0));
		assertEquals("4 3 100", g.lives + " " + g.health + " " + g.score);
	}

	@AfterClass
	public static void exit() {
		TankTerror.midlet.commandAction(TankTerror.exitCommand, null);
		assertNotSame(TankTerror.midlet, org.microemu.MIDletBridge.getCurrentMIDlet());
	}
}
