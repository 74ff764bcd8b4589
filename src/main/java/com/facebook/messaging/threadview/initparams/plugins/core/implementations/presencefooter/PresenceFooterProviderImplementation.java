/*
 * Holds one provider value, which the constructor builds with LazyFactory.createWithMode, using
 * IntConstants.LAZY_MODE and a DispatcherFactory given 26; there is no state beyond it.
 */
package com.facebook.messaging.threadview.initparams.plugins.core.implementations.presencefooter;

import app.messaging.DispatcherFactory;
import app.messaging.IntConstants;
import app.messaging.LazyFactory;
import app.messaging.LazyValue;

public final class PresenceFooterProviderImplementation {
  public final LazyValue provider;

  public PresenceFooterProviderImplementation() {
    this.provider =
            LazyFactory.createWithMode(
                    IntConstants.LAZY_MODE,
                    new DispatcherFactory(26));
  }
}
