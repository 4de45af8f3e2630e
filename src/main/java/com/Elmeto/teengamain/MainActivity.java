/*
 * Sets up the launcher screen: each of the five buttons is wired through open to start its own
 * activity on top of this one when clicked.
 */
package com.Elmeto.teengamain;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.ActionBarActivity;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;

/**
 * Launcher screen. Each button starts one of the games or screens on top of this one.
 */
public class MainActivity extends ActionBarActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main);
		open(R.id.ttt, tttmenu.class);
		open(R.id.ooo, ooogame.class);
		open(R.id.frog, Frog_crossing.class);
		open(R.id.stats, Stats.class);
		open(R.id.howtoplay, Howtoplay.class);
	}

	/**
	 * Finds the button by id and gives it a listener that starts screen; screen is final so the
	 * anonymous listener can capture it.
	 */
	void open(int id, final Class<?> screen) {
		Button b = (Button) findViewById(id);
		b.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View arg0) {
				startActivity(new Intent(MainActivity.this, screen));
			}
		});
	}
}
