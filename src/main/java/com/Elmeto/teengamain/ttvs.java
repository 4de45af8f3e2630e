/*
 * Runs a two-player tic-tac-toe game on one device: nine buttons each write into one of the int
 * fields cell1 to cell9 and flip turn between the players. After every tap, that button's handler
 * tests only the lines through its own cell and passes any complete line to the win-line method of
 * the player who owns it. That method freezes the board by setting turn to 0, draws the line
 * overlay and, after a pause, opens the play-again dialog. count tracks player 1's moves to spot a
 * full board with no winner. Restarting, from that dialog or the replay menu item, starts a fresh
 * instance of this activity and finishes the current one, which resets every field.
 */
package com.Elmeto.teengamain;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.NavUtils;
import android.support.v7.app.ActionBarActivity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Toast;

public class ttvs extends ActionBarActivity {
	
	/**
	 * Passed as the duration argument of every Toast shown on this screen.
	 */
	int LENGTH_SHORT = 5;
	
	/**
	 * turn is 1 when player 1 (tick) moves next and 2 when player 2 (cross) does. Each move flips
	 * it with ++ or --, and a win sets it to 0, so no cell takes a move after that. moveCount
	 * counts only player 1's moves.
	 */
	int turn = 1 ,moveCount = 0;
	
	// cell values: 3 = empty, 1 = player 1 (tick), 0 = player 2 (cross)
	int
	cell1 = 3 ,
	cell2 = 3 ,
	cell3 = 3 ,
	cell4 = 3 ,
	cell5 = 3 ,
	cell6 = 3 ,
	cell7 = 3 ,
	cell8 = 3 ,
	cell9 = 3 ;
	
	/**
	 * Announces a draw and opens dialog 1, the play-again prompt built in onCreateDialog; count is
	 * its only caller.
	 */
	@SuppressLint("ShowToast")
	void showDraw() {
		Toast.makeText(this, "Its a DRAW!", LENGTH_SHORT).show();
		showDialog(1);
	}
	
	@SuppressLint("ShowToast")
	void count() {
		// Each button handler calls this right after storing a 1 in its cell and before turn flips
		// to 2, so the line test below already sees the new move.
		moveCount++;
		// Player 1's fifth move fills the board; it is a draw only if that move completed no line.
		if(moveCount == 5 && !(
		   (cell1 == 1 && cell2 == 1 && cell3 == 1) || (cell4 == 1 && cell5 == 1 && cell6 == 1) || 
		   (cell7 == 1 && cell8 == 1 && cell9 == 1) || (cell1 == 1 && cell4 == 1 && cell7 == 1) || 
		   (cell2 == 1 && cell5 == 1 && cell8 == 1) || (cell3 == 1 && cell6 == 1 && cell9 == 1) || 
		   (cell1 == 1 && cell5 == 1 && cell9 == 1) || (cell3 == 1 && cell5 == 1 && cell7 == 1))) {
			showDraw();
		}
	}
	
	/**
	 * Runs on the UI thread through runOnUiThread in showPlayer1WinLine and opens the same
	 * play-again dialog as a draw.
	 */
	void showPlayer1Won() {
		Toast.makeText(this, "Player 1 Won!", LENGTH_SHORT).show();
		showDialog(1);
	}
	
