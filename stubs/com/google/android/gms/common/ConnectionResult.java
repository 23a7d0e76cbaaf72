// Stands in for Play services' ConnectionResult (never produced by the stand-in client).
package com.google.android.gms.common;

public class ConnectionResult {
}
