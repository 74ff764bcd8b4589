/*
 * Stand-in for the maker's native realtime GraphQL SDK, which can't be had: the base of its
 * providers, holding the native peer that the subclass creates.
 */
package com.facebook.graphql.rtgql.sdk.base;

import com.facebook.jni.HybridData;

public class RealtimeGraphQLSDKProviderBase {
    public final HybridData mHybridData;

    public RealtimeGraphQLSDKProviderBase(HybridData hybridData) {
        this.mHybridData = hybridData;
    }
}
