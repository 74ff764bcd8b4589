/*
 * Lists string keys and loads a user, info or settings by key.
 */
package app.messaging;

public interface ThreadRepository {
    String[] getKeys();

    ClickListener5 lookupUser(String key);

    ThreadSettingsExtra loadInfo(String key);

    ThreadSettingsButtonView loadSettings(String key);
}