	/**
	 * Shows the overlay for player 1's winning line, then announces the win after a pause. If two
	 * lines are complete at once, the first match in this chain decides the overlay. A game already
	 * won (turn 0) is announced only once.
	 */
	void showPlayer1WinLine() {
		// The check and the set make repeat calls harmless: a later tap on any cell still runs
		// that handler's line tests, which match the finished line again but stop here.
		if(turn == 0) {
			return;
		}
		turn = 0;
		ImageView imageView1 = (ImageView)findViewById(R.id.imageView1);
		
		// Each branch maps one line to its overlay image: g1_w1 to g1_w3 are the rows from top to
		// bottom, g1_w4 to g1_w6 the columns from left to right, g1_w7 the 3-5-7 diagonal and
		// g1_w8 the 1-5-9 diagonal.
		if(cell1 == 1 && cell2 == 1 && cell3 == 1) {
			imageView1.setImageResource(R.drawable.g1_w1);
		}
		else if(cell1 == 1 && cell5 == 1 && cell9 == 1) {
			imageView1.setImageResource(R.drawable.g1_w8);
		}
		else if(cell1 == 1 && cell4 == 1 && cell7 == 1) {
			imageView1.setImageResource(R.drawable.g1_w4);
		}
		else if(cell2 == 1 && cell5 == 1 && cell8 == 1) {
			imageView1.setImageResource(R.drawable.g1_w5);
		}
		else if(cell3 == 1 && cell5 == 1 && cell7 == 1) {
			imageView1.setImageResource(R.drawable.g1_w7);
		}
		else if(cell3 == 1 && cell6 == 1 && cell9 == 1) {
			imageView1.setImageResource(R.drawable.g1_w6);
		}
		else if(cell4 == 1 && cell5 == 1 && cell6 == 1) {
			imageView1.setImageResource(R.drawable.g1_w2);
		}
		else if(cell7 == 1 && cell8 == 1 && cell9 == 1) {
			imageView1.setImageResource(R.drawable.g1_w3);
		}
		
		// The wait runs on a worker thread so the UI thread keeps drawing the overlay during the
		// 1.5 s pause. The Toast and dialog are then posted back with runOnUiThread because they
		// must be created on the UI thread, and only while the player has not left this screen.
		new Thread(new Runnable() {
			
			public void run() {
				try {
					Thread.sleep(1500);
				} 
				catch (InterruptedException e) {
					e.printStackTrace();
				}
				runOnUiThread(new Runnable() {
					
					public void run() {
						if(!isFinishing()) {
							showPlayer1Won();
						}
					}
				});
			}
		}).start();
	}
	
	void showPlayer2Won() {
		Toast.makeText(this, "Player 2 Won!", LENGTH_SHORT).show();
		showDialog(1);
	}
	
	/**
	 * Mirror of showPlayer1WinLine for player 2's cells, which hold 0; the same turn guard,
	 * overlay mapping, 1.5 s delay and isFinishing check apply, ending in showPlayer2Won.
	 */
	void showPlayer2WinLine() {
		if(turn == 0) {
			return;
		}
		turn = 0;
		ImageView imageView1 = (ImageView)findViewById(R.id.imageView1);
		
		if(cell1 == 0 && cell2 == 0 && cell3 == 0) {
			imageView1.setImageResource(R.drawable.g1_w1);
		}
		else if(cell1 == 0 && cell5 == 0 && cell9 == 0) {
			imageView1.setImageResource(R.drawable.g1_w8);
		}
		else if(cell1 == 0 && cell4 == 0 && cell7 == 0) {
			imageView1.setImageResource(R.drawable.g1_w4);
		}
		else if(cell2 == 0 && cell5 == 0 && cell8 == 0) {
			imageView1.setImageResource(R.drawable.g1_w5);
		}
		else if(cell3 == 0 && cell5 == 0 && cell7 == 0) {
			imageView1.setImageResource(R.drawable.g1_w7);
		}
		else if(cell3 == 0 && cell6 == 0 && cell9 == 0) {
			imageView1.setImageResource(R.drawable.g1_w6);
		}
		else if(cell4 == 0 && cell5 == 0 && cell6 == 0) {
			imageView1.setImageResource(R.drawable.g1_w2);
		}
		else if(cell7 == 0 && cell8 == 0 && cell9 == 0) {
			imageView1.setImageResource(R.drawable.g1_w3);
		}
		
		new Thread(new Runnable() {
			
			public void run() {
				try {
					Thread.sleep(1500);
				} 
				catch (InterruptedException e) {
					e.printStackTrace();
				}
				runOnUiThread(new Runnable() {
					
					public void run() {
						if(!isFinishing()) {
							showPlayer2Won();
						}
					}
				});
			}
		}).start();
	}
	
