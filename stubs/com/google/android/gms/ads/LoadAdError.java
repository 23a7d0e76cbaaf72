// Stands in for Google Mobile Ads' LoadAdError; the stand-in never fails, so none is made.
package com.google.android.gms.ads;

public class LoadAdError extends AdError {
}
