/*
 * Composes the first attachment of a message as an image. It reads the name and path of
 * images.get(0) and builds a modifier chain of size limit, padding, message gestures, an
 * attachment-view analytics modifier and click handling. That chain goes, with the view model's
 * media store, to HatchAttachmentKt.renderImage. Two callbacks are remembered in the composer's
 * slot table: the click handler, tied to interactionLogger, navigator and key, and the image
 * action, tied to failed and images. Whether the attachment is hidden, judged from failed and
 * deleted, both disables clicks and sets the hidden flag given to renderImage.
 */
package app.messaging;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.ProvidableCompositionLocal;
import kotlinx.collections.immutable.ImmutableList;
import com.meta.hatch.analytics.HatchOrigin;
import com.meta.hatch.model.HatchAttachmentFile;
import com.meta.hatch.ui.chat.media.HatchMediaStore;
import com.meta.hatch.ui.chat.view.HatchChatViewModel;
import com.meta.hatch.ui.chat.view.HatchMediaViewerKey;
import com.meta.hatch.ui.chat.view.HatchMessageGesturesKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.Composer;

// Composable that renders the first image attachment of a message through HatchAttachmentKt.renderImage, with size, padding, gesture, analytics and click handling applied to its modifier.
public final class ImageAttachmentContent extends LambdaBase implements SuspendFunction2 {
    public final ImmutableList images;
    public final HatchChatViewModel model;
    public final float maxSize;
    public final Function0 onLongClick;
    public final AnalyticsLogger interactionLogger;
    public final ChatNavigator navigator;
    public final HatchMediaViewerKey key;
    public final FailedAttachments failed;
    public final DeletedSet deleted;

    public ImageAttachmentContent(FailedAttachments failed, AnalyticsLogger interactionLogger, HatchChatViewModel model, DeletedSet deleted, HatchMediaViewerKey key, ChatNavigator navigator, Function0 onLongClick, ImmutableList images, float maxSize) {
        super(2);
        this.images = images;
        this.model = model;
        this.maxSize = maxSize;
        this.onLongClick = onLongClick;
        this.interactionLogger = interactionLogger;
        this.navigator = navigator;
        this.key = key;
        this.failed = failed;
        this.deleted = deleted;
    }

    // Skips when composition allows it; otherwise builds the image modifier (size limit, padding, gestures, analytics, click handling enabled only when the attachment isn't hidden) and calls HatchAttachmentKt.renderImage; always returns Unit.INSTANCE
    @Override
    public Object invoke(Object v0, Object v1) {
        Composer composer = (Composer) v0;
        int changedBits = CollectionFactory.changedFlagsOf(v1);
        // Skip check: the low two bits of changedBits are compared with 2 through
        // MessagingHelpers2.notEqual, and a failed check keeps the earlier output through
        // skipToGroupEnd.
        if (!LayoutHelpers.flagBit(composer, changedBits, MessagingHelpers2.notEqual(changedBits & 3, 2))) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE; // kotlin.Unit
        }

        // Requires images to hold at least one element; only index 0 is ever read, for name here
        // and for path below.
        String name = ((HatchAttachmentFile) images.get(0)).name;

        HatchMediaStore store = model.mediaStore;
        ModifierCompanion companion = Modifier.Companion;
        float maxSize = this.maxSize;
        // maxSize is passed for both of the last two arguments, so width and height share one
        // limit, while the first two are NaN.
        Modifier sized = Modifiers.size(companion, Float.NaN, Float.NaN, maxSize, maxSize);

        ProvidableCompositionLocal cornerRadiusKey = ProvidedValueSource.cornerRadiusLocal;
        Composer composerImpl = (Composer) composer;
        FrameBinder providedValue = (FrameBinder) ComposeHelpers.getResultFromState(composerImpl, cornerRadiusKey);
        // If no value is provided for cornerRadiusLocal, the padding falls back to 16dp; when a
        // value is provided, that value is used instead.
        Modifier gestureModifier = HatchMessageGesturesKt.messageGestures(composer, PaddingModifiers2.padding(sized, providedValue == null ? DimensionDp.fromDp(16.0F) : providedValue));

        HatchOrigin origin = HatchOrigin.CHAT;
        AnalyticsSurface surface = AnalyticsSurface.CHAT;
        AnalyticsSubsurface subsurface = AnalyticsSubsurface.DEFAULT;
        AnalyticsScreen screen = AnalyticsScreen.SCREEN;
        Modifier loggedModifier = MessageGestureContent.gestureModifier(composer, gestureModifier, AnalyticsEventName.ATTACHMENT_VIEW, origin, screen, subsurface, surface);
        DeletedSet deletedForClick = this.deleted;
        // This is the negation of the same check repeated below as hidden, so a hidden attachment
        // gets a click modifier with clicking disabled.
        boolean clickEnabled = !AttachmentGalleryComposables.isAttachmentHidden(this.failed, (HatchAttachmentFile) images.get(0), deletedForClick);

        Arrangement spacer = LayoutHelpers.newSpacer(0);
        Function0 onLongClick = this.onLongClick;
        // The three change checks chain through orChangedObjectX, and all of them run on every
        // pass in this fixed order, so the composer reads its slots consistently. A change to any
        // of logger, navigator or key recreates onClick.
        boolean interactionChanged = composer.changed(this.interactionLogger);
        boolean navigatorChanged = LayoutHelpers.orChangedObjectX(composer, this.navigator, interactionChanged);
        boolean keyChanged = LayoutHelpers.orChangedObjectX(composer, this.key, navigatorChanged);
        AnalyticsLogger logger = this.interactionLogger;
        ChatNavigator chatNavigator = this.navigator;
        HatchMediaViewerKey key = this.key;
        Object slot = composerImpl.rememberedValue();
        Function0 onClick = (Function0) (keyChanged || slot == ComposerEmpty.EMPTY ? HatchActionInvoker.createAndRegister(composerImpl, logger, key, chatNavigator, 75) : slot);

        Modifier clickableModifier = loggedModifier.then(new ClickableOptions(null, null, spacer, null, onClick, onLongClick, true, clickEnabled));

        String path = ((HatchAttachmentFile) images.get(0)).path;
        ImageScaleMode scaleMode = ImagePlaceholder.defaultCombiner;
        DeletedSet deletedForImage = this.deleted;

        boolean hidden = AttachmentGalleryComposables.isAttachmentHidden(this.failed, (HatchAttachmentFile) images.get(0), deletedForImage);
        // The image action follows the same pattern: it is rebuilt when failed changes by instance
        // or images changes, and otherwise reused from the slot.
        boolean failedChanged = composer.changedInstance(this.failed);
        boolean imagesChanged = LayoutHelpers.orChangedObjectX(composer, this.images, failedChanged);
        FailedAttachments failedAttachments = this.failed;
        ImmutableList imageItems = this.images;
        Object imageSlot = composerImpl.rememberedValue();
        Function0 imageAction = (Function0) (imagesChanged || imageSlot == ComposerEmpty.EMPTY ? ConnectorBrowserAction.createAndRegister(composerImpl, failedAttachments, imageItems, 135) : imageSlot);
        HatchAttachmentKt.renderImage(composer, clickableModifier, scaleMode, store, name, path, imageAction, null, null, null, 221184, 0, 15936, true, hidden, false, false, false);
        return Unit.INSTANCE; // kotlin.Unit
    }

}
