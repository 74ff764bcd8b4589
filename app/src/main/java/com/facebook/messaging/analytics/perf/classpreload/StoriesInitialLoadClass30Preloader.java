/*
 * Preloader with an empty preloadClasses, chosen when the configured level is 30.
 */
package com.facebook.messaging.analytics.perf.classpreload;

import app.messaging.Preloader;

public final class StoriesInitialLoadClass30Preloader extends Preloader {
  @Override
  public void preloadClasses() {}
}
