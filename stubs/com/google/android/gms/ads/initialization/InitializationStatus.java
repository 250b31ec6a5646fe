// Stand-in for the Google Mobile Ads SDK's InitializationStatus (an ad service is not rebuilt).
package com.google.android.gms.ads.initialization;

public final class InitializationStatus {
}
