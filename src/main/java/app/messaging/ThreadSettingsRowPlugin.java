/*
 * A view that ThreadSettingsRowProvider3 implements. It holds only the methods that the
 * implementer marks @Override.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public interface ThreadSettingsRowPlugin {
    String[] getRowIds();

    SettingRowModel getSettingRow(String str);

    ImmutableList getRowSpecs(String str);

    ActionRow getActionRow(String str);
}
