// Stands in for Audience Network's AdError; the stand-in never fails, so none is made.
package com.facebook.ads;

public class AdError {
}
