/*
 * A view that ThreadSettingsPluginRowProvider implements. It holds only the methods that the
 * implementer marks @Override.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public interface DividerProvider {
    String[] getKeys();

    ThreadSettingsRow findItem(String key);

    ImmutableList findItems(String key);

    RowItem fetchInfo(String key);
}
