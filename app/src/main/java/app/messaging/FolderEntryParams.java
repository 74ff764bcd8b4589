package app.messaging;

import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.xapp.messaging.model.secondarydata.ParcelableSecondaryData;

/**
 * The entry data a folder surface is opened with, taken from a FolderEntryBuilder. The custom name
 * is the builder's name, else its title; null when neither is set.
 */
public final class FolderEntryParams implements EntryParams {
    public final ThreadFolder folder;
    public final ThreadKey threadKey;
    public final String customName;
    public final String subtitle;
    public final String identifier;
    public final ParcelableSecondaryData secondaryData;
    public final boolean enabled;
    public final boolean isStandalone;

    public FolderEntryParams(FolderEntryBuilder builder) {
        this.folder = builder.folder;
        this.threadKey = builder.threadKey;
        this.customName = builder.name != null ? builder.name : builder.title;
        this.subtitle = builder.subtitle;
        this.identifier = builder.identifier;
        this.secondaryData = builder.secondaryData;
        this.enabled = builder.enabled;
        this.isStandalone = builder.isStandalone;
    }

    public final ThreadFolder getFolderName() {
        return this.folder;
    }
}
