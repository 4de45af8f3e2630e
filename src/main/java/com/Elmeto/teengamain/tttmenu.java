/*
 * Menu screen with two buttons: ngps opens the ttvs activity and ng opens tttcpu, each on top of
 * this one, so back returns here.
 */
package com.Elmeto.teengamain;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.ActionBarActivity;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.Toast;

public class tttmenu extends ActionBarActivity {
	int LENGTH_SHORT=5;
 private Intent getDefaultIntent() {
	 // Builds a plain-text ACTION_SEND intent carrying fixed text, suitable for a share chooser or
	 // share provider.
	 Intent sendIntent = new Intent();
		sendIntent.setAction(Intent.ACTION_SEND);
		sendIntent.putExtra(Intent.EXTRA_TEXT, "www.google.com");
		sendIntent.setType("text/plain");
		return sendIntent;
 }
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.tttmenu);
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		getSupportActionBar().setSubtitle("Lumen Apps");
		Button b = (Button) findViewById(R.id.ngps);
		b.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View arg0) {
				// The explicit intent names the target class, so no intent filter is needed.
				Intent t = new Intent(tttmenu.this,
						ttvs.class);
				startActivity(t);
			}
		});
		Button b3 = (Button) findViewById(R.id.ng);
		b3.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View arg0) {
				Intent t = new Intent(tttmenu.this,
						tttcpu.class);
				startActivity(t);
			}
		});
	
	
		
	}
	 /**
	  * Shows a short "Exit Cancelled" notice, passing the class's LENGTH_SHORT field as the
	  * duration.
	  */
	 void showExitCancelled(){
    	Toast.makeText(this, "Exit Cancelled", LENGTH_SHORT).show();
    }

	

	

}
