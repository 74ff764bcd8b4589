package app.messaging;

import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.xapp.messaging.model.secondarydata.ParcelableSecondaryData;

/**
 * Collects what a folder entry opens with (its folder, thread key, names and secondary data);
 * FolderEntryParams takes the values once they are set.
 */
public final class FolderEntryBuilder {
    public ThreadFolder folder;
    public ThreadKey threadKey;
    public String name;
    public String title;
    public String subtitle;
    public String identifier;
    public ParcelableSecondaryData secondaryData;
    public boolean enabled;
    public boolean isStandalone;

    public final void setFolder(ThreadFolder threadFolder) {
        this.folder = threadFolder;
    }
}
