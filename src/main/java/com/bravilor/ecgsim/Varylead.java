/*
 * Plays one of eleven raw audio clips, each tied to one button of the vary_lead layout. The
 * handlers share one MediaPlayer field that acts as a single toggle. When it is null a tap creates
 * and starts the tapped button's clip. When it is set a tap stops and releases the current clip,
 * whichever button began it, and clears the field. Toasts report each start and stop, and
 * onDestroy releases a player still held when the activity goes away.
 */
package com.bravilor.ecgsim;

import android.app.Activity;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

public class Varylead extends Activity {

	/**
	 * Null when no player is held, else the one started by the most recent starting tap; all
	 * eleven handlers share it, so at most one clip plays at a time.
	 */
	private MediaPlayer mp;
@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.vary_lead);
		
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
        // Every id from ToggleButton01 through ToggleButton11 must be in vary_lead; a missing one
        // gives null here and the listener call below would throw.
        Button b11 = findViewById(R.id.ToggleButton11);
        
b1.setOnClickListener(new View.OnClickListener() {


			public void onClick(View v) {
				// Start or stop is chosen by the field alone. With the first clip playing, a tap
				// on the seventh button stops it and starts nothing. A second tap on the seventh
				// button plays that button's clip.
				if(mp == null){
		        	  // create() returns a prepared player for this raw resource, so start()
		        	  // follows at once; each handler differs only in the resource it passes.
		        	  mp = MediaPlayer.create(Varylead.this, R.raw.lead1);
		        	  // The clip is not looped. When it finishes, the field still holds the
		        	  // player, so the next tap only stops, releases and clears it, and the tap
		        	  // after that starts a clip.
		        	  mp.start();
		        	  Toast.makeText(getApplicationContext(), "Simulating", Toast.LENGTH_SHORT).show();
		          }else{
		        	  mp.stop();
		        	  mp.release();
		        	  // A stopped player cannot restart without preparing again, so it is released
		        	  // and the reference cleared. The next tap gets a new player from create().
		        	  mp = null;
		        	  Toast.makeText(getApplicationContext(), "Stopped", Toast.LENGTH_SHORT).show();
		          }
			}
        
		});
// Same toggle as the first button; because of the shared field it also stops a clip started by any
// other button.
b2.setOnClickListener(new View.OnClickListener() {
	
	public void onClick(View v) {
		if(mp == null){
  	  mp = MediaPlayer.create(Varylead.this, R.raw.lead2);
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
  	  mp = MediaPlayer.create(Varylead.this, R.raw.lead3);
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
b4.setOnClickListener(new View.OnClickListener() {
	
	public void onClick(View v) {
		if(mp == null){
  	  mp = MediaPlayer.create(Varylead.this, R.raw.leadavf);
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
  	  mp = MediaPlayer.create(Varylead.this, R.raw.leadavl);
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
  	  mp = MediaPlayer.create(Varylead.this, R.raw.leadavr);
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
  	  mp = MediaPlayer.create(Varylead.this, R.raw.leadv1);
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
  	  mp = MediaPlayer.create(Varylead.this, R.raw.leadv2);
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
  	  mp = MediaPlayer.create(Varylead.this, R.raw.leadv4);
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
b10.setOnClickListener(new View.OnClickListener() {
	
	public void onClick(View v) {
		if(mp == null){
  	  mp = MediaPlayer.create(Varylead.this, R.raw.leadv5);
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

// The eleventh handler keeps the same start-or-stop rule as the other ten.
b11.setOnClickListener(new View.OnClickListener() {
	
	public void onClick(View v) {
		if(mp == null){
  	  mp = MediaPlayer.create(Varylead.this, R.raw.leadv6);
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
		// Nothing is held if no clip was started or a stop tap already cleared the field.
		// Otherwise release() both ends playback and frees the player.
		if (mp != null) {
			mp.release();
			mp = null;
		}
		// The base class runs its teardown only after the player is released.
		super.onDestroy();
	}
}
