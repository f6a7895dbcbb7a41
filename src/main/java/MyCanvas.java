import java.util.Random;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;

public class MyCanvas extends Canvas {
	int width;
	int height;
	int randomValue;

	public void paint(Graphics graphics) {

		graphics.setColor(0, 0, 0);
		graphics.fillRect(0, 0, width, height);

		graphics.setColor(255, 0, 0);
		graphics.drawString("java.util.Random", 0, 0,
				Graphics.TOP | Graphics.LEFT);
		graphics.drawString("Random: " + randomValue, 60, 100,
				Graphics.TOP | Graphics.LEFT);
		graphics.setColor(255, 255, 255);
	}

	public MyCanvas() {

		// Full-screen mode is set before reading the size, so width and height cover the whole
		// screen.
		setFullScreenMode(true);
		width = getWidth();
		height = getHeight();

		// The value is picked once here, so every repaint shows the same number.
		// unsigned shift keeps the value non-negative before taking 0..255
		randomValue = (new Random().nextInt() >>> 1) % 256;
	}
}
