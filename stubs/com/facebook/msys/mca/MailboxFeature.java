/*
 * Stand-in for the base of the maker's native mail store (msys) features, which can't be had:
 * each feature keeps the host that gives it the handles its tasks run through.
 */
package com.facebook.msys.mca;

import app.messaging.FeatureHost;

public abstract class MailboxFeature {
    /** Referenced to make sure the class is loaded; it holds no instance. */
    public static MailboxFeature $redex_init_class;

    public final FeatureHost mMailboxApiHandleMetaProvider;

    public MailboxFeature(FeatureHost host) {
        this.mMailboxApiHandleMetaProvider = host;
    }
}
