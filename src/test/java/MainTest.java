/*
 * Boots the Main MIDlet once in a headless MicroEmulator, then checks the canvas it shows. Tests
 * wait for Main.display to show a new canvas and compare its size with the emulated screen. They
 * also cycle pause and start, and render paint into an off-screen image.
 */
import static org.junit.Assert.*;

import javax.microedition.lcdui.*;

import org.junit.*;
import org.microemu.*;
import org.microemu.app.Headless;
import org.microemu.device.*;

public class MainTest {

	@BeforeClass
	public static void start() {
		System.setProperty("java.awt.headless", "true");
		Headless.main(new String[] { "--appclassloader", "system", "Main" });
	}

	static MyCanvas current(Object old) throws InterruptedException {
		// Polls up to 100 times at 50 ms until a display exists and shows something other than
		// old; on timeout it returns whatever is current, possibly old.
		for (int i = 0; i < 100 && (Main.display == null || Main.display.getCurrent() == old); i++) {
			Thread.sleep(50);
		}
		return (MyCanvas) Main.display.getCurrent();
	}

	@Test
	public void startAndResumeInstallFullScreenCanvas() throws Exception {
		MyCanvas canvas = current(null);
		DeviceDisplay screen = DeviceFactory.getDevice().getDeviceDisplay();
		assertEquals(screen.getFullWidth(), canvas.width);
		assertEquals(screen.getFullHeight(), canvas.height);
		MIDletAccess access = MIDletBridge.getMIDletAccess(Main.midlet);
		access.pauseApp();
		access.startApp();
		// Resuming must install a new canvas object rather than keep the earlier one.
		assertNotSame(canvas, current(canvas));
	}

	@Test
	public void paintShowsRedTextOnBlack() throws Exception {
		MyCanvas canvas = current(null);
		assertTrue(canvas.randomValue >= 0 && canvas.randomValue <= 255);
		int[] first = paint(canvas);
		int red = 0;
		for (int pixel : first) {
			// The blue prefill means any unpainted pixel keeps blue bits and fails here.
			assertEquals(0, pixel & 0xffff);
			red |= pixel & 0xff0000;
		}
		// The red bits, OR-ed over all pixels, must cover 0xff0000, so red was actually drawn.
		assertEquals(0xff0000, red);
		// A second paint must give identical pixels.
		assertArrayEquals(first, paint(canvas));
	}

	static int[] paint(MyCanvas canvas) {
		int width = canvas.width;
		Image image = Image.createImage(width, canvas.height);
		Graphics graphics = image.getGraphics();
		graphics.setColor(0, 0, 255);
		graphics.fillRect(0, 0, width, canvas.height);
		canvas.paint(graphics);
		int[] pixels = new int[width * canvas.height];
		// Scanlength equals width, so rows pack contiguously into pixels.
		image.getRGB(pixels, 0, width, 0, 0, width, canvas.height);
		return pixels;
	}
}
