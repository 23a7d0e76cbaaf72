// Stands in for Audience Network's AdSize (the banner size the screens use).
package com.facebook.ads;

public enum AdSize {
    BANNER_HEIGHT_50
}
