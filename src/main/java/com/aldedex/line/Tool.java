/*
 * Builds an array of 15 ball bitmaps. One overload cuts a strip image into eight equal tiles, each
 * scaled to 30x30. The other decodes seven drawable resources into slots 1..7 and leaves slot 0
 * null. Both then fill slots 8..14 with a 10x10 copy of balls 1..7 drawn at offset (10,10) on a
 * blank bitmap. resizeBitmap does all the scaling.
 */
package com.aldedex.line;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;

import com.dordezo.R;

public class Tool {
	public static Bitmap resizeBitmap(Bitmap bitmap, int newWidth, int newHeight )
	{  
		int width = bitmap.getWidth();  
		int height = bitmap.getHeight();  
		// Width and height scale separately, so the aspect ratio can change; e.g. a 240-wide
		// source sized to 30 gives a factor of 0.125.
		float scaleWidth = ((float) newWidth) / width;  
		float scaleHeight = ((float) newHeight) / height;  
		Matrix matrix = new Matrix();  
		matrix.postScale(scaleWidth, scaleHeight);  
		Bitmap resizedBitmap = Bitmap.createBitmap(bitmap, 0, 0,width, height, matrix, true);  
		return resizedBitmap;  
	}
	
	public static Bitmap[] bitmapArray(Bitmap bitmap,Context context)
	{
		int loop = 8;
		// Integer division drops the remainder, e.g. a 245-wide strip gives 30-pixel tiles and its
		// last 5 columns are never used.
		int stepx = bitmap.getWidth()/loop;		
		// The 15 slots hold 8 tiles plus 7 small copies; tile 0 gets no small copy.
		Bitmap[] bit = new Bitmap[loop*2-1];
		for(int i=0;i<loop;i++)
		{
			bit[i] = Bitmap.createBitmap(bitmap, i*stepx, 0, stepx, bitmap.getHeight());
			bit[i] = Tool.resizeBitmap(bit[i], 30, 30);
		}
		// slots 8..14 hold a small centered copy of balls 1..7
		for(int i=1;i<loop;i++)
		{
			bit[i+7] = Bitmap.createBitmap(30, 30, Bitmap.Config.ARGB_8888);
			Canvas myC = new Canvas(bit[i+7]);
			Bitmap bit0 = Tool.resizeBitmap(bit[i], 10, 10);
			myC.drawBitmap(bit0,10,10,new Paint());
		}
		return bit;
	}
	public static Bitmap[] bitmapArray(Context context)
	{
		Bitmap[] bit = new Bitmap[15];
		int order = 0;
		bit[order] = null;
		order++;
		bit[order] = BitmapFactory.decodeResource(context.getResources(), R.drawable.ball1);
		order++;
		bit[order] = BitmapFactory.decodeResource(context.getResources(), R.drawable.ball2);
		order++;
		bit[order] = BitmapFactory.decodeResource(context.getResources(),  R.drawable.ball3);
		order++;
		bit[order] = BitmapFactory.decodeResource(context.getResources(),  R.drawable.ball4);
		order++;
		bit[order] = BitmapFactory.decodeResource(context.getResources(),  R.drawable.ball5);
		order++;
		bit[order] = BitmapFactory.decodeResource(context.getResources(),  R.drawable.ball6);
		order++;
		bit[order] = BitmapFactory.decodeResource(context.getResources(),  R.drawable.ball7);
		order++;
		
		
		// The blank bitmaps for slots 8..14 all take ball1's size, even if the other balls differ.
		int w = bit[1].getWidth();
		int h = bit[1].getHeight();
		// slots 8..14 hold a small copy of balls 1..7 on a full-size canvas
		for(int i=1;i<8;i++)
		{
			bit[i+7] = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
			Canvas myC = new Canvas(bit[i+7]);
			Bitmap bit0 = Tool.resizeBitmap(bit[i], 10, 10);
			myC.drawBitmap(bit0,10,10,new Paint());
		}
		return bit;
	}
}
