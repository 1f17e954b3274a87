/*
 * Stand-in for the Google ads SDK's AdRequest, which can't be had here: a request that AdView's
 * stand-in takes and ignores.
 */
package com.google.ads;

public class AdRequest {
}
