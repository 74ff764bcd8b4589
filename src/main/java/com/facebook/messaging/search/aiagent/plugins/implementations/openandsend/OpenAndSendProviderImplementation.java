/*
 * Holds one lazily built value, created on first access by MultiFunction0 with index 73.
 */
package com.facebook.messaging.search.aiagent.plugins.implementations.openandsend;

import X._0R2;
import kotlin.LazyKt;
import kotlin.Lazy;

import app.messaging.MultiFunction0;

public final class OpenAndSendProviderImplementation {
    public final Lazy provider = LazyKt.lazy(_0R2.A0C, new MultiFunction0(73));
}
