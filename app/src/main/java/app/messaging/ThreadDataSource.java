package app.messaging;

import com.google.common.collect.ImmutableList;

public interface ThreadDataSource {
    String[] getKeys();

    ThreadSettingsRow findItem(String key);

    /**
     * Raw ImmutableList: the element types are unchecked, and the list cannot be modified.
     */
    ImmutableList findItems(String key);

    RowItem fetchInfo(String key);
}
