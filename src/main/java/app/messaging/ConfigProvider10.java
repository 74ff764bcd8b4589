/*
 * Supplies a ConfigData2 config together with an integer version number.
 */
package app.messaging;

/** Service interface for config. */
public interface ConfigProvider10 {

    ConfigData2 getConfig();

    public int getVersion();
}
