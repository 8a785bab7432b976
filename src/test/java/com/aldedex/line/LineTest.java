/*
 * Taps cell centres on the view of a started Line activity and counts balls (1..7) and small balls
 * (8..14) on its board.
 */
package com.aldedex.line;

import static org.junit.Assert.assertEquals;

import android.view.MotionEvent;
import android.view.ViewGroup;
import java.util.Arrays;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LineTest {
	mView view = (mView) ((ViewGroup) Robolectric.buildActivity(Line.class).setup().get().findViewById(android.R.id.content)).getChildAt(0);
	int s = view.getWidth()/9;

	int count(int low, int high) {
		return (int) Arrays.stream(view.board).filter(v -> v>=low && v<=high).count();
	}

	void touch(int... xy) {
		for(int i=0;i<xy.length;i+=2) view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, xy[i]*s+s/2, xy[i+1]*s+s/2, 0));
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

	@Test
	public void touchesMovesRunsAndGrowth() {
		view.board = new int[81];
		// Cells 13, 21, 29 and 37 form one diagonal; a ball at 45 would make five.
		for(int i=0;i<4;i++) view.board[i*8+13] = 1;
		view.board[80] = 1;
		view.board[79] = 8;
		// empty cell, small ball, below the board: no change
		touch(5, 0, 8, 7, 8, 8, 8, 7, 2, 9, 5, 0);
		assertEquals(0, count(1, 7));
		assertEquals(8, view.board[79]);
		for(int i=0;i<4;i++) view.board[i*9+25] = 3;
		view.board[61] = 10;
		view.board[0] = view.board[1] = view.board[2] = view.board[80] = 2;
		// Selecting 80 replaces 0; the move to 3 clears nothing, so 61 grows to 3 and completes
		// row 7 from 25, and 79 grows to 1.
		touch(0, 0, 8, 8, 0, 3);
		assertEquals(2, view.board[0]);
		assertEquals(2, view.board[3]);
		assertEquals(5, count(1, 7));
		assertEquals(3, count(8, 14));
	}

	@Test
	public void fullBoardStartsNewGame() {
		// Neighbouring cells differ by 1, 2, 3 or 6 mod 7, so nothing clears; after the move, add
		// fills cell 9 and then fails.
		for(int c=0;c<81;c++) view.board[c] = (c/9+c%9*2)%7+1;
		view.board[0] = 0;
		touch(1, 0, 0, 0);
		assertNewGame();
	}
}
