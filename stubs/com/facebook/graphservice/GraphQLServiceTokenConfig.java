/*
 * Stand-in for the maker's GraphQL service library, which can't be had: the process-wide switch of
 * its request tokens (GraphQLServiceTokenConfig) that the app turns on from an experiment flag.
 */
package com.facebook.graphservice;

public final class GraphQLServiceTokenConfig {
    /** Whether a token guards against use after it was cancelled. */
    public static volatile boolean fixUseAfterCancel;

    private GraphQLServiceTokenConfig() {
    }

    public static void setFixUseAfterCancel(boolean enabled) {
        fixUseAfterCancel = enabled;
    }
}
