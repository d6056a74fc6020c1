package com.bravilor.ecgsim;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.Button;
import java.io.FileOutputStream;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * Robolectric test of navigation from the home screen. It checks that the package's launch intent
 * resolves to MainActivity, then clicks each button, checks its label and the activity it starts,
 * and opens that activity with the same intent. Native graphics lets every screen reached be drawn
 * into a PNG.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MainActivityTest {

	@Test
	public void launcherShowsThreeButtonsThatOpenTheirScreens() throws Exception {
		Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
				.getLaunchIntentForPackage("com.bravilor.ecgsim");
		assertEquals(MainActivity.class.getName(), launch.getComponent().getClassName());
		Activity home = Robolectric.buildActivity(MainActivity.class, launch).setup().get();
		snapshot(home, "home");

		// The three arrays are parallel: index i pairs a button id with its label and with the
		// activity class its click must start.
		int[] ids = {R.id.imageButton1, R.id.imageButton2, R.id.imageButton3};
		String[] words = {"Heart rate", "Vary lead", "About us"};
		Class<?>[] screens = {Heartrate.class, Varylead.class, Aboutus.class};
		for (int i = 0; i < ids.length; i++) {
			Button b = home.findViewById(ids[i]);
			assertEquals(words[i], b.getText().toString());
			b.performClick();
			Intent next = shadowOf(home).getNextStartedActivity();
			assertEquals(screens[i].getName(), next.getComponent().getClassName());
			snapshot(Robolectric.buildActivity(screens[i].asSubclass(Activity.class), next).setup().get(),
					screens[i].getSimpleName());
		}
	}

	/** Writes what the screen shows to target/NAME.png, for a person to look at. */
	private static void snapshot(Activity a, String name) throws Exception {
		View root = a.getWindow().getDecorView();
		// The bitmap takes the decor view's current size, and the whole view tree is drawn into
		// it. The target directory must already exist, or FileOutputStream throws.
		Bitmap bmp = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
		root.draw(new Canvas(bmp));
		try (FileOutputStream out = new FileOutputStream("target/" + name + ".png")) {
			bmp.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
	}
}
