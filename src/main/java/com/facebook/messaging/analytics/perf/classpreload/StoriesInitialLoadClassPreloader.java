/*
 * Reads a level from mobile config and hands the matching one of five shared Preloader instances
 * to a ClassPreloader built over an executor service. The five preloaders are static singletons
 * created at class initialization and returned by static getters. preloadForConfig first fetches
 * the lazy provider, then reads the level, and only 10, 20, 30, 50 or 80 lead to a preload call.
 */
package com.facebook.messaging.analytics.perf.classpreload;

import app.messaging.ClassPreloader;
import app.messaging.Preloader;
import app.messaging.ProviderFactory2;
import app.messaging.MobileConfigProvider;
import app.messaging.ServiceLocator5;
import app.messaging.ServiceLocator7;

import com.facebook.mobileconfig.factory.MobileConfigUnsafeContext;

import dalvik.annotation.optimization.NeverInline;

import java.util.concurrent.ExecutorService;

public final class StoriesInitialLoadClassPreloader {
  public static final StoriesInitialLoadClass10Preloader initialLoadClass10Preloader = new StoriesInitialLoadClass10Preloader();
  public static final StoriesInitialLoadClass20Preloader initialLoadClass20Preloader = new StoriesInitialLoadClass20Preloader();
  public static final StoriesInitialLoadClass30Preloader initialLoadClass30Preloader = new StoriesInitialLoadClass30Preloader();
  public static final StoriesInitialLoadClass50Preloader initialLoadClass50Preloader = new StoriesInitialLoadClass50Preloader();
  public static final StoriesInitialLoadClass80Preloader initialLoadClass80Preloader = new StoriesInitialLoadClass80Preloader();
  /**
   * preloadForConfig fetches this provider's value before it reads config.
   */
  public final ServiceLocator7 lazyProvider = ProviderFactory2.create(163903);
  public final ExecutorService executorService = (ExecutorService) ServiceLocator5.getInstance(16429);
  /**
   * Uses executorService from the line above; instance field initializers run in textual order, so
   * swapping the two lines would pass null.
   */
  public final ClassPreloader classPreloader = new ClassPreloader(executorService, true);

  @NeverInline
  public StoriesInitialLoadClassPreloader() {
  }

  public static final StoriesInitialLoadClass10Preloader getInitialLoadClass10Preloader() {
    return initialLoadClass10Preloader;
  }

  public static final StoriesInitialLoadClass20Preloader getInitialLoadClass20Preloader() {
    return initialLoadClass20Preloader;
  }

  public static final StoriesInitialLoadClass30Preloader getInitialLoadClass30Preloader() {
    return initialLoadClass30Preloader;
  }

  public static final StoriesInitialLoadClass50Preloader getInitialLoadClass50Preloader() {
    return initialLoadClass50Preloader;
  }

  public static final StoriesInitialLoadClass80Preloader getInitialLoadClass80Preloader() {
    return initialLoadClass80Preloader;
  }

  private final void ensureProviderLoaded() {
    // Calls get on the provider and discards the result, so its only effect is whatever fetching
    // that object does.
    lazyProvider.provider.get();
  }

  // Picks the preloader matching the configured percentage; other values preload nothing.
  public final void preloadForConfig() {
    ensureProviderLoaded();
    // The long is cast to int, keeping only its low 32 bits; a stored value of 10 plus 2^32 would
    // therefore also select the 10 preloader.
    int preloadLevel = (int) ((MobileConfigUnsafeContext) MobileConfigProvider.getMobileConfig()).getLong(36603841600822184L);
    Preloader preloader;
    if (preloadLevel != 10) {
      if (preloadLevel != 20) {
        if (preloadLevel != 30) {
          if (preloadLevel != 50) {
            if (preloadLevel != 80) {
              // Any other level, such as 0 or 40, returns without calling classPreloader.
              return;
            }
            preloader = getInitialLoadClass80Preloader();
          } else {
            preloader = getInitialLoadClass50Preloader();
          }
        } else {
          preloader = getInitialLoadClass30Preloader();
        }
      } else {
        preloader = getInitialLoadClass20Preloader();
      }
    } else {
      preloader = getInitialLoadClass10Preloader();
    }
    if (preloader != null) {
      // The first argument is always null here, and repeated calls pass the same shared preloader
      // instance.
      classPreloader.preload(null, preloader);
    }
  }
}
