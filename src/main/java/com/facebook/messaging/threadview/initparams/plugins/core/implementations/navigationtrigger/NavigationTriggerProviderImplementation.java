/*
 * Holds one provider value built with LazyFactory.create around a MultiFunction0 given 77; unlike
 * its siblings, it passes no mode argument.
 */
package com.facebook.messaging.threadview.initparams.plugins.core.implementations.navigationtrigger;

import app.messaging.LazyFactory;
import app.messaging.LazyValue;
import app.messaging.MultiFunction0;

public final class NavigationTriggerProviderImplementation {
  public final LazyValue provider;

  public NavigationTriggerProviderImplementation() {
    this.provider =
            LazyFactory.create(
                    new MultiFunction0(77));
  }
}
