/*
 * Runs a single-screen noughts-and-crosses game in which the user plays against rule-driven
 * computer replies. The board is held in nine int fields, where 3 means empty, 1 the user and 0
 * the computer. Each of the nine cell buttons gets a listener that marks the user's cell and
 * checks the lines through it; if there is no win, it walks one long ordered if-else chain that
 * makes exactly one cpuTakeCell call or falls through to the draw prompt. Either win sets
 * gameOver, draws the winning line over the board and, after a 1.5 second background sleep, posts
 * the result toast and the play-again dialog back to the UI thread. Win, loss and game counts are
 * kept as ints in three SharedPreferences files, each under the same key. Restarting means
 * launching a fresh copy of this activity and finishing the current one.
 */
package com.Elmeto.teengamain;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v4.app.NavUtils;
import android.support.v7.app.ActionBarActivity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Toast;

/**
 * All board and score state lives in instance fields with fixed initial values. Every new instance
 * of this activity, including the one started by a restart or play-again, therefore begins with an
 * empty board, gameOver false and no moves counted.
 */
@SuppressLint("ShowToast") public class tttcpu extends ActionBarActivity {
	/**
	 * In-memory copies of the three persisted counters. They only reflect storage right after
	 * loadScores, which each save method calls before incrementing.
	 */
	int cpuWins, userWins, totalGames;

	/**
	 * Reads each counter from its own private preferences file, all under the same key, and
	 * defaults to 0 when the file or key is absent. A first run therefore yields cpuWins, userWins
	 * and totalGames all 0.
	 */
	void loadScores() {
		SharedPreferences p = getSharedPreferences("cpu", MODE_PRIVATE);
		cpuWins = p.getInt("key", 0);
	
		SharedPreferences p1 = getSharedPreferences("user", MODE_PRIVATE);
		userWins = p1.getInt("key", 0);
		
		SharedPreferences p2 = getSharedPreferences("total", MODE_PRIVATE);
		totalGames = p2.getInt("key", 0);
	}
	
	/**
	 * Reloads before incrementing so that the stored value, not a possibly stale field, is the
	 * base. With 4 stored, loadScores sets cpuWins to 4, the increment makes 5, and commit writes
	 * 5 back synchronously before returning.
	 */
	void saveCpuWin() {
		
		loadScores();
		cpuWins++;
		SharedPreferences p = getSharedPreferences("cpu", MODE_PRIVATE);
		SharedPreferences.Editor e = p.edit();
		e.putInt("key", cpuWins);
		e.commit();
	}

	/**
	 * Uses the same read-increment-commit pattern as saveCpuWin against the user file. It is
	 * called from showUserWinLine as soon as the user's line is found, not after the display
	 * delay.
	 */
	void saveUserWin() {
		loadScores();
		userWins++;
		SharedPreferences p = getSharedPreferences("user", MODE_PRIVATE);
		SharedPreferences.Editor e = p.edit();
		e.putInt("key", userWins);
		e.commit();
	}

	/**
	 * Called once from onCreate, so totalGames counts activity creations rather than finished
	 * games. Each restart or play-again that launches a new instance adds one.
	 */
	void saveTotal() {
		loadScores();
		totalGames++;
		SharedPreferences p = getSharedPreferences("total", MODE_PRIVATE);
		SharedPreferences.Editor e = p.edit();
		e.putInt("key", totalGames);
		e.commit();
	}
		
	void showDraw() {
		
		// Draws are not written to any counter; only totalGames, bumped at creation, reflects
		// them. This method leaves gameOver unchanged.
		Toast.makeText(this, " Its a DRAW!", LENGTH_SHORT).show();
		showDialog(1);
	}

	/**
	 * Counts computer placements only: countMove is its sole incrementer, and only the cpuTakeCell
	 * methods call countMove. Nothing here resets it, because a new game uses a new activity
	 * instance.
	 */
	int movesPlayed = 0;
	// Set by either side's win, after which no cell takes a move.
	boolean gameOver = false;
	/**
	 * turns starts at 1. Each cpuTakeCell subtracts 1 and each accepted user tap adds 1 after the
	 * reply, so one user move plus one computer reply leaves it back at 1. A user win, which has
	 * no reply, leaves it at 2.
	 */
	int turns = 1, cell2 = 3, cell1 = 3, cell3 = 3; // cell state: 3 = empty, 1 = user, 0 = cpu
	int cell5 = 3, cell6 = 3, cell4 = 3, cell7 = 3;
	int cell8 = 3, cell9 = 3;
	/**
	 * Because this field shares the name of Toast's constant, every unqualified LENGTH_SHORT in
	 * this class resolves to this int, so the toasts here pass 5 as their duration argument.
	 */
	int LENGTH_SHORT=5;

	/**
	 * Invoked first by each cpuTakeCell method, before the cell is marked and checked. When the
	 * count reaches 5, the draw toast and play-again dialog are therefore requested ahead of that
	 * move's own win check.
	 */
	@SuppressLint("ShowToast")
	void countMove() {
		movesPlayed++;
		if (movesPlayed == 5) {
			showDraw();
		}
	}

	/**
	 * Runs on the UI thread after the pause. The user's win was already stored in showUserWinLine.
	 * Nothing is shown once the user has left this screen.
	 */
	void showUserWon() {

		if (!isFinishing()) {
			Toast.makeText(this, "YOU Won!", LENGTH_SHORT).show();
			showDialog(1);
		}
	}

	/**
	 * Handles a confirmed user line. gameOver is set first so that no further taps are accepted,
	 * the win is persisted at once, the matching overlay is drawn, and the announcement is
	 * deferred to a background thread. The method returns immediately, after which the calling
	 * listener still sets the tapped cell's tick background.
	 */
	void showUserWinLine() {
		gameOver = true;
		// Saved before the overlay and the pause, so the count is stored even if the user leaves
		// during the pause, in which case showUserWon shows nothing.
		saveUserWin();
		ImageView i = (ImageView) findViewById(R.id.imageView1);
		// The eight branches cover all eight lines, so the caller's prior line check guarantees
		// that one matches. If two lines were complete at once, the first in this order picks the
		// drawable.
		if ((cell1 == 1 && cell2 == 1 && cell3 == 1)) {
			
			i.setImageResource(R.drawable.g1_w1);

		} else if (cell1 == 1 && cell5 == 1 && cell9 == 1) {
			i.setImageResource(R.drawable.g1_w8);
		} else if (cell1 == 1 && cell4 == 1 && cell7 == 1) {
			i.setImageResource(R.drawable.g1_w4);
		} else if (cell2 == 1 && cell5 == 1 && cell8 == 1) {
			i.setImageResource(R.drawable.g1_w5);
		} else if (cell3 == 1 && cell5 == 1 && cell7 == 1) {
			i.setImageResource(R.drawable.g1_w7);
		} else if (cell3 == 1 && cell6 == 1 && cell9 == 1) {
			i.setImageResource(R.drawable.g1_w6);
		} else if (cell4 == 1 && cell5 == 1 && cell6 == 1) {
			i.setImageResource(R.drawable.g1_w2);
		} else if (cell7 == 1 && cell8 == 1 && cell9 == 1) {
			i.setImageResource(R.drawable.g1_w3);
		}

		(new Thread(new Runnable() {

			public void run() {
				try {
					// The 1.5 second pause runs off the UI thread, so the board and overlay stay
					// drawn meanwhile. An interruption only prints a stack trace and lets the
					// result post early.
					Thread.sleep(1500);
				} catch (InterruptedException e) {
					e.printStackTrace();
				}
				// Toasts and dialogs must be created on the UI thread, so the result is handed
				// back there rather than shown from this worker thread.
				runOnUiThread(new Runnable() {

					public void run() {
						showUserWon();

					}
				});

			}
		})).start();

	}

	void showCpuWon() {
		// The CPU's win is stored here, after the delay in showCpuWinLine, and only then is the
		// result shown, unless the user has left this screen.
		saveCpuWin();
		if (!isFinishing()) {
			Toast.makeText(this, "ANDROID Won!!", LENGTH_SHORT).show();
			showDialog(1);
		}

	}

	/**
	 * Mirrors showUserWinLine for the computer's marks (0), with the same line order, drawables
	 * and 1.5 second deferred announcement. It does not save the result here; showCpuWon does that
	 * after the pause.
	 */
	void showCpuWinLine() {
		// Set before the overlay and the pause, so a tap arriving while the result is pending is
		// already rejected by the listener guard.
		gameOver = true;
		ImageView i = (ImageView) findViewById(R.id.imageView1);
		if (cell1 == 0 && cell2 == 0 && cell3 == 0) {
			i.setImageResource(R.drawable.g1_w1);
		} else if (cell1 == 0 && cell5 == 0 && cell9 == 0) {
			i.setImageResource(R.drawable.g1_w8);
		} else if (cell1 == 0 && cell4 == 0 && cell7 == 0) {
			i.setImageResource(R.drawable.g1_w4);
		} else if (cell2 == 0 && cell5 == 0 && cell8 == 0) {
			i.setImageResource(R.drawable.g1_w5);
		} else if (cell3 == 0 && cell5 == 0 && cell7 == 0) {
			i.setImageResource(R.drawable.g1_w7);
		} else if (cell3 == 0 && cell6 == 0 && cell9 == 0) {
			i.setImageResource(R.drawable.g1_w6);
		} else if (cell4 == 0 && cell5 == 0 && cell6 == 0) {
			i.setImageResource(R.drawable.g1_w2);
		} else if (cell7 == 0 && cell8 == 0 && cell9 == 0) {
			i.setImageResource(R.drawable.g1_w3);
		}

		(new Thread(new Runnable() {

			public void run() {
				try {
					Thread.sleep(1500);
				} catch (InterruptedException e) {
					e.printStackTrace();
				}

				// As with the user win, both the toast and the dialog request reach the UI thread
				// through this post, where showCpuWon first stores the computer's win.
				runOnUiThread(new Runnable() {

					public void run() {
						showCpuWon();

					}
				});

			}
		})).start();

	}

	/**
	 * Each cpuTakeCell method follows one protocol: count the move, mark the cell 0, test only the
	 * lines through that cell, then draw the cross and decrement turns. Every caller picks a cell
	 * only when it holds 3, so the mark never overwrites a taken cell. A corner like this one has
	 * three lines to test: 1-2-3, 1-5-9 and 1-4-7.
	 */
	void cpuTakeCell1() {
		countMove();
		Button b1 = (Button) findViewById(R.id.b1);
		cell1 = 0;

		// The test runs right after the mark, so a completing move starts the win sequence before
		// the cross is drawn. The cross and the turns update still follow, because showCpuWinLine
		// returns at once.
		if ((cell1 == 0 && cell2 == 0 && cell3 == 0)
				|| (cell1 == 0 && cell5 == 0 && cell9 == 0)
				|| (cell1 == 0 && cell4 == 0 && cell7 == 0)) {
			showCpuWinLine();
		}
		// The label becomes two tab characters and the background becomes the cross, which is the
		// computer's mark on the board.
		b1.setText("\t\t");
		b1.setBackgroundResource(R.drawable.g1_cross);
		turns--;
	}

