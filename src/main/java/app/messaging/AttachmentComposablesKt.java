/*
 * Renders attachment previews inside a composer. Every entry point records which of its arguments
 * changed, fills in any arguments the caller left out, and ends in renderAttachmentWithOptions,
 * which draws the image through HatchAttachmentKt.renderImageWithAction using the media store of
 * the actions' view model. renderAttachmentFile goes through renderAttachmentFileByName, which
 * uses the file's id as the attachment id. Every method follows the same order: start a restart
 * group, build a change mask, run or skip the body, then register a lambda that replays the call
 * with the same arguments and masks when its scope is invalidated.
 */
package app.messaging;

import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;
import com.meta.hatch.model.HatchAttachmentFile;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.Composer;

public abstract class AttachmentComposablesKt {
    /**
     * Delegates with no caption string and no callback. Default mask 16 sets bit 0x10, so
     * renderAttachmentWithOptions treats the callback slot as left out; bit 8 stays clear, so the
     * caller's combiner is kept.
     */
    public static final void renderAttachment(Composer composer, Modifier modifier, LongCombiner imagePreviewCombiner, AttachmentActions actions, String attachmentId, int i) {
        renderAttachmentWithOptions(composer, modifier, imagePreviewCombiner, actions, attachmentId, null, null, i, 16);
    }

    /**
     * Argument i carries per-argument change bits from the caller and i2 carries default bits.
     * Each argument has its own bit field: 6 for attachmentId, 0x30 for str, 0x180 for modifier,
     * 0xc00 for the combiner, 0x6000 for function0 and 0x30000 for actions. When the caller's
     * field is empty the argument is checked against the composer; otherwise the caller's bits are
     * reused as they are.
     */
    public static final void renderAttachmentWithOptions(Composer composer, Modifier modifier, LongCombiner imagePreviewCombiner, AttachmentActions actions, String attachmentId, String str, Function0 function0, int i, int i2) {
        Function0 function02 = function0;
        LongCombiner imagePreviewCombiner2 = imagePreviewCombiner;
        NullChecks.checkNotNull(attachmentId);
        NullChecks.checkNotNullArg(modifier);
        NullChecks.checkNotNullParam(actions);
        composer.startRestartGroup(-743778573);
        int i3;
        if ((i & 6) == 0) {
            i3 = ChangeChecks.changedSlot0(composer, attachmentId) | i;
        } else {
            i3 = i;
        }
        if ((i & 0x30) == 0) {
            i3 |= ChangeChecks.changedSlot1(composer, str);
        }
        if ((i & 0x180) == 0) {
            i3 |= ChangeChecks.changedSlot2(composer, modifier);
        }
        // Default bit 8 marks the combiner as left out. Its field is forced to 0xc00 without a
        // comparison, and DEFAULT_COMBINER is put in its place once the body runs.
        int i4 = i2 & 8;
        if (i4 != 0) {
            i3 |= 0xc00;
        } else if ((i & 0xc00) == 0) {
            i3 |= ChangeChecks.changedSlot3(composer, imagePreviewCombiner);
        }
        int i5 = i2 & 0x10;
        if (i5 != 0) {
            i3 |= 0x6000;
        } else if ((i & 0x6000) == 0) {
            i3 |= ChangeChecks.changedLambdaSlot4(composer, function0);
        }
        // actions is compared through isChanged, which is passed the caller's 0x40000 bit. The
        // result sets 0x20000 when actions changed and 0x10000 when it did not.
        if ((0x30000 & i) == 0) {
            i3 |= ChangeChecks.isChanged(composer, actions, 0x40000 & i) ? 131072 : 65536;
        }
        // The body runs only when shouldExecute accepts the mask; otherwise skipToGroupEnd keeps
        // the previous output for this group.
        if (LayoutHelpers.shouldExecute(composer, i3, ComposeNodes.hasChanges(i3))) {
            if (i4 != 0) {
                imagePreviewCombiner2 = AttachmentPreviewContent.DEFAULT_COMBINER;
            }
            if (i5 != 0) {
                function02 = null;
            }
            // Masking with 0x7fffe drops bit 0 and everything from 0x80000 up before the mask is
            // reshuffled into renderImageWithAction's argument order.
            int i6 = i3 & 0x7fffe;
            // The cast requires actions to be an ImageComposerAdapter; any other AttachmentActions
            // implementation throws ClassCastException here.
            ImageComposerAdapter imageComposerAdapter = (ImageComposerAdapter) actions;
            NullChecks.checkNotNullValue(imagePreviewCombiner2);
            composer.startReplaceableGroup(1807176265);
            HatchAttachmentKt.renderImageWithAction(composer, modifier, imagePreviewCombiner2, imageComposerAdapter.viewModel.mediaStore, attachmentId, str, function02, null,
                    LayoutHelpers.combineFlags(i6 << 12, LayoutHelpers.combineFlags(i6 << 3, i6 & 0x38e | i6 << 6 & 0x1c00)), 0, 16096);
            LayoutHelpers.endGroup(composer, false);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The replay gets the resolved combiner and callback plus the original masks, so a
            // restarted scope can redraw without its caller recomposing.
            LayoutHelpers.updateScope(endRestartGroup, new BrowserSheetLambda(modifier, imagePreviewCombiner2, actions, function02, attachmentId, str, i, i2, 2));
        }
    }

