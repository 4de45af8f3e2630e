/*
 * Tests the two-player game ttvs, where taps alternate between player 1's tick and player 2's
 * cross, read back with TicTacToeTest.board. A win shows its line overlay at once and is announced
 * after a pause. A ninth move that completes no line is a draw.
 */
package com.Elmeto.teengamain;

import static com.Elmeto.teengamain.Play.*;
import static com.Elmeto.teengamain.TicTacToeTest.board;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class TwoPlayerTest {

	@Test
	public void playersTakeTurnsAndATakenCellIsRefused() {
		ttvs g = play(ttvs.class, R.id.b1, R.id.b2);
		assertEquals("tx.......", board(g));
		// Refused taps on taken cells do not pass the turn, so the next tap, b3, is still player
		// 1's tick.
		tap(g, R.id.b1, R.id.b2);
		assertEquals("tx.......", board(g));
		tap(g, R.id.b3);
		assertEquals("txt......", board(g));
	}

	@Test
	public void playerOneWinsAndPlaysAgain() throws Exception {
		ttvs g = play(ttvs.class, R.id.b1, R.id.b4, R.id.b2, R.id.b5, R.id.b3);
		// Player 1 has completed the top row 1-2-3, so the later taps on b6 and b3 change nothing.
		assertEquals(R.drawable.g1_w1, overlay(g));
		tap(g, R.id.b6, R.id.b3);
		assertEquals("tttxx....", board(g));
		waitFor(5000, () -> shownBy(g) != null);
		assertTrue(ShadowToast.showedToast("Player 1 Won!"));
		answer(dialog(g, "Do you want to Play Again ?"), DialogInterface.BUTTON_POSITIVE);
		assertStarted(g, ttvs.class);
		assertTrue(g.isFinishing());
	}

	@Test
	public void playerTwoWins() throws Exception {
		// Player 2 completes the middle column 2-5-8.
		ttvs g = play(ttvs.class, R.id.b1, R.id.b2, R.id.b4, R.id.b5, R.id.b9, R.id.b8);
		assertEquals(R.drawable.g1_w5, overlay(g));
		waitFor(5000, () -> shownBy(g) != null);
		assertTrue(ShadowToast.showedToast("Player 2 Won!"));
		assertFalse(ShadowToast.showedToast("Player 1 Won!"));
	}

	@Test
	public void fifthTickWithoutALineIsADrawAndNoCloses() {
		// After eight moves with no line there is no dialog yet; the ninth tap, player 1's fifth
		// tick, fills the board.
		ttvs g = play(ttvs.class, R.id.b1, R.id.b2, R.id.b3, R.id.b5, R.id.b4, R.id.b6, R.id.b8, R.id.b7);
		assertEquals(null, shownBy(g));
		tap(g, R.id.b9);
		assertEquals("Its a DRAW!", ShadowToast.getTextOfLatestToast());
		answer(dialog(g, "Do you want to Play Again ?"), DialogInterface.BUTTON_NEGATIVE);
		assertTrue(g.isFinishing());
	}

	@Test
	public void ninthTickThatCompletesALineWinsAndIsNoDraw() throws Exception {
		// Player 1's fifth tick on b3 fills the last empty cell and completes the top row, so it
		// counts as a win and not a draw.
		ttvs g = play(ttvs.class, R.id.b1, R.id.b4, R.id.b6, R.id.b5, R.id.b7, R.id.b8, R.id.b2, R.id.b9, R.id.b3);
		assertFalse(ShadowToast.showedToast("Its a DRAW!"));
		waitFor(5000, () -> shownBy(g) != null);
		assertTrue(ShadowToast.showedToast("Player 1 Won!"));
	}

	@Test
	public void leavingDuringTheWinPauseAnnouncesNothing() throws Exception {
		ttvs g = play(ttvs.class, R.id.b1, R.id.b4, R.id.b2, R.id.b5, R.id.b3);
		// Backing out during the win pause means the win is never announced.
		g.onBackPressed();
		waitOut(2500);
		assertFalse(ShadowToast.showedToast("Player 1 Won!"));
	}

	@Test
	public void replayAsksBeforeRestarting() {
		assertReplayRestartsAfterAsking(ttvs.class);
	}
}