	/**
	 * Edge cell: only the row 1-2-3 and the column 2-5-8 pass through it, so two lines are tested.
	 */
	void cpuTakeCell2() {
		countMove();
		Button b2 = (Button) findViewById(R.id.b2);

		cell2 = 0;
		if ((cell2 == 0 && cell1 == 0 && cell3 == 0)
				|| (cell2 == 0 && cell5 == 0 && cell8 == 0)) {
			showCpuWinLine();
		}
		b2.setText("\t\t");
		b2.setBackgroundResource(R.drawable.g1_cross);
		turns--;
	}

	/**
	 * Corner cell: tests 1-2-3, 3-5-7 and 3-6-9.
	 */
	void cpuTakeCell3() {
		countMove();
		Button b3 = (Button) findViewById(R.id.b3);

		cell3 = 0;
		if ((cell3 == 0 && cell2 == 0 && cell1 == 0)
				|| (cell3 == 0 && cell5 == 0 && cell7 == 0)
				|| (cell3 == 0 && cell6 == 0 && cell9 == 0)) {
			showCpuWinLine();
		}
		b3.setText("\t\t");
		b3.setBackgroundResource(R.drawable.g1_cross);
		turns--;
	}

	/**
	 * Edge cell: tests 4-5-6 and 1-4-7.
	 */
	void cpuTakeCell4() {
		countMove();
		Button b4 = (Button) findViewById(R.id.b4);
		cell4 = 0;
		if ((cell4 == 0 && cell5 == 0 && cell6 == 0)
				|| (cell4 == 0 && cell1 == 0 && cell7 == 0)) {
			showCpuWinLine();
		}
		b4.setText("\t\t");
		b4.setBackgroundResource(R.drawable.g1_cross);
		turns--;
	}

	/**
	 * The centre belongs to four lines, 1-5-9, 2-5-8, 3-5-7 and 4-5-6, the most of any cell, so it
	 * has the longest test.
	 */
	void cpuTakeCell5() {
		countMove();
		Button b5 = (Button) findViewById(R.id.b5);
		cell5 = 0;
		if ((cell5 == 0 && cell1 == 0 && cell9 == 0)
				|| (cell5 == 0 && cell2 == 0 && cell8 == 0)
				|| (cell5 == 0 && cell3 == 0 && cell7 == 0)
				|| (cell5 == 0 && cell4 == 0 && cell6 == 0)) {
			showCpuWinLine();
		}
		b5.setText("\t\t");
		b5.setBackgroundResource(R.drawable.g1_cross);
		turns--;

	}

	/**
	 * Edge cell: tests 4-5-6 and 3-6-9.
	 */
	void cpuTakeCell6() {
		countMove();
		Button b6 = (Button) findViewById(R.id.b6);
		cell6 = 0;
		if ((cell6 == 0 && cell5 == 0 && cell4 == 0)
				|| (cell6 == 0 && cell3 == 0 && cell9 == 0)) {
			showCpuWinLine();
		}
		b6.setText("\t\t");
		b6.setBackgroundResource(R.drawable.g1_cross);
		turns--;

	}

	/**
	 * Corner cell: tests 7-8-9, 3-5-7 and 1-4-7.
	 */
	void cpuTakeCell7() {
		countMove();
		Button b7 = (Button) findViewById(R.id.b7);
		cell7 = 0;
		if ((cell7 == 0 && cell8 == 0 && cell9 == 0)
				|| (cell7 == 0 && cell5 == 0 && cell3 == 0)
				|| (cell7 == 0 && cell4 == 0 && cell1 == 0)) {
			showCpuWinLine();
		}
		b7.setText("\t\t");
		b7.setBackgroundResource(R.drawable.g1_cross);
		turns--;
	}

	/**
	 * Edge cell: tests 7-8-9 and 2-5-8.
	 */
	void cpuTakeCell8() {

		countMove();
		Button b8 = (Button) findViewById(R.id.b8);
		cell8 = 0;

		if ((cell8 == 0 && cell7 == 0 && cell9 == 0)
				|| (cell8 == 0 && cell5 == 0 && cell2 == 0)) {
			showCpuWinLine();
		}
		b8.setText("\t\t");
		b8.setBackgroundResource(R.drawable.g1_cross);
		turns--;
	}

	/**
	 * Corner cell: tests 7-8-9, 3-6-9 and 1-5-9.
	 */
	void cpuTakeCell9() {

		countMove();
		Button b9 = (Button) findViewById(R.id.b9);
		cell9 = 0;
		if ((cell9 == 0 && cell7 == 0 && cell8 == 0)
				|| (cell9 == 0 && cell6 == 0 && cell3 == 0)
				|| (cell9 == 0 && cell5 == 0 && cell1 == 0)) {
			showCpuWinLine();
		}
		b9.setText("\t\t");
		b9.setBackgroundResource(R.drawable.g1_cross);
		turns--;
	}

