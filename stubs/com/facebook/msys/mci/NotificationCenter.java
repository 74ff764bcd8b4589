/*
 * Stand-in for msys's notification center (outside code, not available): the object that
 * NotificationCenterFactory makes and the notification engine and holders are handed; none of
 * its members is called by the app.
 */
package com.facebook.msys.mci;

public class NotificationCenter {
}
