/*
 * Answers a name lookup: "configID" in any letter case yields a ConfigIdValue for the stored id,
 * and any other name, including null, yields null.
 */
package app.messaging;

public final class ConfigIdProvider implements NameLookup {
  public final String configId;

  public ConfigIdProvider(String configIdDigits) {
      this.configId = configIdDigits;
  }

  @Override
  public final ConfigIdValue lookupByName(String str) {
    if (str != null && str.equalsIgnoreCase("configID")) {
      return new ConfigIdValue(configId);
    }
    return null;
  }

}
