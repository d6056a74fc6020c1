/*
 * Robolectric test of the about screen. It checks that the text view holds linked text that
 * responds to taps, then sends horizontal swipes to the activity and checks that only a rightward
 * swipe starts MainActivity.
 */
package com.bravilor.ecgsim;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.URLSpan;
import android.view.MotionEvent;
import android.widget.TextView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AboutusTest {

	@Test
	public void showsLinkedTextAndARightSwipeGoesHome() {
		Activity about = Robolectric.buildActivity(Aboutus.class).setup().get();
		TextView aboutText = about.findViewById(R.id.test1);
		Spanned text = (Spanned) aboutText.getText();
		assertTrue(text.toString().contains("ECG"));
		URLSpan[] links = text.getSpans(0, text.length(), URLSpan.class);
		assertTrue(links.length > 0 && links[0].getURL().startsWith("https://www.example.com"));
		assertTrue(aboutText.getMovementMethod() instanceof LinkMovementMethod);

		// below the text the touches reach the activity: a swipe to the left opens nothing
		swipe(about, 200, 100);
		assertNull(shadowOf(about).getNextStartedActivity());
		// getNextStartedActivity removes the intent it returns, so this call sees only what the
		// swipe from x 100 to x 200 started.
		swipe(about, 100, 200);
		assertEquals(MainActivity.class.getName(),
				shadowOf(about).getNextStartedActivity().getComponent().getClassName());
	}

	/**
	 * Sends a down at fromX and an up 50 ms later at toX, both at y 400, with no move events
	 * between them.
	 */
	private static void swipe(Activity a, float fromX, float toX) {
		a.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, fromX, 400, 0));
		a.dispatchTouchEvent(MotionEvent.obtain(0, 50, MotionEvent.ACTION_UP, toX, 400, 0));
	}
}
