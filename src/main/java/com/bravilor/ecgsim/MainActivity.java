/*
 * Acts as the app's home screen: it inflates activity_main and wires three buttons so that each
 * one starts Heartrate, Varylead or Aboutus with an explicit intent.
 */
package com.bravilor.ecgsim;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

/**
 * Home screen: three buttons open the heart-rate, lead and about screens.
 */
public class MainActivity extends Activity {

	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);

		// These lookups only work after setContentView. findViewById is generic, so the result is
		// cast to Button, and a layout with another view type under these ids would fail here.
		Button b1 = findViewById(R.id.imageButton1);
		Button b2 = findViewById(R.id.imageButton2);
		Button b3 = findViewById(R.id.imageButton3);

		b1.setOnClickListener(new View.OnClickListener() {

			public void onClick(View v) {
				startActivity(new Intent(getApplicationContext(), Heartrate.class));
			}
		});
		b2.setOnClickListener(new View.OnClickListener() {

			public void onClick(View v) {
				startActivity(new Intent(getApplicationContext(), Varylead.class));
			}
		});
		b3.setOnClickListener(new View.OnClickListener() {

			public void onClick(View v) {
				startActivity(new Intent(getApplicationContext(), Aboutus.class));
			}
		});
	}
}
