package com.Elmeto.teengamain;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.NavUtils;
import android.view.View;
import android.widget.ImageView;

import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/** What the tests read off the screens, and the wait for the games' own timers and pauses. */
final class Play {

	/** Runs what the games' threads posted to the UI thread until the condition holds. */
	static void waitFor(long millis, BooleanSupplier done) throws InterruptedException {
		long end = System.currentTimeMillis() + millis;
		while (true) {
			shadowOf(Looper.getMainLooper()).idle();
			if (done.getAsBoolean()) {
				return;
			}
			if (System.currentTimeMillis() > end) {
				fail("nothing happened within " + millis + " ms");
			}
			Thread.sleep(50);
		}
	}

	/** Lets the games' threads run for that long, then runs what they posted to the UI thread. */
	static void waitOut(long millis) throws InterruptedException {
		Thread.sleep(millis);
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** Starts a screen and taps the given views in order. */
	static <T extends Activity> T play(Class<T> screen, int... ids) {
		T a = Robolectric.setupActivity(screen);
		tap(a, ids);
		return a;
	}

	static void tap(Activity a, int... ids) {
		for (int id : ids) {
			a.findViewById(id).performClick();
		}
	}

	/** The drawable resource a view's background was made from. */
	static int drawn(Activity a, int id) {
		View v = a.findViewById(id);
		return v.getBackground() == null ? 0 : shadowOf(v.getBackground()).getCreatedFromResId();
	}

	static int overlay(Activity a) {
		ImageView i = (ImageView) a.findViewById(R.id.imageView1);
		return i.getDrawable() == null ? 0 : shadowOf(i.getDrawable()).getCreatedFromResId();
	}

	static int stored(String file) {
		return RuntimeEnvironment.getApplication().getSharedPreferences(file, 0).getInt("key", 0);
	}

	static void store(String file, int value) {
		RuntimeEnvironment.getApplication().getSharedPreferences(file, 0).edit().putInt("key", value)
				.commit();
	}

	/** The dialog this screen shows, if the latest one is its own and still up. */
	static AlertDialog shownBy(Activity a) {
		AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
		return d != null && d.getOwnerActivity() == a && d.isShowing() ? d : null;
	}

	static AlertDialog dialog(Activity a, String message) {
		AlertDialog d = shownBy(a);
		assertEquals(message, d == null ? null : shadowOf(d).getMessage().toString());
		return d;
	}

	static void answer(AlertDialog d, int button) {
		d.getButton(button).performClick();
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** Picks Replay from the menu and answers its question. */
	static void replay(Activity a, String question, int button) {
		assertTrue(shadowOf(a).clickMenuItem(R.id.replay));
		answer(dialog(a, question), button);
	}

	static void assertStarted(Activity from, Class<?> screen) {
		Intent i = shadowOf(from).getNextStartedActivity();
		assertEquals(screen.getName(), i.getComponent().getClassName());
	}

	/** Either tic-tac-toe game: No to Replay keeps the game, Yes starts a fresh one. */
	static void assertReplayRestartsAfterAsking(Class<? extends Activity> game) {
		Activity g = play(game, R.id.b1);
		replay(g, "Do you really want to restart?", DialogInterface.BUTTON_NEGATIVE);
		assertEquals("Restart Cancelled", ShadowToast.getTextOfLatestToast());
		assertFalse(g.isFinishing());
		replay(g, "Do you really want to restart?", DialogInterface.BUTTON_POSITIVE);
		assertStarted(g, game);
		assertTrue(g.isFinishing());
		assertUpGoesTo(g, tttmenu.class);
	}

	/** The Up arrow is handled and goes to the parent the manifest declares. */
	static void assertUpGoesTo(Activity a, Class<?> parent) {
		assertTrue(shadowOf(a).clickMenuItem(android.R.id.home));
		assertEquals(parent.getName(), NavUtils.getParentActivityName(a));
	}

	private Play() {
	}
}
