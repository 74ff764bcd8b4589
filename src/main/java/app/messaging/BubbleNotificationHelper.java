/*
 * Decides how a new-message notification gets its conversation shortcut and its bubble.
 * resolveShortcut and updateShortcut obtain a shortcut from BubbleShortcutFinder, push it again
 * through ThreadShortcutPublisher when its label or image no longer matches, and write its id into
 * the NotificationBuilder2. attachBubbleMetadata weighs the bubbles gate, the caller's flag, and
 * the screen, app and thread state, then logs the verdict through PushLogger. On success it turns
 * a BubbleShortcutData, such as resolveShortcut returns, into bubble metadata on the same builder.
 */
package app.messaging;

import android.app.KeyguardManager;
import android.content.Context;
import android.content.pm.ShortcutInfo;
import android.graphics.Bitmap;
import android.os.PowerManager;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.messaging.model.threads.ThreadSummary;
import com.facebook.push.constants.PushProperty;

public final class BubbleNotificationHelper {
    public final Context context;
    public final ServiceLocator7 appStateProvider;
    public final ServiceLocator7 bubbleSettingsProvider;
    public final ServiceLocator7 threadBubbleCheckerProvider;
    public final ServiceLocator7 bubbleMetadataFactoryProvider;
    public final ServiceLocator7 shortcutFinderProvider;
    public final ServiceLocator7 shortcutPublisherProvider;
    public final ServiceLocator7 screenStateCheckerProvider;
    public final ServiceLocator7 bubblesGateProvider;
    public final ServiceLocator7 pushLoggerProvider;

    /**
     * Returns the thread's shortcut, or null when the finder could not publish one; in that case
     * the builder's shortcutId is left untouched. Without a bitmap the found shortcut is used as
     * it is; with one, it is pushed again when stale.
     */
    public final BubbleShortcutData resolveShortcut(Bitmap bitmap, NotificationBuilder2 builder, FbUserSession userSession, ThreadSummary threadSummary) {
        Preconditions2.checkArgumentNotNull(threadSummary, 2);
        BubbleShortcutData findOrCreateShortcut = ((BubbleShortcutFinder) this.shortcutFinderProvider.provider.get()).findOrCreateShortcut(this.context, bitmap, userSession, threadSummary);
        if (findOrCreateShortcut != null) {
            if (bitmap != null) {
                InstanceProvider publisherProvider = this.shortcutPublisherProvider.provider;
                ThreadShortcutPublisher publisher = (ThreadShortcutPublisher) publisherProvider.get();
                String threadName = ((ThreadNameResolver) publisher.threadNameResolverProvider.provider.get()).getThreadName(userSession, threadSummary);
                ShortcutInfo shortcutInfo = findOrCreateShortcut.shortcutInfo;
                // The label is checked first. If the stored long label is missing or differs from
                // the current thread name, the shortcut is pushed again with the new bitmap, and
                // the pushed result replaces the found one.
                if (shortcutInfo.getLongLabel() == null || !TextHelpers.contentEquals(threadName, shortcutInfo.getLongLabel())) {
                    findOrCreateShortcut = ((ThreadShortcutPublisher) publisherProvider.get()).pushShortcut(this.context, bitmap, userSession, findOrCreateShortcut, threadSummary);
                } else {
                    publisher.shortcutIdProvider.provider.get();
                    // Labels match, so only the image is compared. A fallback shortcut read back
                    // without extras reports 0, so a stored 0 against a computed hash of 12345
                    // forces another push, while equal hashes keep the existing shortcut.
                    int computeImageHash = ThreadImageHasher.computeImageHash(userSession, threadSummary);
                    if (findOrCreateShortcut.imageHash != computeImageHash) {
                        findOrCreateShortcut = ((ThreadShortcutPublisher) publisherProvider.get()).pushShortcut(this.context, bitmap, userSession, findOrCreateShortcut, threadSummary);
                    }
                }
            }
            // Set after any push, so the notification carries the id of the shortcut actually
            // returned.
            builder.setShortcutId(findOrCreateShortcut.shortcutInfo.getId());
        }
        return findOrCreateShortcut;
    }

    public final void updateShortcut(Context context, Bitmap bitmap, NotificationBuilder2 builder, ThreadKey threadKey, String threadName) {
        // Key-based variant for callers that have a ThreadKey and a name but no ThreadSummary;
        // image hashes are never compared here.
        BubbleShortcutData findOrCreateShortcutForKey = ((BubbleShortcutFinder) ServiceLocator7.resolve(this.shortcutFinderProvider)).findOrCreateShortcutForKey(context, bitmap, threadKey, threadName);
        if (findOrCreateShortcutForKey != null) {
            InstanceProvider publisherProvider = this.shortcutPublisherProvider.provider;
            ShortcutInfo shortcutInfo = findOrCreateShortcutForKey.shortcutInfo;
            String label;
            // Only a shortcut with the same name and the empty fallback label is kept as it is
            if (shortcutInfo.getLongLabel() == null || !TextHelpers.contentEquals(threadName, shortcutInfo.getLongLabel())
                    || (label = findOrCreateShortcutForKey.label) == null || !TextHelpers.contentEquals("", label)) {
                // A shortcut returned by findExistingShortcut always carries a null label, so it
                // fails the check above and is pushed again. Only a freshly created fallback,
                // whose label is the empty string, survives, and only when its long label already
                // equals threadName.
                findOrCreateShortcutForKey = ((ThreadShortcutPublisher) publisherProvider.get()).pushShortcutForThread(context, bitmap, threadKey, threadName);
            }
            builder.setShortcutId(findOrCreateShortcutForKey.shortcutInfo.getId());
        }
    }

