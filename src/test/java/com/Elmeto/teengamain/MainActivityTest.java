/*
 * Clicks each launcher button in turn and checks that the started intent names the expected
 * screen. It then starts that screen from the intent and checks that its support action bar is
 * showing.
 */
package com.Elmeto.teengamain;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.app.AppCompatActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

	@Test
	public void eachButtonOpensItsScreen() {
		MainActivity main = Robolectric.setupActivity(MainActivity.class);
		int[] buttons = { R.id.ttt, R.id.ooo, R.id.frog, R.id.stats, R.id.howtoplay };
		Class<?>[] screens = { tttmenu.class, ooogame.class, Frog_crossing.class, Stats.class,
				Howtoplay.class };
		for (int i = 0; i < buttons.length; i++) {
			main.findViewById(buttons[i]).performClick();
			// getNextStartedActivity removes the intent it returns, so each pass sees only the
			// intent from its own click.
			Intent started = shadowOf(main).getNextStartedActivity();
			assertEquals(screens[i].getName(), started.getComponent().getClassName());
			Activity screen = Robolectric.buildActivity(screens[i].asSubclass(Activity.class),
					started).setup().get();
			assertTrue(((AppCompatActivity) screen).getSupportActionBar().isShowing());
		}
	}
}
