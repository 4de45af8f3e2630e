/*
 * Drives the frog crossing screen under Robolectric and reads the seven stones back as a string of
 * r, l and _, built from each stone's background drawable. The tests tap stones by index and check
 * the message line, the stored counters and whether the screen finishes. They wait on the game's
 * own clock through Play.waitFor. A test that leaves a live game presses back, which stops its
 * clock, as leavingStopsTheClock checks.
 */
package com.Elmeto.teengamain;

import static com.Elmeto.teengamain.Play.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class FrogCrossingTest {

	/**
	 * Stone ids from left to right; the index given to tapStones and the position in the stones
	 * string both index this array.
	 */
	static final int[] STONES = { R.id.b0, R.id.b1, R.id.b2, R.id.b3, R.id.b4, R.id.b5, R.id.b6 };

	/** The stones as drawn: 'r' a frog facing right, 'l' one facing left, '_' an empty stone. */
	static String stones(Frog_crossing f) {
		StringBuilder s = new StringBuilder();
		for (int id : STONES) {
			int d = drawn(f, id);
			// '?' marks a background that is none of the three stone drawables, so an unexpected
			// picture fails the string comparison instead of passing.
			s.append(d == R.drawable.g3_1 ? 'r' : d == R.drawable.g3_2 ? 'l' : d == R.drawable.g3_3 ? '_' : '?');
		}
		return s.toString();
	}

	static String said(Frog_crossing f) {
		return ((TextView) f.findViewById(R.id.t1)).getText().toString();
	}

	static void tapStones(Frog_crossing f, int... stones) {
		for (int i : stones) {
			tap(f, STONES[i]);
		}
	}

	@Test
	public void frogsStepOrJumpOntoTheEmptyStone() {
		Frog_crossing f = Robolectric.setupActivity(Frog_crossing.class);
		// Opening the game counts as one play in the tota preferences file.
		assertEquals(1, stored("tota"));
		assertEquals("rrr_lll", stones(f));
		assertEquals("Select ? ", said(f));
		// Stone 6 is three places from the empty stone 3, too far for a step or a jump, so nothing
		// moves.
		tapStones(f, 6);
		assertEquals("Wrong Selection : Select ? ", said(f));
		assertEquals("rrr_lll", stones(f));
		// Stone 2 faces right and steps one place into the empty stone 3.
		tapStones(f, 2);
		assertEquals("rr_rlll", stones(f));
		// Stone 4 faces left and jumps over the frog on stone 3 into the empty stone 2.
		tapStones(f, 4);
		assertEquals("rrlr_ll", stones(f));
		// Leaves it, so that its timer stays silent in later tests.
		f.onBackPressed();
	}

	@Test
	public void swappingTheGroupsWinsAndCloses() throws Exception {
		Frog_crossing f = Robolectric.setupActivity(Frog_crossing.class);
		// After these seven moves a left-facing frog sits on stone 0, where it has nowhere further
		// left to go.
		tapStones(f, 2, 4, 5, 3, 1, 0, 2);
		assertEquals("lr_rlrl", stones(f));
		tapStones(f, 0);
		assertEquals("Already at the end ", said(f));
		tapStones(f, 4, 6, 5, 3, 1, 2, 4);
		assertEquals("lllr_rr", stones(f));
		// The win counter in use is written only when the crossing completes, not before.
		assertEquals(0, stored("use"));
		tapStones(f, 3);
		assertEquals("lll_rrr", stones(f));
		assertEquals("Crossing Successful", said(f));
		assertEquals(1, stored("use"));
		assertFalse(f.isFinishing());
		// The screen closes by itself after a delay, so waitFor runs the posted UI work until it
		// is finishing.
		waitFor(5000, () -> f.isFinishing());
	}

	@Test
	public void timeUpCloses() throws Exception {
		Frog_crossing f = Robolectric.setupActivity(Frog_crossing.class);
		waitFor(30000, () -> f.isFinishing());
		// When time runs out the clock label is left at Time:21.
		assertEquals("Time:21", ((TextView) f.findViewById(R.id.time)).getText().toString());
		assertTrue(ShadowToast.showedToast("Time's Up"));
	}

	@Test
	public void leavingStopsTheClock() throws Exception {
		ActivityController<Frog_crossing> c = Robolectric.buildActivity(Frog_crossing.class).setup();
		TextView time = (TextView) c.get().findViewById(R.id.time);
		waitFor(3000, () -> time.getText().toString().equals("Time:1"));
		c.get().onBackPressed();
		// The screen goes through pause, stop and destroy, then the test waits past a tick to show
		// that no further tick reaches the label.
		c.pause().stop().destroy();
		waitOut(1500);
		assertEquals("Time:1", time.getText().toString());
	}

	@Test
	public void replayAsksBeforeRestarting() {
		Frog_crossing f = Robolectric.setupActivity(Frog_crossing.class);
		// Answering No keeps the game open and playable.
		replay(f, "Do you really want to restart ?", DialogInterface.BUTTON_NEGATIVE);
		assertFalse(f.isFinishing());
		tapStones(f, 2);
		assertEquals("rr_rlll", stones(f));
		replay(f, "Do you really want to restart ?", DialogInterface.BUTTON_POSITIVE);
		assertStarted(f, Frog_crossing.class);
		assertTrue(f.isFinishing());
		assertUpGoesTo(f, MainActivity.class);
	}
}
