/*
 * Drives MainActivity under Robolectric by typing into its amount and percentage fields, clicking
 * buttons and reading the fields and both result texts back. The press helper joins those four
 * texts with "|" so each check compares a single string. JUnit builds a new test instance per
 * method, so every test starts with a freshly set-up activity and no earlier results.
 */
package com.zalronia.descuentos;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

	/**
	 * setup() takes the activity through create, start and resume before any view is read.
	 */
	private final ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
	private final MainActivity activity = controller.get();

	private TextView view(int id) {
		return activity.findViewById(id);
	}

	// Fills both fields, presses the button and returns amount|percentage|final price|taken off.
	private String press(int button, String cantidad, String porcentaje) {
		view(R.id.et_cantidad).setText(cantidad);
		view(R.id.et_porcentaje).setText(porcentaje);
		view(button).performClick();
		return view(R.id.et_cantidad).getText() + "|" + view(R.id.et_porcentaje).getText() + "|"
				+ view(R.id.tv_resultado).getText() + "|" + view(R.id.tv_descontado).getText();
	}

	@Test
	public void startAppendsBannerToLinearLayout() {
		ViewGroup layout = activity.findViewById(R.id.linearLayout);
		// The banner must be the layout's last child.
		assertTrue(layout.getChildAt(layout.getChildCount() - 1) instanceof AdView);
		// Runs pause, resume and destroy only to show they complete without throwing.
		controller.pause().resume().destroy();
	}

	@Test
	public void calculateShowsResultsAndKeepsThemWhenAFieldIsEmpty() {
		// 25% of 80 is 20 taken off, leaving 60.
		assertEquals(String.format("80|25|%.2f|%.2f", 60.0, 20.0), press(R.id.bt_calcular, "80", "25"));
		// An empty amount, and later "." or "-", leave the earlier 60 and 20 shown while the
		// fields keep what was typed.
		assertEquals(String.format("|50|%.2f|%.2f", 60.0, 20.0), press(R.id.bt_calcular, "", "50"));
		assertEquals(String.format(".|-|%.2f|%.2f", 60.0, 20.0), press(R.id.bt_calcular, ".", "-"));
	}

	@Test
	public void eachClearButtonEmptiesOnlyItsOwnField() {
		// Both results stay empty because nothing was calculated in this activity.
		assertEquals("|25||", press(R.id.bt_cantidad, "80", "25"));
		assertEquals("80|||", press(R.id.bt_porcentaje, "80", "25"));
	}
}
