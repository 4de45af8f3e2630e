/*
 * Runs a timed sliding puzzle on seven stones, each shown by an ImageButton (b0 to b6) and tracked
 * by one of the int fields stateA to stateG. Each button's click handler checks whether the frog
 * on that stone may step or jump toward the side it faces into the empty stone, then calls one
 * move method. That method updates the two states, swaps the two backgrounds and calls
 * checkSuccess. A java.util.Timer ticks once a second and ends the screen after 21 ticks, while
 * SharedPreferences counters record every start and every solved board.
 */
package com.Elmeto.teengamain;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;
import android.os.Bundle;
import android.support.v4.app.NavUtils;
import android.support.v7.app.ActionBarActivity;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toast;

import java.util.Timer;
import java.util.TimerTask;

public class Frog_crossing extends ActionBarActivity {
	/**
	 * Created in onCreate and cancelled both on a win and in onDestroy; its task runs on the
	 * timer's own thread, which is why each tick is handed to the UI thread.
	 */
	Timer timer;
	// Stone states: 0 = empty, 1 = frog facing right, 2 = frog facing left
	int stateA=1;
	int stateB=1;
	int stateC=1;
	int stateD=0;
	int stateE=2;
	int stateF=2;
	int stateG=2;
	/**
	 * Stays 1 until a back press, a win or a confirmed restart adds one; onTimeUp shows its toast
	 * only while it is still 1.
	 */
	int exitCount=1;
	/**
	 * Next second to display; starts at 1 and is raised after each tick is shown, so it reaches 22
	 * right after "Time:21" appears.
	 */
	int TimeCounter=1;
	/**
	 * Working copies of the two stored counters; they hold current values only right after
	 * loadScores has run.
	 */
	int win;
	int total3;
	/**
	 * Loads both counters. saveWin and saveTotal call it so that each increment starts from the
	 * stored value, not a stale field.
	 */
	void loadScores(){
		SharedPreferences usr = getSharedPreferences("use", 0);
		win = usr.getInt("key", 0);
		SharedPreferences ttotal = getSharedPreferences("tota", 0);
		total3 = ttotal.getInt("key", 0);
	}
	/**
	 * Adds one to the solved-game count in file "use" under key "key"; commit writes
	 * synchronously, so the Stats screen reads the new value.
	 */
	void saveWin(){
		loadScores();
		win = win + 1;
		SharedPreferences shared = getSharedPreferences("use",0);
		Editor editor = shared.edit();
		editor.putInt("key", win);
		editor.commit();
	
	}
	/**
	 * Same read, add and commit step for the games-started count in file "tota", called once per
	 * onCreate.
	 */
	void saveTotal(){
		loadScores();
		total3 = total3 + 1;
		SharedPreferences shared = getSharedPreferences("tota",0);
		Editor editor = shared.edit();
		editor.putInt("key", total3);
		editor.commit();
	
	}
	@Override
	public void onBackPressed() {
		// Marks that the player left on purpose before super finishes the activity, so a pending
		// tick skips the time-up toast.
		exitCount=exitCount+1;
		super.onBackPressed();
			
	}
	@Override
	protected void onDestroy() {
		// Every way out ends here, so the clock stops for good with the screen.
		timer.cancel();
		super.onDestroy();
	}
/**
 * Reached from the timer tick; it finishes the screen in every case, but only announces the
 * timeout when exitCount shows no other exit has started.
 */
void onTimeUp(){
	if(exitCount==1){
		Toast.makeText(this,"Time's Up", 5).show();
	}
	finish();
		
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.frog_crossing);
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		getSupportActionBar().setSubtitle("Lumen Apps");
		timer = new Timer();
	    final TextView timerView = (TextView) findViewById(R.id.time);
	    // First tick after 1000 ms, then every 1000 ms: tick n shows Time:n, so the 21st tick,
	    // about 21 s in, raises the counter to 22 and ends the game.
	    timer.scheduleAtFixedRate(new TimerTask() {
	    

			@Override
	        public void run() {
	            // Views may only be changed on the UI thread, so the label update and the counter
	            // step are posted there.
	            Frog_crossing.this.runOnUiThread(new Runnable() {
	                @Override
	                public void run() {
	                    timerView.setText("Time:"+TimeCounter);
	                    TimeCounter++;
	                    // Equality fires once; later ticks that run before onDestroy cancels the
	                    // timer push the counter past 22 without calling onTimeUp again.
	                    if(TimeCounter==22){
	                    	onTimeUp();
	                    }
	                }
	                
	            });
	        }
	        
	       
	        
	    }, 1000, 1000);
    // Counts this launch as a game played; a confirmed restart launches a fresh instance, so it
    // counts again.
    saveTotal();
    final TextView t = (TextView) findViewById(R.id.t1);
    t.setText("Select ? ");
    ImageButton b0 =  (ImageButton) findViewById(R.id.b0);
    b0.setOnClickListener(new View.OnClickListener() {
        public void onClick(View v) {
        	// Stone A is the left end, so only a right-facing frog moves, one stone to B or
        	// jumping to C. Exactly one stone is empty at any time (six frogs, seven stones, and
        	// every move empties one and fills one), so at most one branch matches and a jump
        	// always passes over a frog.
        	if(stateA==1&&stateB==0){
            moveAToB();
        	}
        	else if(stateA==1&&stateC==0){
                moveAToC();
            	}else if(stateA==2){
            		t.setText("Already at the end "); }
            	else{
            		t.setText("Wrong Selection"+" : "+"Select ? ");
            
            	}
        		
        	}
         });
    	
