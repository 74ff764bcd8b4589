/*
 * Renders chat attachments, media lists, text replies, avatar shares and compose controls inside
 * Compose restart groups. Every method follows the same shape. It opens a restart group under its
 * own key and widens the caller's changed bitmask by checking each parameter whose bit group is
 * zero. LayoutHelpers.flagBit then decides whether to render or to close the group. When
 * endRestartGroup returns a scope, the method attaches a restart object holding its arguments.
 * onTextClick and onShareClick read conversation state from viewModel, remember a MutableState and
 * bind it into callbacks given to HatchAttachmentKit. The other methods pass their inputs and
 * masked bits to a single renderer call.
 */
package app.messaging;

import androidx.compose.runtime.CompositionLocalMap;

import kotlinx.collections.immutable.ImmutableList;

import com.meta.hatch.model.AvatarSharePresentationData;
import com.meta.hatch.model.HatchAttachmentFile;
import com.meta.hatch.ui.chat.media.HatchMediaStore;
import com.meta.hatch.ui.chat.view.HatchChatViewModel;

import java.util.Map;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;

/**
 * Holds no state except viewModel. Each method receives its Composer and inputs as parameters and
 * keeps remembered values in the composer's slots, not in fields.
 */
public final class ChatMediaComposer implements AttachmentActions {

    /**
     * Read by onTextClick, onShareClick and onComposeAction without a null check. It must be set
     * before any of their bodies render.
     */
    public HatchChatViewModel viewModel;

