/*
 * Stand-in for the maker's native gateway client (distribgw), which can't be had: the injected
 * provider of the gateway client that the presence binding hands to its native peer.
 */
package com.facebook.distribgw.client.di;

import com.facebook.distribgw.client.DGWClient;

public interface DGWClientProvider {
    DGWClient get();
}