    ImageButton b1 =  (ImageButton) findViewById(R.id.b1);
    b1.setOnClickListener(new View.OnClickListener() {
    public void onClick(View v) {
    	// B's right-facing frog goes to C or D; a left-facing one can only step to A, since no
    	// stone lies two places left.
    	if(stateB==1&&stateC==0){
        moveBToC();
    	}
    	else if(stateB==1&&stateD==0){
            moveBToD();
    	}else if(stateB==2&&stateA==0){
            moveBToA();
    	
    		}else{
		t.setText("Wrong Selection"+" : "+"Select ? "); }
	
	}
});
	ImageButton b2 =  (ImageButton) findViewById(R.id.b2);
    b2.setOnClickListener(new View.OnClickListener() {
    public void onClick(View v) {
    	// Middle stones have all four options: right-facing to D or E, left-facing to B or A.
    	// Example: at the start C faces right and D is empty, so tapping C moves it to D.
    	if(stateC==1&&stateD==0){
        moveCToD();
    	}
    	else if(stateC==1&&stateE==0){
            moveCToE();
    	}
    	else if(stateC==2&&stateB==0){
            moveCToB();
    	}else if(stateC==2&&stateA==0){
            moveCToA();
    	}else{
		t.setText("Wrong Selection"+" : "+"Select ? "); }
	
	}
});
	ImageButton b3 =  (ImageButton) findViewById(R.id.b3);
    b3.setOnClickListener(new View.OnClickListener() {
    public void onClick(View v) {
    	if(stateD==1&&stateE==0){
        moveDToE();
    	}
    	else if(stateD==1&&stateF==0){
            moveDToF();
    	}
    	else if(stateD==2&&stateC==0){
            moveDToC();
    	}else if(stateD==2&&stateB==0){
            moveDToB();
    	}else{
		t.setText("Wrong Selection"+" : "+"Select ? "); }
	
	}
});
	ImageButton b4 =  (ImageButton) findViewById(R.id.b4);
    b4.setOnClickListener(new View.OnClickListener() {
    public void onClick(View v) {
    	if(stateE==1&&stateF==0){
        moveEToF();
    	}
    	else if(stateE==1&&stateG==0){
            moveEToG();
    	}
    	else if(stateE==2&&stateD==0){
            moveEToD();
    	}else if(stateE==2&&stateC==0){
            moveEToC();
    	}else{
		t.setText("Wrong Selection"+" : "+"Select ? "); }
	
	}
});
	ImageButton b5 =  (ImageButton) findViewById(R.id.b5);
    b5.setOnClickListener(new View.OnClickListener() {
    public void onClick(View v) {
    	// F has one stone to its right, so a right-facing frog only steps to G; a left-facing one
    	// goes to E or D.
    	if(stateF==1&&stateG==0){
        moveFToG();
    	}
    	else if(stateF==2&&stateE==0){
            moveFToE();
    	}
    	else if(stateF==2&&stateD==0){
            moveFToD();
    	}else{
		t.setText("Wrong Selection"+" : "+"Select ? "); }
	
	}
});
	ImageButton b6 =  (ImageButton) findViewById(R.id.b6);
    b6.setOnClickListener(new View.OnClickListener() {
    public void onClick(View v) {
    	// G is the right end and mirrors b0: only a left-facing frog moves, to F or by jump to E,
    	// and a right-facing frog there has arrived.
    	if(stateG==2&&stateF==0){
        moveGToF();
    	}
    	else if(stateG==2&&stateE==0){
            moveGToE();
    	}else if(stateG==1){
    		t.setText("Already at the end "); }
    	else{
		t.setText("Wrong Selection"+" : "+"Select ? "); }
	
	}
});

	}