    /**
     * Renders one attachment through HatchAttachmentKt.provideAttachment. changed packs
     * per-parameter state in bit groups: the group under 0x6 is for file and the group under 0x30
     * is for modifier. argsChanged is computed before the group opens and is forwarded as the last
     * argument.
     */
    public void renderAttachmentPreview(Composer composer, Modifier modifier, HatchAttachmentFile file, int changed) {
        boolean argsChanged = RuntimeHelpers.validateFileArgs(file, modifier);
        composer.startRestartGroup(-598165820);

        int total = changed;
        // A zero bit group means the caller gave no state for that parameter, so it is checked
        // against the composer and ORed into total. A nonzero group is kept as given. For example,
        // changed = 0x12 skips both checks and total stays 0x12.
        if ((changed & 0x6) == 0) {
            boolean changedFileStable = BrowserHelpers.changedStableIfMasked(composer, file, changed);
            int n = changedFileStable ? 1 : 0;
            total |= ComposeHelpers.pairCountFor(n);
        }
        if ((changed & 0x30) == 0) {
            total |= BrowserHelpers.changedStableFlagBit5(composer, modifier);
        }

        boolean isZero = UiHelpers2.isUnmatchedMaskThree(total);
        // flagBit decides from total and the mask test whether the body must run. When it returns
        // false nothing is emitted, and endReplaceGroup closes the open group instead.
        if (LayoutHelpers.flagBit(composer, total, isZero)) {
            // Only the file bits (0xe) and modifier bits (0x70) are forwarded, ORed with a fixed
            // 0x180. With total = 0x12 the callee receives 0x192.
            int slot = total & 0xe;
            int slot2 = total & 0x70;
            HatchAttachmentKt.provideAttachment(composer, modifier, file, null, null, 0x180 | slot | slot2, 24, argsChanged);
        } else {
            composer.endReplaceGroup();
        }

        // Every returning path reaches endRestartGroup, pairing it with startRestartGroup. A
        // non-null scope gets a RestartBlock holding the caller's original changed (not total),
        // tag 9, modifier and file.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            LayoutHelpers.setBVRContent(scope, new RestartBlock(changed, 9, this, modifier, file));
        }
    }

    /**
     * Same two-parameter flow as renderAttachmentPreview, except that both arguments are
     * null-checked first. FileRenderer.render draws the file with the fixed values 12 and 0L and
     * without the extra 0x180 bits. The RestartBlock tag is 5.
     */
    @Override
    public void onAttachmentClick(Composer composer, Modifier modifier, HatchAttachmentFile file, int changed) {
        Preconditions2.checkNotNull(file);
        Preconditions2.checkParameterNotNull(modifier);
        composer.startRestartGroup(-170211940);

        int total = changed;
        if ((changed & 0x6) == 0) {
            boolean changedFileStable = BrowserHelpers.changedStableIfMasked(composer, file, changed);
            int n = changedFileStable ? 1 : 0;
            total |= ComposeHelpers.pairCountFor(n);
        }
        if ((changed & 0x30) == 0) {
            total |= BrowserHelpers.changedStableFlagBit5(composer, modifier);
        }

        boolean isZero = UiHelpers2.isUnmatchedMaskThree(total);
        if (LayoutHelpers.flagBit(composer, total, isZero)) {
            int slot = total & 0xe;
            int slot2 = total & 0x70;
            FileRenderer.render(composer, modifier, file, null, slot | slot2, 12, 0L);
        } else {
            composer.endReplaceGroup();
        }

        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            LayoutHelpers.setBVRContent(scope, new RestartBlock(changed, 5, this, modifier, file));
        }
    }

    /**
     * Same flow for an ImmutableList of items, which takes the first bit group.
     * AudioRenderer.render receives null as its third argument and 0.0f, and the RestartBlock tag
     * is 8.
     */
    @Override
    public void onMediaClick(Composer composer, Modifier modifier, ImmutableList itemState, int changed) {
        Preconditions2.checkNotNull(itemState);
        Preconditions2.checkParameterNotNull(modifier);
        composer.startRestartGroup(-2127646149);

        int total = changed;
        if ((changed & 0x6) == 0) {
            boolean changedItemStable = BrowserHelpers.changedStableIfMasked(composer, itemState, changed);
            int n = changedItemStable ? 1 : 0;
            total |= ComposeHelpers.pairCountFor(n);
        }
        if ((changed & 0x30) == 0) {
            total |= BrowserHelpers.changedStableFlagBit5(composer, modifier);
        }

        boolean isZero = UiHelpers2.isUnmatchedMaskThree(total);
        if (LayoutHelpers.flagBit(composer, total, isZero)) {
            int slot = total & 0xe;
            int slot2 = total & 0x70;
            AudioRenderer.render(composer, modifier, null, itemState, 0.0f, slot | slot2, 12);
        } else {
            composer.endReplaceGroup();
        }

        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            LayoutHelpers.setBVRContent(scope, new RestartBlock(changed, 8, this, modifier, itemState));
        }
    }

    /**
     * Renders a text reply row with four tracked inputs: text (0x6), enabled (0x30), modifier
     * (0x180) and the receiver (0xc00). trigger is computed from text and modifier before the
     * group opens. It seeds the remembered state, closes the replace groups and fills several
     * boolean slots of renderAttachment.
     */
    @Override
    public void onTextClick(Composer composer, Modifier modifier, String text, int changed, boolean enabled) {
        boolean trigger = RuntimeHelpers.hasChanged(text, modifier);
        composer.startRestartGroup(-1300674181);

        int total = changed;
        if ((changed & 0x6) == 0) {
            total |= BrowserHelpers.changedStableFlagBit1(composer, text);
        }
        if ((changed & 0x30) == 0) {
            int n = HatchMessageHelpers.pickFlag32Or16Bool(composer, enabled);
            total |= n;
        }
        if ((changed & 0x180) == 0) {
            total |= BrowserHelpers.changedStableFlagBit8(composer, modifier);
        }
        if ((changed & 0xc00) == 0) {
            // The receiver gets its own bit group because the body reads this.viewModel.
            total |= BrowserHelpers.changedObjectFlagBit11(composer, this);
        }

        // This uses the seven-variant mask test because four groups are tracked here, not the two
        // covered by the MaskThree test in the simpler methods.
        boolean isZero = UiHelpers2.isUnmatchedMaskSeven(total);
        if (!LayoutHelpers.flagBit(composer, total, isZero)) {
            composer.endReplaceGroup();
        } else {
            HatchChatViewModel vm = this.viewModel;
            // convText is the text field of the remembered conversation state. When it is null
            // only the image branch is skipped, and the attachment below still renders.
            String convText = ((ReplyState) ConnectorStateHolder.rememberState(composer, vm.client.conversationState)).text;
            int triggerPart = total & 0xe;
            // triggerPart keeps only the text bits (0xe). hasFlagBit with 4 decides whether a text
            // change forces a fresh state object.
            boolean changedState = CollectionUtils2.hasFlagBit(triggerPart, 4);

            // Remembered state shared by the callbacks created below
            Composer impl = (Composer) composer;
            Object stateRef = impl.rememberedValue();
            // A new MutableState seeded with trigger replaces the remembered value when the text
            // bits demand it or when the slot still holds the ComposerEmpty sentinel. Otherwise
            // the earlier object is reused, so callbacks 4, 5 and 6 all bind to the same state.
            if (changedState || stateRef == ComposerEmpty.INSTANCE) {
                stateRef = MutableStateFactory.create(impl, trigger);
            }

            // These four values feed createNode and measureLayout below. The layout's visibility
            // spec follows trigger, and the modifier is resolved against the composer first.
            FixedBooleanSource visibleState = LayoutHelpers.visibleSpec(trigger);
            int hash = ComposeHelpers.hashLongField(impl);
            CompositionLocalMap layoutState = impl.getCurrentCompositionLocalMap();
            Modifier layoutModifier = ModifierChain.resolve(composer, modifier);
            Function0 trigFn = ColorDefaults.NO_OP;
            // getApplier() must be set before measuring. The throw ends the method even if fail() returns.
            if (impl.getApplier() == null) {
                ConnectorGuard.fail();
                throw ExceptionFactory.createAndThrow();
            }
            UiHelpers2.createNode(composer, impl, trigFn);
            LayoutHelper.measureLayout(composer, visibleState, layoutState, layoutModifier, hash);

            // The two branches open replace groups with different keys, so switching convText
            // between null and non-null swaps whole groups instead of reusing slots. Both branches
            // close with endGroup(impl, trigger).
            if (convText != null) {
                composer.startReplaceGroup(1432905889);
                HatchMediaStore mediaStore = vm.mediaStore;
                Modifier progressTokens = Modifiers.DEFAULT;
                boolean imageChanged = composer.changed(stateRef);
                Object imageRef = impl.rememberedValue();
                // The image modifier reuses the remembered callback unless stateRef changed or the
                // slot is empty. In that case createAndBind builds a fresh callback tagged 4 and
                // bound to stateRef.
                HatchAttachmentKit.renderImage(composer, ModifierSelector.select(progressTokens, imageChanged || imageRef == ComposerEmpty.INSTANCE ? HatchDispatchFunction2.createAndBind(impl, stateRef, 4) : imageRef), ImageStyles.DEFAULT, mediaStore, convText, null, 24576, 432, 10216);
                UiComposerImpl.endGroup(impl, trigger);
            } else {
                composer.startReplaceGroup(1470686369);
                UiComposerImpl.endGroup(impl, trigger);
            }

            HatchMediaStore mediaStore2 = vm.mediaStore;
            Modifier mediaTokens = Modifiers.DEFAULT;
            boolean changedRef = composer.changed(stateRef);
            Object closureRef = impl.rememberedValue();
            // Callback 5, for the modifier, and callback 6, passed as a Function1, are chosen the
            // same way. Each makes its own changed check and its own remembered read.
            Modifier mediaModifier = ModifierSelector.select(mediaTokens, changedRef || closureRef == ComposerEmpty.INSTANCE ? HatchDispatchFunction2.createAndBind(impl, stateRef, 5) : closureRef);
            boolean changedCallback = composer.changed(stateRef);
            Object callbackRef = impl.rememberedValue();
            // The flag word keeps the text bits, adds the fixed 0x6d86000, and moves the enabled
            // bits from 0x70 up six places into 0x1c00. Shifts bind tighter than &, so total =
            // 0x20 contributes 0x800.
            HatchAttachmentKit.renderAttachment(composer, mediaModifier, mediaStore2, text, null, (Function1) (changedCallback || callbackRef == ComposerEmpty.INSTANCE ? HatchDispatchFunction2.createAndBind(impl, stateRef, 6) : callbackRef), null, triggerPart | 0x6d86000 | total << 6 & 0x1c00, 54, 12320, enabled, true, trigger, true, trigger, true, true, trigger);
            UiComposerImpl.endGroup(impl, true);
        }

        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // Unlike the block-based methods, the restart uses RestartAction with all five inputs.
            // It again passes the caller's changed rather than total.
            LayoutHelpers.setBVRContent(scope, new RestartAction(modifier, this, text, changed, enabled));
        }
    }

    /**
     * Renders an avatar share from conversation state with three tracked groups: shareData (0x6),
     * modifier (0x30) and the receiver (0x180). The text is looked up in ideaMap by
     * shareData.variant, and subtitle serves as an optional image. shareData.variant is read
     * without a check, so shareData must be non-null when the body runs.
     */
    @Override
    public void onShareClick(Composer composer, Modifier modifier, AvatarSharePresentationData shareData, int changed) {
        boolean shareDataChanged = RuntimeHelpers.validateShareArgs(shareData, modifier);
        composer.startRestartGroup(487286903);

        int total = changed;
        if ((changed & 0x6) == 0) {
            boolean shareStableChanged = BrowserHelpers.changedStableIfMasked(composer, shareData, changed);
            int shareFlag = shareStableChanged ? 1 : 0;
            total |= ComposeHelpers.pairCountFor(shareFlag);
        }
        if ((changed & 0x30) == 0) {
            total |= BrowserHelpers.changedStableFlagBit5(composer, modifier);
        }
        if ((changed & 0x180) == 0) {
            total |= BrowserHelpers.changedObjectFlagBit8(composer, this);
        }

        boolean isZero = UiHelpers2.isUnmatchedMaskFive(total);
        if (!LayoutHelpers.flagBit(composer, total, isZero)) {
            composer.endReplaceGroup();
        } else {
            HatchChatViewModel vm = this.viewModel;
            // All three getState calls below read from this one stateHolder.
            ConnectorStateHolder stateHolder = StateOf.createState(composer, vm.client.conversationState);
            Map assets = ConnectorStateHolder.getState(stateHolder).ideaMap;
            String assetValue = CollectionUtils2.get(shareData.variant, assets);

            // Fall back to the default title when the variant has no entry
            if (assetValue == null) {
                assetValue = ConnectorStateHolder.getState(stateHolder).title;
            }

            // A null subtitle only drops the image or preview; it never stops the text path.
            String contentUri = ConnectorStateHolder.getState(stateHolder).subtitle;
            Composer cImpl;

            // With text present, a layout node is built around a remembered boolean state. Without
            // text, at most a preview of subtitle is shown.
            if (assetValue != null) {
                boolean assetChanged = ComposeHelpers.hasValueAfterInt(composer, assetValue, -225034489);
                cImpl = (Composer) composer;
                Object assetAlt = cImpl.rememberedValue();
                // assetAlt is keyed on assetValue through hasValueAfterInt, so a different variant
                // text replaces it with a fresh MutableState starting at false.
                if (assetChanged || assetAlt == ComposerEmpty.INSTANCE) {
                    assetAlt = MutableStateFactory.create(cImpl, false);
                }

                FixedBooleanSource fixedSource = LayoutHelpers.visibleSpec(false);
                int hash = ComposeHelpers.hashLongField(cImpl);
                CompositionLocalMap layoutState = cImpl.getCurrentCompositionLocalMap();
                Modifier layoutModifier = ModifierChain.resolve(composer, modifier);
                Function0 trigFn = ColorDefaults.NO_OP;
                if (cImpl.getApplier() == null) {
                    ConnectorGuard.fail();
                    throw ExceptionFactory.createAndThrow();
                }
                UiHelpers2.createNode(composer, cImpl, trigFn);
                LayoutHelper.measureLayout(composer, fixedSource, layoutState, layoutModifier, hash);

                // Replace groups 739268165 and 1442765898 separate the image and no-image cases.
                // The image uses ImageStyles.AVATAR and callback tag 7, bound to assetAlt.
                if (contentUri != null) {
                    composer.startReplaceGroup(739268165);
                    HatchMediaStore mediaStore = vm.mediaStore;
                    Modifier colorTokens = Modifiers.DEFAULT;
                    boolean stateChanged = composer.changed(assetAlt);
                    Object modifierCheck = cImpl.rememberedValue();
                    HatchAttachmentKit.renderImage(composer, ModifierSelector.select(colorTokens, stateChanged || modifierCheck == ComposerEmpty.INSTANCE ? HatchDispatchFunction2.createAndBind(cImpl, assetAlt, 7) : modifierCheck), ImageStyles.AVATAR, mediaStore, contentUri, null, 24576, 432, 10216);
                    UiComposerImpl.endGroup(cImpl, false);
                } else {
                    composer.startReplaceGroup(1442765898);
                    UiComposerImpl.endGroup(cImpl, false);
                }

                HatchMediaStore mediaStore2 = vm.mediaStore;
                Modifier colorTokens2 = Modifiers.DEFAULT;
                boolean anchorChanged = composer.changed(assetAlt);
                Object anchorValue = cImpl.rememberedValue();
                // Callbacks 8 and 9 are built or reused as in onTextClick, but bound to assetAlt.
                // The flag word is the fixed 114846720, and the boolean slots come from
                // shareDataChanged and false instead of from total.
                Modifier anchorModifier = ModifierSelector.select(colorTokens2, anchorChanged || anchorValue == ComposerEmpty.INSTANCE ? HatchDispatchFunction2.createAndBind(cImpl, assetAlt, 8) : anchorValue);
                boolean expandedChanged = composer.changed(assetAlt);
                Object expandedValue = cImpl.rememberedValue();
                HatchAttachmentKit.renderAttachment(composer, anchorModifier, mediaStore2, assetValue, null, (Function1) (expandedChanged || expandedValue == ComposerEmpty.INSTANCE ? HatchDispatchFunction2.createAndBind(cImpl, assetAlt, 9) : expandedValue), null, 114846720, 54, 12320, shareDataChanged, shareDataChanged, false, shareDataChanged, false, shareDataChanged, shareDataChanged, false);
                UiComposerImpl.endGroup(cImpl, shareDataChanged);
            } else {
                // Neither variant text nor title exists. renderPreview draws subtitle when
                // present, and its flags move the modifier bits from 0x70 to 0x380, so total =
                // 0x10 gives 0x80.
                composer.startReplaceGroup(-224144293);
                if (contentUri == null) {
                    composer.startReplaceGroup(-224144294);
                } else {
                    composer.startReplaceGroup(-224144293);
                    HatchAttachmentKit.renderPreview(composer, modifier, vm.mediaStore, contentUri, total << 3 & 0x380, 432, 10232);
                }
                cImpl = LayoutHelpers.finishGroup(composer, false);
            }
            // Both branches arrive here with cImpl set: the cast composer on the text path, or
            // finishGroup's result otherwise.
            UiComposerImpl.endGroup(cImpl, false);
        }

        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // RestartBlock tag 6, again built from the caller's changed.
            LayoutHelpers.setBVRContent(scope, new RestartBlock(changed, 6, this, modifier, shareData));
        }
    }

    /**
     * Renders the compose controls with ten tracked inputs, each owning a bit group from 0x6 up to
     * 0x30000000. Text, secondaryText, modifier and combiner take the low groups, the three
     * booleans the middle ones, and both callbacks and the receiver the top ones. Nothing is
     * remembered; the work is repacking total into the size and flag words that renderCompose
     * takes.
     */
    @Override
    public void onComposeAction(Composer composer, Modifier modifier, LongCombiner combiner, String text, String secondaryText, Function0 onPrimary, Function0 onSecondary, int changed, boolean firstOption, boolean secondOption, boolean thirdOption) {
        InternalHelpers.checkIndexedArg(0, text, modifier, combiner);
        composer.startRestartGroup(-242837911);

        int total = changed;
        if ((changed & 0x6) == 0) {
            total |= BrowserHelpers.changedStableFlagBit1(composer, text);
        }
        if ((changed & 0x30) == 0) {
            total |= BrowserHelpers.changedStableFlagBit5(composer, secondaryText);
        }
        if ((changed & 0x180) == 0) {
            total |= BrowserHelpers.changedStableFlagBit8(composer, modifier);
        }
        if ((changed & 0xc00) == 0) {
            total |= BrowserHelpers.changedFlagBit11(composer, combiner);
        }
        if ((changed & 0x6000) == 0) {
            total |= HatchMessageHelpers.pickFlag16384Or8192Bool(composer, firstOption);
        }
        if ((0x30000 & changed) == 0) {
            total |= BrowserHelpers.changedBooleanFlagBit17(composer, secondOption);
        }
        if ((0x180000 & changed) == 0) {
            total |= HatchMessageHelpers.pickFlag1048576Or524288Bool(composer, thirdOption);
        }
        if ((0xc00000 & changed) == 0) {
            total |= BrowserHelpers.instanceFlagsAt7(composer, onPrimary);
        }
        if ((0x6000000 & changed) == 0) {
            total |= BrowserHelpers.changedFlagBit26(composer, onSecondary);
        }
        if ((0x30000000 & changed) == 0) {
            total |= BrowserHelpers.changedObjectFlagBit29(composer, this);
        }

        // 306783378 equals 0x12492492, which is the mask 0x12492493 with bit 0 cleared. The masked
        // total and this value go to isMaskUnmatched, and flagBit uses its result.
        if (LayoutHelpers.flagBit(composer, total, FlagMath.isMaskUnmatched(0x12492493 & total, 306783378))) {
            HatchMediaStore mediaStore = this.viewModel.mediaStore;
            int shifted = total << 3;
            // size combines total shifted left by three with the low groups (total & 0x38e) and
            // the combiner bits moved from 0x70 to 0x1c00. With total = 0x2 the merged word is
            // just 0x2.
            int size = LayoutHelpers.midpointSize(shifted, LayoutHelpers.mergeSizeBits(shifted, total & 0x38e | total << 6 & 0x1c00));
            // high brings secondOption's group down, so 0x20000 >> 15 = 0x4, which & 0xe keeps.
            // Likewise total >> 9 & 0x70 maps firstOption's 0x4000 to 0x20, and total >> 12 &
            // 0x380 maps thirdOption's 0x100000 to 0x100.
            int high = total >> 15;
            // The trailing booleans are passed in the order secondOption, firstOption,
            // thirdOption, and both fixed booleans before them are false.
            HatchAttachmentKit.renderCompose(composer, modifier, combiner, mediaStore, text, secondaryText, onPrimary, onSecondary, null, null, size,
                    LayoutHelpers.combineHighBits(total >> 12 & 0x380, high & 0xe | total >> 9 & 0x70, high), 736, false, false, secondOption, firstOption, thirdOption);
        } else {
            composer.endReplaceGroup();
        }

        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // RestartComposeAction stores every argument plus the caller's changed value.
            LayoutHelpers.setBVRContent(scope, new RestartComposeAction(modifier, combiner, this, text, secondaryText, onPrimary, onSecondary, changed, firstOption, secondOption, thirdOption));
        }
    }

    /**
     * Compact variant of the attachment flow, where i is the caller's mask and i0 the widened
     * copy. provideAttachmentCompact receives the file and modifier bits together with 0.0f and
     * 12, and the RestartBlock tag is 10.
     */
    @Override
    public void onAttachmentOpen(Composer composer, Modifier modifier, HatchAttachmentFile hatchAttachmentFile, int i) {
        Preconditions2.checkNotNull(hatchAttachmentFile);
        Preconditions2.checkParameterNotNull(modifier);
        composer.startRestartGroup(-1901163007);

        int i0 = i;
        if ((i & 6) == 0) {
            boolean stable = BrowserHelpers.changedStableIfMasked(composer, hatchAttachmentFile, i);
            int c = stable ? 1 : 0;
            int pairCount = ComposeHelpers.pairCountFor(c);
            i0 = i | pairCount;
        }
        if ((i & 0x30) == 0) {
            int changedFlagBit5 = BrowserHelpers.changedStableFlagBit5(composer, modifier);
            i0 |= changedFlagBit5;
        }
        if (LayoutHelpers.flagBit(composer, i0, UiHelpers2.isUnmatchedMaskThree(i0))) {
            int slot1 = i0 & 0xe;
            int slot2 = i0 & 0x70;
            int mergedFlags = slot1 | slot2;
            HatchAttachmentKt.provideAttachmentCompact(composer, modifier, hatchAttachmentFile, null, 0.0f, mergedFlags, 12);
        } else {
            composer.endReplaceGroup();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            LayoutHelpers.setBVRContent(scope, new RestartBlock(i, 10, this, modifier, hatchAttachmentFile));
        }
    }

    /**
     * Like renderAttachmentPreview, but without the extra 0x180 bits and with 28 instead of 24.
     * The checkBoth result is passed to provideAttachment as its last argument, and the
     * RestartBlock tag is 7.
     */
    @Override
    public void onAttachmentLongClick(Composer composer, Modifier modifier, HatchAttachmentFile hatchAttachmentFile, int i) {
        boolean changedFileStable = RuntimeHelpers.checkBoth(hatchAttachmentFile, modifier);
        composer.startRestartGroup(1428316766);
        int i0 = i;
        if ((i & 6) == 0) {
            boolean stable = BrowserHelpers.changedStableIfMasked(composer, hatchAttachmentFile, i);
            int c = stable ? 1 : 0;
            int pairCount = ComposeHelpers.pairCountFor(c);
            i0 = i | pairCount;
        }
        if ((i & 0x30) == 0) {
            int changedFlagBit5 = BrowserHelpers.changedStableFlagBit5(composer, modifier);
            i0 |= changedFlagBit5;
        }
        if (LayoutHelpers.flagBit(composer, i0, UiHelpers2.isUnmatchedMaskThree(i0))) {
            int slot1 = i0 & 0xe;
            int slot2 = i0 & 0x70;
            int mergedFlags = slot1 | slot2;
            HatchAttachmentKt.provideAttachment(composer, modifier, hatchAttachmentFile, null, null, mergedFlags, 28, changedFileStable);
        } else {
            composer.endReplaceGroup();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            LayoutHelpers.setBVRContent(scope, new RestartBlock(i, 7, this, modifier, hatchAttachmentFile));
        }
    }

    /**
     * List counterpart of onAttachmentLongClick. The checkBoth result becomes 1 or 0 and goes to
     * provideItemAttachment with the masked bits. The RestartBlock tag is 11.
     */
    @Override
    public void onMediaPreview(Composer composer, Modifier modifier, ImmutableList itemState, int changed) {
        int argsFlag = RuntimeHelpers.checkBoth(itemState, modifier) ? 1 : 0;
        composer.startRestartGroup(-1745528746);

        int total = changed;
        if ((changed & 0x6) == 0) {
            boolean changedItemStable = BrowserHelpers.changedStableIfMasked(composer, itemState, changed);
            int n = changedItemStable ? 1 : 0;
            total |= ComposeHelpers.pairCountFor(n);
        }
        if ((changed & 0x30) == 0) {
            total |= BrowserHelpers.changedStableFlagBit5(composer, modifier);
        }

        boolean isZero = UiHelpers2.isUnmatchedMaskThree(total);
        if (LayoutHelpers.flagBit(composer, total, isZero)) {
            int slot = total & 0xe;
            int slot2 = total & 0x70;
            HatchAttachmentKt.provideItemAttachment(composer, modifier, itemState, slot | slot2, argsFlag);
        } else {
            composer.endReplaceGroup();
        }

        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            LayoutHelpers.setBVRContent(scope, new RestartBlock(changed, 11, this, modifier, itemState));
        }
    }
}
