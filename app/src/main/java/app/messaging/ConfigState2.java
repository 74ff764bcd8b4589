/*
 * Holds a TitleProvider, a raw Map, an AtomicBoolean loaded flag and five volatile strings whose
 * writes other threads see without locking.
 */
package app.messaging;

import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

public final class ConfigState2 {
  public TitleProvider configStore;
  public Map configMap;
  public AtomicBoolean isLoaded;
  public volatile String configKey;
  public volatile String configValue;
  public volatile String configSource;
  public volatile String configName;
  public volatile String configVersion;
}