/**
 * Runs after every move. The target layout is the exact mirror of the start. On reaching it, the
 * win is stored, the clock stops, and the screen closes after a 2 s pause.
 */
void checkSuccess(){
	final TextView t = (TextView) findViewById(R.id.t1);
	// Only state values are compared; since a frog keeps its facing when it moves, state 2 on A to
	// C means the frogs that started on E to G have all passed over.
	if(stateA==2&&stateB==2&&stateC==2&&stateD==0&&stateE==1&&stateF==1&&stateG==1){
		saveWin();
		// Stops the clock before the pause so no further ticks are scheduled during it.
		timer.cancel();
		 t.setText("Crossing Successful");
		 Toast.makeText(this, "Crossing Successful", 5).show();
		 // The 2 s wait runs on a separate thread so the UI thread stays free to show the message
		 // and toast; finish is then posted back to the UI thread.
		 new Thread(new Runnable() {
		        public void run() {
		            try {
		                Thread.sleep(2000);
		            } catch (InterruptedException e) {
		                e.printStackTrace();
		            }

		            runOnUiThread(new Runnable() {
		                public void run() {
		                	// Raising exitCount before finish keeps a late tick from showing the
		                	// time-up toast after a win.
		                	exitCount=exitCount+1;
		                	finish();
		                }
		            });
		        }
		    }).start();
	}


	
}
/**
 * Every move method follows this pattern: the source stone becomes 0 with background g3_3, the
 * target takes the mover's direction (1 with g3_1 here), and checkSuccess runs last so it sees
 * both new states.
 */
void moveAToB(){
	stateA=0;
	stateB=1;
	ImageButton img1 = (ImageButton) findViewById(R.id.b0);
	img1.setBackgroundResource(R.drawable.g3_3);
	ImageButton img2 = (ImageButton) findViewById(R.id.b1);
	img2.setBackgroundResource(R.drawable.g3_1);
	checkSuccess();
}
void moveAToC(){
	stateA=0;
	stateC=1;
	ImageButton img1 = (ImageButton) findViewById(R.id.b0);
	img1.setBackgroundResource(R.drawable.g3_3);
	ImageButton img2 = (ImageButton) findViewById(R.id.b2);
	img2.setBackgroundResource(R.drawable.g3_1);
	checkSuccess();
}
void moveBToC(){
	stateB=0;
	stateC=1;
	ImageButton img1 = (ImageButton) findViewById(R.id.b1);
	img1.setBackgroundResource(R.drawable.g3_3);
	ImageButton img2 = (ImageButton) findViewById(R.id.b2);
	img2.setBackgroundResource(R.drawable.g3_1);
	checkSuccess();
}
void moveBToD(){
	stateB=0;
	stateD=1;
	ImageButton img1 = (ImageButton) findViewById(R.id.b1);
	img1.setBackgroundResource(R.drawable.g3_3);
	ImageButton img2 = (ImageButton) findViewById(R.id.b3);
	img2.setBackgroundResource(R.drawable.g3_1);
	checkSuccess();
}
/**
 * Left-facing arrivals get state 2 and background g3_2, keeping the frog's direction.
 */
