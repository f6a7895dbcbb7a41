/*
 * Starts the app by storing itself and its Display in static fields, then showing a new MyCanvas.
 */
import javax.microedition.lcdui.Display;
import javax.microedition.midlet.MIDlet;

public class Main extends MIDlet {
	public static MIDlet midlet;
	public static Display display;

	public void startApp() {
		midlet = this;
		display = Display.getDisplay(this);
		// startApp also runs on resume after a pause, so each resume builds a fresh canvas.
		display.setCurrent(new MyCanvas());
	}

	public void pauseApp() {}

	public void destroyApp(boolean unconditional) {}

}
