/*
 * Stand-in for the in-app browser's event model library (com.facebook.iabeventlogging), which
 * can't be had: the base of the browser events that EventLogger2 logs. EMPTY (also read as A04) is
 * the one shared event that callers log when session logging is off.
 */
package com.facebook.iabeventlogging.model;

public class IABEvent {
    public static final IABEvent EMPTY = new IABEvent();
    public static final IABEvent A04 = EMPTY;
}
