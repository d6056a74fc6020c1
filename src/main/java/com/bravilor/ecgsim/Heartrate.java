/*
 * Plays one of ten raw audio clips on demand, each bound to one button of the heart_rate layout.
 * All ten click handlers share one MediaPlayer field, so it works as a one-slot toggle. A tap
 * while the field is null creates and starts that button's clip. A tap while it is set stops and
 * releases whatever plays, whichever button started it. A toast reports each change, and onDestroy
 * frees a player still held when the activity ends.
 */
package com.bravilor.ecgsim;

import android.app.Activity;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

public class Heartrate extends Activity {
	/**
	 * Null when nothing is held; otherwise the player from the latest starting tap. Every handler
	 * below reads and writes it, and click callbacks run on the UI thread, so two taps never
	 * change it at once.
	 */
	private MediaPlayer mp;

	
	/** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
       super.onCreate(savedInstanceState);
        setContentView(R.layout.heart_rate);
        
        //declare button methods

        Button b1 = findViewById(R.id.ToggleButton01);
        Button b2 = findViewById(R.id.ToggleButton02);
        Button b3 = findViewById(R.id.ToggleButton03);
        Button b4 = findViewById(R.id.ToggleButton04);
        Button b5 = findViewById(R.id.ToggleButton05);
        Button b6 = findViewById(R.id.ToggleButton06);
        Button b7 = findViewById(R.id.ToggleButton07);
        Button b8 = findViewById(R.id.ToggleButton08);
        Button b9 = findViewById(R.id.ToggleButton09);
        Button b10 = findViewById(R.id.ToggleButton10);
        
        
        // set listener
        
        b1.setOnClickListener(new View.OnClickListener() {


			public void onClick(View v) {
				// The null test, not the button tapped, picks start or stop. Tap the first button,
				// then the fifth: the fifth tap stops and clears the first clip, and nothing new
				// starts. A second tap on the fifth button then plays its own clip.
				if(mp == null){
		        	  // create() hands back a player that is already prepared, so start() can
		        	  // follow directly with no prepare() call.
		        	  mp = MediaPlayer.create(Heartrate.this, R.raw.bpm40);
		        	  // The clip plays once. After it ends by itself the field stays set, so the
		        	  // next tap on any button takes the else branch, stops the completed player
		        	  // and shows Stopped. Only the tap after that starts a clip.
		        	  mp.start();
		        	  Toast.makeText(getApplicationContext(), "Simulating", Toast.LENGTH_SHORT).show();
		          }else{
		        	  mp.stop();
		        	  mp.release();
		        	  // A stopped MediaPlayer must be prepared again before it can start. Releasing
		        	  // it and dropping the reference makes the next tap build a fresh player
		        	  // through create().
		        	  mp = null;
		        	  Toast.makeText(getApplicationContext(), "Stopped", Toast.LENGTH_SHORT).show();
		          }
			}
        
		});
        //b2 listener
        b2.setOnClickListener(new View.OnClickListener() {


			// Same toggle as the first button with a different raw clip; the shared field means
			// this handler also stops a clip another button started.
			public void onClick(View v) {
			
				if(mp == null){
		        	  mp = MediaPlayer.create(Heartrate.this, R.raw.bpm50);
		        	  mp.start();
		        	  Toast.makeText(getApplicationContext(), "Simulating", Toast.LENGTH_SHORT).show();
		          }else{
		        	  mp.stop();
		        	  mp.release();
		        	  mp = null;
		        	  Toast.makeText(getApplicationContext(), "Stopped", Toast.LENGTH_SHORT).show();
		          }
				
			}
        
		});
        
        b3.setOnClickListener(new View.OnClickListener() {


			public void onClick(View v) {
				if(mp == null){
		        	  mp = MediaPlayer.create(Heartrate.this, R.raw.bpm60);
		        	  mp.start();		        	  Toast.makeText(getApplicationContext(), "Simulating", Toast.LENGTH_SHORT).show();
		          }else{
		        	  mp.stop();
		        	  mp.release();
		        	  mp = null;
		        	  Toast.makeText(getApplicationContext(), "Stopped", Toast.LENGTH_SHORT).show();
		          }
				
			}
			
        
		});
        b4.setOnClickListener(new View.OnClickListener() {


			public void onClick(View v) {
				if(mp == null){
		        	  mp = MediaPlayer.create(Heartrate.this, R.raw.bpm70);
		        	  mp.start();
		        	  Toast.makeText(getApplicationContext(), "Simulating", Toast.LENGTH_SHORT).show();
		          }else{
		        	  mp.stop();
		        	  mp.release();
		        	  mp = null;
		        	  Toast.makeText(getApplicationContext(), "Stopped", Toast.LENGTH_SHORT).show();
		          }
				
			}
        
		});
        b5.setOnClickListener(new View.OnClickListener() {


			public void onClick(View v) {
				if(mp == null){
		        	  mp = MediaPlayer.create(Heartrate.this, R.raw.bpm80);
		        	  mp.start();
		        	  Toast.makeText(getApplicationContext(), "Simulating", Toast.LENGTH_SHORT).show();
		          }else{
		        	  mp.stop();
		        	  mp.release();
		        	  mp = null;
		        	  Toast.makeText(getApplicationContext(), "Stopped", Toast.LENGTH_SHORT).show();
		          }
				
			}
        
		});
        b6.setOnClickListener(new View.OnClickListener() {


			public void onClick(View v) {
				if(mp == null){
		        	  mp = MediaPlayer.create(Heartrate.this, R.raw.bpm100);
		        	  mp.start();
		        	  Toast.makeText(getApplicationContext(), "Simulating", Toast.LENGTH_SHORT).show();
		          }else{
		        	  mp.stop();
		        	  mp.release();
		        	  mp = null;
		        	  Toast.makeText(getApplicationContext(), "Stopped", Toast.LENGTH_SHORT).show();
		          }
				
			}
        
		});
        
        b7.setOnClickListener(new View.OnClickListener() {


			public void onClick(View v) {
				if(mp == null){
		        	  mp = MediaPlayer.create(Heartrate.this, R.raw.bpm120);
		        	  mp.start();
		        	  Toast.makeText(getApplicationContext(), "Simulating", Toast.LENGTH_SHORT).show();
		          }else{
		        	  mp.stop();
		        	  mp.release();
		        	  mp = null;
		        	  Toast.makeText(getApplicationContext(), "Stopped", Toast.LENGTH_SHORT).show();
		          }
				
			}
        
		});
        b8.setOnClickListener(new View.OnClickListener() {


			public void onClick(View v) {
				if(mp == null){
		        	  mp = MediaPlayer.create(Heartrate.this, R.raw.bpm140);
		        	  mp.start();
		        	  Toast.makeText(getApplicationContext(), "Simulating", Toast.LENGTH_SHORT).show();
		          }else{
		        	  mp.stop();
		        	  mp.release();
		        	  mp = null;
		        	  Toast.makeText(getApplicationContext(), "Stopped", Toast.LENGTH_SHORT).show();
		          }
				
			}
        
		});
        b9.setOnClickListener(new View.OnClickListener() {


			public void onClick(View v) {
				if(mp == null){
		        	  mp = MediaPlayer.create(Heartrate.this, R.raw.bpm160);
		        	  mp.start();
		        	  Toast.makeText(getApplicationContext(), "Simulating", Toast.LENGTH_SHORT).show();
		          }else{
		        	  mp.stop();
		        	  mp.release();
		        	  mp = null;
		        	  Toast.makeText(getApplicationContext(), "Stopped", Toast.LENGTH_SHORT).show();
		          }
				
			}
        
		});
        // The last of the ten handlers follows the same start-or-stop rule on the shared field.
        b10.setOnClickListener(new View.OnClickListener() {


			public void onClick(View v) {
				if(mp == null){
		        	  mp = MediaPlayer.create(Heartrate.this, R.raw.bpm180);
		        	  mp.start();
		        	  Toast.makeText(getApplicationContext(), "Simulating", Toast.LENGTH_SHORT).show();
		          }else{
		        	  mp.stop();
		        	  mp.release();
		        	  mp = null;
		        	  Toast.makeText(getApplicationContext(), "Stopped", Toast.LENGTH_SHORT).show();
		          }
				
			}
        
		});
    }

	/** Leaving the screen, or rotating it, ends the clip that plays and frees its player. */
	@Override
	protected void onDestroy() {
		// The field is null when nothing was started or a stop tap already released the player.
		// release() alone is enough here, since releasing also ends playback.
		if (mp != null) {
			mp.release();
			mp = null;
		}
		// The player is freed before the base class runs its own teardown.
		super.onDestroy();
	}
}
