/*
 * Holds one ServiceLocator7 that the constructor obtains from ProviderFactory2 with a fixed id,
 * and does nothing else.
 */
package com.facebook.ppml.usecases.ondeviceinstallreferrer;

import app.messaging.ProviderFactory2;
import app.messaging.ServiceLocator7;

import dalvik.annotation.optimization.NeverInline;

public final class ODIRPurgeJob {
  public final ServiceLocator7 jobHelper;

  @NeverInline
  public ODIRPurgeJob() {
    this.jobHelper = ProviderFactory2.create(114983);
  }
}
