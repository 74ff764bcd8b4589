/*
 * Holds one metadata value from LazyFactory2 in DEFAULT mode, supplied by a DispatcherFactory
 * constructed with 1.
 */
package com.facebook.circles.messaging.plugins.threadinitparams.quickreplytray;

import app.messaging.DispatcherFactory;
import app.messaging.LazyFactory2;
import app.messaging.LazyMode;
import app.messaging.LazyValue4;

public final class CirclesConciergeQuickReplyTrayMetadataImplementation {
   public final LazyValue4 metadata = LazyFactory2.of(LazyMode.DEFAULT, new DispatcherFactory(1));
}
