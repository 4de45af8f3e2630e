/*
 * Runs a timed tapping game in which one of sixteen image buttons shows a different picture and
 * the player keeps tapping that button until thirty seconds pass or a wrong button is tapped.
 * onCreate reads a stored best score, starts a one-second Timer that only updates an elapsed-time
 * label, starts a thread that finishes the screen after 30 seconds, and deals the first board.
 * dealBoard redraws every button and gives each a new click listener every round: the odd button
 * adds a point and deals again, and any other button shows the score and finishes. The field
 * gameEnded is set by wrong taps, Back, Up and restart, and it tells the 30-second thread whether
 * to announce time-up. onStop writes the score to preferences when it beats the stored one, and a
 * menu item opens a dialog that restarts the game as a fresh instance.
 */
package com.Elmeto.teengamain;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v4.app.NavUtils;
import android.support.v7.app.ActionBarActivity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toast;

import java.util.Random;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Fields are touched only from the main thread. Click listeners and menu and dialog callbacks run
 * there, and both background timers pass their work through runOnUiThread before they read or
 * write any field. One instance is one game; restart replaces the instance instead of resetting
 * its fields.
 */
public class ooogame extends ActionBarActivity {

	/**
	 * Count of correct taps in this game. It grows by one for each odd tile found, is shown in
	 * h3_1, is used in both toasts and is compared with high in onStop. It starts at 0 in each new
	 * instance, so restart resets it.
	 */
	int score = 0;
	// set to 1 once the game has already been left, so the time-up toast is skipped
	int gameEnded = 0;
	/**
	 * Created in onCreate and cancelled in onDestroy, so onDestroy relies on onCreate having run.
	 * It drives only the elapsed-time label.
	 */
	Timer timer;
	/**
	 * Seconds shown in tvTimer. Each tick sets the text before it increments the counter, so the
	 * first tick at one second shows 0 and the label trails the elapsed seconds by one: at about 3
	 * s it reads "Time: 2". Nothing reads this counter to end the game; the 30-second thread does
	 * that on its own clock.
	 */
	int TimeCounter = 0;
	/**
	 * high holds the value stored under "key" in myPrefsKey. It is read once in onCreate (0 when
	 * nothing was saved yet) and is not updated afterwards, so onStop always compares against the
	 * best as it stood when this game began.
	 */
	int spare,high;

	/**
	 * Back ends the game before the activity closes. gameEnded is set ahead of
	 * super.onBackPressed(), so when the 30-second thread later posts its check, it takes the
	 * branch that only calls finish and shows no time-up toast.
	 */
	@Override
	public void onBackPressed() {
		gameEnded = 1;
		super.onBackPressed();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Must come before dealBoard and the findViewById calls, which look up tvTimer, h3_1 and
		// b1 to b16 in this layout.
		setContentView(R.layout.ooogame);
		// Keeps the display awake while this window is shown, so the screen timeout does not cut a
		// 30-second round short.
		this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		// The Up arrow shown here reaches onOptionsItemSelected as android.R.id.home.
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		getSupportActionBar().setSubtitle("Example Games");
		// Same file name and key that onStop writes. getInt returns the default 0 on a first run,
		// so any score above 0 is saved then.
		SharedPreferences prefs = getSharedPreferences("myPrefsKey", Context.MODE_PRIVATE);
		high = prefs.getInt("key",0);
		// java.util.Timer runs its tasks on its own background thread, so the task below posts the
		// label update to the UI thread instead of touching the view directly.
		timer = new Timer();
		// Declared final so the anonymous task can capture it. The lookup happens once, not on
		// each tick.
		final TextView timerView = (TextView) findViewById(R.id.tvTimer);
		// First run after 1000 ms, then every 1000 ms. With fixed-rate scheduling, a late tick is
		// followed by catch-up runs, so the count keeps pace with wall time.
		timer.scheduleAtFixedRate(new TimerTask(){
			public void run(){
				runOnUiThread(new Runnable() {
					public void run() {
						// The text update and the increment both run on the UI thread, so
						// TimeCounter is never changed from two threads.
						timerView.setText("Time: "+ TimeCounter);
						TimeCounter++;
					}
				});
			}
		} ,1000,1000);
		// A separate thread, not the Timer, measures the game length, so the limit does not depend
		// on the label ticks. Nothing in the activity stops this thread, so its check of gameEnded
		// is what separates a game that was left early from one that ran out of time.
		new Thread(new Runnable() {
			public void run() {
				try {
					// 30000 ms is the game length, and this sleep is the only place in the code
					// where that limit is set.
					Thread.sleep(30000);
				} catch (InterruptedException e) {
					// If the sleep is interrupted, the trace is printed and control falls through,
					// so the game ends early through the same check below.
					e.printStackTrace();
				}
				// The check runs on the UI thread, where every write to gameEnded also happens, so
				// it sees the value the exit paths set.
				runOnUiThread(new Runnable() {
					public void run() {
						// gameEnded is still 0 only if no wrong tap, Back, Up or restart ended the
						// game first. The activity is finished in both branches; only the toast
						// depends on gameEnded.
						if (gameEnded==0){
							// timeup builds its message from score as it stands at this moment;
							// for example, 12 correct taps give "Time's Up. Your Score: 12". The
							// toast is shown before finish is called.
							timeup();
							finish();
						}
						else{
							finish();
						}
					}
				});
			}
		}).start();
		// Deals the first round. The timer and the 30-second thread are already running, so the
		// clock starts just before the board is drawn.
		dealBoard();
	}

