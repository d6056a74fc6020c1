/*
 * Shows the about screen, whose text comes from an HTML string resource with tappable links, and
 * opens MainActivity when a touch on the activity ends to the right of where it began.
 */
package com.bravilor.ecgsim;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.view.MotionEvent;
import android.widget.TextView;

public class Aboutus extends Activity{
	float x1,x2;
    float y1, y2;

	@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		setContentView(R.layout.about_us);
		
		TextView aboutText= findViewById(R.id.test1);
		
        // Without this movement method the anchors parsed from the HTML would show as links but
        // ignore taps.
        aboutText.setMovementMethod(LinkMovementMethod.getInstance());
        aboutText.setText(Html.fromHtml(getString(R.string.link3)));
        
		
	}
	@Override
	public boolean onTouchEvent(MotionEvent touchevent)
    {
        switch (touchevent.getAction())
        {
        case MotionEvent.ACTION_DOWN:
        {
            x1 = touchevent.getX();
            y1 = touchevent.getY();
            break;
        }
        case MotionEvent.ACTION_UP:
        {
            x2 = touchevent.getX();
            y2 = touchevent.getY();
            // Any rightward drift counts: down at x=100 and up at x=101 opens MainActivity, while
            // an equal or smaller x does nothing.
            if (x1 < x2)
            {
                // code to change next layout display here
            	Intent i = new Intent(getApplicationContext(), MainActivity.class);
               	startActivity(i);
            }

            break;
        }

        }
        return false;
    }


}
