/*
 * A node that holds a settings holder: its quota or its group set items. Each view of it reads
 * the holder under its own field; a view without that field has none.
 */
package app.messaging;

public interface QuotaProvider {
    default SettingsHolderModel2 getQuota() {
        return null;
    }

    default SettingsHolderModel2 getGroupSetItems() {
        return null;
    }
}
