/*
 * Tests the odd-one-out game, where one of sixteen tiles is drawn differently and must be tapped.
 * oddTile finds that tile from the background drawables and is called afresh before each tap, so
 * no test depends on where the odd tile was before. plainTile gives any other tile. The tests
 * cover scoring, the endings on a wrong tap and on time up, the best score kept in myPrefsKey when
 * the screen stops, the clock stopping on leave, and the Replay question.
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
public class OddOneOutTest {

	static final int[] TILES = { R.id.b1, R.id.b2, R.id.b3, R.id.b4, R.id.b5, R.id.b6, R.id.b7,
			R.id.b8, R.id.b9, R.id.b10, R.id.b11, R.id.b12, R.id.b13, R.id.b14, R.id.b15, R.id.b16 };

	/** The one tile drawn with g2_2, after checking that the other fifteen are g2_1. */
	static int oddTile(ooogame g) {
		int odd = 0;
		int plain = 0;
		for (int id : TILES) {
			if (drawn(g, id) == R.drawable.g2_2) {
				odd = id;
			} else if (drawn(g, id) == R.drawable.g2_1) {
				plain++;
			}
		}
		// Also checks the board shape: exactly fifteen plain tiles, so a board with none or
		// several odd tiles fails here rather than at a later tap.
		assertEquals(15, plain);
		return odd;
	}

	static int plainTile(ooogame g) {
		// Returns b1 unless b1 is the odd tile, in which case it returns b2.
		return oddTile(g) == R.id.b1 ? R.id.b2 : R.id.b1;
	}

	static String text(ooogame g, int id) {
		return ((TextView) g.findViewById(id)).getText().toString();
	}

	@Test
	public void oddTileScoresAndAnyOtherEndsTheGame() {
		ooogame g = Robolectric.setupActivity(ooogame.class);
		tap(g, oddTile(g));
		assertEquals("1", text(g, R.id.h3_1));
		tap(g, oddTile(g));
		assertEquals("2", text(g, R.id.h3_1));
		assertFalse(g.isFinishing());
		tap(g, plainTile(g));
		// The toast reports the score reached before the wrong tap.
		assertEquals("Wrong Selection. Your Score: 2", ShadowToast.getTextOfLatestToast());
		assertTrue(g.isFinishing());
	}

	@Test
	public void timeUpEndsTheGameButNotOneAlreadyLeft() throws Exception {
		ooogame played = Robolectric.setupActivity(ooogame.class);
		// Two games run at once, so the test can check that one timer stays silent after its
		// screen is left.
		ooogame left = Robolectric.setupActivity(ooogame.class);
		tap(played, oddTile(played));
		tap(left, oddTile(left));
		tap(left, oddTile(left));
		// The game that was left had scored 2, so any later toast with score 2 would come from its
		// timer.
		left.onBackPressed();
		waitFor(10000, () -> text(played, R.id.tvTimer).equals("Time: 1"));
		assertFalse(played.isFinishing());
		// The played game reaches Time: 1 without ending, then ends on time up with its score of 1
		// within forty seconds.
		waitFor(40000, () -> played.isFinishing());
		assertTrue(ShadowToast.showedToast("Time's Up. Your Score: 1"));
		assertFalse(ShadowToast.showedToast("Time's Up. Your Score: 2"));
	}

	@Test
	public void onlyABetterScoreIsStoredWhenTheScreenStops() {
		// The stored best is 1; a game stopped at score 0 must leave it, and one stopped at score
		// 2 must replace it.
		store("myPrefsKey", 1);
		ActivityController<ooogame> worse = Robolectric.buildActivity(ooogame.class).setup();
		worse.get().onBackPressed();
		worse.pause().stop();
		assertEquals(1, stored("myPrefsKey"));
		ActivityController<ooogame> better = Robolectric.buildActivity(ooogame.class).setup();
		tap(better.get(), oddTile(better.get()));
		tap(better.get(), oddTile(better.get()));
		better.get().onBackPressed();
		better.pause().stop();
		assertEquals(2, stored("myPrefsKey"));
	}

	@Test
	public void leavingStopsTheClock() throws Exception {
		ActivityController<ooogame> c = Robolectric.buildActivity(ooogame.class).setup();
		waitFor(5000, () -> text(c.get(), R.id.tvTimer).equals("Time: 1"));
		c.get().onBackPressed();
		c.pause().stop().destroy();
		waitOut(1500);
		// The label still shows Time: 1 after 1.5 s past destroy, so the clock has stopped.
		assertEquals("Time: 1", text(c.get(), R.id.tvTimer));
	}

	@Test
	public void replayAsksBeforeRestarting() {
		ooogame g = Robolectric.setupActivity(ooogame.class);
		replay(g, "Do you realy want to restart ?", DialogInterface.BUTTON_NEGATIVE);
		assertFalse(g.isFinishing());
		tap(g, oddTile(g));
		assertEquals("1", text(g, R.id.h3_1));
		replay(g, "Do you realy want to restart ?", DialogInterface.BUTTON_POSITIVE);
		assertStarted(g, ooogame.class);
		assertTrue(g.isFinishing());
		assertUpGoesTo(g, MainActivity.class);
	}
}
