/*
 * Checks the two information screens: Stats reads six counters from separate preference files and
 * can zero them, and Howtoplay shows a scrolling help text.
 */
package com.Elmeto.teengamain;

import static com.Elmeto.teengamain.Play.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class InfoScreensTest {

	/**
	 * Label ids in the order Stats shows them; the values stored below appear in this same order,
	 * cpu first and tota last.
	 */
	static final int[] COUNTERS = { R.id.h1_1, R.id.h1_2, R.id.h1_3, R.id.h2_1, R.id.h3_1, R.id.h3_2 };

	static String counters(Activity a) {
		StringBuilder s = new StringBuilder();
		for (int id : COUNTERS) {
			s.append(((TextView) a.findViewById(id)).getText()).append('\n');
		}
		return s.toString();
	}

	@Test
	public void statsShowsEachCounterAndResetZeroesThem() {
		// The distinct values 1 to 6 show which preference file feeds which label.
		store("cpu", 1);
		store("user", 2);
		store("total", 3);
		store("myPrefsKey", 4);
		store("use", 5);
		store("tota", 6);
		ActivityController<Stats> c = Robolectric.buildActivity(Stats.class).setup();
		assertEquals("Games Android won = 1\nGames User won = 2\nGames played = 3\n"
				+ "Game Highscore = 4\nGames User won = 5\nGames played = 6\n", counters(c.get()));
		tap(c.get(), R.id.button1);
		// Runs the work the reset button posted to the UI thread before the labels are read.
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals("Games Android won = 0\nGames User won = 0\nGames played = 0\n"
				+ "Game Highscore = 0\nGames User won = 0\nGames played = 0\n", counters(c.get()));
		// The reset rewrites the preference file itself, not just the labels.
		assertEquals(0, stored("tota"));
		assertUpGoesTo(c.get(), MainActivity.class);
	}

	@Test
	public void howtoplayShowsItsInstructions() {
		Howtoplay h = Robolectric.setupActivity(Howtoplay.class);
		ViewGroup content = (ViewGroup) h.findViewById(android.R.id.content);
		// The help text is the TextView inside the ScrollView that forms the activity's content
		// root.
		TextView text = (TextView) ((ScrollView) content.getChildAt(0)).getChildAt(0);
		assertTrue(text.getText().toString().contains("Frog crossing"));
		assertUpGoesTo(h, MainActivity.class);
	}
}