	@SuppressLint("ShowToast")
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The layout must contain buttons b1 to b9 and imageView1, the win overlay, because the
		// handlers below look them up by id and call methods on them.
		setContentView(R.layout.tttcpu);
		// Keeps the display awake while this activity's window is showing, so the screen does not
		// dim between turns.
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		getSupportActionBar().setSubtitle("Sample Studio");
		
		// All nine handlers follow one pattern. A tap on an empty cell (value 3) records the mark
		// of the player whose turn it is, and a player 1 mark also goes through count. A tap on a
		// taken cell, or any tap after a win, when turn is 0 and the switch falls to default,
		// leaves the board unchanged.
		Button b1 = (Button)findViewById(R.id.b1);
		b1.setOnClickListener(new View.OnClickListener() {
			
			public void onClick(View v) {
				// Replaces the button's label with two tab characters on every tap, whether or not
				// the tap makes a move.
				Button b1 = (Button)findViewById(R.id.b1);b1.setText("\t\t");
				
				if(cell1 != 1 && cell1 != 0) {
					switch (turn) {
					
					case 1:
						// count runs before turn++, so a draw found on player 1's fifth move is
						// reported while turn is still 1.
						cell1 = 1;count();
						b1.setBackgroundResource(R.drawable.g1_tick);
						turn++;
						break;
					
					case 2:
						cell1 = 0;
						b1.setBackgroundResource(R.drawable.g1_cross);
						turn--;
						break;
					
					default:
						break;
					}
				}
				
				// Only the lines through cell 1 are tested (the 1-5-9 diagonal, the left column
				// and the top row), since a move here can complete no other. Example: cells 5 and
				// 9 already hold 0 and player 2 takes cell 1, so the first test matches and
				// showPlayer2WinLine draws g1_w8. The tests also run after a tap that made no
				// move.
				if((cell1 == 0 && cell5 == 0 && cell9 == 0) || 
				   (cell1 == 0 && cell4 == 0 && cell7 == 0) || 
				   (cell1 == 0 && cell2 == 0 && cell3 == 0)) {
					showPlayer2WinLine();
				}
				
				if((cell1 == 1 && cell5 == 1 && cell9 == 1) || 
				   (cell1 == 1 && cell4 == 1 && cell7 == 1) || 
				   (cell1 == 1 && cell2 == 1 && cell3 == 1)) {
					showPlayer1WinLine();
				}
			}
		});
		
		Button b2 = (Button)findViewById(R.id.b2);
		b2.setOnClickListener(new View.OnClickListener() {
			
			public void onClick(View v) {
				Button b2 = (Button)findViewById(R.id.b2);b2.setText("\t\t");
				
				if(cell2 != 1 && cell2 != 0) {
					switch (turn) {
					
					case 1:
						cell2 = 1;count();
						b2.setBackgroundResource(R.drawable.g1_tick);
						turn++;
						break;
					
					case 2:
						cell2 = 0;
						b2.setBackgroundResource(R.drawable.g1_cross);
						turn--;
						break;
					
					default:
						break;
					}
				}
				
				// Cell 2 lies on only two lines, the middle column and the top row.
				if((cell2 == 0 && cell5 == 0 && cell8 == 0) || 
				   (cell1 == 0 && cell2 == 0 && cell3 == 0)) {
					showPlayer2WinLine();
				}
					
				if((cell2 == 1 && cell5 == 1 && cell8 == 1) || 
				   (cell1 == 1 && cell2 == 1 && cell3 == 1)) {
					showPlayer1WinLine();
				}
			}
		});
		
