/*
 * Stand-in for the maker's native gateway client (distribgw), which can't be had: the injected
 * provider of the executor that the gateway's native peer schedules its work on.
 */
package com.facebook.distribgw.client.di;

import java.util.concurrent.ScheduledExecutorService;

public interface DgwExecutorProvider {
    ScheduledExecutorService get();
}
