/*
 * Runs a single arithmetic quiz screen: random() poses an addition or subtraction question and
 * stores its result in ans, the digit buttons build the typed answer, and the ok button checks it,
 * adding skill points or taking a life. Three wrong answers open a dialog that restarts the
 * screen. Background music in mp1 is started by a one-second timer and kept looping by a handler
 * poll every 100 ms, while mp plays the short win and lose sounds. The Sound flag is shared by the
 * mute toggle, the poll and the timer, and it keeps muted music from restarting.
 */
package www.programmerlaykyawhtut.com.g01math;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import java.util.Timer;
import java.util.TimerTask;

public class MainActivity extends Activity {
	
	/**
	 * first and second show the operands, Operator shows the sign and answer shows the typed
	 * entry; all are bound in reg().
	 */
	Button first,second,answer,Operator;
	Button one,two,three,four,five,six,seven,eight,nine,zero,ok;
	Context context = this;
	String[] operator = {"+","-"};
	/**
	 * heart is the number of lives left, counting down from 3; exit counts back presses and is
	 * never reset, so the second press leaves the screen.
	 */
	int heart = 3,exit = 0;
	/**
	 * inputnum holds the ASCII digits that ok parses; inputnum1 holds the matching display
	 * characters shown on the answer button. They grow together and are cleared together.
	 */
	String inputnum = "",inputnum1 = "";
	int ans = 0,opnum=0,firstnum=0,secondnum = 0;
	/**
	 * mp plays the win and lose effects; mp1 plays the background music.
	 */
	MediaPlayer mp,mp1;
	ImageView firstlive,secondlive,thirdlive;
	/**
	 * Skill climbs in steps of 10 and wraps to 0 at 100, raising Level; Sound is 0 while music may
	 * play and 1 while muted.
	 */
	int lose = R.drawable.lose,Skill = 0,Level = 1,Sound = 0;
	TextView leveltv,skill;
	ImageView sound;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
		
		leveltv = (TextView)findViewById(R.id.leveltv);
		skill = (TextView)findViewById(R.id.skill);
		sound = (ImageView)findViewById(R.id.sound);
		mp1 = MediaPlayer.create(context, R.raw.home);
		
		Timer musicTimer = new Timer();
		TimerTask startMusic = new TimerTask(){
			@Override
			public void run() {
				// This runs on the Timer's own thread, one second after creation. The Timer ends with
				// it, and the start() is handed to the main thread, which stops and replaces mp1 and,
				// once the screen is destroyed, releases it and sets it to null.
				musicTimer.cancel();
				runOnUiThread(new Runnable() {
					public void run() {
						if(mp1 != null && Sound == 0 && !isFinishing())mp1.start();
					}
				});
			}
		};
		musicTimer.schedule(startMusic, 1000);
		// Starts the 100 ms music poll defined below.
		myHandler.postDelayed(loopMusic, 100);
		
		mp = MediaPlayer.create(context, R.raw.win);
		reg();
		random();
		
