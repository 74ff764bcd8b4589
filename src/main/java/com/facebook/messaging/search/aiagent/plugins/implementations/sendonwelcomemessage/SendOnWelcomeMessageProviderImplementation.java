/*
 * Holds one value, built lazily on first access by a MultiFunction0 given index 74.
 */
package com.facebook.messaging.search.aiagent.plugins.implementations.sendonwelcomemessage;

import X._0R2;
import kotlin.LazyKt;
import kotlin.Lazy;

import app.messaging.MultiFunction0;

public final class SendOnWelcomeMessageProviderImplementation {
    public final Lazy provider = LazyKt.lazy(_0R2.A0C, new MultiFunction0(74));
}