    /**
     * Fields here are attachmentId 6, modifier 0x30, z 0x180, function1 0xc00, combiner 0x6000 and
     * actions 0x30000. Default bits 4, 8 and 0x10 make z true, function1 null and the combiner
     * DEFAULT_COMBINER_ALT.
     */
    public static final void renderAttachmentWithToggle(Composer composer, Modifier modifier, LongCombiner imagePreviewCombiner, AttachmentActions actions, String attachmentId, Function1 function1, int i, int i2, boolean z) {
        Function1 function12 = function1;
        LongCombiner imagePreviewCombiner2 = imagePreviewCombiner;
        NullChecks.checkNotNull(attachmentId);
        NullChecks.checkNotNullObject(modifier);
        NullChecks.checkNotNullParam(actions);
        composer.startRestartGroup(1747694885);
        int i3;
        if ((i & 6) == 0) {
            i3 = ChangeChecks.changedSlot0(composer, attachmentId) | i;
        } else {
            i3 = i;
        }
        if ((i & 0x30) == 0) {
            i3 |= ChangeChecks.changedSlot1(composer, modifier);
        }
        int i4 = i2 & 4;
        if (i4 != 0) {
            i3 |= 0x180;
        } else if ((i & 0x180) == 0) {
            i3 |= ChangeChecks.changedBooleanSlot2(composer, z);
        }
        int i5 = i2 & 8;
        if (i5 != 0) {
            i3 |= 0xc00;
        } else if ((i & 0xc00) == 0) {
            i3 |= ChangeChecks.changedLambdaSlot3(composer, function1);
        }
        int i6 = i2 & 0x10;
        if (i6 != 0) {
            i3 |= 0x6000;
        } else if ((i & 0x6000) == 0) {
            i3 |= ChangeChecks.changedSlot4(composer, imagePreviewCombiner);
        }
        if ((0x30000 & i) == 0) {
            i3 |= ChangeChecks.isChanged(composer, actions, 0x40000 & i) ? 131072 : 65536;
        }
        if (LayoutHelpers.shouldExecute(composer, i3, ComposeNodes.hasChanges(i3))) {
            if (i4 != 0) {
                z = true;
            }
            if (i5 != 0) {
                function12 = null;
            }
            if (i6 != 0) {
                imagePreviewCombiner2 = AttachmentPreviewContent.DEFAULT_COMBINER_ALT;
            }
            int i7 = 0x7fffe & i3;
            NullChecks.checkNotNullParam(imagePreviewCombiner2);
            composer.startReplaceableGroup(1309391488);
            // The packed mask is rearranged into renderAttachmentWithOptions' layout. attachmentId
            // bits stay at 0xe, and 0x30 marks str as fixed. The modifier bits shift left by 3,
            // from 0x30 into 0x180, and the combiner bits shift right by 3, from 0x6000 into
            // 0xc00.
            renderAttachment(composer, modifier, imagePreviewCombiner2, actions, attachmentId, LayoutHelpers.combineFlags(i7, i7 & 0xe | 0x30 | i7 << 3 & 0x380 | i7 >> 3 & 0x1c00));
            BrowserHelpers.endReplaceableGroup(composer);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            LayoutHelpers.updateScope(endRestartGroup, new AttachmentMediaLambda(modifier, function12, actions, imagePreviewCombiner2, attachmentId, i, i2, 4, z));
        }
    }

