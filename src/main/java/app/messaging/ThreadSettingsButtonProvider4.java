/*
 * The interface that ThreadSettingsButtonProvider2 implements under the name
 * ThreadSettingsButtonProvider, which the first commit also gives to a class
 * (ThreadSettingsButtonProvider.java); it stands here under its own name.
 */
package app.messaging;

public interface ThreadSettingsButtonProvider4 {
    ClickListener5 loadSettings(String key);
    String[] getKeys();
    ThreadSettingsButtonView lookupUser(String id);
    ThreadSettingsExtra loadInfo(String key);
}
