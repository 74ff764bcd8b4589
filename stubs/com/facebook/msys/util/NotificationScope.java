/*
 * Stand-in for the maker's native mail store (msys), which can't be had: the handle of one registration with the mail store's notification center: what a callback
 * manager's register gives back, and what a NotificationListener is told with each notification.
 */
package com.facebook.msys.util;

public class NotificationScope {
}