void moveBToA(){
	stateB=0;
	stateA=2;
	ImageButton img1 = (ImageButton) findViewById(R.id.b1);
	img1.setBackgroundResource(R.drawable.g3_3);
	ImageButton img2 = (ImageButton) findViewById(R.id.b0);
	img2.setBackgroundResource(R.drawable.g3_2);
	checkSuccess();
}
void moveCToD(){
	stateC=0;
	stateD=1;
	ImageButton img1 = (ImageButton) findViewById(R.id.b2);
	img1.setBackgroundResource(R.drawable.g3_3);
	ImageButton img2 = (ImageButton) findViewById(R.id.b3);
	img2.setBackgroundResource(R.drawable.g3_1);
	checkSuccess();
}
void moveCToE(){
	stateC=0;
	stateE=1;
	ImageButton img1 = (ImageButton) findViewById(R.id.b2);
	img1.setBackgroundResource(R.drawable.g3_3);
	ImageButton img2 = (ImageButton) findViewById(R.id.b4);
	img2.setBackgroundResource(R.drawable.g3_1);
	checkSuccess();	
}
void moveCToB(){
	stateC=0;
	stateB=2;
	ImageButton img1 = (ImageButton) findViewById(R.id.b2);
	img1.setBackgroundResource(R.drawable.g3_3);
	ImageButton img2 = (ImageButton) findViewById(R.id.b1);
	img2.setBackgroundResource(R.drawable.g3_2);
	checkSuccess();
}
void moveCToA(){
	stateC=0;
	stateA=2;
	ImageButton img1 = (ImageButton) findViewById(R.id.b2);
	img1.setBackgroundResource(R.drawable.g3_3);
	ImageButton img2 = (ImageButton) findViewById(R.id.b0);
	img2.setBackgroundResource(R.drawable.g3_2);
	checkSuccess();	
}
void moveDToE(){
	stateD=0;
	stateE=1;
	ImageButton img1 = (ImageButton) findViewById(R.id.b3);
	img1.setBackgroundResource(R.drawable.g3_3);
	ImageButton img2 = (ImageButton) findViewById(R.id.b4);
	img2.setBackgroundResource(R.drawable.g3_1);
	checkSuccess();	
}
void moveDToF(){
	stateD=0;
	stateF=1;
	ImageButton img1 = (ImageButton) findViewById(R.id.b3);
	img1.setBackgroundResource(R.drawable.g3_3);
	ImageButton img2 = (ImageButton) findViewById(R.id.b5);
	img2.setBackgroundResource(R.drawable.g3_1);
	checkSuccess();
}
void moveDToC(){
	stateD=0;
	stateC=2;
	ImageButton img1 = (ImageButton) findViewById(R.id.b3);
	img1.setBackgroundResource(R.drawable.g3_3);
	ImageButton img2 = (ImageButton) findViewById(R.id.b2);
	img2.setBackgroundResource(R.drawable.g3_2);
	checkSuccess();
}
void moveDToB(){
	stateD=0;
	stateB=2;
	ImageButton img1 = (ImageButton) findViewById(R.id.b3);
	img1.setBackgroundResource(R.drawable.g3_3);
	ImageButton img2 = (ImageButton) findViewById(R.id.b1);
	img2.setBackgroundResource(R.drawable.g3_2);
	checkSuccess();
}
void moveEToF(){
	stateE=0;
	stateF=1;
	ImageButton img1 = (ImageButton) findViewById(R.id.b4);
	img1.setBackgroundResource(R.drawable.g3_3);
	ImageButton img2 = (ImageButton) findViewById(R.id.b5);
	img2.setBackgroundResource(R.drawable.g3_1);
	checkSuccess();
}
void moveEToG(){
	stateE=0;
	stateG=1;
	ImageButton img1 = (ImageButton) findViewById(R.id.b4);
	img1.setBackgroundResource(R.drawable.g3_3);
	ImageButton img2 = (ImageButton) findViewById(R.id.b6);
	img2.setBackgroundResource(R.drawable.g3_1);
	checkSuccess();
}
void moveEToD(){
	stateE=0;
	stateD=2;
	ImageButton img1 = (ImageButton) findViewById(R.id.b4);
	img1.setBackgroundResource(R.drawable.g3_3);
	ImageButton img2 = (ImageButton) findViewById(R.id.b3);
	img2.setBackgroundResource(R.drawable.g3_2);
	checkSuccess();
}
void moveEToC(){
	stateE=0;
	stateC=2;
	ImageButton img1 = (ImageButton) findViewById(R.id.b4);
	img1.setBackgroundResource(R.drawable.g3_3);
	ImageButton img2 = (ImageButton) findViewById(R.id.b2);
	img2.setBackgroundResource(R.drawable.g3_2);
	checkSuccess();
}
void moveFToG(){
	stateF=0;
	stateG=1;
	ImageButton img1 = (ImageButton) findViewById(R.id.b5);
	img1.setBackgroundResource(R.drawable.g3_3);
	ImageButton img2 = (ImageButton) findViewById(R.id.b6);
	img2.setBackgroundResource(R.drawable.g3_1);
	
	checkSuccess(); 
	}