		Button b3 = (Button)findViewById(R.id.b3);
		b3.setOnClickListener(new View.OnClickListener() {
			
			public void onClick(View v) {
				Button b3 = (Button)findViewById(R.id.b3);b3.setText("\t\t");
				
				if(cell3 != 1 && cell3 != 0) {
					switch (turn) {
					
					case 1:
						cell3 = 1;count();
						b3.setBackgroundResource(R.drawable.g1_tick);
						turn++;
						break;
					
					case 2:
						cell3 = 0;
						b3.setBackgroundResource(R.drawable.g1_cross);
						turn--;
						break;
					
					default:
						break;
					}
				}
				
				// Cell 3 lies on the 3-5-7 diagonal, the right column and the top row.
				if((cell7 == 0 && cell5 == 0 && cell3 == 0) || 
				   (cell3 == 0 && cell6 == 0 && cell9 == 0) || 
				   (cell1 == 0 && cell2 == 0 && cell3 == 0)) {
					showPlayer2WinLine();
				}
					
				if((cell7 == 1 && cell5 == 1 && cell3 == 1) || 
				   (cell3 == 1 && cell6 == 1 && cell9 == 1) || 
				   (cell1 == 1 && cell2 == 1 && cell3 == 1)) {
					showPlayer1WinLine();
				}
			}
		});

		Button b4 = (Button)findViewById(R.id.b4);
		b4.setOnClickListener(new View.OnClickListener() {
			
			public void onClick(View v) {
				Button b4 = (Button)findViewById(R.id.b4);b4.setText("\t\t");
				
				if(cell4 != 1 && cell4 != 0) {
					switch (turn) {
					
					case 1:
						cell4 = 1;count();
						b4.setBackgroundResource(R.drawable.g1_tick);
						turn++;
						break;
					
					case 2:
						cell4 = 0;
						b4.setBackgroundResource(R.drawable.g1_cross);
						turn--;
						break;
					
					default:
						break;
					}
				}
				
				// Cell 4 lies on the left column and the middle row.
				if((cell1 == 0 && cell4 == 0 && cell7 == 0) || 
				   (cell4 == 0 && cell5 == 0 && cell6 == 0)) {
					showPlayer2WinLine();
				}
					
				if((cell1 == 1 && cell4 == 1 && cell7 == 1) || 
				   (cell4 == 1 && cell5 == 1 && cell6 == 1)) {
					showPlayer1WinLine();
				}
			}
		});
		
		Button b5 = (Button)findViewById(R.id.b5);
		b5.setOnClickListener(new View.OnClickListener() {
			
			public void onClick(View v) {
				Button b5 = (Button)findViewById(R.id.b5);b5.setText("\t\t");
				
				if(cell5 != 1 && cell5 != 0) {
					switch (turn) {
					
					case 1:
						cell5 = 1;count();
						b5.setBackgroundResource(R.drawable.g1_tick);
						turn++;
						break;
					
					case 2:
						cell5 = 0;
						b5.setBackgroundResource(R.drawable.g1_cross);
						turn--;
						break;
					
					default:
						break;
					}
				}
				
				// The centre cell lies on four lines, both diagonals, the middle row and the
				// middle column, so its handler tests more lines than any other.
				if((cell1 == 0 && cell5 == 0 && cell9 == 0) || 
				   (cell3 == 0 && cell5 == 0 && cell7 == 0) || 
				   (cell4 == 0 && cell5 == 0 && cell6 == 0) || 
				   (cell2 == 0 && cell5 == 0 && cell8 == 0)) {
					showPlayer2WinLine();
				}
					
				if((cell1 == 1 && cell5 == 1 && cell9 == 1) || 
				   (cell3 == 1 && cell5 == 1 && cell7 == 1) || 
				   (cell4 == 1 && cell5 == 1 && cell6 == 1) || 
				   (cell2 == 1 && cell5 == 1 && cell8 == 1)) {
					showPlayer1WinLine();
				}
			}
		});