    public final void attachBubbleMetadata(Bitmap bitmap, NotificationBuilder2 builder, FbUserSession userSession, BubbleShortcutData bubbleShortcutData, ThreadSummary threadSummary, SessionTracer sessionTracer, PushProperty pushProperty, boolean bubblesAllowed) {
        // For a thread with a cutover open thread, the open thread's key is checked against the
        // stored bubble map and the bubbled-thread checker. When either matches, the key is passed
        // to ApplicationErrorReporter.handleThread before the normal decision runs.
        if (threadSummary.hasCutover && threadSummary.cutoverOpenThreadId != null) {
            ThreadKey openThreadKey = ThreadSummaryUtils.getOpenThreadKey(threadSummary, IteratorUtil.getUserKey(userSession));
            if (openThreadKey != null && (((BubbleSettings) ServiceLocator7.resolve(this.bubbleSettingsProvider)).bubbleStore.getBubbleMap().containsKey(openThreadKey.toString()) || ((ThreadBubbleChecker) ServiceLocator7.resolve(this.threadBubbleCheckerProvider)).isThreadBubbled(userSession, openThreadKey))) {
                ServiceLocator.ensureLoaded(231093);
                new ApplicationErrorReporter(this.context).handleThread(userSession, openThreadKey);
            }
        }
        ThreadKey threadKey = CoroutineUtils.getThreadKey(threadSummary);
        boolean areBubblesExpanded = CollectionFactory.asBoolean(((BubbleSettings) ServiceLocator7.resolve(this.bubbleSettingsProvider)).expandedState);
        ScreenStateChecker screenStateChecker = (ScreenStateChecker) ServiceLocator7.resolve(this.screenStateCheckerProvider);
        boolean isScreenLockedUp;
        // The screen counts as locked when the keyguard restricts input or, failing that, when
        // PowerManager reports the screen off. Only an unlocked, lit screen leaves
        // isScreenLockedUp false.
        if (!((KeyguardManager) screenStateChecker.keyguardManagerProvider.get()).inKeyguardRestrictedInputMode()) {
            boolean screenOn = ((PowerManager) screenStateChecker.powerManagerProvider.get()).isScreenOn();
            isScreenLockedUp = false;
            if (!screenOn) {
                isScreenLockedUp = true;
            }
        } else {
            isScreenLockedUp = true;
        }
        boolean isUserInApp = ServiceLocator7.resolveAppState(this.appStateProvider).isUserInApp();
        boolean isThreadBubbled = ((ThreadBubbleChecker) ServiceLocator7.resolve(this.threadBubbleCheckerProvider)).isThreadBubbled(userSession, threadKey);
        boolean bubblesEnabled = BooleanStringHelper.isEnabled(userSession, this.bubblesGateProvider);
        boolean shouldAttachBubbles = false;
        // The gate, the caller flag and the thread exclusion are hard requirements; if any one of
        // them fails, no bubble is attached whatever the other flags say.
        if (bubblesEnabled && bubblesAllowed && !ThreadKey.isExcludedFromBubbles(threadKey)) {
            // Example: bubbles collapsed, screen unlocked, user in the app and thread not bubbled
            // all yield false, so no bubble appears while the user is already in the app. Leaving
            // the app alone flips !isUserInApp and turns it on.
            if (areBubblesExpanded || isScreenLockedUp || !isUserInApp || isThreadBubbled) {
                shouldAttachBubbles = true;
            }
        }
        StringBuilder sb = new StringBuilder(" shouldAttachBubbles = ");
        sb.append(shouldAttachBubbles);
        sb.append(" areBubblesExpanded = ");
        sb.append(areBubblesExpanded);
        sb.append(" isScreenLockedUp = ");
        sb.append(isScreenLockedUp);
        sb.append(" isUserInApp = ");
        sb.append(isUserInApp);
        sb.append(" isThreadBubbled = ");
        sb.append(isThreadBubbled);
        ((PushLogger) this.pushLoggerProvider.provider.get()).log(userSession, pushProperty, "shouldAttachBubbleMetadataToNotification", sb.toString());
        if (shouldAttachBubbles) {
            ((PushLogger) this.pushLoggerProvider.provider.get()).log(userSession, pushProperty, "buildAndSendNewMessageNotification", "attaching bubblemetadata");
            sessionTracer.addMarker("attach_bubble_metadata");
            BubbleMetadataFactory instance = (BubbleMetadataFactory) ServiceLocator7.resolve(this.bubbleMetadataFactoryProvider);
            BubbleMetadataHolder bubbleMetadata = BubbleMetadataFactory.createBubbleMetadata(this.context, bitmap, userSession, instance, bubbleShortcutData);
            // createBubbleMetadata may return null; then builder.bubbleMetadata is left as it was
            // and only a log line records the miss.
            if (bubbleMetadata != null) {
                builder.setBubbleMetadata(bubbleMetadata.build());
            } else {
                ((PushLogger) this.pushLoggerProvider.provider.get()).log(userSession, pushProperty, "buildAndSendNewMessageNotification", "null bubbleMetadata");
            }
        }
    }

    public BubbleNotificationHelper() {
        this.context = AppContextProvider.get();
        this.appStateProvider = ProviderFactory2.create(131141);
        this.bubbleSettingsProvider = ProviderFactory2.create(197118);
        this.threadBubbleCheckerProvider = ProviderFactory2.create(196871);
        this.bubbleMetadataFactoryProvider = ProviderFactory2.create(231127);
        this.shortcutFinderProvider = ProviderFactory2.create(66211);
        this.shortcutPublisherProvider = ScopedProviderFactory.create(66212);
        this.screenStateCheckerProvider = ProviderFactory2.create(147900);
        this.bubblesGateProvider = ScopedProviderFactory.create(114710);
        this.pushLoggerProvider = ProviderFactory2.create(148567);
    }
}
