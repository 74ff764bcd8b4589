/*
 * Stand-in for the maker's RTC library (rsys) generated call handle, which can't be had: the
 * native call engine hands one to the app's call listeners for each call it manages.
 */
package com.facebook.rsys.callmanager.gen;

public abstract class Call {
}
