/*
 * Thread lifecycle listener that also drives drawer content. It can expand, collapse, refresh,
 * reset and clear that content, select tabs, show folders, and set the inbox, entry point,
 * visibility and counts. It also opens threads, and its observe methods return a Closeable to the
 * caller.
 */
package app.messaging;

import com.facebook.messaging.navigation.home.drawer.model.DrawerFolderKey;
import com.facebook.messaging.threadview.params.ThreadViewParams;

import java.io.Closeable;

public interface HatchKitContent extends ThreadLifecycleListener {
    boolean isEnabled();

    void collapse();

    void expand();

    void refresh();

    void reset();

    void clear();

    Closeable observe();

    DrawerFolderKey getFolderKey();

    TabItem getTab();

    void selectTab(Integer num);

    void showFolder(BannerData2 bannerData2, Integer num);

    void setInbox(InboxFolder inboxFolder);

    void setEntryPoint(EntryPoint5 entryPoint);

    void selectTabItem(TabItem tabItem);

    void openThread(ThreadViewParams threadViewParams);

    Closeable observeState();

    Closeable observeTab(int i);

    void setFolderParams(FolderEntryParams folderEntryParams);

    void setVisible(boolean z);

    void setCounts(int i, int i2);

    // Ends the content's session; a closing session calls it once.
    void finish();
}
