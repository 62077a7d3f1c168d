// Stand-in for Google Mobile Ads, an ad service that is not rebuilt: the status initialising reports.
package com.google.android.gms.ads.initialization;

public class InitializationStatus {
}