    /**
     * The file sits in field 6 and is compared by instance through isInstanceChanged. The modifier
     * sits in field 0x30; default bit 2 replaces it with Modifier.Companion and forces that field
     * without a comparison.
     */
    public static final void renderAttachmentFile(Composer composer, Modifier modifier, HatchAttachmentFile file, AttachmentActions actions, int i, int i2) {
        Modifier modifier2 = modifier;
        NullChecks.checkNotNull(file);
        NullChecks.checkNotNullArg(actions);
        composer.startRestartGroup(236541598);
        int i3;
        if ((i & 6) == 0) {
            i3 = BrowserHelpers.flagSlot0(ChangeChecks.isInstanceChanged(composer, file, i) ? 1 : 0) | i;
        } else {
            i3 = i;
        }
        int i4 = i2 & 2;
        if (i4 != 0) {
            i3 |= 0x30;
        } else if ((i & 0x30) == 0) {
            i3 |= ChangeChecks.changedSlot1(composer, modifier);
        }
        if ((i & 0x180) == 0) {
            i3 |= BrowserHelpers.flagSlot2(ChangeChecks.isChanged(composer, actions, i & 0x200) ? 1 : 0);
        }
        if (LayoutHelpers.shouldExecute(composer, i3, LayoutHelpers.hasChanges3(i3))) {
            if (i4 != 0) {
                modifier2 = Modifier.Companion;
            }
            FieldInfo[] fields = HatchAttachmentFile.fields;
            int i5 = BrowserHelpers.joinFlags(i3, i3 & 0xe);
            NullChecks.checkNotNullArg(modifier2);
            composer.startReplaceableGroup(-41860915);
            // Passes default mask 0 because the modifier is already resolved, so
            // renderAttachmentFileByName never puts in its own default.
            renderAttachmentFileByName(composer, modifier2, file, actions, BrowserHelpers.joinFlags(i5, i5 & 0xe), 0);
            LayoutHelpers.endGroup(composer, false);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            LayoutHelpers.updateScope(endRestartGroup, new HatchComposeLambda3(actions, file, modifier2, i, i2, 43));
        }
    }

    /**
     * Uses the same field layout as renderAttachmentFile, but renders the file through
     * renderAttachment by its id with DEFAULT_COMBINER.
     */
    public static final void renderAttachmentFileByName(Composer composer, Modifier modifier, HatchAttachmentFile file, AttachmentActions actions, int i, int i2) {
        Modifier modifier2 = modifier;
        NullChecks.checkNotNull(file);
        NullChecks.checkNotNullArg(actions);
        composer.startRestartGroup(-504550355);
        int i3;
        if ((i & 6) == 0) {
            i3 = BrowserHelpers.flagSlot0(ChangeChecks.isInstanceChanged(composer, file, i) ? 1 : 0) | i;
        } else {
            i3 = i;
        }
        int i4 = i2 & 2;
        if (i4 != 0) {
            i3 |= 0x30;
        } else if ((i & 0x30) == 0) {
            i3 |= ChangeChecks.changedSlot1(composer, modifier);
        }
        if ((i & 0x180) == 0) {
            i3 |= BrowserHelpers.flagSlot2(ChangeChecks.isChanged(composer, actions, i & 0x200) ? 1 : 0);
        }
        if (LayoutHelpers.shouldExecute(composer, i3, LayoutHelpers.hasChanges3(i3))) {
            if (i4 != 0) {
                modifier2 = Modifier.Companion;
            }
            FieldInfo[] fields = HatchAttachmentFile.fields;
            int i5 = BrowserHelpers.joinFlags(i3, i3 & 0xe);
            NullChecks.checkNotNullArg(modifier2);
            composer.startReplaceableGroup(670935730);
            String fileId = file.id;
            // The mask is rebuilt for renderAttachmentWithOptions. 0xc30 sets the str field (0x30)
            // and the combiner field (0xc00), both constants here, so neither is compared. i5 << 3
            // & 0x380 moves the modifier bits from 0x30 to 0x180, and i5 << 9 carries the actions
            // bits from 0x180 to 0x30000.
            renderAttachment(composer, modifier2, AttachmentPreviewContent.DEFAULT_COMBINER, actions, fileId, LayoutHelpers.combineFlags(i5 << 9, i5 << 3 & 0x380 | 0xc30));
            BrowserHelpers.endReplaceableGroup(composer);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            LayoutHelpers.updateScope(endRestartGroup, new HatchComposeLambda3(actions, file, modifier2, i, i2, 44));
        }
    }

