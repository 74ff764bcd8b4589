/*
 * Holds one provider value, which the constructor builds with LazyFactory.createWithMode, using
 * IntConstants.LAZY_MODE and a DispatcherFactory given 24; there is no other state.
 */
package com.facebook.messaging.threadview.initparams.plugins.core.implementations.inboxreactiontarget;

import app.messaging.DispatcherFactory;
import app.messaging.IntConstants;
import app.messaging.LazyFactory;
import app.messaging.LazyValue;

public final class InboxReactionTargetProviderImplementation {
  public final LazyValue provider;

  public InboxReactionTargetProviderImplementation() {
    this.provider =
            LazyFactory.createWithMode(
                    IntConstants.LAZY_MODE,
                    new DispatcherFactory(24));
  }
}
