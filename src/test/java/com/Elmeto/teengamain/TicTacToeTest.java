/*
 * Tests the tic-tac-toe menu and tttcpu, the game against the phone. The board is read back from
 * each cell's background: t for the user's tick, x for the phone's cross and . for an empty cell.
 * Some tests read or set the cellN fields directly, where 1 marks a tick and 0 a cross. A win
 * draws its overlay at once, while the toast and the Play Again dialog come after a pause, so
 * those tests wait through Play.waitFor.
 */
package com.Elmeto.teengamain;

import static com.Elmeto.teengamain.Play.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class TicTacToeTest {

	static final int[] CELLS = { R.id.b1, R.id.b2, R.id.b3, R.id.b4, R.id.b5, R.id.b6, R.id.b7,
			R.id.b8, R.id.b9 };

	/** The board as drawn: 't' a tick, 'x' a cross, '.' an empty cell. */
	static String board(android.app.Activity a) {
		StringBuilder s = new StringBuilder();
		for (int id : CELLS) {
			int d = drawn(a, id);
			s.append(d == R.drawable.g1_tick ? 't' : d == R.drawable.g1_cross ? 'x' : '.');
		}
		return s.toString();
	}

	@Test
	public void menuOpensBothGames() {
		tttmenu m = Robolectric.setupActivity(tttmenu.class);
		tap(m, R.id.ngps);
		assertStarted(m, ttvs.class);
		tap(m, R.id.ng);
		assertStarted(m, tttcpu.class);
		assertUpGoesTo(m, MainActivity.class);
	}

	@Test
	public void tickIsAnsweredByOneCrossAndTakenCellsStay() {
		tttcpu g = play(tttcpu.class, R.id.b1);
		// Starting a game counts it in the total preferences file.
		assertEquals(1, stored("total"));
		// An open line through the tapped cell: the phone takes cell 3 of the top row.
		assertEquals("t.x......", board(g));
		// Tapping a ticked cell and a crossed cell changes neither the drawing nor the fields.
		tap(g, R.id.b1, R.id.b3);
		assertEquals("t.x......", board(g));
		assertEquals(1, g.cell1);
		assertEquals(0, g.cell3);
	}

	@Test
	public void phoneRepliesByItsRules() {
		// Blocks the user's 1-4-7.
		assertEquals("t.xt..x..", board(play(tttcpu.class, R.id.b1, R.id.b4)));
		// Completes its own 3-6-9 rather than blocking the user's 2-5-8.
		assertEquals("ttx.tx..x", board(play(tttcpu.class, R.id.b1, R.id.b5, R.id.b2)));
		// No line to take or block: the handler's fallback cell.
		assertEquals("txxx.tt..", board(play(tttcpu.class, R.id.b1, R.id.b7, R.id.b6)));
	}

	@Test
	public void cellNineBlocksTheMiddleColumnAtCellTwo() {
		tttcpu g = Robolectric.setupActivity(tttcpu.class);
		// Sets the position directly: ticks on 4, 5 and 8 and crosses on 1, 6 and 7. After the
		// tick on 9, the user's 2-5-8 column is open only at cell 2.
		g.cell1 = 0;
		g.cell4 = 1;
		g.cell5 = 1;
		g.cell6 = 0;
		g.cell7 = 0;
		g.cell8 = 1;
		tap(g, R.id.b9);
		assertEquals(0, g.cell2);
		assertEquals(1, g.cell5);
		assertEquals(R.drawable.g1_cross, drawn(g, R.id.b2));
	}

	@Test
	public void userWinIsStoredAtOnceThenPlayAgainStartsAFreshGame() throws Exception {
		tttcpu g = play(tttcpu.class, R.id.b1, R.id.b4, R.id.b5, R.id.b6);
		// The overlay for the user's 4-5-6 line appears at once and the win is stored immediately,
		// but the toast waits for the pause.
		assertEquals(R.drawable.g1_w2, overlay(g));
		assertEquals(1, stored("user"));
		assertFalse(ShadowToast.showedToast("YOU Won!"));
		String won = board(g);
		// Taps the first empty cell to show that a won board takes no more moves.
		tap(g, CELLS[won.indexOf('.')]);
		assertEquals(won, board(g));
		waitFor(5000, () -> shownBy(g) != null);
		assertTrue(ShadowToast.showedToast("YOU Won!"));
		// A user win leaves the phone's counter untouched.
		assertEquals(0, stored("cpu"));
		answer(dialog(g, "Do you want to Play Again ?"), DialogInterface.BUTTON_POSITIVE);
		assertStarted(g, tttcpu.class);
		assertTrue(g.isFinishing());
	}

	@Test
	public void phoneWinIsStoredAfterThePauseAndNoCloses() throws Exception {
		// The phone answers 1, 5, 2 by completing its 3-6-9, as in phoneRepliesByItsRules.
		tttcpu g = play(tttcpu.class, R.id.b1, R.id.b5, R.id.b2);
		assertEquals(R.drawable.g1_w6, overlay(g));
		// Unlike a user win, the phone's win is counted only after the pause.
		assertEquals(0, stored("cpu"));
		waitFor(5000, () -> shownBy(g) != null);
		assertTrue(ShadowToast.showedToast("ANDROID Won!!"));
		assertEquals(1, stored("cpu"));
		assertEquals(0, stored("user"));
		answer(dialog(g, "Do you want to Play Again ?"), DialogInterface.BUTTON_NEGATIVE);
		assertTrue(g.isFinishing());
	}

	@Test
	public void leavingDuringThePhoneWinPauseStillStoresItQuietly() throws Exception {
		tttcpu g = play(tttcpu.class, R.id.b1, R.id.b5, R.id.b2);
		// After backing out during the pause, the win is still counted once the pause ends, but no
		// toast is shown.
		g.onBackPressed();
		waitOut(2500);
		assertEquals(1, stored("cpu"));
		assertFalse(ShadowToast.showedToast("ANDROID Won!!"));
	}

	@Test
	public void noCellLeftForThePhoneIsADraw() {
		tttcpu g = play(tttcpu.class, R.id.b2, R.id.b5, R.id.b6, R.id.b7);
		// The draw toast and the Play Again dialog come straight after the tap, with no pause to
		// wait through.
		assertEquals(" Its a DRAW!", ShadowToast.getTextOfLatestToast());
		dialog(g, "Do you want to Play Again ?");
	}

	@Test
	public void replayAsksBeforeRestarting() {
		assertReplayRestartsAfterAsking(tttcpu.class);
	}
}
