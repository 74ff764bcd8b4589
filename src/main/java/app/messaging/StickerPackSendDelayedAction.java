/*
 * Same flow as the immediate sticker-pack send, but it calls StickerSender.sendDelayed and
 * forwards sendFlag. The mode is PRIMARY when the photo media type equals PRIMARY; otherwise it is
 * SECONDARY for one fixed pack id and DEFAULT for every other pack. The callback is tagged 0
 * instead of 1.
 */
package app.messaging;

import android.view.View;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.mig.scheme.interfaces.MigColorScheme;
import com.facebook.xapp.messaging.threadview.model.photo.Photo;
import com.facebook.xapp.messaging.threadview.model.sticker.StickerPackMetadata;

public final class StickerPackSendDelayedAction implements ActionBinder {
    public FbUserSession session;
    public MigColorScheme colorScheme;
    public SnackbarPresenter snackbarPresenter;
    public EventBus3 eventBus;
    public View view;
    public StickerSender stickerSender;
    public StickerModel stickerModel;
    public boolean sendFlag;

    @Override
    public void onActionSelected(FbUserSession fbUserSession, ComponentContext componentContext, ComponentContextRef componentContextRef) {
    }

    @Override
    public void bindAction(ComponentContext componentContext, BidiWrapper bidiWrapper, ActionDrawerItem actionDrawerItem, ComponentContextRef componentContextRef) {
        String stickerId;
        Preconditions2.checkNotNullArg(componentContext);
        Preconditions2.checkNotNull(componentContextRef);
        MessageThreadInfo messageThreadInfo = ((FilterItemInput) componentContextRef).threadInfo;
        StickerPackKey stickerPackKey = StickerPackKey.INSTANCE;
        StickerPackMetadata stickerPackMetadata = (StickerPackMetadata) messageThreadInfo.findByKey(stickerPackKey);
        // No sticker-pack metadata, or metadata without a sticker id, means nothing to send.
        if (stickerPackMetadata == null || (stickerId = stickerPackMetadata.stickerId) == null) {
            return;
        }
        Photo photo;
        Integer mediaType;
        // A media type is read only from a StickerPackSource that has a photo; otherwise it stays
        // null.
        if ((messageThreadInfo instanceof StickerPackSource) && (photo = ((StickerPackSource) messageThreadInfo).photo) != null) {
            mediaType = photo.mediaType;
        } else {
            mediaType = null;
        }
        Integer num = LazyMode.PRIMARY;
        // For example, a photo whose media type equals PRIMARY keeps PRIMARY. A null or other type
        // falls through to the pack id comparison.
        boolean isPrimary = CollectionFactory.areEqual(mediaType, num);
        StickerPackMetadata stickerPackMetadata2 = (StickerPackMetadata) messageThreadInfo.findByKey(stickerPackKey);
        // The pack id is compared against one fixed string; a null metadata or pack id simply
        // fails the comparison.
        boolean equals = "1107390527603029".equals(stickerPackMetadata2 != null ? stickerPackMetadata2.packId : null);
        if (!isPrimary) {
            num = equals ? LazyMode.SECONDARY : LazyMode.DEFAULT;
        }
        // The send is skipped when no view is attached, and the mode computed above is discarded.
        if (this.view != null) {
            StickerSender stickerSender = this.stickerSender;
            // sendFlag is forwarded unchanged to the delayed send, and the callback tag 0
            // distinguishes this path from the immediate one.
            stickerSender.sendDelayed(this.session, new StickerSendCallback(0, componentContext, componentContextRef, this), num, stickerId, this.sendFlag);
        }
    }

    @Override
    public void bindActionView(View view, ComponentContext componentContext, BidiWrapper bidiWrapper, ActionDrawerItem actionDrawerItem, ComponentContextRef componentContextRef) {
        ContextDispatcher.dispatchToHandler(componentContext, bidiWrapper, actionDrawerItem, this, componentContextRef);
    }
}
