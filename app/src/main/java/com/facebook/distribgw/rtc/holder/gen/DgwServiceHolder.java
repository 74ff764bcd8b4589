/*
 * The holder of the distribution gateway's RTC service that a call's service manager keeps while the
 * gateway is up.
 */
package com.facebook.distribgw.rtc.holder.gen;

public final class DgwServiceHolder {
}
