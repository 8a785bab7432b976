package com.aldedex.line;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;
import java.util.Random;

public class mView extends View {
	Bitmap[] bit;
	// cell x*9+y: 0 empty, 1..7 a ball, 8..14 a small one (its picture's index)
	int[] board;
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
			for(int c=0;c<81;c++) if(board[c]==0 && k--==0) board[c] = first+random.nextInt(7);
		}
		return true;
	}

	@Override
	protected void onDraw(Canvas canvas) {
		int s = Math.min(getWidth(), getHeight())/9;
		Paint paint = new Paint();
		for(int c=0;c<81;c++) {
			Rect r = new Rect(c/9*s+1, c%9*s+1, c/9*s+s-1, c%9*s+s-1);
			paint.setColor(Color.LTGRAY);
			canvas.drawRect(r, paint);
			if(board[c]>0) canvas.drawBitmap(bit[board[c]], null, r, null);
		}
	}
}
