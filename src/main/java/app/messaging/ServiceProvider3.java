package app.messaging;

import com.facebook.quicklog.QuickPerformanceLogger;

/**
 * Abstracts configuration details for reporting.
 */
public interface ServiceProvider3 {

  /**
   * Returns the cache result for the given logger.
   */
  DownloadResult getCache(DownloadLogger synchronousFacebookExecutor);

  /**
   * Returns the session information.
   */
  SessionInfo4 getSession();

  /**
   * Returns the network information.
   */
  NetworkInfo2 getNetworkInfo();

  /**
   * Returns the settings.
   */
  SettingsInfo getSettings();

  /**
   * Provides an instance of the QuickPerformanceLogger.
   */
  QuickPerformanceLogger getPerformanceLogger();
}
