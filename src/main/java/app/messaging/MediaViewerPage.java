/*
 * Composes one page of a media viewer for a single attachment file. Files for which isMissing is
 * true, or whose MIME type starts with "audio/", go to AttachmentMediaContent together with pause,
 * mute, zoom, drag, playback and control-visibility values. All other files are drawn as an image
 * from the view model's media store, fitted or filled by one flag. The source image size state is
 * bound to a callback cached in a composer slot and passed to the image renderer.
 */
package app.messaging;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.MutableState;

import com.meta.hatch.model.HatchAttachmentFile;
import com.meta.hatch.ui.chat.media.HatchMediaStore;
import com.meta.hatch.ui.chat.view.HatchChatViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.Composer;

public final class MediaViewerPage extends LambdaBase implements SuspendFunction2 {

    public MediaViewerPage(MutableState mutableState, MutableState mutableState2, MutableState mutableState3, Modifier modifier2, AnalyticsLogger analyticsLogger, HatchAttachmentFile hatchAttachmentFile, HatchChatViewModel hatchChatViewModel, ZoomState zoomState, DragState dragState, Function1 function1, boolean z, boolean z2, boolean z3, boolean z4, boolean z5) {
        this.$file = hatchAttachmentFile;
        this.$model = hatchChatViewModel;
        this.$mediaModifier = modifier2;
        this.$fillSharedElementBounds = z;
        this.$sourceImageSize$delegate = mutableState;
        this.$current = z2;
        this.$playbackEnabled = z3;
        this.$userPaused$delegate = mutableState2;
        this.$muted$delegate = mutableState3;
        this.$drag = dragState;
        this.$fullscreen = z4;
        this.$showVideoControls = z5;
        this.$onShowVideoControlsChanged = function1;
        this.$zoom = zoomState;
        this.$interactionLogger = analyticsLogger;
        super(2);
    }

    public final HatchAttachmentFile $file;

    public final HatchChatViewModel $model;

    public final Modifier $mediaModifier;

    /**
     * Reaches both branches: it chooses FILL or FIT on the image path and is passed as a flag to
     * the media content.
     */
    public final boolean $fillSharedElementBounds;

    public final MutableState $sourceImageSize$delegate;

    public final boolean $current;

    public final boolean $playbackEnabled;

    public final MutableState $userPaused$delegate;

    public final MutableState $muted$delegate;

    public final DragState $drag;

    public final boolean $fullscreen;

    public final boolean $showVideoControls;

    public final Function1 $onShowVideoControlsChanged;

    public final ZoomState $zoom;

    public final AnalyticsLogger $interactionLogger;

    @Override
    public Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int i = CollectionFactory.changedBits(obj2);
        // The body runs unless flagBit, given whether the low two change bits differ from 2,
        // returns false; the skip path leaves the previous page in place.
        if (LayoutHelpers.flagBit(composer, i, BrowserHelpers.isNotTwoFlag(i & 3))) {
            String str;
            // Playable media and audio files go to the media player, everything else is shown as an image
            if (ProvidedValueLocal.isMissing(this.$file) || ((str = this.$file.mimeType) != null && str.startsWith("audio/"))) {
                composer.startReplaceGroup(-1133173330);
                // The pause and mute MutableState objects are passed rather than their values, and
                // the media content is wrapped by applyWithKey with a boolean derived from
                // PlaybackDefaults.DEFAULT.
                LayoutHelpers.applyWithKey(composer, ComposeHelpers.getBooleanResult(PlaybackDefaults.DEFAULT, true), new AttachmentMediaContent(this.$userPaused$delegate, this.$muted$delegate, this.$interactionLogger, this.$file, this.$model, this.$zoom, this.$drag, this.$onShowVideoControlsChanged, this.$current, this.$playbackEnabled, this.$fillSharedElementBounds, this.$fullscreen, this.$showVideoControls), 2001936006);
            } else {
                composer.startReplaceGroup(-1130074322);
                HatchAttachmentFile hatchAttachmentFile = this.$file;
                String str3 = hatchAttachmentFile.url;
                HatchMediaStore hatchMediaStore = this.$model.mediaStore;
                Modifier modifier2 = this.$mediaModifier;
                String str4 = hatchAttachmentFile.name;
                // $mediaModifier and this fit choice are used only on the image path; the media
                // branch never receives them.
                LongCombiner longCombiner = this.$fillSharedElementBounds ? AttachmentPreviewContent.FILL : AttachmentPreviewContent.FIT;
                boolean zChanged = composer.changed(this.$sourceImageSize$delegate);
                MutableState mutableState = this.$sourceImageSize$delegate;
                Composer composerImpl = (Composer) composer;
                Object slotNextSlot = composerImpl.rememberedValue();
                // The size callback is rebuilt only when the size state object itself changes or
                // the slot is empty, so it always refers to the current state instance.
                if (zChanged || slotNextSlot == ComposerEmpty.EMPTY) {
                    slotNextSlot = HatchDispatchFunction2.createAndBind(composerImpl, mutableState, 54);
                }
                // The image renderer receives the uri, display name, media store, caller modifier,
                // fit choice and cached size callback; the remaining arguments are fixed.
                HatchAttachmentKt.renderImageWithAction(composer, modifier2, longCombiner, hatchMediaStore, str3, str4, null, (Function1) slotNextSlot, 0, 0, 16288);
            }
            ComposeHelpers.resetStateFalse(composer);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
