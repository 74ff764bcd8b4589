/*
 * Holds one provider value, which the constructor builds with LazyFactory.createWithMode, using
 * IntConstants.LAZY_MODE and a DispatcherFactory given 25; there is no other state.
 */
package com.facebook.messaging.threadview.initparams.plugins.core.implementations.jumptooldestunread;

import app.messaging.DispatcherFactory;
import app.messaging.IntConstants;
import app.messaging.LazyFactory;
import app.messaging.LazyValue;

public final class JumpToOldestUnreadProviderImplementation {
  public final LazyValue provider;

  public JumpToOldestUnreadProviderImplementation() {
    this.provider =
            LazyFactory.createWithMode(
                    IntConstants.LAZY_MODE,
                    new DispatcherFactory(25));
  }
}
