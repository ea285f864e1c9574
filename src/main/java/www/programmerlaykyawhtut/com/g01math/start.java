/*
 * Runs the main menu: it fades in its texts and buttons, plays looping background music with a
 * mute toggle, and opens one of two games, an about screen or a phone call. The player mp and the
 * Sound flag are shared by the toggle, a one-shot timer and a handler loop that restarts playback
 * every 100 ms while sound is on. Each screen-changing tap stops the music and finishes the menu,
 * and onDestroy ends the loop before freeing the player.
 */
package www.programmerlaykyawhtut.com.g01math;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import java.util.Timer;
import java.util.TimerTask;

public class start extends Activity{
	Button game1,game2,conact;
	TextView t3,t1,t2;
	ImageView sound;
	final Context context = this;
	Animation ani1,ani2,ani3,ani4,ani5;
    int exit=0;
	/**
	 * Mute flag: 0 means music on, 1 means muted; the timer task and the loop start playback only
	 * at 0.
	 */
	int Sound=0;
	MediaPlayer mp;
	private Handler myHandler = new Handler();
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.about);
		
		sound=(ImageView)this.findViewById(R.id.sound);
		
		mp=MediaPlayer.create(context, R.raw.game);
		
		sound.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				// Muting only stops the player. A stopped MediaPlayer cannot start again without
				// being prepared, so unmuting releases it and creates a fresh one, which the loop
				// then keeps playing.
				if(Sound==0){
					mp.stop();
					Sound=1;
					sound.setImageResource(R.drawable.ic_jog_dial_sound_off);
				}
				else if(Sound==1){
					Sound=0;
					mp.release();
					mp=MediaPlayer.create(context, R.raw.game);
					mp.start();
					sound.setImageResource(R.drawable.ic_jog_dial_sound_on);
				}
		     }
	    });
		
		// Music first starts one second after creation. The Timer ends with its one task, which
		// hands the start() to the main thread, where the player is stopped, replaced and, once
		// the menu is destroyed, released and set to null.
		Timer musicTimer = new Timer();
		TimerTask startMusic = new TimerTask() {
			@Override
			public void run() {
			musicTimer.cancel();
			runOnUiThread(new Runnable() {
				public void run() {
					if(mp!=null && Sound==0 && !isFinishing())mp.start();
				}
			});
			}
		};
		musicTimer.schedule(startMusic, 1000);
		// The loop's first run comes about 100 ms after creation, so it normally starts the music
		// before the one-second timer does.
		myHandler.postDelayed(loopMusic,100);
		
		t1= (TextView)this.findViewById(R.id.t1);
		t2= (TextView)this.findViewById(R.id.t2);
		t3= (TextView)this.findViewById(R.id.t3);
		conact= (Button) this.findViewById(R.id.conact);
		game1= (Button)this.findViewById(R.id.one);
		game2= (Button)this.findViewById(R.id.two);
		
		ani1= AnimationUtils.loadAnimation(this, R.anim.fade_in);
		ani2= AnimationUtils.loadAnimation(this, R.anim.fade_in1);
		ani3= AnimationUtils.loadAnimation(this, R.anim.fade_in2);
		ani4= AnimationUtils.loadAnimation(this, R.anim.fade_in3);
		ani5= AnimationUtils.loadAnimation(this, R.anim.fade_in4);
		t1.startAnimation(ani1);
		t2.startAnimation(ani2);
		game1.startAnimation(ani3);
		game2.startAnimation(ani4);
		conact.startAnimation(ani5);
		
		conact.setOnClickListener(new View.OnClickListener() {	
			public void onClick(View v) {
				// ACTION_CALL places the call at once instead of opening the dialer, and Android
				// allows it only with the CALL_PHONE permission.
				Intent callIntent = new Intent(Intent.ACTION_CALL);
				callIntent.setData(Uri.parse("tel:0900000000"));
				startActivity(callIntent);
			 }
		});
		
		game1.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				startActivity(new Intent(getApplicationContext(), game1.class));
				// Listeners and the loop all run on the main thread, so the loop cannot restart
				// the music between this stop and finish; afterwards isFinishing keeps it stopped.
				mp.stop();
				finish();
			}
		});
		
		game2.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				startActivity(new Intent(getApplicationContext(), MainActivity.class));
				mp.stop();
				finish();
			}
		});
		
		t3.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				startActivity(new Intent(getApplicationContext(),about.class));
				mp.stop();
				finish();
			}
		});
		
				
	}
		/**
		 * Reposts itself before anything else, which keeps a 100 ms loop that starts the player
		 * whenever it is not playing, unless the music is muted or the menu is closing. onDestroy
		 * ends the loop.
		 */
		private Runnable loopMusic = new Runnable() {
		public void run() {
			myHandler.postDelayed(this,100);
			if(Sound==0 && !isFinishing() && !mp.isPlaying()){
				mp.start();
			}
		}
		};
		public void onBackPressed() {
		 Toast.makeText(getBaseContext(),"\u1011\u103c\u1000\u1039\u101b\u1014\u1039\u1031\u1014\u102c\u1000\u1039\u1010\u1080\u1000\u102d\u1019\u1039\u1011\u1015\u1039\u108f\u103d\u102d\u1015\u1039\u1015\u102b",
			 Toast.LENGTH_LONG).show();
			 exit++;
			 // Same two-press rule as the game screen, but the second press only closes the menu.
			 if(exit==2){
				 if(mp.isPlaying()){
					 mp.stop();
			     }	
				 finish();
		    }	
		}
		
		@Override
		protected void onDestroy() {
			super.onDestroy();
			// The loop is removed before release so no later run calls isPlaying or start on a
			// freed or null player.
			myHandler.removeCallbacks(loopMusic);
			mp.release();
			mp=null;
		}
	}
