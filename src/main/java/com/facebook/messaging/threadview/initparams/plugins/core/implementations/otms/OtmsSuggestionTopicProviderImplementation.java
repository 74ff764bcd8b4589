/*
 * Exposes a single shared ThreadInitParamsProvider, given 3, that is created once when the class
 * is initialized.
 */
package com.facebook.messaging.threadview.initparams.plugins.core.implementations.otms;

import app.messaging.ThreadInitParamsProvider;

public final class OtmsSuggestionTopicProviderImplementation {
  public static final ThreadInitParamsProvider topicProvider;

  static {
    topicProvider =
            new ThreadInitParamsProvider(3);
  }
}
