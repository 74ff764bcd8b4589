/*
 * Preloader with an empty preloadClasses, chosen when the configured level is 50.
 */
package com.facebook.messaging.analytics.perf.classpreload;

import app.messaging.Preloader;

public final class StoriesInitialLoadClass50Preloader extends Preloader {
  @Override
  public void preloadClasses() {}
}
