/*
 * Shows six saved counters and lets the player zero them all; each is read with default 0 from key
 * "key" of its own SharedPreferences file. onCreate reads and displays them in three groups: the
 * Android, user and total counts, the game high score, and the two frog-crossing counts. reset
 * overwrites all six files and recreates the activity so onCreate shows the zeros.
 */
package com.Elmeto.teengamain;

import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;
import android.os.Bundle;
import android.support.v7.app.ActionBarActivity;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

public class Stats extends ActionBarActivity {
	/**
	 * Each field only carries one value from its read to its label.
	 */
	int highscore;
	int cwin;
	int uwin;
	int total;
	int win;
	int total3;
@Override
	
	
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.stats);
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		getSupportActionBar().setSubtitle("Lumen Apps");
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		
		// button1 is the reset control; clearing happens at once, with no confirmation.
		Button reset = (Button) findViewById(R.id.button1);
		reset.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				reset();
			}
		});
		 
				// A missing file or key reads as 0, so a fresh install shows zeros.
				SharedPreferences cp = getSharedPreferences("cpu", 0);
				cwin = cp.getInt("key", 0);
				TextView t1_1 = (TextView) findViewById(R.id.h1_1);
				t1_1.setText("Games Android won = " + cwin);
				SharedPreferences us = getSharedPreferences("user", 0);
				uwin = us.getInt("key", 0);
				TextView t1_2 = (TextView) findViewById(R.id.h1_2);
				t1_2.setText("Games User won = " + uwin);
				SharedPreferences ttttotal = getSharedPreferences("total", 0);
				total = ttttotal.getInt("key", 0);
				TextView t1_3 = (TextView) findViewById(R.id.h1_3);
				t1_3.setText("Games played = " + total);
			
				SharedPreferences best = getSharedPreferences("myPrefsKey", 0);
				highscore = best.getInt("key", 0);
				TextView t2_1 = (TextView) findViewById(R.id.h2_1);
				t2_1.setText("Game Highscore = " + highscore);
				// These two counters are written by Frog_crossing's saveWin and saveTotal.
				SharedPreferences fcuser = getSharedPreferences("use", 0);
				win = fcuser.getInt("key", 0);
				TextView t3_1 = (TextView) findViewById(R.id.h3_1);
				t3_1.setText("Games User won = " + win);
				SharedPreferences fctotal = getSharedPreferences("tota", 0);
				total3 = fctotal.getInt("key", 0);
				TextView t3_2 = (TextView) findViewById(R.id.h3_2);
				t3_2.setText("Games played = " + total3);
				
				
				
				
			
		
	}


void reset() {
// Each file is cleared with its own commit, which writes synchronously, so the values are stored
// before recreate rebuilds the screen.
SharedPreferences oooreset = getSharedPreferences("myPrefsKey",0);
Editor editor = oooreset.edit();
editor.putInt("key", 0);
editor.commit();


SharedPreferences tttcpu = getSharedPreferences("cpu", 0);
Editor e = tttcpu.edit();
e.putInt("key", 0);
e.commit();


SharedPreferences tttuser = getSharedPreferences("user", 0);
Editor e1 = tttuser.edit();
e1.putInt("key", 0);
e1.commit();


SharedPreferences ttttotal = getSharedPreferences("total", 0);
Editor e2 = ttttotal.edit();
e2.putInt("key", 0);
e2.commit();


SharedPreferences fcuser = getSharedPreferences("use", 0);
Editor e3 = fcuser.edit();
e3.putInt("key", 0);
e3.commit();


SharedPreferences fctotal = getSharedPreferences("tota", 0);
Editor e4 = fctotal.edit();
e4.putInt("key", 0);
e4.commit();


// recreate runs onCreate again, which rereads the six files and refreshes every label.
recreate();



}


}
