// Stands in for Google Mobile Ads' AdError; the stand-in never fails, so none is made.
package com.google.android.gms.ads;

public class AdError {
}
