/*
 * Wraps a ColdStartWriter as a ResetAction with priority -1 and calls flushExperiments on any app
 * state change while a write is pending. The constructor resolves three providers by numeric id
 * and builds the writer from them, the application and two callbacks bound to this object.
 */
package com.facebook.common.coldstartexperiments.writer.module;

import app.messaging.AppContextProvider;
import X.ColdStartCallback;
import X.ColdStartTask;
import X.ColdStartWriter;
import app.messaging.ResetAction;
import app.messaging.ProviderFactory2;
import app.messaging.ServiceLocator7;

import android.app.Application;

public final class FbColdStartExperimentsWriter implements ResetAction {

  public final ServiceLocator7 provider;
  public final ColdStartWriter writer;

  @Override
  public int getPriority() {
    return -1;
  }

  @Override
  public void onAppStateChanged(int appState) {
    // The appState argument is ignored; only a non-zero pending value triggers a flush.
    if (this.writer.isColdStartPendingWrite.get() != 0L) {
      this.writer.flushExperiments();
    }
  }

  public FbColdStartExperimentsWriter() {
    final ServiceLocator7 provider = ProviderFactory2.createProvider(131172);
    final ServiceLocator7 provider2 = ProviderFactory2.createProvider(131171);
    final ServiceLocator7 provider3 = ProviderFactory2.createProvider(131170);
    this.provider = ProviderFactory2.createProvider(82373);
    Application sharedApplication = AppContextProvider.sharedApplication;
    // Falls back to AppContextProvider.get() when no shared application has been stored.
    if (sharedApplication == null) {
      sharedApplication = AppContextProvider.get();
    }
    this.writer = new ColdStartWriter(sharedApplication, provider, provider2, provider3, new ColdStartTask(this, 1), new ColdStartCallback(this));
  }
}
