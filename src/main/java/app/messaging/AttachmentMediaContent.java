/*
 * Renders one chat attachment inside a composition. invoke decides whether the item should play,
 * whether it is muted, and whether it is audio or video, then passes these with a full-size
 * modifier, the view model's media store and the file name to
 * R$styleableRenderer.renderAttachment. Pause and mute are read from the two shared MutableState
 * objects on each call, so a write to either by other code makes this block recompose. Video files
 * also get a controls composable built from the same states plus the logger, zoom and drag state.
 */
package app.messaging;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.MutableState;

import com.meta.hatch.model.HatchAttachmentFile;
import com.meta.hatch.ui.chat.media.HatchMediaStore;
import com.meta.hatch.ui.chat.view.HatchChatViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.Composer;

/**
 * Invoked with a Composer and an int change mask; every constructor argument is kept in a field so
 * each recomposition reuses the same inputs.
 */
public final class AttachmentMediaContent extends LambdaBase implements Function2 {
    public final MutableState $userPaused$delegate;
    public final MutableState $muted$delegate;
    public final SheetState $drag;
    public final boolean $fullscreen;
    public final boolean $showVideoControls;
    public final Function1 $onShowVideoControlsChanged;
    public final ScrollState $zoom;
    public final AnalyticsLogger $interactionLogger;
    public final HatchAttachmentFile $file;
    public final HatchChatViewModel $model;
    public final boolean $current;
    public final boolean $playbackEnabled;
    public final boolean $fillSharedElementBounds;

    public AttachmentMediaContent(MutableState mutableState, MutableState mutableState2, AnalyticsLogger analyticsLogger, HatchAttachmentFile hatchAttachmentFile, HatchChatViewModel hatchChatViewModel, ScrollState scrollState, SheetState sheetState, Function1 function1, boolean z, boolean z2, boolean z3, boolean z4, boolean z5) {
        super(2);
        this.$file = hatchAttachmentFile;
        this.$model = hatchChatViewModel;
        this.$current = z;
        this.$playbackEnabled = z2;
        this.$fillSharedElementBounds = z3;
        this.$userPaused$delegate = mutableState;
        this.$muted$delegate = mutableState2;
        this.$drag = sheetState;
        this.$fullscreen = z4;
        this.$showVideoControls = z5;
        this.$onShowVideoControlsChanged = function1;
        this.$zoom = scrollState;
        this.$interactionLogger = analyticsLogger;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int ints = CollectionFactory.unboxInt(obj2);
        boolean isAudio = false;
        // The low two bits of the change mask feed the skip check. When it fails, nothing is
        // rebuilt and skipToGroupEnd keeps the previous output.
        if (LayoutHelpers.flagBit(composer, ints, BrowserHelpers.isNotTwoFlag(ints & 3))) {
            String str = this.$file.name;
            HatchMediaStore hatchMediaStore = this.$model.mediaStore;
            ComposableBlock composableBlock = null;
            FillModifier fillModifier = Modifiers.fillMaxSize;
            boolean z;
            // Playback is requested only when this page is current, playback is enabled and the
            // user has not paused. For example, current=true, enabled=true and userPaused=true
            // gives false.
            if (this.$current && this.$playbackEnabled) {
                boolean userPaused = MutableStates.getBoolean(this.$userPaused$delegate);
                z = true;
                if (userPaused) {
                    z = false;
                }
            } else {
                z = false;
            }
            boolean muted = MutableStates.getBoolean(this.$muted$delegate);
            HatchAttachmentFile hatchAttachmentFile = this.$file;
            String mimeType = hatchAttachmentFile.mimeType;
            // A null MIME type counts as not audio. "audio/ogg" matches the prefix; "video/mp4"
            // does not.
            if (mimeType != null && mimeType.startsWith("audio/")) {
                isAudio = true;
            }
            boolean isVideo = ProvidedValueLocal.isVideo(hatchAttachmentFile);
            boolean fillBounds = this.$fillSharedElementBounds;
            int i;
            // Each branch opens its own replace group, so a file moving between the video and
            // non-video paths does not reuse the other branch's remembered slots.
            if (ProvidedValueLocal.isVideo(this.$file)) {
                composer.startReplaceGroup(-284828746);
                composableBlock = ComposableHelpers.composableLambda(composer, new MediaControlsLambda(this.$muted$delegate, this.$userPaused$delegate, this.$interactionLogger, this.$file, this.$zoom, this.$drag, this.$onShowVideoControlsChanged, 0, this.$current, this.$playbackEnabled, this.$fullscreen, this.$showVideoControls), -111321148);
                Composer composerImpl = (Composer) composer;
                i = 0;
                UiComposerImpl.endGroup(composerImpl, false);
            } else {
                // Non-video files pass no controls block. The last three flags given to the
                // renderer come from the result of HatchChatUtils.closeGroup here, while the video
                // path fixes them to false through i = 0.
                composer.startReplaceGroup(-237255081);
                i = HatchChatUtils.closeGroup(composer) ? 1 : 0;
            }
            R$styleableRenderer.renderAttachment(composer, fillModifier, hatchMediaStore, str, null, null, composableBlock, 384, i, 7808, z, muted, isAudio, isVideo, i != 0, fillBounds, i != 0, i != 0);
        } else {
            // Taken when the skip check allows reusing the last composition, so no state is read
            // on this path.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
