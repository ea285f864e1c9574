/*
 * Plays one of ten sound clips when its button is tapped, through one shared MediaPlayer held in
 * mp. onCreate prepares mp with the first clip and wires each button to replace mp with its own
 * clip and start it. The second back press stops any playback, opens the start menu and finishes
 * this screen. onDestroy releases whichever player mp holds last.
 */
package www.programmerlaykyawhtut.com.g01math;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

public class game1 extends Activity{
	Button ten,nine,eight,seven,six,five,four,three,two,one;
	/**
	 * Kept so the anonymous listeners can pass the activity to MediaPlayer.create, since this
	 * inside a listener is the listener.
	 */
	final Context context = this;
    /**
     * Counts back presses; it is never reset, so the second press exits however long after the
     * first it comes.
     */
    int exit=0;
  	MediaPlayer mp;
  	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.game1);
		one = (Button) this.findViewById(R.id.one);
		two = (Button) this.findViewById(R.id.two);
		three = (Button) this.findViewById(R.id.three);
		four = (Button) this.findViewById(R.id.four);
		five = (Button) this.findViewById(R.id.five);
		six = (Button) this.findViewById(R.id.six);
		seven = (Button) this.findViewById(R.id.seven);
		eight = (Button) this.findViewById(R.id.eight);
		nine = (Button) this.findViewById(R.id.nine);
		ten = (Button) this.findViewById(R.id.ten);

		// Created but not started, so mp is never null when the first tap calls stop and release
		// on it.
		mp=MediaPlayer.create(context, R.raw.s1);
		
		// Every listener stops and releases the current clip before creating and starting its own,
		// so only one clip sounds at a time and a tap cuts off whatever is playing.
		one.setOnClickListener(new View.OnClickListener() {	
			public void onClick(View v) {
				mp.stop();
				mp.release();
				mp=MediaPlayer.create(context, R.raw.s1);
				mp.start();
			}
		});
		two.setOnClickListener(new View.OnClickListener() {	
			public void onClick(View v) {
				mp.stop();
				mp.release();
				mp=MediaPlayer.create(context, R.raw.s2);
				mp.start();
			}
		});
		three.setOnClickListener(new View.OnClickListener() {	
			public void onClick(View v) {
				mp.stop();
				mp.release();
				mp=MediaPlayer.create(context, R.raw.s3);
				mp.start();
			}
		});
		four.setOnClickListener(new View.OnClickListener() {	
			public void onClick(View v) {
				mp.stop();
				mp.release();
				mp=MediaPlayer.create(context, R.raw.s4);
				mp.start();
			}
		});
		five.setOnClickListener(new View.OnClickListener() {	
			public void onClick(View v) {
				mp.stop();
				mp.release();
				mp=MediaPlayer.create(context, R.raw.s5);
				mp.start();
			}
		});
		six.setOnClickListener(new View.OnClickListener() {	
			public void onClick(View v) {
				mp.stop();
				mp.release();
				mp=MediaPlayer.create(context, R.raw.s6);
				mp.start();
			}
		});
		seven.setOnClickListener(new View.OnClickListener() {	
			public void onClick(View v) {
				mp.stop();
				mp.release();
				mp=MediaPlayer.create(context, R.raw.s7);
				mp.start();
			}
		});
		eight.setOnClickListener(new View.OnClickListener() {	
			public void onClick(View v) {
				mp.stop();
				mp.release();
				mp=MediaPlayer.create(context, R.raw.s8);
				mp.start();
			}
		});
		nine.setOnClickListener(new View.OnClickListener() {	
			public void onClick(View v) {
				mp.stop();
				mp.release();
				mp=MediaPlayer.create(context, R.raw.s9);
				mp.start();
			}
		});
		ten.setOnClickListener(new View.OnClickListener() {	
			public void onClick(View v) {
				mp.stop();
				mp.release();
				mp=MediaPlayer.create(context, R.raw.s10);
				mp.start();
			}
		});
	}
	/**
	 * Does not call super, so a press never closes the screen by itself: with exit at 1 only the
	 * toast shows, and at 2 the screen leaves for the start menu.
	 */
	public void onBackPressed() {
     	 Toast.makeText(getBaseContext(),"\u1011\u103c\u1000\u1039\u101b\u1014\u1039\u1031\u1014\u102c\u1000\u1039\u1010\u1080\u1000\u102d\u1019\u1039\u1011\u1015\u1039\u108f\u103d\u102d\u1015\u1039\u1015\u102b",
     	 Toast.LENGTH_LONG).show();
     	 exit++;
     	 if(exit==2){
     		 if(mp.isPlaying()){
     			 mp.stop();
     		 }
     	      // The start menu finished itself when it launched this screen, so it is opened anew
     	      // here before this one finishes.
     	      Intent intent = new Intent(getApplicationContext(), start.class);
	          startActivity(intent);
	          finish();
     	 }	
		}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Releases the player the last tap created; the stop on a back exit does not free it.
		mp.release();
	}
}