		sound.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
				// Muting only stops mp1, and the poll and the timer both check Sound, so neither
				// restarts it. Unmuting releases the stopped player and plays a new one.
				if(Sound == 0){
					mp1.stop();
					Sound = 1;
					sound.setImageResource(R.drawable.ic_jog_dial_sound_off);
				}else if(Sound == 1){
					Sound = 0;
					mp1.release();
					mp1 = MediaPlayer.create(context, R.raw.home);
					mp1.start();
					sound.setImageResource(R.drawable.ic_jog_dial_sound_on);
				}
			}
		});
		
		ok.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
				// An empty entry is ignored, so pressing ok with no digits neither costs a life
				// nor changes the question.
				if(!inputnum.equals("")){
					// Parsed as a double, so an entry too long for an int is just a wrong answer.
					double userans = Double.parseDouble(inputnum);
					mp.stop();
					// The int ans is widened to double for the comparison, so an entry of 07
					// parses to 7.0 and matches an answer of 7.
					if(ans==userans){
						// A stopped MediaPlayer cannot start again until it is prepared, so the old
						// one is released and a fresh player is created for each sound.
						mp.release();
						mp = MediaPlayer.create(context, R.raw.win);
						mp.start();
						Skill += 10;
						skill.setText("\u1021\u101b\u100a\u1039\u1021\u1001\u103a\u1004\u1039\u1038 : "+Skill+" %");
						// Every ten correct answers reach 100: for example, Skill 90 plus 10
						// raises Level 1 to 2 and resets Skill to 0. Wrong answers leave Skill
						// unchanged.
						if(Skill == 100){
							Level++;
							leveltv.setText("Level : "+Level);
							Skill = 0;
							skill.setText("\u1021\u101b\u100a\u1039\u1021\u1001\u103a\u1004\u1039\u1038 : "+Skill+" %");
						}
						random();
						
					}else{
						mp.release();
						mp = MediaPlayer.create(context, R.raw.lose);
						mp.start();
						// heart picks which life icon switches to the lose image. On the last life
						// heart is not decremented and no new question is drawn, because the lose
						// dialog takes over.
						if(heart==3){
							firstlive.setImageResource(lose);
							heart--;
							random();
						}else if(heart==2){
							secondlive.setImageResource(lose);
							heart--;
							random();
						}else if(heart==1){
							thirdlive.setImageResource(lose);
							lose();
						}		
					}
					// Both input strings are cleared after every checked answer, right or wrong,
					// so the next entry starts empty.
					inputnum1 = "";
					inputnum = "";
					answer.setText("");
				}
			}
		});
		
		// Each digit key appends its ASCII digit to inputnum and one display character to
		// inputnum1, so the two strings stay the same length.
		one.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
				inputnum += "1";
				inputnum1 += "\u1041";
				answer.setText(inputnum1);
			}
		});
		two.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
				inputnum += "2";
				inputnum1 += "\u1042";
				answer.setText(inputnum1);
			}
		});
		three.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
				inputnum += "3";
				inputnum1 += "\u1043";
				answer.setText(inputnum1);
			}
		});
		four.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
				inputnum += "4";
				inputnum1 += "\u1044";
				answer.setText(inputnum1);
			}
		});
		five.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
				inputnum += "5";
				inputnum1 += "\u1045";
				answer.setText(inputnum1);
			}
		});
		six.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
				inputnum += "6";
				inputnum1 += "\u1046";
				answer.setText(inputnum1);
			}
		});
		seven.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
				inputnum += "7";
				inputnum1 += "\u1047";
				answer.setText(inputnum1);
			}
		});
		eight.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
				inputnum += "8";
				inputnum1 += "\u1048";
				answer.setText(inputnum1);
			}
		});
		nine.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
				inputnum += "9";
				inputnum1 += "\u1049";
				answer.setText(inputnum1);
			}
		});
		zero.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
				inputnum += "0";
				inputnum1 += "\u1040";
				answer.setText(inputnum1);
			}
		});
		
		
	}
	
	/**
	 * Shows the game-over dialog with the Level and Skill reached. Back presses and outside taps
	 * cannot dismiss it. Its only button starts a new MainActivity, stops the music and finishes
	 * this one, so the new screen begins with 3 lives, Level 1 and Skill 0.
	 */
	public void lose(){
		LayoutInflater li = LayoutInflater.from(context);
		final View promptsView = li.inflate(R.layout.lose_l, null);
		AlertDialog.Builder alertDialog = new AlertDialog.Builder(context);
		alertDialog.setView(promptsView);

		// This local skill shadows the field of the same name, so only the dialog's text view is
		// changed here.
		final TextView level = (TextView) promptsView.findViewById(R.id.level);
		final TextView skill = (TextView) promptsView.findViewById(R.id.skill);
		level.setText("\u1021\u1006\u1004\u1039\u1037 : "+Level);
		skill.setText("\u1021\u101b\u100a\u1039\u1021\u1001\u103a\u1004\u1039\u1038 : "+Skill+" %");
		alertDialog.setCancelable(false).setPositiveButton("\u103b\u1015\u1014\u1039\u1031\u1006\u102c\u1037\u1019\u101a\u1039", new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {						
				startActivity(new Intent(getApplicationContext(), MainActivity.class));
				dialog.dismiss();
				if(mp1.isPlaying())mp1.stop();
				finish();
			}
		});
		AlertDialog alert = alertDialog.create();
		alert.show();
	}
	
	/**
	 * The Handler binds to the thread that creates the activity, so loopMusic runs on the main
	 * thread alongside the click handlers.
	 */
	private Handler myHandler = new Handler();
	// Keeps the background music looping by restarting it whenever it stops, unless the player
	// muted it or the screen is closing. onDestroy ends the loop.
	private Runnable loopMusic = new Runnable() {
		@Override
		public void run() {
			// Reposting first keeps the poll running every 100 ms, whether or not the music is
			// started on this round.
			myHandler.postDelayed(this, 100);		
			if (Sound == 0 && !isFinishing() && !mp1.isPlaying()){
				mp1.start();	
			}
		}
	};
	
	/**
	 * The first back press only shows the toast. The second press also stops both players, opens
	 * the start screen and finishes this one.
	 */
	@Override
	public void onBackPressed(){
		Toast.makeText(getBaseContext(), "\u1011\u103c\u1000\u1039\u101b\u1014\u1039\u1031\u1014\u102c\u1000\u1039\u1010\u1080\u1000\u102d\u1019\u1039\u1011\u1015\u1039\u108f\u103d\u102d\u1015\u1039\u1015\u102b", Toast.LENGTH_LONG).show();
		exit++;
		if(exit==2){
			if(mp1.isPlaying())mp1.stop();
			if(mp.isPlaying())mp.stop();
			startActivity(new Intent(getApplicationContext(), start.class));
			finish();
		}
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		// The poll is removed before mp1 is released and nulled, because the poll calls
		// mp1.isPlaying() every 100 ms.
		myHandler.removeCallbacks(loopMusic);
		mp1.release();
		mp1 = null;
		mp.release();
	}
	
    /**
     * Draws the next question and stores its result in ans. myannum[i] is the display text for the
     * number i, from 0 to 19, so each operand must stay below 20.
     */
    public void random(){
    	String[] myannum = {"\u1040","\u1041","\u1042","\u1043","\u1044","\u1045","\u1046","\u1047","\u1048","\u1049","\u1041\u1040","\u1041\u1041","\u1041\u1042","\u1041\u1043","\u1041\u1044","\u1041\u1045","\u1041\u1046","\u1041\u1047","\u1041\u1048","\u1041\u1049"};
    	// opnum is 0 or 1, because Math.random() is always below 1.
    	opnum =(int)(Math.random()*2 +0);
        Operator.setText(operator[opnum]);
        if(opnum==0){
        	// Addition pairs 0..19 with 0..9, so ans ranges from 0 to 28; only the operands index
        	// myannum.
        	firstnum =(int)(Math.random()*20 +0);
        	secondnum =(int)(Math.random()*10 +0);
        	first.setText(myannum[firstnum]);
        	second.setText(myannum[secondnum]);
        	ans = firstnum+secondnum;
        }else if(opnum==1){
        	// Subtraction draws both operands from 0..10 and orders them so that ans is never
        	// negative.
        	firstnum =(int)(Math.random()*11 +0);
        	secondnum =(int)(Math.random()*11+0);
        	if(firstnum>secondnum){
        		first.setText(myannum[firstnum]);
        		second.setText(myannum[secondnum]);
        	}else{
        		// swap so the larger number comes first
        		firstnum = firstnum+secondnum;
        		// This swaps without a temporary: firstnum 3 and secondnum 7 give 10, then
        		// secondnum becomes 10-7=3, then firstnum becomes 10-3=7. Equal draws also land
        		// here, stay equal and give ans 0.
        		secondnum = firstnum-secondnum;
        		firstnum = firstnum-secondnum;
        		first.setText(myannum[firstnum]);
        		second.setText(myannum[secondnum]);
        	}
        	ans = firstnum-secondnum;
        }
    }
    
    /**
     * Binds the question, keypad and life views. onCreate calls this before random() and before
     * setting any keypad listener, since both use these fields.
     */
    public void reg(){
    	first = (Button)findViewById(R.id.first);
    	second = (Button)findViewById(R.id.second);
    	answer = (Button)findViewById(R.id.answer);
    	Operator = (Button)findViewById(R.id.operator);
    	one = (Button)findViewById(R.id.one);
    	two = (Button)findViewById(R.id.two);
    	three = (Button)findViewById(R.id.three);
    	four = (Button)findViewById(R.id.four);
    	five = (Button)findViewById(R.id.five);
    	six = (Button)findViewById(R.id.six);
    	seven = (Button)findViewById(R.id.seven);
    	eight = (Button)findViewById(R.id.eight);
    	nine = (Button)findViewById(R.id.nine);
    	zero = (Button)findViewById(R.id.zero);
    	ok = (Button)findViewById(R.id.ok);
    	
    	//and lives
    	firstlive = (ImageView)findViewById(R.id.firstlive);
    	secondlive = (ImageView)findViewById(R.id.secondlive);
    	thirdlive = (ImageView)findViewById(R.id.thirdlive);
    	
    }

}
