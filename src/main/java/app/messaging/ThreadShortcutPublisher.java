/*
 * Publishes and refreshes launcher shortcuts for message threads. ThreadShortcutBuilder builds
 * each shortcut, and the result is passed with the system ShortcutManager to
 * HostScreens.messengerPushed. updateShortcut instead gives ShortcutSync a ShortcutUpdateCallback
 * that holds this publisher. hasNonEmptyName uses the thread name resolver to tell whether a
 * thread has a usable name.
 */
package app.messaging;

import android.content.Context;
import android.content.pm.ShortcutManager;
import android.graphics.Bitmap;

import app.nornevia.extension.HostScreens;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.messaging.model.threads.ThreadSummary;

public final class ThreadShortcutPublisher {
    public final LazyProvider4 shortcutBuilderProvider;
    public final LazyProvider4 shortcutSyncProvider;
    public final LazyProvider4 shortcutIdProvider;
    public final LazyProvider4 shortcutManagerProvider;
    public final LazyProvider4 threadNameResolverProvider;

  public ThreadShortcutPublisher() {
    this.shortcutBuilderProvider = ProviderFactory2.forId(0x102A1);
    this.shortcutSyncProvider = ProviderFactory2.forId(0x1024A);
    this.threadNameResolverProvider = ServiceLocator8.forId(0x1029E);
    this.shortcutIdProvider = ServiceLocator8.forId(0x1029F);
    this.shortcutManagerProvider = ProviderFactory2.forId(0x102A0);
  }

    /**
     * Rebuilds the shortcut under the id of the existing shortcutInfo, so old and new share one
     * shortcut id; a null id fails the check first. The method returns the newly built shortcut,
     * not the one passed in.
     */
    public final ThreadShortcut pushShortcut(final Context context, final Bitmap bitmap, final FbUserSession fbUserSession,
                                  final ThreadShortcut shortcutInfo, final ThreadSummary threadSummary) {
        ThreadShortcutBuilder shortcutBuilder = (ThreadShortcutBuilder) this.shortcutBuilderProvider.supplier.get();
        String shortcutId = shortcutInfo.info.getId();
        Preconditions.checkResultNotNull(shortcutId);
        ThreadShortcut shortcutInfo2 = ThreadShortcutBuilder.createShortcut(
            context,
            bitmap,
            fbUserSession,
            shortcutBuilder,
            threadSummary,
            shortcutId);
        HostScreens.messengerPushed(
            (ShortcutManager) shortcutManagerProvider.supplier.get(),
            shortcutInfo2.info);
        return shortcutInfo2;
    }

    /**
     * Builds from a thread key and a caller-supplied name, with no ThreadSummary or session, then
     * pushes it the same way as pushShortcut.
     */
    public final ThreadShortcut pushShortcutForThread(Context context, Bitmap bitmap, ThreadKey threadKey, String threadName) {
        ThreadShortcutBuilder shortcutBuilder = (ThreadShortcutBuilder) LazyProvider4.getInstance(this.shortcutBuilderProvider);
        ThreadShortcut threadShortcut = shortcutBuilder.createShortcutForThread(context, bitmap, threadKey, threadName);
        HostScreens.messengerPushed(
            (ShortcutManager) LazyProvider4.getInstance(this.shortcutManagerProvider),
            threadShortcut.info);
        return threadShortcut;
    }

    public final void updateShortcut(Context context, FbUserSession fbUserSession, ThreadShortcut shortcutInfo, ThreadSummary threadSummary) {
        ShortcutSync shortcutSync = (ShortcutSync) LazyProvider4.getInstance(this.shortcutSyncProvider);
        // The callback holds this publisher plus the context, session, existing shortcut and
        // summary. sync receives it together with the session, the summary and the sync instance.
        ShortcutUpdateCallback shortcutCallback = new ShortcutUpdateCallback(context, fbUserSession, shortcutInfo, this, threadSummary);
        ShortcutSync.sync(fbUserSession, threadSummary, shortcutCallback, shortcutSync);
    }

    public final boolean hasNonEmptyName(final FbUserSession fbUserSession, final ThreadSummary threadSummary) {
        // get thread name
        ThreadNameResolver nameResolver = (ThreadNameResolver) threadNameResolverProvider.supplier.get();
        String threadName = nameResolver.getThreadName(fbUserSession, threadSummary);
        // True only for a non-null, non-empty name. Whitespace-only names count as non-empty, and
        // exceptions thrown by the resolver propagate to the caller.
        return threadName != null && !threadName.isEmpty();
    }
}
