/*
 * Builds two preference keys at construction: a root key in the default namespace, and a key
 * derived from that root.
 */
package app.messaging;

public final class BrowserReportingPrefs {
  public final PrefKey browserReportingKey;
  public final PrefKey dialogLastSeenKey;

  public BrowserReportingPrefs() {
    ConfigSource factory = (ConfigSource) ComponentLocator.of(131129).get();
    browserReportingKey = factory.createKey(PrefNamespace.DEFAULT, "browser_reporting/");
    // Derived from browserReportingKey, so it must be assigned after that key.
    dialogLastSeenKey =
        ListUtils2.createPrefKey(browserReportingKey, "dialog_last_seen");
  }
}