		Button b6 = (Button)findViewById(R.id.b6);
		b6.setOnClickListener(new View.OnClickListener() {
			
			public void onClick(View v) {
				Button b6 = (Button)findViewById(R.id.b6);b6.setText("\t\t");
				
				if(cell6 != 1 && cell6 != 0) {
					switch (turn) {
					
					case 1:
						cell6 = 1;count();
						b6.setBackgroundResource(R.drawable.g1_tick);
						turn++;
						break;
					
					case 2:
						cell6 = 0;
						b6.setBackgroundResource(R.drawable.g1_cross);
						turn--;
						break;
					
					default:
						break;
					}
				}
				
				// Cell 6 lies on the middle row and the right column.
				if((cell4 == 0 && cell5 == 0 && cell6 == 0) || 
				   (cell3 == 0 && cell6 == 0 && cell9 == 0)) {
					showPlayer2WinLine();
				}
					
				if((cell4 == 1 && cell5 == 1 && cell6 == 1) || 
				   (cell3 == 1 && cell6 == 1 && cell9 == 1)) {
					showPlayer1WinLine();
				}
			}
		});	
		
		Button b7 = (Button)findViewById(R.id.b7);
		b7.setOnClickListener(new View.OnClickListener() {
			
			public void onClick(View v) {
				Button b7 = (Button)findViewById(R.id.b7);b7.setText("\t\t");
				
				if(cell7 != 1 && cell7 != 0) {
					switch (turn) {
					
					case 1:
						cell7 = 1;count();
						b7.setBackgroundResource(R.drawable.g1_tick);
						turn++;
						break;
					
					case 2:
						cell7 = 0;
						b7.setBackgroundResource(R.drawable.g1_cross);
						turn--;
						break;
					
					default:
						break;
					}
				}
				
				// Cell 7 lies on the left column, the 3-5-7 diagonal and the bottom row.
				if((cell1 == 0 && cell4 == 0 && cell7 == 0) || 
				   (cell3 == 0 && cell5 == 0 && cell7 == 0) || 
				   (cell7 == 0 && cell8 == 0 && cell9 == 0)) {
					showPlayer2WinLine();
				}
					
				if((cell1 == 1 && cell4 == 1 && cell7 == 1) || 
				   (cell3 == 1 && cell5 == 1 && cell7 == 1) || 
				   (cell7 == 1 && cell8 == 1 && cell9 == 1)) {
					showPlayer1WinLine();
				}
			}
		});
		
		Button b8 = (Button)findViewById(R.id.b8);
		b8.setOnClickListener(new View.OnClickListener() {
			
			public void onClick(View v) {
				Button b8 = (Button)findViewById(R.id.b8);b8.setText("\t\t");
				
				if(cell8 != 1 && cell8 != 0) {
					switch (turn) {
					
					case 1:
						cell8 = 1;count();
						b8.setBackgroundResource(R.drawable.g1_tick);
						turn++;
						break;
					
					case 2:
						cell8 = 0;
						b8.setBackgroundResource(R.drawable.g1_cross);
						turn--;
						break;
					
					default:
						break;
					}
				}
				
				// Cell 8 lies on the middle column and the bottom row.
				if((cell2 == 0 && cell5 == 0 && cell8 == 0) || 
				   (cell7 == 0 && cell8 == 0 && cell9 == 0)) {
					showPlayer2WinLine();
				}
					
				if((cell2 == 1 && cell5 == 1 && cell8 == 1) || 
				   (cell7 == 1 && cell8 == 1 && cell9 == 1)) {
					showPlayer1WinLine();
				}
			}
		});
		
