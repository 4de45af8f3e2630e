/*
 * Displays the static how-to-play layout, keeps the screen awake while it is shown, and enables
 * the action bar's up button with a subtitle.
 */
package com.Elmeto.teengamain;

import android.os.Bundle;
import android.support.v7.app.ActionBarActivity;
import android.view.WindowManager;

public class Howtoplay extends ActionBarActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.howtoplay);
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		getSupportActionBar().setSubtitle("Lumen Apps");
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
	}

}
