/*
 * Handles taps on a montage preview in a thread. bind reads the tapped item's owner id and deep
 * link. When a deep link exists and a config flag is on, it hands the parsed link to a dialog
 * launcher and stops. Otherwise, with a numeric owner id, it asks a bucket store to load that
 * owner's buckets and passes a TaskCombiner holding this handler and the item as the callback.
 * showMontageViewer builds a one-card message and preview from a card list and starts the viewer
 * activity.
 */
package app.messaging;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.model.messages.Message;
import com.facebook.messaging.montage.model.MontageBucketPreview;
import com.facebook.messaging.montage.model.MontageCard;
import com.facebook.messaging.montage.model.MontageUser;
import com.facebook.messaging.montage.viewer.MontageViewerActivity;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableSet;

public final class MontagePreviewClickHandler implements ViewModelBinder {
    /**
     * Passed as the surface argument to every viewer intent built by showMontageViewer.
     */
    public static final StoryRingSurface SHARE_SOURCE = StoryRingSurface.THREAD_MONTAGE_PREVIEW_SHARE;
    public final FbUserSession userSession;
    /**
     * Resolved on each bind that has an owner id and handed to the bucket store as the loader.
     */
    public final ServiceLocator7 threadSummaryLoaderProvider;
    public final Handler mainHandler;
    public final ServiceLocator7 dataProvider;

    public static final void showMontageViewer(Context context, ImmutableList cards) {
        // Only index 0 is used; when there is no card there, the method returns without launching
        // anything.
        MontageCard card = (MontageCard) ListUtils.getOrNull(cards, 0);
        if (card == null) return;

        MessageBuilder3 builder = new MessageBuilder3();
        builder.setMessageId(card.id);
        builder.senderKey = card.senderKey;
        Message message = new Message(builder);

        BucketPreviewFactory previewBuilder = MontageBucketPreview.FACTORY;
        MontageUser montageUser = card.owner;
        String senderName = montageUser != null ? montageUser.displayName : null;
        // True only for another user's card that is a reply: isOwnCard false with isReply true
        // gives true, while an own reply gives false.
        boolean fromReply = ((!card.isOwnCard) && card.isReply);

        MontageBucketPreview preview = previewBuilder.create(card, senderName, 1, fromReply, card.isOwnCard);

        Intent intent = MontageViewerActivity.createIntent(context, message, preview, SHARE_SOURCE, "");
        ActivityLauncher.launch(context, intent);
    }

    public MontagePreviewClickHandler(FbUserSession session) {
        this.userSession = session;
        this.threadSummaryLoaderProvider = ProviderFactory2.create(16446);
        Looper mainLooper = Looper.getMainLooper();
        this.mainHandler = new Handler(mainLooper);
        this.dataProvider = ServiceLocator8.lazy(230315);
    }

    @Override
    public int getCount(ComponentContextRef componentContextRef) {
        return 0;
    }

    @Override
    public boolean isVisible(ComponentContextRef componentContextRef) {
        return true;
    }

    @Override
    public void bind(Context context, View view, ComponentContextRef componentContextRef) {
        NullChecks.checkContextNotNull(context);
        NullChecks.checkItemNotNull(componentContextRef);

        MontagePreviewItem contentUnit = (MontagePreviewItem) ((FilterItemInput) componentContextRef).content;

        FbUserSession userSession = this.userSession;
        ServiceLocator7 controllerProvider = ServiceLocator4.lazyService(userSession, 65624);
        String rawOwnerId = contentUnit.ownerId;
        // A null result skips the bucket load below.
        Long ownerId = LongParser.toLongOrNull(rawOwnerId);
        String deepLink = contentUnit.deepLink;

        // The deep link wins over the owner id: with both present and the flag on, buckets are
        // never loaded.
        if (deepLink != null && CoroutineUtils.isEnabled(MobileConfigProvider.get(), 72341366822150380L)) {
            DialogLauncher3 dialogLauncher = (DialogLauncher3) ServiceLocator6.get(147888);
            dialogLauncher.open(context, UriParser.parse(deepLink), userSession, EntryPoint7.MESSENGER_E2EE_THREAD);
            return;
        }

        if (ownerId != null) {
            MontageBucketStore store = (MontageBucketStore) ServiceLocator7.get(controllerProvider);
            ImmutableSet keys = ImmutableSet.of(ownerId);
            ServiceLocator7 loaderProvider = this.threadSummaryLoaderProvider;
            TaskCombiner task = new TaskCombiner(10, context, this, contentUnit);

            // bind does nothing further after handing the task to the store.
            store.loadBuckets(keys, ServiceLocator7.resolve(loaderProvider), task);
            return;
        }

        showMontageViewer(context, ImmutableList.of());
    }
}
