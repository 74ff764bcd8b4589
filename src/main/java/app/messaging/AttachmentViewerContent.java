/*
 * Holds the full argument set of one attachment-viewer call and replays it on demand. The
 * constructor stores every value in a final field, and invoke reads them back and forwards them to
 * WidgetMapper.attachmentViewer, together with the composer derived from its two arguments. No
 * field changes after construction, so every invocation renders from the same inputs and only the
 * composer differs between calls.
 */
package app.messaging;

import kotlin.jvm.functions.Function2;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;

import com.meta.hatch.model.HatchAttachmentFile;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class AttachmentViewerContent extends LambdaBase implements Function2 {
    public final HatchAttachmentFile $file;
    public final boolean $fullscreen;
    public final Modifier $modifier;
    public final Function1<Boolean, Unit> $onShowVideoControlsChanged;
    public final Function1<Float, Unit> $onZoomChanged;
    public final boolean $playbackEnabled;
    public final String $sharedKey;
    public final boolean $showVideoControls;
    public final float $cornerRadius;
    public final Function0<Unit> $onTap;
    public final DragState $drag;
    public final boolean $current;
    /**
     * The three ints are kept raw. Only at call time are $$changed and $$changed1 passed through
     * ChangeFlags.changedLow and changedHigh, while $$default is forwarded untouched.
     */
    public final int $$changed;
    public final int $$changed1;
    public final int $$default;

    public AttachmentViewerContent(Modifier modifier, HatchAttachmentFile file, DragState drag, String sharedKey, Function0 onTap, Function1 onShowVideoControlsChanged, Function1 onZoomChanged, float cornerRadius, int changed, int changed1, int defaults, boolean current, boolean fullscreen, boolean playbackEnabled, boolean showVideoControls) {
        super(2);
        this.$file = file;
        this.$current = current;
        this.$fullscreen = fullscreen;
        this.$playbackEnabled = playbackEnabled;
        this.$showVideoControls = showVideoControls;
        this.$onShowVideoControlsChanged = onShowVideoControlsChanged;
        this.$sharedKey = sharedKey;
        this.$drag = drag;
        this.$onTap = onTap;
        this.$onZoomChanged = onZoomChanged;
        this.$cornerRadius = cornerRadius;
        this.$modifier = modifier;
        this.$$changed = changed;
        this.$$changed1 = changed1;
        this.$$default = defaults;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        Composer composer = LayoutHelpers.composerOf(p1, p2);
        HatchAttachmentFile hatchAttachmentFile = this.$file;
        boolean z = this.$current;
        boolean z2 = this.$fullscreen;
        boolean z3 = this.$playbackEnabled;
        boolean z4 = this.$showVideoControls;
        Function1<Boolean, Unit> function1 = this.$onShowVideoControlsChanged;
        String str = this.$sharedKey;
        DragState dragState = this.$drag;
        Function0<Unit> function0 = this.$onTap;
        Function1<Float, Unit> function12 = this.$onZoomChanged;
        float f = this.$cornerRadius;
        // The callee's order differs from the constructor's: $modifier follows the composer, and
        // the four booleans come last as current, fullscreen, playbackEnabled, showVideoControls.
        // Swapping two of them, or the two Function1 callbacks, still compiles but exchanges their
        // roles.
        WidgetMapper.attachmentViewer(composer, this.$modifier, hatchAttachmentFile, dragState, str, function0, function1, function12, f, ChangeFlags.changedFlags(this.$$changed), ChangeFlags.updateChangedFlags(this.$$changed1), this.$$default, z, z2, z3, z4);
        // The side effect of the rendering call is the whole result, so Unit.INSTANCE is returned.
        return Unit.INSTANCE;
    }
}
