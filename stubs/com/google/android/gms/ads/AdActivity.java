// Stand-in for the Google Mobile Ads SDK's ad activity (an ad service is not rebuilt).
package com.google.android.gms.ads;

import android.app.Activity;

public final class AdActivity extends Activity {
}
