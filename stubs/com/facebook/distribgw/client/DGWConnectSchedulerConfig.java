/*
 * Stand-in for the native gateway client's (distribgw) connect-scheduler settings, which can't be
 * had: it keeps the eight int settings and the flag in the order they are passed.
 */
package com.facebook.distribgw.client;

public final class DGWConnectSchedulerConfig {
    public final int[] intSettings;
    public final boolean flag;

    public DGWConnectSchedulerConfig(int first, int second, int third, int fourth, int fifth, int sixth, boolean flag, int seventh, int eighth) {
        this.intSettings = new int[] {first, second, third, fourth, fifth, sixth, seventh, eighth};
        this.flag = flag;
    }
}
