package com.aldedex.line;

import static org.junit.Assert.assertEquals;

import android.view.ViewGroup;
import java.util.Arrays;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LineTest {
	mView view = (mView) ((ViewGroup) Robolectric.buildActivity(Line.class).setup().get().findViewById(android.R.id.content)).getChildAt(0);

	int count(int low, int high) {
		return (int) Arrays.stream(view.board).filter(v -> v>=low && v<=high).count();
	}

	void assertNewGame() {
		assertEquals(3, count(1, 7));
		assertEquals(3, count(8, 14));
	}

	@Test
	public void start() {
		assertNewGame();
		for(int i=1;i<15;i++) assertEquals(30, view.bit[i].getWidth());
	}
}