	/**
	 * Builds the board and wires the nine cell listeners. Each listener reads and writes this
	 * activity's fields, so all nine share one board state. saveTotal runs on every creation,
	 * before any input is possible.
	 */
	@SuppressLint("ShowToast")
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.tttcpu);
		// FLAG_KEEP_SCREEN_ON holds while this window is visible, so the display does not sleep
		// mid-game.
		getWindow().addFlags(android.view.WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		saveTotal();
		getSupportActionBar().setSubtitle("Example Games");
		// The up arrow reaches onOptionsItemSelected as android.R.id.home, where it navigates up.
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		// b1
		
		Button b1 = (Button) findViewById(R.id.b1);
		// The nine listeners share one shape and differ only in their own cell's win lines,
		// opening replies and fallback cells. The CPU-line and blocking sections are copied
		// identically into all nine, so an edit to one must be repeated in every listener to keep
		// the computer's play consistent.
		b1.setOnClickListener(new View.OnClickListener() {

			public void onClick(View v) {

				Button b = (Button) findViewById(R.id.b1);
				// Runs before the guard, so even a rejected tap rewrites this button's label.
				b.setText("\t\t");
				// Only an empty cell (3) accepts the click, and only before a win. Any other tap
				// changes nothing beyond the text set above.
				if (cell1 != 1 && cell1 != 0 && !gameOver) {
					cell1 = 1;
					// Only lines through cell 1 can have just been completed, so only 1-2-3, 1-5-9
					// and 1-4-7 are checked. A win skips the computer's reply entirely.
					if ((cell1 == 1 && cell2 == 1 && cell3 == 1)
							|| (cell1 == 1 && cell5 == 1 && cell9 == 1)
							|| (cell1 == 1 && cell4 == 1 && cell7 == 1)) {
						showUserWinLine();
					} else {
						// First priority is finishing a computer line. Each test needs two 0s with
						// the third cell at 3. For example, a computer holding 3 and 9 with 6
						// empty takes 6 here, and cpuTakeCell6 then finds 3-6-9 complete, even if
						// the user is also threatening a line elsewhere.
						if (cell1 == 0 && cell2 == 0 && cell3 == 3) {
							cpuTakeCell3();
						}

						else if (cell1 == 0 && cell3 == 0 && cell2 == 3) {
							cpuTakeCell2();
						} else if (cell2 == 0 && cell3 == 0 && cell1 == 3) {
							cpuTakeCell1();
						}

						else if (cell1 == 0 && cell4 == 0 && cell7 == 3) {
							cpuTakeCell7();
						} else if (cell1 == 0 && cell7 == 0 && cell4 == 3) {
							cpuTakeCell4();
						}

						else if (cell4 == 0 && cell7 == 0 && cell1 == 3) {
							cpuTakeCell1();
						}

						else if (cell1 == 0 && cell5 == 0 && cell9 == 3) {
							cpuTakeCell9();
						}

						else if (cell1 == 0 && cell9 == 0 && cell5 == 3) {
							cpuTakeCell5();
						}

						else if (cell5 == 0 && cell9 == 0 && cell1 == 3) {
							cpuTakeCell1();
						}

						else if (cell3 == 0 && cell6 == 0 && cell9 == 3) {
							cpuTakeCell9();
						}

						else if (cell3 == 0 && cell9 == 0 && cell6 == 3) {
							cpuTakeCell6();
						}

						else if (cell6 == 0 && cell9 == 0 && cell3 == 3) {
							cpuTakeCell3();
						}

						else if (cell3 == 0 && cell5 == 0 && cell7 == 3) {
							cpuTakeCell7();
						}

						else if (cell3 == 0 && cell7 == 0 && cell5 == 3) {
							cpuTakeCell5();
						}

						else if (cell7 == 0 && cell5 == 0 && cell3 == 3) {
							cpuTakeCell3();
						}

						else if (cell7 == 0 && cell8 == 0 && cell9 == 3) {
							cpuTakeCell9();
						}

						else if (cell7 == 0 && cell9 == 0 && cell8 == 3) {
							cpuTakeCell8();
						}

						else if (cell8 == 0 && cell9 == 0 && cell7 == 3) {
							cpuTakeCell7();
						}

						else if (cell2 == 0 && cell5 == 0 && cell8 == 3) {
							cpuTakeCell8();
						}

						else if (cell2 == 0 && cell8 == 0 && cell5 == 3) {
							cpuTakeCell5();
						}

						else if (cell4 == 0 && cell5 == 0 && cell6 == 3) {
							cpuTakeCell6();
						}

						else if (cell4 == 0 && cell6 == 0 && cell5 == 3) {
							cpuTakeCell5();
						}

						else if (cell6 == 0 && cell5 == 0 && cell4 == 3) {
							cpuTakeCell4();
						}

						else if (cell8 == 0 && cell5 == 0 && cell2 == 3) {
							cpuTakeCell2();
						}

						// block the user's line

						else if (cell1 == 1 && cell2 == 1 && cell3 == 3) {
							// Reached only when no computer line can be finished. For example,
							// with the user on 1 and 2 and cell 3 empty, the computer takes 3. The
							// tests run in fixed order, so when two user lines are open at once,
							// the first listed here is the one blocked.
							cpuTakeCell3();
						}

						else if (cell1 == 1 && cell3 == 1 && cell2 == 3) {
							cpuTakeCell2();
						}

						else if (cell2 == 1 && cell3 == 1 && cell1 == 3) {
							cpuTakeCell1();
						}

						else if (cell1 == 1 && cell4 == 1 && cell7 == 3) {
							cpuTakeCell7();
						}

						else if (cell1 == 1 && cell7 == 1 && cell4 == 3) {
							cpuTakeCell4();
						}

						else if (cell4 == 1 && cell7 == 1 && cell1 == 3) {
							cpuTakeCell1();
						}

						else if (cell1 == 1 && cell5 == 1 && cell9 == 3) {
							cpuTakeCell9();
						}

						else if (cell1 == 1 && cell9 == 1 && cell5 == 3) {
							cpuTakeCell5();
						}

						else if (cell5 == 1 && cell9 == 1 && cell1 == 3) {
							cpuTakeCell1();
						}

						else if (cell3 == 1 && cell6 == 1 && cell9 == 3) {
							cpuTakeCell9();
						}

						else if (cell3 == 1 && cell9 == 1 && cell6 == 3) {
							cpuTakeCell6();
						}

						else if (cell6 == 1 && cell9 == 1 && cell3 == 3) {
							cpuTakeCell3();
						}

						else if (cell3 == 1 && cell5 == 1 && cell7 == 3) {
							cpuTakeCell7();
						}

						else if (cell3 == 1 && cell7 == 1 && cell5 == 3) {
							cpuTakeCell5();
						}

						else if (cell7 == 1 && cell5 == 1 && cell3 == 3) {
							cpuTakeCell3();
						}

						else if (cell7 == 1 && cell8 == 1 && cell9 == 3) {
							cpuTakeCell9();
						}

						else if (cell7 == 1 && cell9 == 1 && cell8 == 3) {
							cpuTakeCell8();
						}

						else if (cell8 == 1 && cell9 == 1 && cell7 == 3) {
							cpuTakeCell7();
						}

						else if (cell2 == 1 && cell5 == 1 && cell8 == 3) {
							cpuTakeCell8();
						}

						else if (cell2 == 1 && cell8 == 1 && cell5 == 3) {
							cpuTakeCell5();
						}

						else if (cell4 == 1 && cell5 == 1 && cell6 == 3) {
							cpuTakeCell6();
						}

						else if (cell4 == 1 && cell6 == 1 && cell5 == 3) {
							cpuTakeCell5();
						}

						else if (cell6 == 1 && cell5 == 1 && cell4 == 3) {
							cpuTakeCell4();
						}

						else if (cell8 == 1 && cell5 == 1 && cell2 == 3) {
							cpuTakeCell2();
						}

						

						else if (cell1 == 1 && cell2 == 3 && cell3 == 3) {
							// With nothing to win or block, the computer starts on a line through
							// the user's new mark whose other two cells are empty. On a first tap
							// on 1, no earlier test can match and 2 and 3 are both empty, so
							// cpuTakeCell3 runs: movesPlayed becomes 1 and turns drops to 0, and
							// the tick step below brings turns back to 1.
							cpuTakeCell3();
						}

						else if (cell1 == 1 && cell4 == 3 && cell7 == 3) {
							cpuTakeCell7();
						}

						else if (cell1 == 1 && cell5 == 3 && cell9 == 3) {
							cpuTakeCell9();
						}

						// final condition if nothing found
						else if (cell6 == 3) {
							// The last resorts here are 6 then 8, and this order decides which
							// empty cell the computer fills when no rule applied.
							cpuTakeCell6();
						}

						else if (cell8 == 3) {
							cpuTakeCell8();
						}

						else {
							// Reached when no earlier test matched and neither fallback cell is
							// empty. The draw prompt is shown without a computer move and without
							// setting gameOver.
							showDraw();
						}
					}
					// Placed after the win/reply branch, so the tick is set in every accepted
					// case, including after a user win, and only after any computer cross has been
					// drawn.
					b.setBackgroundResource(R.drawable.g1_tick);
					turns++;

				}

			}

		});

		// /////////////////// B2///////////////////////////////////////////////
		Button b2 = (Button) findViewById(R.id.b2);
		b2.setOnClickListener(new View.OnClickListener() {

			public void onClick(View v) {

				Button b = (Button) findViewById(R.id.b2);
				b.setText("\t\t");
				if (cell2 != 1 && cell2 != 0 && !gameOver) {
					cell2 = 1;
					if ((cell2 == 1 && cell1 == 1 && cell3 == 1)
							|| (cell2 == 1 && cell5 == 1 && cell8 == 1)) {
						showUserWinLine();
					} else {
						if (cell1 == 0 && cell2 == 0 && cell3 == 3) {
							cpuTakeCell3();
						}

						else if (cell1 == 0 && cell3 == 0 && cell2 == 3) {
							cpuTakeCell2();
						} else if (cell2 == 0 && cell3 == 0 && cell1 == 3) {
							cpuTakeCell1();
						}

						else if (cell1 == 0 && cell4 == 0 && cell7 == 3) {
							cpuTakeCell7();
						} else if (cell1 == 0 && cell7 == 0 && cell4 == 3) {
							cpuTakeCell4();
						}

						else if (cell4 == 0 && cell7 == 0 && cell1 == 3) {
							cpuTakeCell1();
						}

						else if (cell1 == 0 && cell5 == 0 && cell9 == 3) {
							cpuTakeCell9();
						}

						else if (cell1 == 0 && cell9 == 0 && cell5 == 3) {
							cpuTakeCell5();
						}

						else if (cell5 == 0 && cell9 == 0 && cell1 == 3) {
							cpuTakeCell1();
						}

						else if (cell3 == 0 && cell6 == 0 && cell9 == 3) {
							cpuTakeCell9();
						}

						else if (cell3 == 0 && cell9 == 0 && cell6 == 3) {
							cpuTakeCell6();
						}

						else if (cell6 == 0 && cell9 == 0 && cell3 == 3) {
							cpuTakeCell3();
						}

						else if (cell3 == 0 && cell5 == 0 && cell7 == 3) {
							cpuTakeCell7();
						}

						else if (cell3 == 0 && cell7 == 0 && cell5 == 3) {
							cpuTakeCell5();
						}

						else if (cell7 == 0 && cell5 == 0 && cell3 == 3) {
							cpuTakeCell3();
						}

						else if (cell7 == 0 && cell8 == 0 && cell9 == 3) {
							cpuTakeCell9();
						}

						else if (cell7 == 0 && cell9 == 0 && cell8 == 3) {
							cpuTakeCell8();
						}

						else if (cell8 == 0 && cell9 == 0 && cell7 == 3) {
							cpuTakeCell7();
						}

						else if (cell2 == 0 && cell5 == 0 && cell8 == 3) {
							cpuTakeCell8();
						}

						else if (cell2 == 0 && cell8 == 0 && cell5 == 3) {
							cpuTakeCell5();
						}

						else if (cell4 == 0 && cell5 == 0 && cell6 == 3) {
							cpuTakeCell6();
						}

						else if (cell4 == 0 && cell6 == 0 && cell5 == 3) {
							cpuTakeCell5();
						}

						else if (cell6 == 0 && cell5 == 0 && cell4 == 3) {
							cpuTakeCell4();
						}

						else if (cell8 == 0 && cell5 == 0 && cell2 == 3) {
							cpuTakeCell2();
						}

						// block the user's line

						else if (cell1 == 1 && cell2 == 1 && cell3 == 3) {
							cpuTakeCell3();
						}

						else if (cell1 == 1 && cell3 == 1 && cell2 == 3) {
							cpuTakeCell2();
						}

						else if (cell2 == 1 && cell3 == 1 && cell1 == 3) {
							cpuTakeCell1();
						}

						else if (cell1 == 1 && cell4 == 1 && cell7 == 3) {
							cpuTakeCell7();
						}

						else if (cell1 == 1 && cell7 == 1 && cell4 == 3) {
							cpuTakeCell4();
						}

						else if (cell4 == 1 && cell7 == 1 && cell1 == 3) {
							cpuTakeCell1();
						}

						else if (cell1 == 1 && cell5 == 1 && cell9 == 3) {
							cpuTakeCell9();
						}

						else if (cell1 == 1 && cell9 == 1 && cell5 == 3) {
							cpuTakeCell5();
						}

						else if (cell5 == 1 && cell9 == 1 && cell1 == 3) {
							cpuTakeCell1();
						}

						else if (cell3 == 1 && cell6 == 1 && cell9 == 3) {
							cpuTakeCell9();
						}

						else if (cell3 == 1 && cell9 == 1 && cell6 == 3) {
							cpuTakeCell6();
						}

						else if (cell6 == 1 && cell9 == 1 && cell3 == 3) {
							cpuTakeCell3();
						}

						else if (cell3 == 1 && cell5 == 1 && cell7 == 3) {
							cpuTakeCell7();
						}

						else if (cell3 == 1 && cell7 == 1 && cell5 == 3) {
							cpuTakeCell5();
						}

						else if (cell7 == 1 && cell5 == 1 && cell3 == 3) {
							cpuTakeCell3();
						}

						else if (cell7 == 1 && cell8 == 1 && cell9 == 3) {
							cpuTakeCell9();
						}

						else if (cell7 == 1 && cell9 == 1 && cell8 == 3) {
							cpuTakeCell8();
						}

						else if (cell8 == 1 && cell9 == 1 && cell7 == 3) {
							cpuTakeCell7();
						}

						else if (cell2 == 1 && cell5 == 1 && cell8 == 3) {
							cpuTakeCell8();
						}

						else if (cell2 == 1 && cell8 == 1 && cell5 == 3) {
							cpuTakeCell5();
						}

						else if (cell4 == 1 && cell5 == 1 && cell6 == 3) {
							cpuTakeCell6();
						}

						else if (cell4 == 1 && cell6 == 1 && cell5 == 3) {
							cpuTakeCell5();
						}

						else if (cell6 == 1 && cell5 == 1 && cell4 == 3) {
							cpuTakeCell4();
						}

						else if (cell8 == 1 && cell5 == 1 && cell2 == 3) {
							cpuTakeCell2();
						}

						
						else if (cell2 == 1 && cell1 == 3 && cell3 == 3) {
							// Openings from cell 2 prefer the row: with 1 and 3 empty the computer
							// takes 3; otherwise, with 5 and 8 empty, it takes the centre 5.
							cpuTakeCell3();
						}

						else if (cell2 == 1 && cell8 == 3 && cell5 == 3) {
							cpuTakeCell5();
						}

						

						// final condition if nothing found

						else if (cell7 == 3) {
							// The fallback order for this cell is 7, 9, 6 then 4. The first empty
							// one gets the cross, and only when all four are taken does the draw
							// prompt appear.
							cpuTakeCell7();
						}

						else if (cell9 == 3) {
							cpuTakeCell9();
						}

						else if (cell6 == 3) {
							cpuTakeCell6();
						}

						else if (cell4 == 3) {
							cpuTakeCell4();
						} else showDraw();
					}
					b.setBackgroundResource(R.drawable.g1_tick);
					turns++;

				}
			}
		});

		// ////////////////b3 ///////////////////////////////////////

		Button b3 = (Button) findViewById(R.id.b3);
		// Cell 3 listener: user wins are checked on 1-2-3, 3-5-7 and 3-6-9, the three lines
		// through this corner.
		b3.setOnClickListener(new View.OnClickListener() {

			public void onClick(View v) {

				Button b = (Button) findViewById(R.id.b3);
				b.setText("\t\t");
				if (cell3 != 1 && cell3 != 0 && !gameOver) {
					cell3 = 1;
					if ((cell3 == 1 && cell2 == 1 && cell1 == 1)
							|| (cell3 == 1 && cell5 == 1 && cell7 == 1)
							|| (cell3 == 1 && cell6 == 1 && cell9 == 1)) {
						showUserWinLine();
					} else {
						if (cell1 == 0 && cell2 == 0 && cell3 == 3) {
							cpuTakeCell3();
						}

						else if (cell1 == 0 && cell3 == 0 && cell2 == 3) {
							cpuTakeCell2();
						} else if (cell2 == 0 && cell3 == 0 && cell1 == 3) {
							cpuTakeCell1();
						}

						else if (cell1 == 0 && cell4 == 0 && cell7 == 3) {
							cpuTakeCell7();
						} else if (cell1 == 0 && cell7 == 0 && cell4 == 3) {
							cpuTakeCell4();
						}

						else if (cell4 == 0 && cell7 == 0 && cell1 == 3) {
							cpuTakeCell1();
						}

						else if (cell1 == 0 && cell5 == 0 && cell9 == 3) {
							cpuTakeCell9();
						}

						else if (cell1 == 0 && cell9 == 0 && cell5 == 3) {
							cpuTakeCell5();
						}

						else if (cell5 == 0 && cell9 == 0 && cell1 == 3) {
							cpuTakeCell1();
						}

						else if (cell3 == 0 && cell6 == 0 && cell9 == 3) {
							cpuTakeCell9();
						}

						else if (cell3 == 0 && cell9 == 0 && cell6 == 3) {
							cpuTakeCell6();
						}

						else if (cell6 == 0 && cell9 == 0 && cell3 == 3) {
							cpuTakeCell3();
						}

						else if (cell3 == 0 && cell5 == 0 && cell7 == 3) {
							cpuTakeCell7();
						}

						else if (cell3 == 0 && cell7 == 0 && cell5 == 3) {
							cpuTakeCell5();
						}

						else if (cell7 == 0 && cell5 == 0 && cell3 == 3) {
							cpuTakeCell3();
						}

						else if (cell7 == 0 && cell8 == 0 && cell9 == 3) {
							cpuTakeCell9();
						}

						else if (cell7 == 0 && cell9 == 0 && cell8 == 3) {
							cpuTakeCell8();
						}

						else if (cell8 == 0 && cell9 == 0 && cell7 == 3) {
							cpuTakeCell7();
						}

						else if (cell2 == 0 && cell5 == 0 && cell8 == 3) {
							cpuTakeCell8();
						}

						else if (cell2 == 0 && cell8 == 0 && cell5 == 3) {
							cpuTakeCell5();
						}

						else if (cell4 == 0 && cell5 == 0 && cell6 == 3) {
							cpuTakeCell6();
						}

						else if (cell4 == 0 && cell6 == 0 && cell5 == 3) {
							cpuTakeCell5();
						}

						else if (cell6 == 0 && cell5 == 0 && cell4 == 3) {
							cpuTakeCell4();
						}

						else if (cell8 == 0 && cell5 == 0 && cell2 == 3) {
							cpuTakeCell2();
						}

						// block the user's line

						else if (cell1 == 1 && cell2 == 1 && cell3 == 3) {
							cpuTakeCell3();
						}

						else if (cell1 == 1 && cell3 == 1 && cell2 == 3) {
							cpuTakeCell2();
						}

						else if (cell2 == 1 && cell3 == 1 && cell1 == 3) {
							cpuTakeCell1();
						}

						else if (cell1 == 1 && cell4 == 1 && cell7 == 3) {
							cpuTakeCell7();
						}

						else if (cell1 == 1 && cell7 == 1 && cell4 == 3) {
							cpuTakeCell4();
						}

						else if (cell4 == 1 && cell7 == 1 && cell1 == 3) {
							cpuTakeCell1();
						}

						else if (cell1 == 1 && cell5 == 1 && cell9 == 3) {
							cpuTakeCell9();
						}

						else if (cell1 == 1 && cell9 == 1 && cell5 == 3) {
							cpuTakeCell5();
						}

						else if (cell5 == 1 && cell9 == 1 && cell1 == 3) {
							cpuTakeCell1();
						}

						else if (cell3 == 1 && cell6 == 1 && cell9 == 3) {
							cpuTakeCell9();
						}

						else if (cell3 == 1 && cell9 == 1 && cell6 == 3) {
							cpuTakeCell6();
						}

						else if (cell6 == 1 && cell9 == 1 && cell3 == 3) {
							cpuTakeCell3();
						}

						else if (cell3 == 1 && cell5 == 1 && cell7 == 3) {
							cpuTakeCell7();
						}

						else if (cell3 == 1 && cell7 == 1 && cell5 == 3) {
							cpuTakeCell5();
						}

						else if (cell7 == 1 && cell5 == 1 && cell3 == 3) {
							cpuTakeCell3();
						}

						else if (cell7 == 1 && cell8 == 1 && cell9 == 3) {
							cpuTakeCell9();
						}

						else if (cell7 == 1 && cell9 == 1 && cell8 == 3) {
							cpuTakeCell8();
						}

						else if (cell8 == 1 && cell9 == 1 && cell7 == 3) {
							cpuTakeCell7();
						}

						else if (cell2 == 1 && cell5 == 1 && cell8 == 3) {
							cpuTakeCell8();
						}

						else if (cell2 == 1 && cell8 == 1 && cell5 == 3) {
							cpuTakeCell5();
						}

						else if (cell4 == 1 && cell5 == 1 && cell6 == 3) {
							cpuTakeCell6();
						}

						else if (cell4 == 1 && cell6 == 1 && cell5 == 3) {
							cpuTakeCell5();
						}

						else if (cell6 == 1 && cell5 == 1 && cell4 == 3) {
							cpuTakeCell4();
						}

						else if (cell8 == 1 && cell5 == 1 && cell2 == 3) {
							cpuTakeCell2();
						}

						
						else if (cell3 == 1 && cell2 == 3 && cell1 == 3) {
							// Opening replies from corner 3: take 1 if the row is open, else 9 if
							// the column 3-6-9 is open, else 7 if the diagonal 3-5-7 is open.
							cpuTakeCell1();
						}

						else if (cell3 == 1 && cell6 == 3 && cell9 == 3) {
							cpuTakeCell9();
						}

						else if (cell3 == 1 && cell5 == 3 && cell7 == 3) {
							cpuTakeCell7();
						}

						// final condition if nothing found

						else if (cell4 == 3) {
							// The last resorts for this cell are 4 then 8, before the draw prompt.
							cpuTakeCell4();
						}

						else if (cell8 == 3) {
							cpuTakeCell8();
						} else showDraw();
					}
					b.setBackgroundResource(R.drawable.g1_tick);
					turns++;

				}
			}
		});

		// b4////////////////////////////////////////////////////////////////////////
		Button b4 = (Button) findViewById(R.id.b4);
		b4.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				Button b = (Button) findViewById(R.id.b4);
				b.setText("\t\t");
				if (cell4 != 1 && cell4 != 0 && !gameOver) {
					cell4 = 1;
					if ((cell4 == 1 && cell5 == 1 && cell6 == 1)
							|| (cell4 == 1 && cell1 == 1 && cell7 == 1)) {
						showUserWinLine();
					} else {
						if (cell1 == 0 && cell2 == 0 && cell3 == 3) {
							cpuTakeCell3();
						}

						else if (cell1 == 0 && cell3 == 0 && cell2 == 3) {
							cpuTakeCell2();
						} else if (cell2 == 0 && cell3 == 0 && cell1 == 3) {
							cpuTakeCell1();
						}

						else if (cell1 == 0 && cell4 == 0 && cell7 == 3) {
							cpuTakeCell7();
						} else if (cell1 == 0 && cell7 == 0 && cell4 == 3) {
							cpuTakeCell4();
						}

						else if (cell4 == 0 && cell7 == 0 && cell1 == 3) {
							cpuTakeCell1();
						}

						else if (cell1 == 0 && cell5 == 0 && cell9 == 3) {
							cpuTakeCell9();
						}

						else if (cell1 == 0 && cell9 == 0 && cell5 == 3) {
							cpuTakeCell5();
						}

						else if (cell5 == 0 && cell9 == 0 && cell1 == 3) {
							cpuTakeCell1();
						}

						else if (cell3 == 0 && cell6 == 0 && cell9 == 3) {
							cpuTakeCell9();
						}

						else if (cell3 == 0 && cell9 == 0 && cell6 == 3) {
							cpuTakeCell6();
						}

						else if (cell6 == 0 && cell9 == 0 && cell3 == 3) {
							cpuTakeCell3();
						}

						else if (cell3 == 0 && cell5 == 0 && cell7 == 3) {
							cpuTakeCell7();
						}

						else if (cell3 == 0 && cell7 == 0 && cell5 == 3) {
							cpuTakeCell5();
						}

						else if (cell7 == 0 && cell5 == 0 && cell3 == 3) {
							cpuTakeCell3();
						}

						else if (cell7 == 0 && cell8 == 0 && cell9 == 3) {
							cpuTakeCell9();
						}

						else if (cell7 == 0 && cell9 == 0 && cell8 == 3) {
							cpuTakeCell8();
						}

						else if (cell8 == 0 && cell9 == 0 && cell7 == 3) {
							cpuTakeCell7();
						}

						else if (cell2 == 0 && cell5 == 0 && cell8 == 3) {
							cpuTakeCell8();
						}

						else if (cell2 == 0 && cell8 == 0 && cell5 == 3) {
							cpuTakeCell5();
						}

						else if (cell4 == 0 && cell5 == 0 && cell6 == 3) {
							cpuTakeCell6();
						}

						else if (cell4 == 0 && cell6 == 0 && cell5 == 3) {
							cpuTakeCell5();
						}

						else if (cell6 == 0 && cell5 == 0 && cell4 == 3) {
							cpuTakeCell4();
						}

						else if (cell8 == 0 && cell5 == 0 && cell2 == 3) {
							cpuTakeCell2();
						}

						// block the user's line

						else if (cell1 == 1 && cell2 == 1 && cell3 == 3) {
							cpuTakeCell3();
						}

						else if (cell1 == 1 && cell3 == 1 && cell2 == 3) {
							cpuTakeCell2();
						}

						else if (cell2 == 1 && cell3 == 1 && cell1 == 3) {
							cpuTakeCell1();
						}

						else if (cell1 == 1 && cell4 == 1 && cell7 == 3) {
							cpuTakeCell7();
						}

						else if (cell1 == 1 && cell7 == 1 && cell4 == 3) {
							cpuTakeCell4();
						}

						else if (cell4 == 1 && cell7 == 1 && cell1 == 3) {
							cpuTakeCell1();
						}

						else if (cell1 == 1 && cell5 == 1 && cell9 == 3) {
							cpuTakeCell9();
						}

						else if (cell1 == 1 && cell9 == 1 && cell5 == 3) {
							cpuTakeCell5();
						}

						else if (cell5 == 1 && cell9 == 1 && cell1 == 3) {
							cpuTakeCell1();
						}

						else if (cell3 == 1 && cell6 == 1 && cell9 == 3) {
							cpuTakeCell9();
						}

						else if (cell3 == 1 && cell9 == 1 && cell6 == 3) {
							cpuTakeCell6();
						}

						else if (cell6 == 1 && cell9 == 1 && cell3 == 3) {
							cpuTakeCell3();
						}

						else if (cell3 == 1 && cell5 == 1 && cell7 == 3) {
							cpuTakeCell7();
						}

						else if (cell3 == 1 && cell7 == 1 && cell5 == 3) {
							cpuTakeCell5();
						}

						else if (cell7 == 1 && cell5 == 1 && cell3 == 3) {
							cpuTakeCell3();
						}

						else if (cell7 == 1 && cell8 == 1 && cell9 == 3) {
							cpuTakeCell9();
						}

						else if (cell7 == 1 && cell9 == 1 && cell8 == 3) {
							cpuTakeCell8();
						}

						else if (cell8 == 1 && cell9 == 1 && cell7 == 3) {
							cpuTakeCell7();
						}

						else if (cell2 == 1 && cell5 == 1 && cell8 == 3) {
							cpuTakeCell8();
						}

						else if (cell2 == 1 && cell8 == 1 && cell5 == 3) {
							cpuTakeCell5();
						}

						else if (cell4 == 1 && cell5 == 1 && cell6 == 3) {
							cpuTakeCell6();
						}

						else if (cell4 == 1 && cell6 == 1 && cell5 == 3) {
							cpuTakeCell5();
						}

						else if (cell6 == 1 && cell5 == 1 && cell4 == 3) {
							cpuTakeCell4();
						}

						else if (cell8 == 1 && cell5 == 1 && cell2 == 3) {
							cpuTakeCell2();
						}

						else if (cell4 == 1 && cell1 == 3 && cell7 == 3) {
							// Opening replies from cell 4: 7 when 1 and 7 are both empty, else the
							// centre 5 when 5 and 6 are empty. Fallbacks follow in the order 9, 3,
							// 2, 8.
							cpuTakeCell7();
						}

						else if (cell4 == 1 && cell6 == 3 && cell5 == 3) {
							cpuTakeCell5();
						}

						

						// final condition if nothing found

						else if (cell9 == 3) {
							cpuTakeCell9();
						}

						else if (cell3 == 3) {
							cpuTakeCell3();
						}

						else if (cell2 == 3) {
							cpuTakeCell2();
						}

						else if (cell8 == 3) {
							cpuTakeCell8();
						} else showDraw();
					}
					b.setBackgroundResource(R.drawable.g1_tick);
					turns++;

				}

			}
		});

		// ///////////////////////////////////b5
		// start/////////////////////////////////////////////

		Button b5 = (Button) findViewById(R.id.b5);

		// Centre listener: all four lines through 5 are checked for the user. Example: after the
		// user took 2 and the computer answered with 3, a tap on 5 finds no user or computer line,
		// and the blocking section reaches user 2 and 5 with 8 empty, so the computer takes 8.
		b5.setOnClickListener(new View.OnClickListener() {

			public void onClick(View v) {

				Button b = (Button) findViewById(R.id.b5);
				b.setText("\t\t");
				if (cell5 != 1 && cell5 != 0 && !gameOver) {
					cell5 = 1;
					if ((cell5 == 1 && cell1 == 1 && cell9 == 1)
							|| (cell5 == 1 && cell2 == 1 && cell8 == 1)
							|| (cell5 == 1 && cell3 == 1 && cell7 == 1)
							|| (cell5 == 1 && cell4 == 1 && cell6 == 1)) {
						showUserWinLine();
					} else {
						if (cell1 == 0 && cell2 == 0 && cell3 == 3) {
							cpuTakeCell3();
						}

						else if (cell1 == 0 && cell3 == 0 && cell2 == 3) {
							cpuTakeCell2();
						} else if (cell2 == 0 && cell3 == 0 && cell1 == 3) {
							cpuTakeCell1();
						}

						else if (cell1 == 0 && cell4 == 0 && cell7 == 3) {
							cpuTakeCell7();
						} else if (cell1 == 0 && cell7 == 0 && cell4 == 3) {
							cpuTakeCell4();
						}

						else if (cell4 == 0 && cell7 == 0 && cell1 == 3) {
							cpuTakeCell1();
						}

						else if (cell1 == 0 && cell5 == 0 && cell9 == 3) {
							cpuTakeCell9();
						}

						else if (cell1 == 0 && cell9 == 0 && cell5 == 3) {
							cpuTakeCell5();
						}

						else if (cell5 == 0 && cell9 == 0 && cell1 == 3) {
							cpuTakeCell1();
						}

						else if (cell3 == 0 && cell6 == 0 && cell9 == 3) {
							cpuTakeCell9();
						}

						else if (cell3 == 0 && cell9 == 0 && cell6 == 3) {
							cpuTakeCell6();
						}

						else if (cell6 == 0 && cell9 == 0 && cell3 == 3) {
							cpuTakeCell3();
						}

						else if (cell3 == 0 && cell5 == 0 && cell7 == 3) {
							cpuTakeCell7();
						}

						else if (cell3 == 0 && cell7 == 0 && cell5 == 3) {
							cpuTakeCell5();
						}

						else if (cell7 == 0 && cell5 == 0 && cell3 == 3) {
							cpuTakeCell3();
						}

						else if (cell7 == 0 && cell8 == 0 && cell9 == 3) {
							cpuTakeCell9();
						}

						else if (cell7 == 0 && cell9 == 0 && cell8 == 3) {
							cpuTakeCell8();
						}

						else if (cell8 == 0 && cell9 == 0 && cell7 == 3) {
							cpuTakeCell7();
						}

						else if (cell2 == 0 && cell5 == 0 && cell8 == 3) {
							cpuTakeCell8();
						}

						else if (cell2 == 0 && cell8 == 0 && cell5 == 3) {
							cpuTakeCell5();
						}

						else if (cell4 == 0 && cell5 == 0 && cell6 == 3) {
							cpuTakeCell6();
						}

						else if (cell4 == 0 && cell6 == 0 && cell5 == 3) {
							cpuTakeCell5();
						}

						else if (cell6 == 0 && cell5 == 0 && cell4 == 3) {
							cpuTakeCell4();
						}

						else if (cell8 == 0 && cell5 == 0 && cell2 == 3) {
							cpuTakeCell2();
						}

						// block the user's line

						else if (cell1 == 1 && cell2 == 1 && cell3 == 3) {
							cpuTakeCell3();
						}

						else if (cell1 == 1 && cell3 == 1 && cell2 == 3) {
							cpuTakeCell2();
						}

						else if (cell2 == 1 && cell3 == 1 && cell1 == 3) {
							cpuTakeCell1();
						}

						else if (cell1 == 1 && cell4 == 1 && cell7 == 3) {
							cpuTakeCell7();
						}

						else if (cell1 == 1 && cell7 == 1 && cell4 == 3) {
							cpuTakeCell4();
						}

						else if (cell4 == 1 && cell7 == 1 && cell1 == 3) {
							cpuTakeCell1();
						}

						else if (cell1 == 1 && cell5 == 1 && cell9 == 3) {
							cpuTakeCell9();
						}

						else if (cell1 == 1 && cell9 == 1 && cell5 == 3) {
							cpuTakeCell5();
						}

						else if (cell5 == 1 && cell9 == 1 && cell1 == 3) {
							cpuTakeCell1();
						}

						else if (cell3 == 1 && cell6 == 1 && cell9 == 3) {
							cpuTakeCell9();
						}

						else if (cell3 == 1 && cell9 == 1 && cell6 == 3) {
							cpuTakeCell6();
						}

						else if (cell6 == 1 && cell9 == 1 && cell3 == 3) {
							cpuTakeCell3();
						}

						else if (cell3 == 1 && cell5 == 1 && cell7 == 3) {
							cpuTakeCell7();
						}

						else if (cell3 == 1 && cell7 == 1 && cell5 == 3) {
							cpuTakeCell5();
						}

						else if (cell7 == 1 && cell5 == 1 && cell3 == 3) {
							cpuTakeCell3();
						}

						else if (cell7 == 1 && cell8 == 1 && cell9 == 3) {
							cpuTakeCell9();
						}

						else if (cell7 == 1 && cell9 == 1 && cell8 == 3) {
							cpuTakeCell8();
						}

						else if (cell8 == 1 && cell9 == 1 && cell7 == 3) {
							cpuTakeCell7();
						}

						else if (cell2 == 1 && cell5 == 1 && cell8 == 3) {
							cpuTakeCell8();
						}

						else if (cell2 == 1 && cell8 == 1 && cell5 == 3) {
							cpuTakeCell5();
						}

						else if (cell4 == 1 && cell5 == 1 && cell6 == 3) {
							cpuTakeCell6();
						}

						else if (cell4 == 1 && cell6 == 1 && cell5 == 3) {
							cpuTakeCell5();
						}

						else if (cell6 == 1 && cell5 == 1 && cell4 == 3) {
							cpuTakeCell4();
						}

						else if (cell8 == 1 && cell5 == 1 && cell2 == 3) {
							cpuTakeCell2();
						}

						else if (cell5 == 1 && cell1 == 3 && cell9 == 3) {
							cpuTakeCell9();
						}

						else if (cell5 == 1 && cell7 == 3 && cell3 == 3) {
							cpuTakeCell3();
						}

						else if (cell5 == 1 && cell2 == 3 && cell8 == 3) {
							cpuTakeCell8();
						}

						else if (cell5 == 1 && cell6 == 3 && cell4 == 3) {
							cpuTakeCell4();
						}

						// final condition if nothing found

						else showDraw();
					}
					b.setBackgroundResource(R.drawable.g1_tick);
					turns++;

				}

			}
		});

		// /////////////////////////////////////b6////////////////////////////////////////////////////////

		Button b6 = (Button) findViewById(R.id.b6);

		b6.setOnClickListener(new View.OnClickListener() {

			public void onClick(View v) {

				Button b = (Button) findViewById(R.id.b6);
				b.setText("\t\t");
				if (cell6 != 1 && cell6 != 0 && !gameOver) {
					cell6 = 1;
					if ((cell6 == 1 && cell5 == 1 && cell4 == 1)
							|| (cell6 == 1 && cell3 == 1 && cell9 == 1)) {
						showUserWinLine();
					} else {
						if (cell1 == 0 && cell2 == 0 && cell3 == 3) {
							cpuTakeCell3();
						}

						else if (cell1 == 0 && cell3 == 0 && cell2 == 3) {
							cpuTakeCell2();
						} else if (cell2 == 0 && cell3 == 0 && cell1 == 3) {
							cpuTakeCell1();
						}

						else if (cell1 == 0 && cell4 == 0 && cell7 == 3) {
							cpuTakeCell7();
						} else if (cell1 == 0 && cell7 == 0 && cell4 == 3) {
							cpuTakeCell4();
						}

						else if (cell4 == 0 && cell7 == 0 && cell1 == 3) {
							cpuTakeCell1();
						}

						else if (cell1 == 0 && cell5 == 0 && cell9 == 3) {
							cpuTakeCell9();
						}

						else if (cell1 == 0 && cell9 == 0 && cell5 == 3) {
							cpuTakeCell5();
						}

						else if (cell5 == 0 && cell9 == 0 && cell1 == 3) {
							cpuTakeCell1();
						}

						else if (cell3 == 0 && cell6 == 0 && cell9 == 3) {
							cpuTakeCell9();
						}

						else if (cell3 == 0 && cell9 == 0 && cell6 == 3) {
							cpuTakeCell6();
						}

						else if (cell6 == 0 && cell9 == 0 && cell3 == 3) {
							cpuTakeCell3();
						}

						else if (cell3 == 0 && cell5 == 0 && cell7 == 3) {
							cpuTakeCell7();
						}

						else if (cell3 == 0 && cell7 == 0 && cell5 == 3) {
							cpuTakeCell5();
						}

						else if (cell7 == 0 && cell5 == 0 && cell3 == 3) {
							cpuTakeCell3();
						}

						else if (cell7 == 0 && cell8 == 0 && cell9 == 3) {
							cpuTakeCell9();
						}

						else if (cell7 == 0 && cell9 == 0 && cell8 == 3) {
							cpuTakeCell8();
						}

						else if (cell8 == 0 && cell9 == 0 && cell7 == 3) {
							cpuTakeCell7();
						}

						else if (cell2 == 0 && cell5 == 0 && cell8 == 3) {
							cpuTakeCell8();
						}

						else if (cell2 == 0 && cell8 == 0 && cell5 == 3) {
							cpuTakeCell5();
						}

						else if (cell4 == 0 && cell5 == 0 && cell6 == 3) {
							cpuTakeCell6();
						}

						else if (cell4 == 0 && cell6 == 0 && cell5 == 3) {
							cpuTakeCell5();
						}

						else if (cell6 == 0 && cell5 == 0 && cell4 == 3) {
							cpuTakeCell4();
						}

						else if (cell8 == 0 && cell5 == 0 && cell2 == 3) {
							cpuTakeCell2();
						}

						// block the user's line

						else if (cell1 == 1 && cell2 == 1 && cell3 == 3) {
							cpuTakeCell3();
						}

						else if (cell1 == 1 && cell3 == 1 && cell2 == 3) {
							cpuTakeCell2();
						}

						else if (cell2 == 1 && cell3 == 1 && cell1 == 3) {
							cpuTakeCell1();
						}

						else if (cell1 == 1 && cell4 == 1 && cell7 == 3) {
							cpuTakeCell7();
						}

						else if (cell1 == 1 && cell7 == 1 && cell4 == 3) {
							cpuTakeCell4();
						}

						else if (cell4 == 1 && cell7 == 1 && cell1 == 3) {
							cpuTakeCell1();
						}

						else if (cell1 == 1 && cell5 == 1 && cell9 == 3) {
							cpuTakeCell9();
						}

						else if (cell1 == 1 && cell9 == 1 && cell5 == 3) {
							cpuTakeCell5();
						}

						else if (cell5 == 1 && cell9 == 1 && cell1 == 3) {
							cpuTakeCell1();
						}

						else if (cell3 == 1 && cell6 == 1 && cell9 == 3) {
							cpuTakeCell9();
						}

						else if (cell3 == 1 && cell9 == 1 && cell6 == 3) {
							cpuTakeCell6();
						}

						else if (cell6 == 1 && cell9 == 1 && cell3 == 3) {
							cpuTakeCell3();
						}

						else if (cell3 == 1 && cell5 == 1 && cell7 == 3) {
							cpuTakeCell7();
						}

						else if (cell3 == 1 && cell7 == 1 && cell5 == 3) {
							cpuTakeCell5();
						}

						else if (cell7 == 1 && cell5 == 1 && cell3 == 3) {
							cpuTakeCell3();
						}

						else if (cell7 == 1 && cell8 == 1 && cell9 == 3) {
							cpuTakeCell9();
						}

						else if (cell7 == 1 && cell9 == 1 && cell8 == 3) {
							cpuTakeCell8();
						}

						else if (cell8 == 1 && cell9 == 1 && cell7 == 3) {
							cpuTakeCell7();
						}

						else if (cell2 == 1 && cell5 == 1 && cell8 == 3) {
							cpuTakeCell8();
						}

						else if (cell2 == 1 && cell8 == 1 && cell5 == 3) {
							cpuTakeCell5();
						}

						else if (cell4 == 1 && cell5 == 1 && cell6 == 3) {
							cpuTakeCell6();
						}

						else if (cell4 == 1 && cell6 == 1 && cell5 == 3) {
							cpuTakeCell5();
						}

						else if (cell6 == 1 && cell5 == 1 && cell4 == 3) {
							cpuTakeCell4();
						}

						else if (cell8 == 1 && cell5 == 1 && cell2 == 3) {
							cpuTakeCell2();
						}

						else if (cell6 == 1 && cell3 == 3 && cell9 == 3) {
							// Opening replies from cell 6: 9 when 3 and 9 are empty, else 5 when 4
							// and 5 are empty. The fallbacks then try 7, 1, 2 and 8 in turn.
							cpuTakeCell9();
						}

						else if (cell6 == 1 && cell4 == 3 && cell5 == 3) {
							cpuTakeCell5();
						}

						

						// final condition if nothing found

						else if (cell7 == 3) {
							cpuTakeCell7();
						}

						else if (cell1 == 3) {
							cpuTakeCell1();
						}

						else if (cell2 == 3) {
							cpuTakeCell2();
						}

						else if (cell8 == 3) {
							cpuTakeCell8();
						} else showDraw();
					}
					b.setBackgroundResource(R.drawable.g1_tick);
					turns++;

				}
			}
		});

		// /////////////////////b7/////////////////////////////////////////////

		Button b7 = (Button) findViewById(R.id.b7);

		b7.setOnClickListener(new View.OnClickListener() {

			public void onClick(View v) {

				Button b = (Button) findViewById(R.id.b7);
				b.setText("\t\t");
				if (cell7 != 1 && cell7 != 0 && !gameOver) {
					cell7 = 1;
					if ((cell7 == 1 && cell8 == 1 && cell9 == 1)
							|| (cell7 == 1 && cell5 == 1 && cell3 == 1)
							|| (cell7 == 1 && cell4 == 1 && cell1 == 1)) {
						showUserWinLine();
					} else {
						if (cell1 == 0 && cell2 == 0 && cell3 == 3) {
							cpuTakeCell3();
						}

						else if (cell1 == 0 && cell3 == 0 && cell2 == 3) {
							cpuTakeCell2();
						} else if (cell2 == 0 && cell3 == 0 && cell1 == 3) {
							cpuTakeCell1();
						}

						else if (cell1 == 0 && cell4 == 0 && cell7 == 3) {
							cpuTakeCell7();
						} else if (cell1 == 0 && cell7 == 0 && cell4 == 3) {
							cpuTakeCell4();
						}

						else if (cell4 == 0 && cell7 == 0 && cell1 == 3) {
							cpuTakeCell1();
						}

						else if (cell1 == 0 && cell5 == 0 && cell9 == 3) {
							cpuTakeCell9();
						}

						else if (cell1 == 0 && cell9 == 0 && cell5 == 3) {
							cpuTakeCell5();
						}

						else if (cell5 == 0 && cell9 == 0 && cell1 == 3) {
							cpuTakeCell1();
						}

						else if (cell3 == 0 && cell6 == 0 && cell9 == 3) {
							cpuTakeCell9();
						}

						else if (cell3 == 0 && cell9 == 0 && cell6 == 3) {
							cpuTakeCell6();
						}

						else if (cell6 == 0 && cell9 == 0 && cell3 == 3) {
							cpuTakeCell3();
						}

						else if (cell3 == 0 && cell5 == 0 && cell7 == 3) {
							cpuTakeCell7();
						}

						else if (cell3 == 0 && cell7 == 0 && cell5 == 3) {
							cpuTakeCell5();
						}

						else if (cell7 == 0 && cell5 == 0 && cell3 == 3) {
							cpuTakeCell3();
						}

						else if (cell7 == 0 && cell8 == 0 && cell9 == 3) {
							cpuTakeCell9();
						}

						else if (cell7 == 0 && cell9 == 0 && cell8 == 3) {
							cpuTakeCell8();
						}

						else if (cell8 == 0 && cell9 == 0 && cell7 == 3) {
							cpuTakeCell7();
						}

						else if (cell2 == 0 && cell5 == 0 && cell8 == 3) {
							cpuTakeCell8();
						}

						else if (cell2 == 0 && cell8 == 0 && cell5 == 3) {
							cpuTakeCell5();
						}

						else if (cell4 == 0 && cell5 == 0 && cell6 == 3) {
							cpuTakeCell6();
						}

						else if (cell4 == 0 && cell6 == 0 && cell5 == 3) {
							cpuTakeCell5();
						}

						else if (cell6 == 0 && cell5 == 0 && cell4 == 3) {
							cpuTakeCell4();
						}

						else if (cell8 == 0 && cell5 == 0 && cell2 == 3) {
							cpuTakeCell2();
						}

						// block the user's line

						else if (cell1 == 1 && cell2 == 1 && cell3 == 3) {
							cpuTakeCell3();
						}

						else if (cell1 == 1 && cell3 == 1 && cell2 == 3) {
							cpuTakeCell2();
						}

						else if (cell2 == 1 && cell3 == 1 && cell1 == 3) {
							cpuTakeCell1();
						}

						else if (cell1 == 1 && cell4 == 1 && cell7 == 3) {
							cpuTakeCell7();
						}

						else if (cell1 == 1 && cell7 == 1 && cell4 == 3) {
							cpuTakeCell4();
						}

						else if (cell4 == 1 && cell7 == 1 && cell1 == 3) {
							cpuTakeCell1();
						}

						else if (cell1 == 1 && cell5 == 1 && cell9 == 3) {
							cpuTakeCell9();
						}

						else if (cell1 == 1 && cell9 == 1 && cell5 == 3) {
							cpuTakeCell5();
						}

						else if (cell5 == 1 && cell9 == 1 && cell1 == 3) {
							cpuTakeCell1();
						}

						else if (cell3 == 1 && cell6 == 1 && cell9 == 3) {
							cpuTakeCell9();
						}

						else if (cell3 == 1 && cell9 == 1 && cell6 == 3) {
							cpuTakeCell6();
						}

						else if (cell6 == 1 && cell9 == 1 && cell3 == 3) {
							cpuTakeCell3();
						}

						else if (cell3 == 1 && cell5 == 1 && cell7 == 3) {
							cpuTakeCell7();
						}

						else if (cell3 == 1 && cell7 == 1 && cell5 == 3) {
							cpuTakeCell5();
						}

						else if (cell7 == 1 && cell5 == 1 && cell3 == 3) {
							cpuTakeCell3();
						}

						else if (cell7 == 1 && cell8 == 1 && cell9 == 3) {
							cpuTakeCell9();
						}

						else if (cell7 == 1 && cell9 == 1 && cell8 == 3) {
							cpuTakeCell8();
						}

						else if (cell8 == 1 && cell9 == 1 && cell7 == 3) {
							cpuTakeCell7();
						}

						else if (cell2 == 1 && cell5 == 1 && cell8 == 3) {
							cpuTakeCell8();
						}

						else if (cell2 == 1 && cell8 == 1 && cell5 == 3) {
							cpuTakeCell5();
						}

						else if (cell4 == 1 && cell5 == 1 && cell6 == 3) {
							cpuTakeCell6();
						}

						else if (cell4 == 1 && cell6 == 1 && cell5 == 3) {
							cpuTakeCell5();
						}

						else if (cell6 == 1 && cell5 == 1 && cell4 == 3) {
							cpuTakeCell4();
						}

						else if (cell8 == 1 && cell5 == 1 && cell2 == 3) {
							cpuTakeCell2();
						}

						else if (cell7 == 1 && cell8 == 3 && cell9 == 3) {
							// Opening replies from corner 7: 9, then 1, then 3, each when its line
							// through 7 is otherwise empty. Only 6 and 2 remain as fallbacks.
							cpuTakeCell9();
						}

						else if (cell7 == 1 && cell4 == 3 && cell1 == 3) {
							cpuTakeCell1();
						}

						else if (cell7 == 1 && cell5 == 3 && cell3 == 3) {
							cpuTakeCell3();
						}

						// final condition if nothing found

						else if (cell6 == 3) {
							cpuTakeCell6();
						}

						else if (cell2 == 3) {
							cpuTakeCell2();
						} else showDraw();
					}
					b.setBackgroundResource(R.drawable.g1_tick);
					turns++;

				}
			}
		});

		// /////////////////////////////////////B8//////////////////////////////////////

		Button b8 = (Button) findViewById(R.id.b8);

		b8.setOnClickListener(new View.OnClickListener() {

			public void onClick(View v) {

				Button b = (Button) findViewById(R.id.b8);
				b.setText("\t\t");
				if (cell8 != 1 && cell8 != 0 && !gameOver) {
					cell8 = 1;
					if ((cell8 == 1 && cell7 == 1 && cell9 == 1)
							|| (cell8 == 1 && cell5 == 1 && cell2 == 1)) {
						showUserWinLine();
					} else {
						if (cell1 == 0 && cell2 == 0 && cell3 == 3) {
							cpuTakeCell3();
						}

						else if (cell1 == 0 && cell3 == 0 && cell2 == 3) {
							cpuTakeCell2();
						} else if (cell2 == 0 && cell3 == 0 && cell1 == 3) {
							cpuTakeCell1();
						}

						else if (cell1 == 0 && cell4 == 0 && cell7 == 3) {
							cpuTakeCell7();
						} else if (cell1 == 0 && cell7 == 0 && cell4 == 3) {
							cpuTakeCell4();
						}

						else if (cell4 == 0 && cell7 == 0 && cell1 == 3) {
							cpuTakeCell1();
						}

						else if (cell1 == 0 && cell5 == 0 && cell9 == 3) {
							cpuTakeCell9();
						}

						else if (cell1 == 0 && cell9 == 0 && cell5 == 3) {
							cpuTakeCell5();
						}

						else if (cell5 == 0 && cell9 == 0 && cell1 == 3) {
							cpuTakeCell1();
						}

						else if (cell3 == 0 && cell6 == 0 && cell9 == 3) {
							cpuTakeCell9();
						}

						else if (cell3 == 0 && cell9 == 0 && cell6 == 3) {
							cpuTakeCell6();
						}

						else if (cell6 == 0 && cell9 == 0 && cell3 == 3) {
							cpuTakeCell3();
						}

						else if (cell3 == 0 && cell5 == 0 && cell7 == 3) {
							cpuTakeCell7();
						}

						else if (cell3 == 0 && cell7 == 0 && cell5 == 3) {
							cpuTakeCell5();
						}

						else if (cell7 == 0 && cell5 == 0 && cell3 == 3) {
							cpuTakeCell3();
						}

						else if (cell7 == 0 && cell8 == 0 && cell9 == 3) {
							cpuTakeCell9();
						}

						else if (cell7 == 0 && cell9 == 0 && cell8 == 3) {
							cpuTakeCell8();
						}

						else if (cell8 == 0 && cell9 == 0 && cell7 == 3) {
							cpuTakeCell7();
						}

						else if (cell2 == 0 && cell5 == 0 && cell8 == 3) {
							cpuTakeCell8();
						}

						else if (cell2 == 0 && cell8 == 0 && cell5 == 3) {
							cpuTakeCell5();
						}

						else if (cell4 == 0 && cell5 == 0 && cell6 == 3) {
							cpuTakeCell6();
						}

						else if (cell4 == 0 && cell6 == 0 && cell5 == 3) {
							cpuTakeCell5();
						}

						else if (cell6 == 0 && cell5 == 0 && cell4 == 3) {
							cpuTakeCell4();
						}

						else if (cell8 == 0 && cell5 == 0 && cell2 == 3) {
							cpuTakeCell2();
						}

						// block the user's line

						else if (cell1 == 1 && cell2 == 1 && cell3 == 3) {
							cpuTakeCell3();
						}

						else if (cell1 == 1 && cell3 == 1 && cell2 == 3) {
							cpuTakeCell2();
						}

						else if (cell2 == 1 && cell3 == 1 && cell1 == 3) {
							cpuTakeCell1();
						}

						else if (cell1 == 1 && cell4 == 1 && cell7 == 3) {
							cpuTakeCell7();
						}

						else if (cell1 == 1 && cell7 == 1 && cell4 == 3) {
							cpuTakeCell4();
						}

						else if (cell4 == 1 && cell7 == 1 && cell1 == 3) {
							cpuTakeCell1();
						}

						else if (cell1 == 1 && cell5 == 1 && cell9 == 3) {
							cpuTakeCell9();
						}

						else if (cell1 == 1 && cell9 == 1 && cell5 == 3) {
							cpuTakeCell5();
						}

						else if (cell5 == 1 && cell9 == 1 && cell1 == 3) {
							cpuTakeCell1();
						}

						else if (cell3 == 1 && cell6 == 1 && cell9 == 3) {
							cpuTakeCell9();
						}

						else if (cell3 == 1 && cell9 == 1 && cell6 == 3) {
							cpuTakeCell6();
						}

						else if (cell6 == 1 && cell9 == 1 && cell3 == 3) {
							cpuTakeCell3();
						}

						else if (cell3 == 1 && cell5 == 1 && cell7 == 3) {
							cpuTakeCell7();
						}

						else if (cell3 == 1 && cell7 == 1 && cell5 == 3) {
							cpuTakeCell5();
						}

						else if (cell7 == 1 && cell5 == 1 && cell3 == 3) {
							cpuTakeCell3();
						}

						else if (cell7 == 1 && cell8 == 1 && cell9 == 3) {
							cpuTakeCell9();
						}

						else if (cell7 == 1 && cell9 == 1 && cell8 == 3) {
							cpuTakeCell8();
						}

						else if (cell8 == 1 && cell9 == 1 && cell7 == 3) {
							cpuTakeCell7();
						}

						else if (cell2 == 1 && cell5 == 1 && cell8 == 3) {
							cpuTakeCell8();
						}

						else if (cell2 == 1 && cell8 == 1 && cell5 == 3) {
							cpuTakeCell5();
						}

						else if (cell4 == 1 && cell5 == 1 && cell6 == 3) {
							cpuTakeCell6();
						}

						else if (cell4 == 1 && cell6 == 1 && cell5 == 3) {
							cpuTakeCell5();
						}

						else if (cell6 == 1 && cell5 == 1 && cell4 == 3) {
							cpuTakeCell4();
						}

						else if (cell8 == 1 && cell5 == 1 && cell2 == 3) {
							cpuTakeCell2();
						}

						else if (cell8 == 1 && cell7 == 3 && cell9 == 3) {
							// Opening replies from cell 8: 9 when 7 and 9 are empty, else 5 when 2
							// and 5 are empty. Fallbacks try 1, 3, 6 and 4.
							cpuTakeCell9();
						}

						else if (cell8 == 1 && cell2 == 3 && cell5 == 3) {
							cpuTakeCell5();
						}

						// final condition if nothing found

						else if (cell1 == 3) {
							cpuTakeCell1();
						}

						else if (cell3 == 3) {
							cpuTakeCell3();
						}

						else if (cell6 == 3) {
							cpuTakeCell6();
						}

						else if (cell4 == 3) {
							cpuTakeCell4();
						} else showDraw();
					}
					b.setBackgroundResource(R.drawable.g1_tick);
					turns++;

				}
			}
		});

		Button b9 = (Button) findViewById(R.id.b9);
		b9.setOnClickListener(new View.OnClickListener() {

			@SuppressLint("ShowToast")
			public void onClick(View v) {

				Button b = (Button) findViewById(R.id.b9);
				b.setText("\t\t");
				if (cell9 != 1 && cell9 != 0 && !gameOver) {
					cell9 = 1;
					if ((cell9 == 1 && cell7 == 1 && cell8 == 1)
							|| (cell9 == 1 && cell6 == 1 && cell3 == 1)
							|| (cell9 == 1 && cell5 == 1 && cell1 == 1)) {
						showUserWinLine();
					} else {
						if (cell1 == 0 && cell2 == 0 && cell3 == 3) {
							cpuTakeCell3();
						}

						else if (cell1 == 0 && cell3 == 0 && cell2 == 3) {
							cpuTakeCell2();
						} else if (cell2 == 0 && cell3 == 0 && cell1 == 3) {
							cpuTakeCell1();
						}

						else if (cell1 == 0 && cell4 == 0 && cell7 == 3) {
							cpuTakeCell7();
						} else if (cell1 == 0 && cell7 == 0 && cell4 == 3) {
							cpuTakeCell4();
						}

						else if (cell4 == 0 && cell7 == 0 && cell1 == 3) {
							cpuTakeCell1();
						}

						else if (cell1 == 0 && cell5 == 0 && cell9 == 3) {
							cpuTakeCell9();
						}

						else if (cell1 == 0 && cell9 == 0 && cell5 == 3) {
							cpuTakeCell5();
						}

						else if (cell5 == 0 && cell9 == 0 && cell1 == 3) {
							cpuTakeCell1();
						}

						else if (cell3 == 0 && cell6 == 0 && cell9 == 3) {
							cpuTakeCell9();
						}

						else if (cell3 == 0 && cell9 == 0 && cell6 == 3) {
							cpuTakeCell6();
						}

						else if (cell6 == 0 && cell9 == 0 && cell3 == 3) {
							cpuTakeCell3();
						}

						else if (cell3 == 0 && cell5 == 0 && cell7 == 3) {
							cpuTakeCell7();
						}

						else if (cell3 == 0 && cell7 == 0 && cell5 == 3) {
							cpuTakeCell5();
						}

						else if (cell7 == 0 && cell5 == 0 && cell3 == 3) {
							cpuTakeCell3();
						}

						else if (cell7 == 0 && cell8 == 0 && cell9 == 3) {
							cpuTakeCell9();
						}

						else if (cell7 == 0 && cell9 == 0 && cell8 == 3) {
							cpuTakeCell8();
						}

						else if (cell8 == 0 && cell9 == 0 && cell7 == 3) {
							cpuTakeCell7();
						}

						else if (cell2 == 0 && cell5 == 0 && cell8 == 3) {
							cpuTakeCell8();
						}

						else if (cell2 == 0 && cell8 == 0 && cell5 == 3) {
							cpuTakeCell5();
						}

						else if (cell4 == 0 && cell5 == 0 && cell6 == 3) {
							cpuTakeCell6();
						}

						else if (cell4 == 0 && cell6 == 0 && cell5 == 3) {
							cpuTakeCell5();
						}

						else if (cell6 == 0 && cell5 == 0 && cell4 == 3) {
							cpuTakeCell4();
						}

						else if (cell8 == 0 && cell5 == 0 && cell2 == 3) {
							cpuTakeCell2();
						}

						// block the user's line

						else if (cell1 == 1 && cell2 == 1 && cell3 == 3) {
							cpuTakeCell3();
						}

						else if (cell1 == 1 && cell3 == 1 && cell2 == 3) {
							cpuTakeCell2();
						}

						else if (cell2 == 1 && cell3 == 1 && cell1 == 3) {
							cpuTakeCell1();
						}

						else if (cell1 == 1 && cell4 == 1 && cell7 == 3) {
							cpuTakeCell7();
						}

						else if (cell1 == 1 && cell7 == 1 && cell4 == 3) {
							cpuTakeCell4();
						}

						else if (cell4 == 1 && cell7 == 1 && cell1 == 3) {
							cpuTakeCell1();
						}

						else if (cell1 == 1 && cell5 == 1 && cell9 == 3) {
							cpuTakeCell9();
						}

						else if (cell1 == 1 && cell9 == 1 && cell5 == 3) {
							cpuTakeCell5();
						}

						else if (cell5 == 1 && cell9 == 1 && cell1 == 3) {
							cpuTakeCell1();
						}

						else if (cell3 == 1 && cell6 == 1 && cell9 == 3) {
							cpuTakeCell9();
						}

						else if (cell3 == 1 && cell9 == 1 && cell6 == 3) {
							cpuTakeCell6();
						}

						else if (cell6 == 1 && cell9 == 1 && cell3 == 3) {
							cpuTakeCell3();
						}

						else if (cell3 == 1 && cell5 == 1 && cell7 == 3) {
							cpuTakeCell7();
						}

						else if (cell3 == 1 && cell7 == 1 && cell5 == 3) {
							cpuTakeCell5();
						}

						else if (cell7 == 1 && cell5 == 1 && cell3 == 3) {
							cpuTakeCell3();
						}

						else if (cell7 == 1 && cell8 == 1 && cell9 == 3) {
							cpuTakeCell9();
						}

						else if (cell7 == 1 && cell9 == 1 && cell8 == 3) {
							cpuTakeCell8();
						}

						else if (cell8 == 1 && cell9 == 1 && cell7 == 3) {
							cpuTakeCell7();
						}

						else if (cell2 == 1 && cell5 == 1 && cell8 == 3) {
							cpuTakeCell8();
						}

						else if (cell2 == 1 && cell8 == 1 && cell5 == 3) {
							cpuTakeCell5();
						}

						else if (cell4 == 1 && cell5 == 1 && cell6 == 3) {
							cpuTakeCell6();
						}

						else if (cell4 == 1 && cell6 == 1 && cell5 == 3) {
							cpuTakeCell5();
						}

						else if (cell6 == 1 && cell5 == 1 && cell4 == 3) {
							cpuTakeCell4();
						}

						else if (cell8 == 1 && cell5 == 1 && cell2 == 3) {
							cpuTakeCell2();
						}

						else if (cell9 == 1 && cell8 == 3 && cell7 == 3) {
							// Opening replies from corner 9: 7, then 3, then 1, each when its line
							// through 9 is otherwise empty. Cells 2 and 4 are the only fallbacks
							// before the draw prompt.
							cpuTakeCell7();
						}

						else if (cell9 == 1 && cell6 == 3 && cell3 == 3) {
							cpuTakeCell3();
						}

						else if (cell9 == 1 && cell5 == 3 && cell1 == 3) {
							cpuTakeCell1();
						}

						
						else if (cell2 == 3) {
							cpuTakeCell2();
						}

						else if (cell4 == 3) {
							cpuTakeCell4();
						}  else showDraw();
					}
					b.setBackgroundResource(R.drawable.g1_tick);
					turns++;

				}
			}
		});

	} 

	/**
	 * Shown when the restart prompt is declined. The board, gameOver and counters are left as they
	 * were.
	 */
	void onRestartCancelled() {
		Toast.makeText(this, "Restart Cancelled", LENGTH_SHORT).show();
	}

	/**
	 * Called from both Yes buttons after startActivity and before finish, so the toast is raised
	 * from the closing instance while the new one starts.
	 */
	void onRestarted() {
		Toast.makeText(this, "Restarted", LENGTH_SHORT).show();
	}

	/**
	 * Builds the two dialogs that showDialog requests: 0 asks whether to restart and 1 whether to
	 * play again. Activity-managed dialogs are built here once per id and reused on later
	 * showDialog calls, so dialog 1 is the same object whether a draw, a user win or a computer
	 * win asked for it.
	 */
	@Override
	protected Dialog onCreateDialog(int id) {
		switch (id) {
		case 0:
			AlertDialog.Builder ab = new AlertDialog.Builder(tttcpu.this);
			AlertDialog dialog = ab.setIcon(R.drawable.alert)
					.setTitle("Alert")
					.setMessage("Do you really want to restart?")
					.setNegativeButton("No", new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface dialog, int which) 
						{
							onRestartCancelled();
						}
					})
					.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface dialog, int which) {
							// A confirmed restart starts a fresh instance of this activity and
							// then finishes this one. The new instance's field initialisers give
							// it an empty board, and its onCreate counts another game.
							Intent t = new Intent(tttcpu.this, tttcpu.class);
							startActivity(t);
							onRestarted();
							finish();
						}
					}).create();
			return dialog;

		case 1:
			AlertDialog.Builder ab1 = new AlertDialog.Builder(tttcpu.this);
			AlertDialog dialog1 = ab1
					.setIcon(R.drawable.alert)
					.setTitle("Alert")
					.setMessage("Do you want to Play Again ?")
					.setNegativeButton("No", new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface dialog, int which) {
							// Declining to play again closes the screen. No score changes here,
							// because any win was already saved before this dialog appeared.
							finish();

						}
					})
					.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface dialog, int which) {
							Intent t = new Intent(tttcpu.this, tttcpu.class);
							// Play again works exactly like a confirmed restart: a new instance,
							// the toast, then finish.
							startActivity(t);
							onRestarted();
							finish();
						}
					}).create();
			return dialog1;
		}
		// Any id other than 0 or 1 gets no dialog.
		return null;
	}

	/**
	 * Adds the replay menu, whose item is handled by id in onOptionsItemSelected. Returning the
	 * superclass result keeps its default decision on whether the menu is shown.
	 */
	@Override
	public boolean onCreateOptionsMenu(Menu m) {
		getMenuInflater().inflate(R.menu.replay, m);
		return super.onCreateOptionsMenu(m);
	}

	/**
	 * Replay opens the restart confirmation rather than restarting at once. Both handled items
	 * return true, and anything else is passed to the superclass.
	 */
	@Override
	public boolean onOptionsItemSelected(MenuItem i) {
		boolean result;
		switch (i.getItemId()) {
		case R.id.replay:
			showDialog(0);
			break;
		case android.R.id.home:
			// navigateUpFromSameTask moves to the parent activity declared for this screen and
			// finishes this one, so the game in progress is dropped.
			NavUtils.navigateUpFromSameTask(this);
			break;
		default:
			result = super.onOptionsItemSelected(i);
			return result;
		}

		return true;
	}
}
