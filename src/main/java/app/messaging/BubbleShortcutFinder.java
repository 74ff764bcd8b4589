/*
 * Finds or creates the dynamic conversation shortcut for a thread. Every lookup goes through
 * findExistingShortcut, which scans the ShortcutManager's dynamic shortcuts for the id derived
 * from a thread key. Only on a miss is a shortcut built by BubbleShortcutFactory and passed to
 * HostScreens.messengerPushed. For threads with a cutover open thread, findOrCreateShortcut may
 * reuse the open thread's shortcut id when that thread owns a conversation channel, or remove the
 * open thread's shortcut when it does not. A SecurityException while pushing yields null, which
 * callers treat as no shortcut.
 */
package app.messaging;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.pm.ShortcutInfo;
import android.content.pm.ShortcutManager;
import android.graphics.Bitmap;
import android.os.PersistableBundle;

import app.nornevia.extension.HostScreens;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.messaging.model.threads.ThreadSummary;
import com.facebook.messaging.notify.type.NewMessageNotification;

import java.util.ArrayList;
import java.util.Iterator;

public final class BubbleShortcutFinder {
    public final ServiceLocator7 shortcutManagerProvider;
    public final ServiceLocator7 shortcutFactoryProvider;
    public final ServiceLocator7 stringResolverProvider;
    public final ServiceLocator7 channelHelperProvider;
    public final Context context;
    public final ServiceLocator7 notificationManagerProvider;
    public final ServiceLocator7 threadNameResolverProvider;

    /**
     * There are three outcomes, tried in order: an existing shortcut under the thread's own id, a
     * shortcut under the open thread's id, or a new shortcut under the thread's own id. The result
     * is null only when that last push throws SecurityException.
     */
    public final BubbleShortcutData findOrCreateShortcut(Context context, Bitmap bitmap, FbUserSession fbUserSession, ThreadSummary threadSummary) {
        ThreadKey threadKey = threadSummary.threadKey;
        Preconditions2.checkNotNull(threadKey);
        BubbleShortcutData findExistingShortcut = findExistingShortcut(threadKey);
        if (findExistingShortcut != null) {
            return findExistingShortcut;
        }
        // Both the cutover flag and an open thread id are required. A failed key conversion is
        // logged and the method falls through to the ordinary path.
        if (threadSummary.hasCutover && threadSummary.cutoverOpenThreadId != null) {
            ThreadKey openThreadKey = ThreadSummaryUtils.getOpenThreadKey(threadSummary, IteratorUtil.getUserKey(fbUserSession));
            if (openThreadKey != null) {
                BubbleShortcutData openThreadShortcut = findExistingShortcut(openThreadKey);
                String channelId = ((StringResolver2) ServiceLocator7.resolve(this.stringResolverProvider)).resolveChannelId(NewMessageNotification.Companion.channelKeyFor(openThreadKey));
                NotificationChannel channel = ((NotificationChannelHelper) ServiceLocator7.resolve(this.channelHelperProvider)).getChannel(channelId);
                NotificationChannel notificationChannel;
                // The open thread has a conversation channel of its own: publish its shortcut
                if (channel != null && channel.getId() != null && GraphQlUtil.stringLength(channel.getId()) != 0
                        && (notificationChannel = ((NotificationManager) ServiceLocator7.resolve(this.notificationManagerProvider))
                        .getNotificationChannel(channel.getId(), ThreadKeyStringHelper.toShortcutId(openThreadKey))) != null
                        && !Preconditions2.areEqual(channel.getId(), notificationChannel.getId())) {
                    // getNotificationChannel(channelId, conversationId) returns the conversation's
                    // own channel when one exists and the parent channel otherwise, so differing
                    // ids mean the open thread has a dedicated channel. The existing open-thread
                    // shortcut supplies the id, and a fallback built from the thread name is
                    // created when none exists.
                    BubbleShortcutData baseShortcut = openThreadShortcut;
                    if (openThreadShortcut == null) {
                        baseShortcut = ((BubbleShortcutFactory) ServiceLocator7.resolve(this.shortcutFactoryProvider)).createFallbackShortcut(context, bitmap, openThreadKey, ((ThreadNameResolver) ServiceLocator7.resolve(this.threadNameResolverProvider)).getThreadName(fbUserSession, threadSummary));
                    }
                    BubbleShortcutFactory bubbleShortcutFactory = (BubbleShortcutFactory) ServiceLocator7.resolve(this.shortcutFactoryProvider);
                    ShortcutInfo shortcutInfo = baseShortcut.shortcutInfo;
                    String id = shortcutInfo.getId();
                    Preconditions2.checkNotNull(id);
                    // The new shortcut takes this thread's name, icon and image hash but the open
                    // thread's id, so it is published under the open thread's id.
                    BubbleShortcutData openThreadData = BubbleShortcutFactory.createShortcut(context, bitmap, fbUserSession, bubbleShortcutFactory, threadSummary, id);
                    try {
                        HostScreens.messengerPushed((ShortcutManager) ServiceLocator7.resolve(this.shortcutManagerProvider), openThreadData.shortcutInfo);
                        return openThreadData;
                    } catch (SecurityException e) {
                        Logger4.warn("BubbleShortcutFinder", "Prevent crash caused by Parallel Apps - T90299451", e);
                    }
                } else if (openThreadShortcut != null) {
                    ArrayList shortcutIds = CollectionFactory.newArrayList();
                    shortcutIds.add(openThreadShortcut.shortcutInfo.getId());
                    ((ShortcutManager) ServiceLocator7.resolve(this.shortcutManagerProvider)).removeDynamicShortcuts(shortcutIds);
                }
            } else {
                Logger4.error("BubbleShortcutFinder", "failed to create openThreadKey with cutoverOpenThreadId");
            }
        }
        BubbleShortcutFactory bubbleShortcutFactory2 = (BubbleShortcutFactory) this.shortcutFactoryProvider.provider.get();
        String shortcutId = ThreadKeyStringHelper.toShortcutId(threadKey);
        BubbleShortcutData shortcutData = BubbleShortcutFactory.createShortcut(context, bitmap, fbUserSession, bubbleShortcutFactory2, threadSummary, shortcutId);
        try {
            HostScreens.messengerPushed((ShortcutManager) this.shortcutManagerProvider.provider.get(), shortcutData.shortcutInfo);
            return shortcutData;
        } catch (SecurityException e2) {
            Logger4.warn("BubbleShortcutFinder", "Prevent crash caused by Parallel Apps - T90299451", e2);
            return null;
        }
    }

