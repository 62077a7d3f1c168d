// Stand-in for Google Mobile Ads, an ad service that is not rebuilt: the error a failed load reports.
package com.google.android.gms.ads;

public class LoadAdError {
}