void moveFToE(){
	stateF=0;
	stateE=2;
	ImageButton img1 = (ImageButton) findViewById(R.id.b5);
	img1.setBackgroundResource(R.drawable.g3_3);
	ImageButton img2 = (ImageButton) findViewById(R.id.b4);
	img2.setBackgroundResource(R.drawable.g3_2);
	checkSuccess();
}
void moveFToD(){
	stateF=0;
	stateD=2;
	ImageButton img1 = (ImageButton) findViewById(R.id.b5);
	img1.setBackgroundResource(R.drawable.g3_3);
	ImageButton img2 = (ImageButton) findViewById(R.id.b3);
	img2.setBackgroundResource(R.drawable.g3_2);
	checkSuccess();
}
void moveGToF(){
	stateG=0;
	stateF=2;
	ImageButton img1 = (ImageButton) findViewById(R.id.b6);
	img1.setBackgroundResource(R.drawable.g3_3);
	ImageButton img2 = (ImageButton) findViewById(R.id.b5);
	img2.setBackgroundResource(R.drawable.g3_2);
	checkSuccess();
}
void moveGToE(){
	stateG=0;
	stateE=2;
	ImageButton img1 = (ImageButton) findViewById(R.id.b6);
	img1.setBackgroundResource(R.drawable.g3_3);
	ImageButton img2 = (ImageButton) findViewById(R.id.b4);
	img2.setBackgroundResource(R.drawable.g3_2);
	checkSuccess();
}
@Override
protected Dialog onCreateDialog(int id) {
    Dialog dialog;
    switch(id) {
    case 0:
        // restart confirmation dialog
    	dialog=new AlertDialog.Builder(this)
		.setIcon(R.drawable.alert)
		.setTitle("Alert")
		.setMessage("Do you really want to restart ?")
		.setNegativeButton("No", new DialogInterface.OnClickListener() {
			// No leaves the game and clock untouched; AlertDialog buttons dismiss the dialog on
			// their own.
			public void onClick(DialogInterface dialog, int which) {
				
				
			}
		}).setPositiveButton("Yes",new DialogInterface.OnClickListener() {
			// Launches a new instance, whose fields hold the starting layout and whose onCreate
			// starts a fresh timer, then finishes this one; exitCount is raised first so a late
			// tick shows no timeout.
			public void onClick(DialogInterface dialog, int which) {
				exitCount=exitCount+1;
				Intent i = new Intent(Frog_crossing.this, Frog_crossing.class);
				startActivity(i);
				finish();
			}
		})
		
		.create();
        break;
    default:
        // Unknown ids produce no dialog.
        dialog = null;
    }
    return dialog;
}
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		MenuInflater inflater = getMenuInflater();
        inflater.inflate(R.menu.replay, menu);
        return super.onCreateOptionsMenu(menu);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		 boolean result = true;
	        switch(item.getItemId()) {
	        case R.id.replay:
	              
	            // showDialog(0) builds the restart dialog through onCreateDialog the first time
	            // and reuses it afterwards.
	            showDialog(0);
	            
	            break;
	        case android.R.id.home: 
                // Up navigation goes to the parent activity declared for this one in the manifest.
                NavUtils.navigateUpFromSameTask(this);
       
               break;
	        default:
	            result = super.onOptionsItemSelected(item);
	        }
	        return result;
	    }
}
