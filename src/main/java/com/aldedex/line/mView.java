/*
 * Runs a lines game on a 9 by 9 board: one tap selects a ball and a tap on an empty cell moves it
 * there; if clear finds no run of five, small balls grow, runs are cleared again and add places
 * three new small balls, starting over when the board fills.
 */
package com.aldedex.line;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.View;
import java.util.Random;

public class mView extends View {
	Bitmap[] bit;
	// cell x*9+y: 0 empty, 1..7 a ball, 8..14 a small one (its picture's index)
	int[] board;
	/**
	 * Index of the selected ball's cell, or -1 when none.
	 */
	int sel = -1;
	Random random = new Random();

	public mView(Activity activity) {
		super(activity);
		bit = Tool.bitmapArray(activity);
		newGame();
	}

	public void Show() {
		((Activity) getContext()).setContentView(this);
	}

	void newGame() {
		board = new int[81];
		add(1);
		add(8);
	}

	// three of first+0..6 on random empty cells; false when full
	boolean add(int first) {
		for(int n=0;n<3;n++) {
			int empty = 0;
			for(int v : board) if(v==0) empty++;
			if(empty==0) return false;
			int k = random.nextInt(empty);
			// Only the k-th empty cell gets the value; k then goes negative, so later cells are
			// skipped.
			for(int c=0;c<81;c++) if(board[c]==0 && k--==0) board[c] = first+random.nextInt(7);
		}
		return true;
	}

	// clears runs of five or more balls of one colour; true when any
	boolean clear() {
		boolean[] gone = new boolean[81];
		boolean any = false;
		for(int c=0;c<81;c++) for(int[] d : new int[][]{{1,0},{0,1},{1,1},{1,-1}}) {
			int x = c/9, y = c%9, n = 0, step = d[0]*9+d[1];
			while(x+n*d[0]<9 && y+n*d[1]>=0 && y+n*d[1]<9 && board[c+n*step]==board[c]) n++;
			if(board[c]>0 && board[c]<8 && n>4) for(int i=0;i<n;i++) any = gone[c+i*step] = true;
		}
		// Emptying only after every cell is checked lets two crossing runs share a cell and both
		// be removed.
		for(int c=0;c<81;c++) if(gone[c]) board[c] = 0;
		return any;
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		int s = Math.min(getWidth(), getHeight())/9;
		int x = (int)event.getX()/s, y = (int)event.getY()/s, c = x*9+y;
		if(event.getAction()==MotionEvent.ACTION_DOWN && x<9 && y<9) {
			if(board[c]>0 && board[c]<8) sel = c;
			else if(board[c]==0 && sel>=0) {
				board[c] = board[sel];
				board[sel] = 0;
				sel = -1;
				if(!clear()) {
					// Turns each small ball 8..14 into ball 1..7.
					for(c=0;c<81;c++) if(board[c]>7) board[c] -= 7;
					clear();
					if(!add(8)) newGame();
				}
			}
		}
		invalidate();
		return true;
	}

	@Override
	protected void onDraw(Canvas canvas) {
		int s = Math.min(getWidth(), getHeight())/9;
		Paint paint = new Paint();
		for(int c=0;c<81;c++) {
			Rect r = new Rect(c/9*s+1, c%9*s+1, c/9*s+s-1, c%9*s+s-1);
			paint.setColor(c==sel ? Color.BLACK : Color.LTGRAY);
			canvas.drawRect(r, paint);
			if(board[c]>0) canvas.drawBitmap(bit[board[c]], null, r, null);
		}
	}
}
