/*
 * Stores the inputs of a chat input section (pasted text and its change callback, upload state and
 * error, the sending flag, three action callbacks, and top and bottom padding), then on invoke
 * hands them to LabeledSection with the current composer.
 */
package app.messaging;

import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.Composer;

public final class ChatInputBarContent extends LambdaBase implements SuspendFunction2 {

    /**
     * Three Function0 callbacks share a type, so onAddMemory, onAddChats and onSummarizeChats are
     * told apart only by position; the same holds for the two float paddings, top first and bottom
     * second.
     */
    public ChatInputBarContent(Modifier modifier2, ImportFailureReason importFailureReason, HatchRef hatchRef, String str, Function0 function0, Function0 function02, Function0 function03, Function1 function1, float f, float f2, int i, int i2, int i3, boolean z) {
        this.$pastedText = str;
        this.$onPastedTextChanged = function1;
        this.$chatUploadState = hatchRef;
        this.$chatUploadError = importFailureReason;
        this.$isSending = z;
        this.$onAddMemory = function0;
        this.$onAddChats = function02;
        this.$onSummarizeChats = function03;
        this.$topPadding = f;
        this.$bottomPadding = f2;
        this.$modifier = modifier2;
        this.$$changed = i;
        this.$$changed1 = i2;
        this.$$default = i3;
        super(2);
    }

    public final String $pastedText;

    public final Function1 $onPastedTextChanged;

    public final HatchRef $chatUploadState;

    public final ImportFailureReason $chatUploadError;

    public final boolean $isSending;

    public final Function0 $onAddMemory;

    public final Function0 $onAddChats;

    public final Function0 $onSummarizeChats;

    public final float $topPadding;

    public final float $bottomPadding;

    public final Modifier $modifier;

    public final int $$changed;

    public final int $$changed1;

    public final int $$default;

    @Override
    public Object invoke(Object obj, Object obj2) {
        Composer composer = LayoutHelpers.asComposer(obj, obj2);
        // The callee takes the upload error before the upload state, and the pasted text after
        // them, with isSending at the end after the masks; the change masks pass through
        // ChangeFlags while the default mask is used as is.
        CaptionContent.LabeledSection(composer, this.$modifier, this.$chatUploadError, this.$chatUploadState, this.$pastedText, this.$onAddMemory, this.$onAddChats, this.$onSummarizeChats, this.$onPastedTextChanged, this.$topPadding, this.$bottomPadding, ChangeFlags.changedFlags(this.$$changed), ChangeFlags.updateChangedFlags(this.$$changed1), this.$$default, this.$isSending);
        return Unit.INSTANCE;
    }
}
