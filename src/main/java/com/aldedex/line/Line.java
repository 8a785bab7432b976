/*
 * Starts the activity by building an mView with this activity as its argument and calling its Show
 * method.
 */
package com.aldedex.line;

import android.app.Activity;
import android.os.Bundle;

public class Line extends Activity  {
	 public void onCreate(Bundle savedInstanceState) {
		 super.onCreate(savedInstanceState);	        
		new mView(this).Show();	
	    }

}
