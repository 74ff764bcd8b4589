/*
 * Holds one provider value, which the constructor builds with LazyFactory.createWithMode, using
 * IntConstants.LAZY_MODE and a MultiFunction0 given 79; no other state.
 */
package com.facebook.messaging.threadview.initparams.plugins.core.implementations.threadviewsource;

import app.messaging.IntConstants;
import app.messaging.LazyFactory;
import app.messaging.LazyValue;
import app.messaging.MultiFunction0;

public final class ThreadViewSourceProviderImplementation {
  public final LazyValue provider;

  public ThreadViewSourceProviderImplementation() {
    this.provider =
            LazyFactory.createWithMode(
                    IntConstants.LAZY_MODE,
                    new MultiFunction0(79));
  }
}
