import static org.junit.Assert.*;

import java.util.concurrent.CountDownLatch;
import javax.microedition.lcdui.*;
import org.junit.*;

public class TankTerrorTest {
	static String[] texts = GameTexts.texts;

	@BeforeClass
	public static void start() throws Exception {
		org.microemu.app.Headless.main(new String[] {"--usesystemclassloader", "TankTerror"});
		Thread.sleep(2500);
	}

	static Displayable current() throws Exception {
		CountDownLatch shown = new CountDownLatch(1);
		TankTerror.display.callSerially(shown::countDown);
		shown.await();
		return TankTerror.display.getCurrent();
	}

	static Displayable command(Command command) throws Exception {
		TankTerror.midlet.commandAction(command, TankTerror.display.getCurrent());
		return current();
	}

	static Displayable select(int item) throws Exception {
		TankTerror.menu.setSelectedIndex(item, true);
		return command(TankTerror.selectCommand);
	}

	static String text(Displayable screen, int title) {
		assertEquals(texts[title], screen.getTitle());
		return ((StringItem) ((Form) screen).get(0)).getText();
	}

	@Test
	public void menuAndItsTextScreens() throws Exception {
		assertSame(TankTerror.menu, current());
		for (int i = 0; i < 9; i++)
			assertEquals(texts[44 + i], TankTerror.menu.getString(i));
		assertEquals(texts[10], text(select(5), 9));
		assertSame(TankTerror.menu, command(TankTerror.helpOkCommand));
		assertEquals(texts[14], text(select(6), 13));
		assertSame(TankTerror.menu, command(TankTerror.creditsOkCommand));
		assertEquals(texts[12], text(select(7), 11));
		assertSame(TankTerror.menu, command(TankTerror.aboutOkCommand));
		assertTrue(text(select(4), 17).startsWith("HIGHEST Alice 2500\n#2 Bill 2000\n"));
		assertSame(TankTerror.menu, command(TankTerror.highScoresOkCommand));
	}

	@AfterClass
	public static void exit() throws Exception {
		TankTerror.menu.setSelectedIndex(8, true);
		TankTerror.midlet.commandAction(TankTerror.selectCommand, TankTerror.menu);
		assertNotSame(TankTerror.midlet, org.microemu.MIDletBridge.getCurrentMIDlet());
	}
}
