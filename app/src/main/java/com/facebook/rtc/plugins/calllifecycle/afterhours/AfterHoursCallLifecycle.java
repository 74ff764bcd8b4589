/*
 * The lifecycle of a call placed outside a business's hours, that a CallLifecycleRequest carries
 * for the thread it names. Held as it is handed on.
 */
package com.facebook.rtc.plugins.calllifecycle.afterhours;

public final class AfterHoursCallLifecycle {
}