    /**
     * Fields are attachmentId 6, str 0x30, modifier 0x180, z 0xc00, function1 0x6000, function0
     * 0x30000 and actions 0x180000. Default bits 0x10 and 0x20 set function1 and function0 to
     * null.
     */
    public static final void renderAttachmentWithCallbacks(Composer composer, Modifier modifier, AttachmentActions actions, String attachmentId, String str, Function0 function0, Function1 function1, int i, int i2, boolean z) {
        Function0 function02 = function0;
        Function1 function12 = function1;
        NullChecks.checkNotNull(attachmentId);
        NullChecks.checkNotNullArg(modifier);
        NullChecks.checkNotNullInput(actions);
        composer.startRestartGroup(768346856);
        int i3;
        if ((i & 6) == 0) {
            i3 = ChangeChecks.changedSlot0(composer, attachmentId) | i;
        } else {
            i3 = i;
        }
        if ((i & 0x30) == 0) {
            i3 |= ChangeChecks.changedSlot1(composer, str);
        }
        if ((i & 0x180) == 0) {
            i3 |= ChangeChecks.changedSlot2(composer, modifier);
        }
        if ((i & 0xc00) == 0) {
            i3 |= ChangeChecks.changedBooleanSlot3(composer, z);
        }
        int i4 = i2 & 0x10;
        if (i4 != 0) {
            i3 |= 0x6000;
        } else if ((i & 0x6000) == 0) {
            i3 |= ChangeChecks.changedLambdaSlot4(composer, function1);
        }
        int i5 = i2 & 0x20;
        // 196608 (0x30000) is the fixed value for the function0 field, used when default bit 0x20
        // is set. Otherwise the comparison result is folded in only if the caller left that field
        // empty.
        int i6 = 196608;
        if (i5 == 0) {
            if ((0x30000 & i) == 0) {
                i6 = ComposeExtras.changedLambdaSlot5(composer, function0);
                i3 |= i6;
            }
        } else {
            i3 |= i6;
        }
        if ((0x180000 & i) == 0) {
            i3 |= BrowserHelpers.flagSlot6(ChangeChecks.isChanged(composer, actions, 0x200000 & i) ? 1 : 0);
        }
        if (LayoutHelpers.shouldExecute(composer, i3, ComposeMasks.anyChangedOf7(i3))) {
            if (i4 != 0) {
                function12 = null;
            }
            if (i5 != 0) {
                function02 = null;
            }
            int i7 = i3 & 0x3ffffe;
            composer.startReplaceableGroup(1189879863);
            // The combiner is always DEFAULT_COMBINER_ALT, marked fixed with 0xc00, and the
            // default mask is 0 because function0 is already resolved. i7 >> 3 moves function0
            // from 0x30000 to 0x6000 and actions from 0x180000 to 0x30000; str and modifier
            // already sit where the callee expects them.
            renderAttachmentWithOptions(composer, modifier, AttachmentPreviewContent.DEFAULT_COMBINER_ALT, actions, attachmentId, str, function02,
                    ComposeMasks.blendFlags(i7 >> 3, BrowserHelpers.joinFlags(i7, i7 & 0xe | 0xc00)), 0);
            LayoutHelpers.endGroup(composer, false);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            LayoutHelpers.updateScope(endRestartGroup, new ItemListContent(function02, modifier, actions, function12, attachmentId, str, i, i2, 1, z));
        }
    }
}
