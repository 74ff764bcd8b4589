/*
 * Bottom sheet built on MigNuxBottomSheet. Its onCreate only assigns a default color scheme inside
 * a begin/end trace pair. threadKey and nuxHelper are public fields left for other code to set.
 */
package com.facebook.messaging.publicchats.quickpromotion.pollsdiscoverability;

import app.messaging.BannerActionHandler;
import X.BundleReader;
import X.TraceLoggerImpl;

import android.os.Bundle;

import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.mig.nux.MigNuxBottomSheet;
import com.facebook.mig.scheme.interfaces.MigColorScheme;

public final class PollsDiscoverabilityNuxFragment extends MigNuxBottomSheet {
  public ThreadKey threadKey;

  public BannerActionHandler nuxHelper;

  public MigColorScheme colorScheme;

  public PollsDiscoverabilityNuxFragment() {
    super(0);
  }

  @Override
  public void onCreate(final Bundle savedInstanceState) {
    int _traceCookie = TraceLoggerImpl.beginTrace(-915959751);
    super.onCreate(savedInstanceState);
    this.colorScheme = BundleReader.getDefaultColorScheme();
    // The cookie returned by beginTrace must be handed back here so the trace span is closed.
    TraceLoggerImpl.endTrace(-292118356, _traceCookie);
  }

  public PollsDiscoverabilityNuxFragment(int i) {}
}
