/* Stand-in for the AdWords conversion tracking SDK: logs what it is given (android.util.Log); sends nothing. */
package com.google.ads.conversiontracking;

import android.content.Context;
import android.util.Log;

public class AdWordsConversionReporter {
	public static void reportWithConversionId(Context context, String conversionId, String label, String value, boolean isRepeatable) {
		Log.i("AdWordsConversionReporter", "reportWithConversionId conversionId=" + conversionId + " label=" + label + " value=" + value + " isRepeatable=" + isRepeatable);
	}
}
