/*
 * Holds one provider value, which the constructor builds with LazyFactory.createWithMode, using
 * IntConstants.LAZY_MODE and a MultiFunction0 given 78, and nothing else.
 */
package com.facebook.messaging.threadview.initparams.plugins.core.implementations.rtc;

import app.messaging.IntConstants;
import app.messaging.LazyFactory;
import app.messaging.LazyValue;
import app.messaging.MultiFunction0;

public final class RtcProviderImplementation {
  public final LazyValue provider;

  public RtcProviderImplementation() {
    this.provider =
            LazyFactory.createWithMode(
                    IntConstants.LAZY_MODE,
                    new MultiFunction0(78));
  }
}