	/**
	 * Deals one board. One tile at random gets g2_2 and the other fifteen get g2_1. Every tile is
	 * given a fresh listener: the odd tile scores and calls dealBoard() again, and all others call
	 * showWrongSelection(). All sixteen backgrounds and listeners are reset each time, because the
	 * tile that was odd last round must turn back into an ordinary one.
	 */
	public void dealBoard() {
		// Every round looks up all sixteen buttons again. findViewById returns the same view
		// objects each time, so each round overwrites the previous round's background and listener
		// on every button.
		final ImageButton b1 = (ImageButton) findViewById(R.id.b1);
		ImageButton b2 = (ImageButton) findViewById(R.id.b2);
		ImageButton b5 = (ImageButton) findViewById(R.id.b5);
		ImageButton b6 = (ImageButton) findViewById(R.id.b6);
		ImageButton b9 = (ImageButton) findViewById(R.id.b9);
		ImageButton b10 = (ImageButton) findViewById(R.id.b10);
		ImageButton b3 = (ImageButton) findViewById(R.id.b3);
		ImageButton b4 = (ImageButton) findViewById(R.id.b4);
		ImageButton b7 = (ImageButton) findViewById(R.id.b7);
		ImageButton b8 = (ImageButton) findViewById(R.id.b8);
		ImageButton b11 = (ImageButton) findViewById(R.id.b11);
		ImageButton b12 = (ImageButton) findViewById(R.id.b12);
		ImageButton b13 = (ImageButton) findViewById(R.id.b13);
		ImageButton b14 = (ImageButton) findViewById(R.id.b14);
		ImageButton b15 = (ImageButton) findViewById(R.id.b15);
		ImageButton b16 = (ImageButton) findViewById(R.id.b16);
		// A new generator is made each round. nextInt(16) gives 0 to 15, so after adding 1, rand
		// covers 1 to 16 with equal odds.
		Random random = new Random();
		// pick which of the 16 tiles is the odd one out
		int rand = random.nextInt(16) + 1;
		// rand picks one of sixteen branches that differ only in which button gets g2_2 and the
		// scoring listener. rand is always 1 to 16, so exactly one branch runs and no button keeps
		// a listener from an earlier round. For example, nextInt returning 0 gives rand 1, and b1
		// becomes the odd tile. When editing, keep the picture and the scoring listener on the
		// same button in each branch, or the player would see one tile and be scored on another.
		if (rand == 1) {
			b1.setBackgroundResource(R.drawable.g2_2);
			b2.setBackgroundResource(R.drawable.g2_1);
			b3.setBackgroundResource(R.drawable.g2_1);
			b4.setBackgroundResource(R.drawable.g2_1);
			b5.setBackgroundResource(R.drawable.g2_1);
			b6.setBackgroundResource(R.drawable.g2_1);
			b7.setBackgroundResource(R.drawable.g2_1);
			b8.setBackgroundResource(R.drawable.g2_1);
			b9.setBackgroundResource(R.drawable.g2_1);
			b10.setBackgroundResource(R.drawable.g2_1);
			b11.setBackgroundResource(R.drawable.g2_1);
			b12.setBackgroundResource(R.drawable.g2_1);
			b13.setBackgroundResource(R.drawable.g2_1);
			b14.setBackgroundResource(R.drawable.g2_1);
			b15.setBackgroundResource(R.drawable.g2_1);
			b16.setBackgroundResource(R.drawable.g2_1);
			// Scoring listener for the odd tile. setOnClickListener replaces whatever listener the
			// button had, so b1's handler from the previous round, scoring or not, is gone after
			// this call.
			b1.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {

					// Score first, then the label, then a new board. dealBoard replaces this very
					// listener while it is running; the running call still finishes normally, and
					// the next tap reaches the new listener. Example: with score 4, a tap on b1
					// shows 5 and draws a new odd tile.
					score += 1;
					// h3_1 is the score label. It is looked up again on every tap instead of being
					// kept in a field.
					TextView s1 = (TextView) findViewById(R.id.h3_1);
					// score + "" turns the int into text. Passing the bare int would pick
					// TextView's setText(int) overload, which takes a string resource id.
					s1.setText(score + "");
					dealBoard();
				}
			});
			// A tap on any ordinary tile ends the game through showWrongSelection().
			b2.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					showWrongSelection();

				}
			});
			b3.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					showWrongSelection();

				}
			});
			b4.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					showWrongSelection();

				}
			});
			b5.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					showWrongSelection();

				}
			});
			b6.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					showWrongSelection();

				}
			});
			b7.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					showWrongSelection();

				}
			});
			b8.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					showWrongSelection();

				}
			});
			b9.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					showWrongSelection();

				}
			});
			b10.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					showWrongSelection();

				}
			});
			b11.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					showWrongSelection();

				}
			});
			b12.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					showWrongSelection();

				}
			});
			b13.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					showWrongSelection();

				}
			});
			b14.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					showWrongSelection();

				}
			});
			b15.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					showWrongSelection();

				}
			});
			b16.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					showWrongSelection();

				}
			});
		
	
		}	else if (rand == 2) {
			// rand 2 (nextInt gave 1): b2 is the odd tile. The fifteen others, b1 included, go
			// back to g2_1, so last round's odd picture does not linger.
			b1.setBackgroundResource(R.drawable.g2_1);
			b2.setBackgroundResource(R.drawable.g2_2);
			b3.setBackgroundResource(R.drawable.g2_1);
			b4.setBackgroundResource(R.drawable.g2_1);
			b5.setBackgroundResource(R.drawable.g2_1);
			b6.setBackgroundResource(R.drawable.g2_1);
			b7.setBackgroundResource(R.drawable.g2_1);
			b8.setBackgroundResource(R.drawable.g2_1);
			b9.setBackgroundResource(R.drawable.g2_1);
			b10.setBackgroundResource(R.drawable.g2_1);
			b11.setBackgroundResource(R.drawable.g2_1);
			b12.setBackgroundResource(R.drawable.g2_1);
			b13.setBackgroundResource(R.drawable.g2_1);
			b14.setBackgroundResource(R.drawable.g2_1);
			b15.setBackgroundResource(R.drawable.g2_1);
			b16.setBackgroundResource(R.drawable.g2_1);
			b1.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					showWrongSelection();

				}
			});
			// Same scoring body as in every branch: add one to score, refresh h3_1 and deal a
			// fresh board.
			b2.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {

					score += 1;
					TextView s1 = (TextView) findViewById(R.id.h3_1);
					s1.setText(score + "");
					dealBoard();

				}
			});
			b3.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					showWrongSelection();

				}
			});
			b4.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					showWrongSelection();

				}
			});
			b5.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					showWrongSelection();

				}
			});
			b6.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					showWrongSelection();

				}
			});
			b7.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					showWrongSelection();

				}
			});
			b8.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					showWrongSelection();

				}
			});
			b9.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					showWrongSelection();

				}
			});
			b10.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					showWrongSelection();

				}
			});
			b11.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					showWrongSelection();

				}
			});
			b12.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					showWrongSelection();

				}
			});
			b13.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					showWrongSelection();

				}
			});
			b14.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					showWrongSelection();

				}
			});
			b15.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					showWrongSelection();

				}
			});
			b16.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					showWrongSelection();

				}
			});
		
	
		}else if (rand == 3) {
		
			// rand 3: b3 is odd. This whole method runs in one call on the UI thread, so the
			// screen is redrawn only after it returns. A half-updated board is never shown, and no
			// tap can land between the background and listener updates.
			b1.setBackgroundResource(R.drawable.g2_1);
			b2.setBackgroundResource(R.drawable.g2_1);
			b3.setBackgroundResource(R.drawable.g2_2);
			b4.setBackgroundResource(R.drawable.g2_1);
			b5.setBackgroundResource(R.drawable.g2_1);
			b6.setBackgroundResource(R.drawable.g2_1);
			b7.setBackgroundResource(R.drawable.g2_1);
			b8.setBackgroundResource(R.drawable.g2_1);
			b9.setBackgroundResource(R.drawable.g2_1);
			b10.setBackgroundResource(R.drawable.g2_1);
			b11.setBackgroundResource(R.drawable.g2_1);
			b12.setBackgroundResource(R.drawable.g2_1);
			b13.setBackgroundResource(R.drawable.g2_1);
			b14.setBackgroundResource(R.drawable.g2_1);
			b15.setBackgroundResource(R.drawable.g2_1);
			b16.setBackgroundResource(R.drawable.g2_1);
			b1.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					showWrongSelection();

				}
			});
			b2.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					showWrongSelection();

				}
			});
			// b3's scoring listener for this round. A second quick tap on the same spot after
			// dealBoard reaches whatever listener b3 got in the new round.
			b3.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {

					score += 1;
					TextView s1 = (TextView) findViewById(R.id.h3_1);
					s1.setText(score + "");
					dealBoard();

				}
			});
			b4.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					showWrongSelection();

				}
			});
			b5.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					showWrongSelection();

				}
			});
			b6.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					showWrongSelection();

				}
			});
			b7.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					showWrongSelection();

				}
			});
			b8.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					showWrongSelection();

				}
			});
			b9.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					showWrongSelection();

				}
			});
			b10.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					showWrongSelection();

				}
			});
			b11.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					showWrongSelection();

				}
			});
			b12.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					showWrongSelection();

				}
			});
			b13.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					showWrongSelection();

				}
			});
			b14.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					showWrongSelection();

				}
			});
			b15.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					showWrongSelection();

				}
			});
			b16.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					showWrongSelection();

				}
			});
		
		}
		else if (rand == 4) {

			// rand 4: b4 gets g2_2 and the scoring listener. b1 to b3 and b5 to b16 get g2_1 and
			// the wrong-tap handler.
			b1.setBackgroundResource(R.drawable.g2_1);
			b2.setBackgroundResource(R.drawable.g2_1);
			b3.setBackgroundResource(R.drawable.g2_1);
			b4.setBackgroundResource(R.drawable.g2_2);
			b5.setBackgroundResource(R.drawable.g2_1);
			b6.setBackgroundResource(R.drawable.g2_1);
			b7.setBackgroundResource(R.drawable.g2_1);
			b8.setBackgroundResource(R.drawable.g2_1);
			b9.setBackgroundResource(R.drawable.g2_1);
			b10.setBackgroundResource(R.drawable.g2_1);
			b11.setBackgroundResource(R.drawable.g2_1);
			b12.setBackgroundResource(R.drawable.g2_1);
			b13.setBackgroundResource(R.drawable.g2_1);
			b14.setBackgroundResource(R.drawable.g2_1);
			b15.setBackgroundResource(R.drawable.g2_1);
			b16.setBackgroundResource(R.drawable.g2_1);
			b1.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					showWrongSelection();

				}
			});
			b2.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					showWrongSelection();

				}
			});
			b3.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					showWrongSelection();

				}
			});
			// Scoring listener for b4. Each correct tap deals again, so a player who keeps finding
			// the odd tile gets a new board every time, with no limit other than the 30-second
			// thread.
			b4.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {

					score += 1;
					TextView s1 = (TextView) findViewById(R.id.h3_1);
					s1.setText(score + "");
					dealBoard();

				}
			});
			b5.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					showWrongSelection();

				}
			});
			b6.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					showWrongSelection();

				}
			});
			b7.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					showWrongSelection();

				}
			});
			b8.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					showWrongSelection();

				}
			});
			b9.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					showWrongSelection();

				}
			});
			b10.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					showWrongSelection();

				}
			});
			b11.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					showWrongSelection();

				}
			});
			b12.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					showWrongSelection();

				}
			});
			b13.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					showWrongSelection();

				}
			});
			b14.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					showWrongSelection();

				}
			});
			b15.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					showWrongSelection();

				}
			});
			b16.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					showWrongSelection();

				}
			});
		}
		else if (rand == 5) {

			// rand 5: b5 is odd. Each round draws independently with 1 chance in 16 per tile, so
			// the same tile can be chosen in consecutive rounds.
			b1.setBackgroundResource(R.drawable.g2_1);
			b2.setBackgroundResource(R.drawable.g2_1);
			b3.setBackgroundResource(R.drawable.g2_1);
			b4.setBackgroundResource(R.drawable.g2_1);
			b5.setBackgroundResource(R.drawable.g2_2);
			b6.setBackgroundResource(R.drawable.g2_1);
			b7.setBackgroundResource(R.drawable.g2_1);
			b8.setBackgroundResource(R.drawable.g2_1);
			b9.setBackgroundResource(R.drawable.g2_1);
			b10.setBackgroundResource(R.drawable.g2_1);
			b11.setBackgroundResource(R.drawable.g2_1);
			b12.setBackgroundResource(R.drawable.g2_1);
			b13.setBackgroundResource(R.drawable.g2_1);
			b14.setBackgroundResource(R.drawable.g2_1);
			b15.setBackgroundResource(R.drawable.g2_1);
			b16.setBackgroundResource(R.drawable.g2_1);
			b1.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					showWrongSelection();

				}
			});
			b2.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					showWrongSelection();

				}
			});
			b3.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					showWrongSelection();

				}
			});
			b4.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					showWrongSelection();

				}
			});
			// Scoring listener for b5. score grows by exactly one per correct tap.
			b5.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {

					score += 1;
					TextView s1 = (TextView) findViewById(R.id.h3_1);
					s1.setText(score + "");
					dealBoard();

				}
			});
			b6.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					showWrongSelection();

				}
			});
			b7.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					showWrongSelection();

				}
			});
			b8.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					showWrongSelection();

				}
			});
			b9.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					showWrongSelection();

				}
			});
			b10.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					showWrongSelection();

				}
			});
			b11.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					showWrongSelection();

				}
			});
			b12.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					showWrongSelection();

				}
			});
			b13.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					showWrongSelection();

				}
			});
			b14.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					showWrongSelection();

				}
			});
			b15.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					showWrongSelection();

				}
			});
			b16.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					showWrongSelection();

				}
			});
		}
		else if (rand == 6) {

			// rand 6: b6 is odd. The first tap on any other tile ends the game through
			// showWrongSelection, so the player has one try per round.
			b1.setBackgroundResource(R.drawable.g2_1);
			b2.setBackgroundResource(R.drawable.g2_1);
			b3.setBackgroundResource(R.drawable.g2_1);
			b4.setBackgroundResource(R.drawable.g2_1);
			b5.setBackgroundResource(R.drawable.g2_1);
			b6.setBackgroundResource(R.drawable.g2_2);
			b7.setBackgroundResource(R.drawable.g2_1);
			b8.setBackgroundResource(R.drawable.g2_1);
			b9.setBackgroundResource(R.drawable.g2_1);
			b10.setBackgroundResource(R.drawable.g2_1);
			b11.setBackgroundResource(R.drawable.g2_1);
			b12.setBackgroundResource(R.drawable.g2_1);
			b13.setBackgroundResource(R.drawable.g2_1);
			b14.setBackgroundResource(R.drawable.g2_1);
			b15.setBackgroundResource(R.drawable.g2_1);
			b16.setBackgroundResource(R.drawable.g2_1);
			b1.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					showWrongSelection();

				}
			});
			b2.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					showWrongSelection();

				}
			});
			b3.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					showWrongSelection();

				}
			});
			b4.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					showWrongSelection();

				}
			});
			b5.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					showWrongSelection();

				}
			});
			// Scoring listener for b6. score is never decreased, so the value onStop may save is
			// the number of correct taps made before the game ended.
			b6.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {

					score += 1;
					TextView s1 = (TextView) findViewById(R.id.h3_1);
					s1.setText(score + "");
					dealBoard();

				}
			});
			b7.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					showWrongSelection();

				}
			});
			b8.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					showWrongSelection();

				}
			});
			b9.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					showWrongSelection();

				}
			});
			b10.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					showWrongSelection();

				}
			});
			b11.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					showWrongSelection();

				}
			});
			b12.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					showWrongSelection();

				}
			});
			b13.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					showWrongSelection();

				}
			});
			b14.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					showWrongSelection();

				}
			});
			b15.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					showWrongSelection();

				}
			});
			b16.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					showWrongSelection();

				}
			});
		}
		else if (rand == 7) {

			// rand 7: b7 gets g2_2. The other fifteen tiles get g2_1 and the wrong-tap handler.
			b1.setBackgroundResource(R.drawable.g2_1);
			b2.setBackgroundResource(R.drawable.g2_1);
			b3.setBackgroundResource(R.drawable.g2_1);
			b4.setBackgroundResource(R.drawable.g2_1);
			b5.setBackgroundResource(R.drawable.g2_1);
			b6.setBackgroundResource(R.drawable.g2_1);
			b7.setBackgroundResource(R.drawable.g2_2);
			b8.setBackgroundResource(R.drawable.g2_1);
			b9.setBackgroundResource(R.drawable.g2_1);
			b10.setBackgroundResource(R.drawable.g2_1);
			b11.setBackgroundResource(R.drawable.g2_1);
			b12.setBackgroundResource(R.drawable.g2_1);
			b13.setBackgroundResource(R.drawable.g2_1);
			b14.setBackgroundResource(R.drawable.g2_1);
			b15.setBackgroundResource(R.drawable.g2_1);
			b16.setBackgroundResource(R.drawable.g2_1);
			b1.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					showWrongSelection();

				}
			});
			b2.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					showWrongSelection();

				}
			});
			b3.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					showWrongSelection();

				}
			});
			b4.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					showWrongSelection();

				}
			});
			b5.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					showWrongSelection();

				}
			});
			b6.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					showWrongSelection();

				}
			});
			// Scoring listener for b7. The score depends only on correct taps made before the
			// 30-second thread fires, not on what the tvTimer label shows.
			b7.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {

					score += 1;
					TextView s1 = (TextView) findViewById(R.id.h3_1);
					s1.setText(score + "");
					dealBoard();

				}
			});
			b8.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					showWrongSelection();

				}
			});
			b9.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					showWrongSelection();

				}
			});
			b10.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					showWrongSelection();

				}
			});
			b11.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					showWrongSelection();

				}
			});
			b12.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					showWrongSelection();

				}
			});
			b13.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					showWrongSelection();

				}
			});
			b14.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					showWrongSelection();

				}
			});
			b15.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					showWrongSelection();

				}
			});
			b16.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					showWrongSelection();

				}
			});
		}
		else if (rand == 8) {

			// rand 8: b8 is the odd tile.
			b1.setBackgroundResource(R.drawable.g2_1);
			b2.setBackgroundResource(R.drawable.g2_1);
			b3.setBackgroundResource(R.drawable.g2_1);
			b4.setBackgroundResource(R.drawable.g2_1);
			b5.setBackgroundResource(R.drawable.g2_1);
			b6.setBackgroundResource(R.drawable.g2_1);
			b7.setBackgroundResource(R.drawable.g2_1);
			b8.setBackgroundResource(R.drawable.g2_2);
			b9.setBackgroundResource(R.drawable.g2_1);
			b10.setBackgroundResource(R.drawable.g2_1);
			b11.setBackgroundResource(R.drawable.g2_1);
			b12.setBackgroundResource(R.drawable.g2_1);
			b13.setBackgroundResource(R.drawable.g2_1);
			b14.setBackgroundResource(R.drawable.g2_1);
			b15.setBackgroundResource(R.drawable.g2_1);
			b16.setBackgroundResource(R.drawable.g2_1);
			b1.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					showWrongSelection();

				}
			});
			b2.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					showWrongSelection();

				}
			});
			b3.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					showWrongSelection();

				}
			});
			b4.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					showWrongSelection();

				}
			});
			b5.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					showWrongSelection();

				}
			});
			b6.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					showWrongSelection();

				}
			});
			b7.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					showWrongSelection();

				}
			});
			// Scoring listener for b8. After dealBoard returns from this tap, the only button with
			// a scoring listener is the one the new round chose.
			b8.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {

					score += 1;
					TextView s1 = (TextView) findViewById(R.id.h3_1);
					s1.setText(score + "");
					dealBoard();

				}
			});
			b9.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					showWrongSelection();

				}
			});
			b10.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					showWrongSelection();

				}
			});
			b11.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					showWrongSelection();

				}
			});
			b12.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					showWrongSelection();

				}
			});
			b13.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					showWrongSelection();

				}
			});
			b14.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					showWrongSelection();

				}
			});
			b15.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					showWrongSelection();

				}
			});
			b16.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					showWrongSelection();

				}
			});
		}
		else if (rand == 9) {

			// rand 9: b9 is odd. New anonymous listener objects are made each round and replace
			// the previous sixteen.
			b1.setBackgroundResource(R.drawable.g2_1);
			b2.setBackgroundResource(R.drawable.g2_1);
			b3.setBackgroundResource(R.drawable.g2_1);
			b4.setBackgroundResource(R.drawable.g2_1);
			b5.setBackgroundResource(R.drawable.g2_1);
			b6.setBackgroundResource(R.drawable.g2_1);
			b7.setBackgroundResource(R.drawable.g2_1);
			b8.setBackgroundResource(R.drawable.g2_1);
			b9.setBackgroundResource(R.drawable.g2_2);
			b10.setBackgroundResource(R.drawable.g2_1);
			b11.setBackgroundResource(R.drawable.g2_1);
			b12.setBackgroundResource(R.drawable.g2_1);
			b13.setBackgroundResource(R.drawable.g2_1);
			b14.setBackgroundResource(R.drawable.g2_1);
			b15.setBackgroundResource(R.drawable.g2_1);
			b16.setBackgroundResource(R.drawable.g2_1);
			b1.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					showWrongSelection();

				}
			});
			b2.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					showWrongSelection();

				}
			});
			b3.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					showWrongSelection();

				}
			});
			b4.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					showWrongSelection();

				}
			});
			b5.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					showWrongSelection();

				}
			});
			b6.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					showWrongSelection();

				}
			});
			b7.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					showWrongSelection();

				}
			});
			b8.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					showWrongSelection();

				}
			});
			// Scoring listener for b9. The h3_1 label keeps its last value until this tap sets the
			// new one.
			b9.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {

					score += 1;
					TextView s1 = (TextView) findViewById(R.id.h3_1);
					s1.setText(score + "");
					dealBoard();

				}
			});
			b10.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					showWrongSelection();

				}
			});
			b11.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					showWrongSelection();

				}
			});
			b12.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					showWrongSelection();

				}
			});
			b13.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					showWrongSelection();

				}
			});
			b14.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					showWrongSelection();

				}
			});
			b15.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					showWrongSelection();

				}
			});
			b16.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					showWrongSelection();

				}
			});
		}
		else if (rand == 10) {

			// rand 10: b10 is odd. Every branch is written out in full, so a change to the scoring
			// rule has to be made in all sixteen scoring listeners.
			b1.setBackgroundResource(R.drawable.g2_1);
			b2.setBackgroundResource(R.drawable.g2_1);
			b3.setBackgroundResource(R.drawable.g2_1);
			b4.setBackgroundResource(R.drawable.g2_1);
			b5.setBackgroundResource(R.drawable.g2_1);
			b6.setBackgroundResource(R.drawable.g2_1);
			b7.setBackgroundResource(R.drawable.g2_1);
			b8.setBackgroundResource(R.drawable.g2_1);
			b9.setBackgroundResource(R.drawable.g2_1);
			b10.setBackgroundResource(R.drawable.g2_2);
			b11.setBackgroundResource(R.drawable.g2_1);
			b12.setBackgroundResource(R.drawable.g2_1);
			b13.setBackgroundResource(R.drawable.g2_1);
			b14.setBackgroundResource(R.drawable.g2_1);
			b15.setBackgroundResource(R.drawable.g2_1);
			b16.setBackgroundResource(R.drawable.g2_1);
			b1.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					showWrongSelection();

				}
			});
			b2.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					showWrongSelection();

				}
			});
			b3.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					showWrongSelection();

				}
			});
			b4.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					showWrongSelection();

				}
			});
			b5.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					showWrongSelection();

				}
			});
			b6.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					showWrongSelection();

				}
			});
			b7.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					showWrongSelection();

				}
			});
			b8.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					showWrongSelection();

				}
			});
			b9.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					showWrongSelection();

				}
			});
			// Scoring listener for b10. It is the same as the others apart from the button it is
			// attached to.
			b10.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {

					score += 1;
					TextView s1 = (TextView) findViewById(R.id.h3_1);
					s1.setText(score + "");
					dealBoard();

				}
			});
			b11.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					showWrongSelection();

				}
			});
			b12.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					showWrongSelection();

				}
			});
			b13.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					showWrongSelection();

				}
			});
			b14.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					showWrongSelection();

				}
			});
			b15.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					showWrongSelection();

				}
			});
			b16.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					showWrongSelection();

				}
			});
		}
		else if (rand == 11) {

			// rand 11: b11 gets g2_2, and every other button gets g2_1.
			b1.setBackgroundResource(R.drawable.g2_1);
			b2.setBackgroundResource(R.drawable.g2_1);
			b3.setBackgroundResource(R.drawable.g2_1);
			b4.setBackgroundResource(R.drawable.g2_1);
			b5.setBackgroundResource(R.drawable.g2_1);
			b6.setBackgroundResource(R.drawable.g2_1);
			b7.setBackgroundResource(R.drawable.g2_1);
			b8.setBackgroundResource(R.drawable.g2_1);
			b9.setBackgroundResource(R.drawable.g2_1);
			b10.setBackgroundResource(R.drawable.g2_1);
			b11.setBackgroundResource(R.drawable.g2_2);
			b12.setBackgroundResource(R.drawable.g2_1);
			b13.setBackgroundResource(R.drawable.g2_1);
			b14.setBackgroundResource(R.drawable.g2_1);
			b15.setBackgroundResource(R.drawable.g2_1);
			b16.setBackgroundResource(R.drawable.g2_1);
			b1.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					showWrongSelection();

				}
			});
			b2.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					showWrongSelection();

				}
			});
			b3.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					showWrongSelection();

				}
			});
			b4.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					showWrongSelection();

				}
			});
			b5.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					showWrongSelection();

				}
			});
			b6.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					showWrongSelection();

				}
			});
			b7.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					showWrongSelection();

				}
			});
			b8.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					showWrongSelection();

				}
			});
			b9.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					showWrongSelection();

				}
			});
			b10.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					showWrongSelection();

				}
			});
			// Scoring listener for b11. It adds one, updates h3_1 and deals again.
			b11.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {

					score += 1;
					TextView s1 = (TextView) findViewById(R.id.h3_1);
					s1.setText(score + "");
					dealBoard();

				}
			});
			b12.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					showWrongSelection();

				}
			});
			b13.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					showWrongSelection();

				}
			});
			b14.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					showWrongSelection();

				}
			});
			b15.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					showWrongSelection();

				}
			});
			b16.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					showWrongSelection();

				}
			});
		}
		else if (rand == 12) {

			// rand 12: b12 is the odd tile. The fifteen ordinary buttons each get their own
			// showWrongSelection listener.
			b1.setBackgroundResource(R.drawable.g2_1);
			b2.setBackgroundResource(R.drawable.g2_1);
			b3.setBackgroundResource(R.drawable.g2_1);
			b4.setBackgroundResource(R.drawable.g2_1);
			b5.setBackgroundResource(R.drawable.g2_1);
			b6.setBackgroundResource(R.drawable.g2_1);
			b7.setBackgroundResource(R.drawable.g2_1);
			b8.setBackgroundResource(R.drawable.g2_1);
			b9.setBackgroundResource(R.drawable.g2_1);
			b10.setBackgroundResource(R.drawable.g2_1);
			b11.setBackgroundResource(R.drawable.g2_1);
			b12.setBackgroundResource(R.drawable.g2_2);
			b13.setBackgroundResource(R.drawable.g2_1);
			b14.setBackgroundResource(R.drawable.g2_1);
			b15.setBackgroundResource(R.drawable.g2_1);
			b16.setBackgroundResource(R.drawable.g2_1);
			b1.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					showWrongSelection();

				}
			});
			b2.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					showWrongSelection();

				}
			});
			b3.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					showWrongSelection();

				}
			});
			b4.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					showWrongSelection();

				}
			});
			b5.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					showWrongSelection();

				}
			});
			b6.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					showWrongSelection();

				}
			});
			b7.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					showWrongSelection();

				}
			});
			b8.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					showWrongSelection();

				}
			});
			b9.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					showWrongSelection();

				}
			});
			b10.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					showWrongSelection();

				}
			});
			b11.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					showWrongSelection();

				}
			});
			// Scoring listener for b12. The new board is dealt in the same call, before control
			// returns to the framework.
			b12.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {

					score += 1;
					TextView s1 = (TextView) findViewById(R.id.h3_1);
					s1.setText(score + "");
					dealBoard();

				}
			});
			b13.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					showWrongSelection();

				}
			});
			b14.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					showWrongSelection();

				}
			});
			b15.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					showWrongSelection();

				}
			});
			b16.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					showWrongSelection();

				}
			});
		}
		else if (rand == 13) {

			// rand 13: b13 is odd.
			b1.setBackgroundResource(R.drawable.g2_1);
			b2.setBackgroundResource(R.drawable.g2_1);
			b3.setBackgroundResource(R.drawable.g2_1);
			b4.setBackgroundResource(R.drawable.g2_1);
			b5.setBackgroundResource(R.drawable.g2_1);
			b6.setBackgroundResource(R.drawable.g2_1);
			b7.setBackgroundResource(R.drawable.g2_1);
			b8.setBackgroundResource(R.drawable.g2_1);
			b9.setBackgroundResource(R.drawable.g2_1);
			b10.setBackgroundResource(R.drawable.g2_1);
			b11.setBackgroundResource(R.drawable.g2_1);
			b12.setBackgroundResource(R.drawable.g2_1);
			b13.setBackgroundResource(R.drawable.g2_2);
			b14.setBackgroundResource(R.drawable.g2_1);
			b15.setBackgroundResource(R.drawable.g2_1);
			b16.setBackgroundResource(R.drawable.g2_1);
			b1.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					showWrongSelection();

				}
			});
			b2.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					showWrongSelection();

				}
			});
			b3.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					showWrongSelection();

				}
			});
			b4.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					showWrongSelection();

				}
			});
			b5.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					showWrongSelection();

				}
			});
			b6.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					showWrongSelection();

				}
			});
			b7.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					showWrongSelection();

				}
			});
			b8.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					showWrongSelection();

				}
			});
			b9.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					showWrongSelection();

				}
			});
			b10.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					showWrongSelection();

				}
			});
			b11.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					showWrongSelection();

				}
			});
			b12.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					showWrongSelection();

				}
			});
			// Scoring listener for b13. It has the same three steps as every other scoring
			// listener.
			b13.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {

					score += 1;
					TextView s1 = (TextView) findViewById(R.id.h3_1);
					s1.setText(score + "");
					dealBoard();

				}
			});
			b14.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					showWrongSelection();

				}
			});
			b15.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					showWrongSelection();

				}
			});
			b16.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					showWrongSelection();

				}
			});
		}
		else if (rand == 14) {

			// rand 14: b14 gets g2_2, and all other tiles get g2_1.
			b1.setBackgroundResource(R.drawable.g2_1);
			b2.setBackgroundResource(R.drawable.g2_1);
			b3.setBackgroundResource(R.drawable.g2_1);
			b4.setBackgroundResource(R.drawable.g2_1);
			b5.setBackgroundResource(R.drawable.g2_1);
			b6.setBackgroundResource(R.drawable.g2_1);
			b7.setBackgroundResource(R.drawable.g2_1);
			b8.setBackgroundResource(R.drawable.g2_1);
			b9.setBackgroundResource(R.drawable.g2_1);
			b10.setBackgroundResource(R.drawable.g2_1);
			b11.setBackgroundResource(R.drawable.g2_1);
			b12.setBackgroundResource(R.drawable.g2_1);
			b13.setBackgroundResource(R.drawable.g2_1);
			b14.setBackgroundResource(R.drawable.g2_2);
			b15.setBackgroundResource(R.drawable.g2_1);
			b16.setBackgroundResource(R.drawable.g2_1);
			b1.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					showWrongSelection();

				}
			});
			b2.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					showWrongSelection();

				}
			});
			b3.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					showWrongSelection();

				}
			});
			b4.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					showWrongSelection();

				}
			});
			b5.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					showWrongSelection();

				}
			});
			b6.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					showWrongSelection();

				}
			});
			b7.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					showWrongSelection();

				}
			});
			b8.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					showWrongSelection();

				}
			});
			b9.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					showWrongSelection();

				}
			});
			b10.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					showWrongSelection();

				}
			});
			b11.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					showWrongSelection();

				}
			});
			b12.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					showWrongSelection();

				}
			});
			b13.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					showWrongSelection();

				}
			});
			// Scoring listener for b14.
			b14.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {

					score += 1;
					TextView s1 = (TextView) findViewById(R.id.h3_1);
					s1.setText(score + "");
					dealBoard();

				}
			});
			b15.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					showWrongSelection();

				}
			});
			b16.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					showWrongSelection();

				}
			});
		}
		else if (rand == 15) {

			// rand 15: b15 is the odd tile.
			b1.setBackgroundResource(R.drawable.g2_1);
			b2.setBackgroundResource(R.drawable.g2_1);
			b3.setBackgroundResource(R.drawable.g2_1);
			b4.setBackgroundResource(R.drawable.g2_1);
			b5.setBackgroundResource(R.drawable.g2_1);
			b6.setBackgroundResource(R.drawable.g2_1);
			b7.setBackgroundResource(R.drawable.g2_1);
			b8.setBackgroundResource(R.drawable.g2_1);
			b9.setBackgroundResource(R.drawable.g2_1);
			b10.setBackgroundResource(R.drawable.g2_1);
			b11.setBackgroundResource(R.drawable.g2_1);
			b12.setBackgroundResource(R.drawable.g2_1);
			b13.setBackgroundResource(R.drawable.g2_1);
			b14.setBackgroundResource(R.drawable.g2_1);
			b15.setBackgroundResource(R.drawable.g2_2);
			b16.setBackgroundResource(R.drawable.g2_1);
			b1.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					showWrongSelection();

				}
			});
			b2.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					showWrongSelection();

				}
			});
			b3.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					showWrongSelection();

				}
			});
			b4.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					showWrongSelection();

				}
			});
			b5.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					showWrongSelection();

				}
			});
			b6.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					showWrongSelection();

				}
			});
			b7.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					showWrongSelection();

				}
			});
			b8.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					showWrongSelection();

				}
			});
			b9.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					showWrongSelection();

				}
			});
			b10.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					showWrongSelection();

				}
			});
			b11.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					showWrongSelection();

				}
			});
			b12.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					showWrongSelection();

				}
			});
			b13.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					showWrongSelection();

				}
			});
			b14.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					showWrongSelection();

				}
			});
			// Scoring listener for b15. It raises score and deals a new board.
			b15.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {

					score += 1;
					TextView s1 = (TextView) findViewById(R.id.h3_1);
					s1.setText(score + "");
					dealBoard();

				}
			});
			b16.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					showWrongSelection();

				}
			});
		}
		else if (rand == 16) {
			// rand 16, reached when nextInt returns 15: b16 is odd. This is the last branch, and
			// since rand never leaves 1 to 16, no fall-through case is needed.
			b1.setBackgroundResource(R.drawable.g2_1);
			b2.setBackgroundResource(R.drawable.g2_1);
			b3.setBackgroundResource(R.drawable.g2_1);
			b4.setBackgroundResource(R.drawable.g2_1);
			b5.setBackgroundResource(R.drawable.g2_1);
			b6.setBackgroundResource(R.drawable.g2_1);
			b7.setBackgroundResource(R.drawable.g2_1);
			b8.setBackgroundResource(R.drawable.g2_1);
			b9.setBackgroundResource(R.drawable.g2_1);
			b10.setBackgroundResource(R.drawable.g2_1);
			b11.setBackgroundResource(R.drawable.g2_1);
			b12.setBackgroundResource(R.drawable.g2_1);
			b13.setBackgroundResource(R.drawable.g2_1);
			b14.setBackgroundResource(R.drawable.g2_1);
			b15.setBackgroundResource(R.drawable.g2_1);
			b16.setBackgroundResource(R.drawable.g2_2);
			b1.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					showWrongSelection();

				}
			});
			b2.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					showWrongSelection();

				}
			});
			b3.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					showWrongSelection();

				}
			});
			b4.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					showWrongSelection();

				}
			});
			b5.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					showWrongSelection();

				}
			});
			b6.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					showWrongSelection();

				}
			});
			b7.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					showWrongSelection();

				}
			});
			b8.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					showWrongSelection();

				}
			});
			b9.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					showWrongSelection();

				}
			});
			b10.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					showWrongSelection();

				}
			});
			b11.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					showWrongSelection();

				}
			});
			b12.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					showWrongSelection();

				}
			});
			b13.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					showWrongSelection();

				}
			});
			b14.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					showWrongSelection();

				}
			});
			b15.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					showWrongSelection();

				}
			});
			// Scoring listener for b16. It works the same as in the other fifteen branches.
			b16.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {

					score += 1;
					TextView s1 = (TextView) findViewById(R.id.h3_1);
					s1.setText(score + "");
					dealBoard();

				}
			});
		}
		
	}

	/**
	 * Called only from the 30-second thread, and only while gameEnded is 0. The score shown is the
	 * total at the moment time runs out.
	 */
	@SuppressLint("ShowToast")
	void timeup() {
		// The text is built from the current score; for example, 9 correct taps give "Time's Up.
		// Your Score: 9". finish follows in the caller after show().
		Toast.makeText(this, "Time's Up. Your Score: " + score, 3).show();
	}

	/**
	 * Ends the game after a tap on any ordinary tile. The steps run in order: toast, then the
	 * flag, then finish. The flag has to be set before the 30-second thread's check runs, so that
	 * thread later only calls finish and adds no time-up toast. Example: 7 correct taps then a
	 * miss shows "Wrong Selection. Your Score: 7", and onStop saves 7 if the stored best is below
	 * 7.
	 */
	@SuppressLint("ShowToast")
	public void showWrongSelection() {
		Toast.makeText(this, "Wrong Selection. Your Score: " + score, 3).show();
		gameEnded = 1;
		finish();
	}

	/**
	 * Runs after finish() on any of the exit paths. The 30-second thread is not stopped here and
	 * still posts its check later.
	 */
	@Override
	protected void onDestroy() {
		// Stops the elapsed-time label's timer thread together with the screen.
		timer.cancel();
		super.onDestroy();
	}

	/**
	 * onStop runs whenever the screen goes out of view, not only at game end, so pressing Home in
	 * the middle of a game already saves a score that beats the stored one. The test is strict:
	 * with high 10, a score of 12 writes 12, while a score of 10 writes nothing.
	 */
	@Override
	protected void onStop() {
		super.onStop();
		if(high<score) {
			// Same file name and key that onCreate reads.
			SharedPreferences prefs = getSharedPreferences("myPrefsKey", Context.MODE_PRIVATE);
			SharedPreferences.Editor editor = prefs.edit();
			editor.putInt("key",score); 
			// commit writes the change before returning, on the UI thread.
			editor.commit();
		}
	}

	/**
	 * Managed-dialog hook reached through showDialog(0) from the menu. Only id 0 builds a dialog;
	 * for any other id the method returns null. The activity keeps a dialog once it is created and
	 * reuses it on later showDialog(0) calls.
	 */
	@Override
	protected Dialog onCreateDialog(int id) {
		Dialog dialog = null;

		switch (id) {
			case 0:
				dialog = new AlertDialog.Builder(this)
				.setIcon(R.drawable.alert)
				.setTitle("Alert")
				.setMessage("Do you realy want to restart ?")
				.setNegativeButton(
						"No",
						new DialogInterface.OnClickListener() {
							// No does nothing beyond the default dismiss. The game, its timer and
							// the 30-second thread keep running whether or not the dialog is up.
							public void onClick(DialogInterface dialog, int which) {
							}
						})
						.setPositiveButton("Yes",
								new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialog, int which) {
								// Restarting starts a fresh instance, with score, time and the
								// 30-second limit all starting over. The finish below then stops
								// this one, and its onStop still gets the chance to save the
								// score. gameEnded = 1 keeps this game's 30-second thread from
								// announcing its time-up over the new one.
								gameEnded = 1;
								// Explicit intent for this same activity class. The new instance
								// runs its own onCreate with fresh fields.
								Intent intent = new Intent(ooogame.this,ooogame.class);
								startActivity(intent);
								finish();
							}
						}).create();
				break;
		}
		return dialog;
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Adds the replay item from R.menu.replay; its id is handled in onOptionsItemSelected
		// below.
		getMenuInflater().inflate(R.menu.replay, menu);
		return super.onCreateOptionsMenu(menu);
	}
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// true tells the framework the item was handled. Only unmatched ids are passed to super.
		boolean result = true;
		switch (item.getItemId()) {
		case R.id.replay:
			// Opens dialog 0, built by onCreateDialog. No game state changes until the user picks
			// Yes.
			showDialog(0);
			break;
		case android.R.id.home:
			// Leaves through Up navigation. Like Back, it sets gameEnded first, so the 30-second
			// thread finishes without the time-up toast.
			gameEnded = 1;
			// Goes to the parent activity declared for this one and finishes this screen. onStop
			// still runs, so a beaten best is saved.
			NavUtils.navigateUpFromSameTask(this);
			break;
		default:
			// Other items fall back to the default handling.
			result = super.onOptionsItemSelected(item);
			break;
		}
		return result;
	}
}
