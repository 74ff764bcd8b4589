/*
 * Stand-in for the maker's native realtime library, which can't be had: the app-state syncer that
 * native realtime clients are given. Empty here.
 */
package com.facebook.realtime.common.appstate;

public class AppStateSyncer {
}