    /**
     * Same lookup-then-create flow, keyed by ThreadKey alone. A miss produces a fallback shortcut
     * with label "" and no image-hash extras.
     */
    public final BubbleShortcutData findOrCreateShortcutForKey(Context context, Bitmap bitmap, ThreadKey threadKey, String threadName) {
        BubbleShortcutData findExistingShortcut = findExistingShortcut(threadKey);
        if (findExistingShortcut != null) {
            return findExistingShortcut;
        }
        BubbleShortcutData createFallbackShortcut = ((BubbleShortcutFactory) ServiceLocator7.resolve(this.shortcutFactoryProvider)).createFallbackShortcut(context, bitmap, threadKey, threadName);
        try {
            HostScreens.messengerPushed((ShortcutManager) ServiceLocator7.resolve(this.shortcutManagerProvider), createFallbackShortcut.shortcutInfo);
            return createFallbackShortcut;
        } catch (SecurityException e) {
            Logger4.warn("BubbleShortcutFinder", "Prevent crash caused by Parallel Apps - T90299451", e);
            return null;
        }
    }

    /**
     * Linear scan comparing ids. The result has a null person and label, and an imageHash taken
     * from the EXTRA_IMAGE_HASH extra, which reads 0 when the extras or the key are absent, as for
     * fallback shortcuts. Any RuntimeException from ShortcutManager is logged and treated as a
     * miss.
     */
    public final BubbleShortcutData findExistingShortcut(ThreadKey threadKey) {
        String shortcutId = ThreadKeyStringHelper.toShortcutId(threadKey);
        try {
            Iterator it = ((ShortcutManager) this.shortcutManagerProvider.provider.get()).getDynamicShortcuts().iterator();
            while (it.hasNext()) {
                ShortcutInfo shortcutInfo = (ShortcutInfo) it.next();
                if (Preconditions2.areEqual(shortcutId, shortcutInfo.getId())) {
                    this.shortcutFactoryProvider.provider.get();
                    PersistableBundle extras = shortcutInfo.getExtras();
                    return new BubbleShortcutData(null, shortcutInfo, threadKey, null, extras == null ? 0 : extras.getInt("EXTRA_IMAGE_HASH"));
                }
            }
            return null;
        } catch (RuntimeException e) {
            Logger4.warn("BubbleShortcutFinder", "getActiveNotifications failed", e);
            return null;
        }
    }

    public BubbleShortcutFinder() {
        this.shortcutManagerProvider = ProviderFactory2.create(66208);
        this.shortcutFactoryProvider = ProviderFactory2.create(66209);
        this.stringResolverProvider = ProviderFactory2.create(116036);
        this.channelHelperProvider = ProviderFactory2.create(114880);
        this.context = AppContextProvider.get();
        // This provider is built from this.context, so context must be assigned before this line.
        this.notificationManagerProvider = ContextProviderFactory.create(this.context, 131444);
        this.threadNameResolverProvider = ScopedProviderFactory.create(66206);
    }
}