		Button b9 = (Button)findViewById(R.id.b9);
		b9.setOnClickListener(new View.OnClickListener() {
			
			@SuppressLint("ShowToast")
			public void onClick(View v) {
				Button b9 = (Button)findViewById(R.id.b9);b9.setText("\t\t");
				
				if(cell9 != 1 && cell9 != 0) {
					switch (turn) {
					
					case 1:
						cell9 = 1;
						count();
						b9.setBackgroundResource(R.drawable.g1_tick);
						turn++;
						break;
					
					case 2:
						cell9 = 0;
						b9.setBackgroundResource(R.drawable.g1_cross);
						turn--;
						break;
					
					default:
						break;
					}
				}
				
				// Cell 9 can complete the 1-5-9 diagonal, the right column or the bottom row.
				if((cell1 == 0 && cell5 == 0 && cell9 == 0) || 
				   (cell3 == 0 && cell6 == 0 && cell9 == 0) || 
				   (cell7 == 0 && cell8 == 0 && cell9 == 0)) {
					showPlayer2WinLine();
				}
					
				if((cell1 == 1 && cell5 == 1 && cell9 == 1) || 
				   (cell3 == 1 && cell6 == 1 && cell9 == 1) || 
				   (cell7 == 1 && cell8 == 1 && cell9 == 1)) {
					showPlayer1WinLine();
				}
			}
		});
	}
	
	/**
	 * Shown when the player answers No to the restart prompt; the board and turn stay as they
	 * were.
	 */
	void showRestartCancelled() {
		Toast.makeText(this, "Restart Cancelled", LENGTH_SHORT).show();
	}
	
	void showRestarted() {
		Toast.makeText(this, "Restarted", LENGTH_SHORT).show();
	}
	
	/**
	 * Builds the dialogs opened through showDialog: id 0 is the restart confirmation from the
	 * replay menu item, and id 1 is the play-again prompt after a win or a draw. Any other id
	 * returns null.
	 */
	@Override
	protected Dialog onCreateDialog(int id) {
		switch (id) {
		
		case 0:
			AlertDialog.Builder ab = new AlertDialog.Builder(this);
			AlertDialog alert = ab.setIcon(R.drawable.alert).
			setTitle("Alert").
			setMessage("Do you really want to restart?").
			setNegativeButton("No", new DialogInterface.OnClickListener() {
				
				public void onClick(DialogInterface dialog, int which) {
					showRestartCancelled();
				}
			}).
			setPositiveButton("Yes", new DialogInterface.OnClickListener() {
				
				public void onClick(DialogInterface dialog, int which) {
					// Starting a new instance and then finishing this one gives a fresh board,
					// because the new activity begins with every cell at 3, turn at 1 and
					// moveCount at 0.
					Intent intent = new Intent(ttvs.this, ttvs.class);
					startActivity(intent);
					showRestarted();
					finish();
				}
			}).
			create();
			return alert;
		
		case 1:
			AlertDialog.Builder ab1 = new AlertDialog.Builder(this);
			AlertDialog alert1 = ab1.setIcon(R.drawable.alert).
			setTitle("Alert").
			setMessage("Do you want to Play Again ?").
			setNegativeButton("No", new DialogInterface.OnClickListener() {
				
				public void onClick(DialogInterface dialog, int which) {
					// Answering No closes this screen. This differs from the restart prompt's No,
					// which returns to the game in progress.
					ttvs.this.finish();
				}
			}).
			setPositiveButton("Yes", new DialogInterface.OnClickListener() {
				
				public void onClick(DialogInterface dialog, int which) {
					// Same restart as dialog 0's Yes: a fresh instance replaces this one.
					Intent intent = new Intent(ttvs.this, ttvs.class);
					startActivity(intent);
					showRestarted();
					ttvs.this.finish();
				}
			}).
			create();
			return alert1;
		
		default:
			return null;
		}
	}
	
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Adds the items from R.menu.replay, including the replay item handled in
		// onOptionsItemSelected.
		getMenuInflater().inflate(R.menu.replay, menu);
		return super.onCreateOptionsMenu(menu);
	}
	
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {
		
		case android.R.id.home:
			// The up arrow enabled in onCreate leads here, and NavUtils returns to the parent
			// activity declared for this one.
			NavUtils.navigateUpFromSameTask(this);
			break;
		
		case R.id.replay:
			// Asks before restarting, through the confirmation built as dialog 0.
			showDialog(0);
			break;
		
		default:
			return super.onOptionsItemSelected(item);
		}
		// Reached only for the two handled items, marking the selection as consumed.
		return true;
	}
}
