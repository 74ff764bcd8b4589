/*
 * Holds up to three captured objects, a boolean and two int masks. When invoked with two
 * arguments, it dispatches on variant to one of many rendering functions and passes each a
 * composer taken from those arguments. Three constructors fill the same final fields: a general
 * one, one fixed to variant 5 that takes only a modifier, and one for a modifier plus two
 * Function0 values. invoke casts capturedA, capturedB and capturedC to the types the chosen
 * variant expects, so whoever constructs a holder must put objects in the slots that variant
 * reads. Every call receives dirtyFlags(this) in place of changedBits, receives defaultBits
 * unchanged, and always returns Unit.INSTANCE.
 */
package app.messaging;

import androidx.compose.ui.Modifier;

import kotlinx.collections.immutable.ImmutableList;

import androidx.compose.foundation.lazy.LazyListState;

import com.meta.hatch.model.BrowserTaskPresentation;
import com.meta.hatch.model.InternalLinkActionCardPresentation;
import com.meta.hatch.ui.chat.actions.HatchBrowserController;
import com.meta.hatch.ui.chat.actions.HatchBrowserDestinationKt;
import com.meta.hatch.ui.library.data.HatchLibraryRepository;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.Composer;

/**
 * Two-argument lambda whose {@code variant} selects the composable that is called
 * with the captured values.
 */
public final class ComposeLambdaHolder extends LambdaBase implements SuspendFunction2 {

    /**
     * Picks the branch in invoke. A value with no case of its own, such as 11, 12 or 29, runs the
     * default branch, which calls BrowserTaskCard.renderTaskList.
     */
    public final int variant;
    /**
     * Its role depends on variant. It holds the controller for 0, details for 1 and 2, and the
     * lazy list state for 13 and the default branch. It holds the modifier for 3 to 6, 18, 20 to
     * 23, 25, 27 and 28. It is stored as Object and only cast inside invoke.
     */
    public final Object capturedA;
    /**
     * Passed unchanged as the last argument of every rendered call, whatever the variant.
     */
    public final boolean capturedFlag;
    /**
     * Slot whose type changes with variant. It is the modifier for 8, 9, 10, 14 and 16, a
     * Function0 or Function1 for many others, and a style, state or repository elsewhere.
     */
    public final Object capturedC;
    /**
     * Slot whose type changes with variant. It is the modifier for 0, 1, 2, 13, 15, 17, 19, 24, 26
     * and the default branch, and a function or state value for most others.
     */
    public final Object capturedB;
    /**
     * Caller's raw changed mask. It is never passed on directly: it always goes through
     * dirtyFlags, which forces its lowest bit on first.
     */
    public final int changedBits;
    /**
     * Passed unchanged to every rendered call as its defaults argument.
     */
    public final int defaultBits;

    /**
     * The parameters arrive in the order C, B, A, which is the reverse of the field order. A
     * caller passing (x, y, z, ...) gets capturedC = x, capturedB = y and capturedA = z.
     */
    public ComposeLambdaHolder(Object capturedC, Object capturedB, Object capturedA, int changedBits, int defaultBits, int variant, boolean capturedFlag) {
        // The arity of 2 given to LambdaBase matches the two parameters invoke accepts.
        super(2);
        this.variant = variant;
        this.capturedA = capturedA;
        this.capturedFlag = capturedFlag;
        this.capturedC = capturedC;
        this.capturedB = capturedB;
        this.changedBits = changedBits;
        this.defaultBits = defaultBits;
    }

    /**
     * Always builds variant 5 with the modifier in capturedA and capturedB and capturedC left
     * null. Case 5 casts both to Function0, and a cast of null succeeds, so renderActionButtons
     * receives two null functions.
     */
    public ComposeLambdaHolder(Modifier modifier, int changedBits, int defaultBits, boolean capturedFlag) {
        super(2);
        this.variant = 5;
        this.capturedB = null;
        this.capturedC = null;
        this.capturedFlag = capturedFlag;
        this.capturedA = modifier;
        this.changedBits = changedBits;
        this.defaultBits = defaultBits;
    }

    /**
     * Puts the modifier in capturedA, first in capturedB and second in capturedC. This matches the
     * slot layout read by variants 5, 6 and 21.
     */
    public ComposeLambdaHolder(Modifier modifier, Function0 first, Function0 second, int changedBits, int defaultBits, int variant, boolean capturedFlag) {
        super(2);
        // Both branches make the same three assignments, so the stored fields are the same whether
        // or not variant equals 6.
        if (6 - variant != 0) {
            this.capturedFlag = capturedFlag;
            this.capturedB = first;
            this.capturedC = second;
        } else {
            this.capturedB = first;
            this.capturedC = second;
            this.capturedFlag = capturedFlag;
        }
        this.variant = variant;
        this.capturedA = modifier;
        this.changedBits = changedBits;
        this.defaultBits = defaultBits;
    }

    @Override
    public Object invoke(Object firstArg, Object secondArg) {
        switch (variant) {
            case 0: {
                Composer composer = LayoutHelpers.castToComposer(firstArg, secondArg);
                HatchBrowserController controller = (HatchBrowserController) capturedA;
                boolean z = capturedFlag;
                Function0 function = (Function0) capturedC;
                // Variant 0 reads the modifier from capturedB and the controller from capturedA,
                // the opposite slots from variant 3, where capturedA is the modifier.
                HatchBrowserDestinationKt.renderBrowserDestination(composer, (Modifier) capturedB, controller, function, dirtyFlags(this), defaultBits, z);
                break;
            }
            case 1: {
                Composer composer = LayoutHelpers.castToComposer(firstArg, secondArg);
                DetailsState details = (DetailsState) capturedA;
                boolean z = capturedFlag;
                Function1 function = (Function1) capturedC;
                // Variants 1 and 2 read the same slots and differ only in calling
                // renderSessionLabel or renderSessionDetails.
                SessionIdLabelBuilder.renderSessionLabel(composer, (Modifier) capturedB, details, function, dirtyFlags(this), defaultBits, z);
                break;
            }
            case 2: {
                Composer composer = LayoutHelpers.castToComposer(firstArg, secondArg);
                DetailsState details = (DetailsState) capturedA;
                boolean z = capturedFlag;
                Function1 function = (Function1) capturedC;
                SessionIdLabelBuilder.renderSessionDetails(composer, (Modifier) capturedB, details, function, dirtyFlags(this), defaultBits, z);
                break;
            }
            // Variants 3 and 4 share this branch and behave identically here: modifier from
            // capturedA, Function1 from capturedB, item state from capturedC.
            case 3:
            case 4: {
                Composer composer = LayoutHelpers.castToComposer(firstArg, secondArg);
                ImmutableList state = (ImmutableList) capturedC;
                boolean z = capturedFlag;
                Function1 function = (Function1) capturedB;
                CheckoutSheets.renderOptionList(composer, (Modifier) capturedA, function, state, dirtyFlags(this), defaultBits, z);
                break;
            }
            // Variants 5 and 6 share this branch. Both read the modifier from capturedA and two
            // Function0 values from capturedB and capturedC, in that order.
            case 5:
            case 6: {
                Composer composer = LayoutHelpers.castToComposer(firstArg, secondArg);
                Function0 function = (Function0) capturedB;
                Function0 function1 = (Function0) capturedC;
                boolean z = capturedFlag;
                ActionButtonsRenderer.renderActionButtons(composer, (Modifier) capturedA, function, function1, dirtyFlags(this), defaultBits, z);
                break;
            }
            case 7: {
                Composer composer = LayoutHelpers.castToComposer(firstArg, secondArg);
                Table table = (Table) capturedA;
                MarkdownStyle style = (MarkdownStyle) capturedC;
                boolean z = capturedFlag;
                // The only branch without a Modifier cast. The table comes from capturedA, the
                // style from capturedC and the Function0 from capturedB.
                ProductListSection.renderProductListSection(composer, table, style, (Function0) capturedB, dirtyFlags(this), defaultBits, z);
                break;
            }
            // Variants 8 and 9 share this branch and keep the modifier in capturedC, not capturedA
            // or capturedB.
            case 8:
            case 9: {
                Composer composer = LayoutHelpers.castToComposer(firstArg, secondArg);
                IconSource source = (IconSource) capturedA;
                FlaggedFunction flagged = (FlaggedFunction) capturedB;
                Modifier modifier = (Modifier) capturedC;
                boolean z = capturedFlag;
                Drawables.drawIcon(composer, modifier, source, flagged, dirtyFlags(this), defaultBits, z);
                break;
            }
            case 10: {
                Composer composer = LayoutHelpers.castToComposer(firstArg, secondArg);
                boolean z = capturedFlag;
                ConversationItem item = (ConversationItem) capturedB;
                // capturedA is cast to SuspendFunction2, an interface this class implements, so
                // another ComposeLambdaHolder can sit in that slot.
                WidgetMapper.renderCitationRow(composer, (Modifier) capturedC, item, (SuspendFunction2) capturedA, dirtyFlags(this), defaultBits, z);
                break;
            }
            case 13: {
                Composer composer = LayoutHelpers.castToComposer(firstArg, secondArg);
                LazyListState state = (LazyListState) capturedA;
                Function0 function = (Function0) capturedC;
                Modifier modifier = (Modifier) capturedB;
                boolean z = capturedFlag;
                // The list state is passed before the composer here, unlike most targets, which
                // take the composer first.
                LazyListScrollButton.Render(state, composer, modifier, function, dirtyFlags(this), defaultBits, z);
                break;
            }
            case 14: {
                Composer composer = LayoutHelpers.castToComposer(firstArg, secondArg);
                ConversationItem item = (ConversationItem) capturedB;
                ImmutableList state = (ImmutableList) capturedA;
                Modifier modifier = (Modifier) capturedC;
                boolean z = capturedFlag;
                MessageBubble.renderBubble(composer, modifier, item, state, dirtyFlags(this), defaultBits, z);
                break;
            }
            case 15: {
                Composer composer = LayoutHelpers.castToComposer(firstArg, secondArg);
                InternalLinkActionCardPresentation presentation = (InternalLinkActionCardPresentation) capturedA;
                boolean z = capturedFlag;
                // The AnimationSpec2 from capturedC comes first, ahead of the composer.
                InternalLinkActionCards.render((AnimationSpec2) capturedC, composer, (Modifier) capturedB, presentation, dirtyFlags(this), defaultBits, z);
                break;
            }
            case 16: {
                Composer composer = LayoutHelpers.castToComposer(firstArg, secondArg);
                HatchPayload payload = (HatchPayload) capturedA;
                Modifier modifier = (Modifier) capturedC;
                boolean z = capturedFlag;
                // The FrameBinder is cast inline from capturedB. The payload comes from capturedA
                // and the modifier from capturedC.
                NotificationComposables.NotificationCard(composer, modifier, (FrameBinder) capturedB, payload, dirtyFlags(this), defaultBits, z);
                break;
            }
            case 17: {
                Composer composer = LayoutHelpers.castToComposer(firstArg, secondArg);
                ShareEvent event = (ShareEvent) capturedA;
                HatchLibraryRepository repository = (HatchLibraryRepository) capturedC;
                boolean z = capturedFlag;
                // The repository comes from capturedC and the share event from capturedA, with the
                // modifier in capturedB.
                LibraryScreenKt.FileItemRow(composer, (Modifier) capturedB, event, repository, dirtyFlags(this), defaultBits, z);
                break;
            }
            case 18: {
                Composer composer = LayoutHelpers.castToComposer(firstArg, secondArg);
                boolean z = capturedFlag;
                SessionHandle handle = (SessionHandle) capturedC;
                Function0 function = (Function0) capturedB;
                SessionComposables.renderSession(composer, (Modifier) capturedA, handle, function, dirtyFlags(this), defaultBits, z);
                break;
            }
            case 19: {
                Composer composer = LayoutHelpers.castToComposer(firstArg, secondArg);
                RangedText text = (RangedText) capturedA;
                boolean z = capturedFlag;
                Function1 function = (Function1) capturedC;
                ActionButtonRenderer.ActionButton(composer, (Modifier) capturedB, text, function, dirtyFlags(this), defaultBits, z);
                break;
            }
            case 20: {
                Composer composer = LayoutHelpers.castToComposer(firstArg, secondArg);
                boolean z = capturedFlag;
                Function0 function = (Function0) capturedB;
                ImmutableList state = (ImmutableList) capturedC;
                // Same slot layout as variant 28, except capturedB is read as Function0 instead of
                // Function1.
                ItemList3.ItemList(composer, (Modifier) capturedA, function, state, dirtyFlags(this), defaultBits, z);
                break;
            }
            case 21: {
                Composer composer = LayoutHelpers.castToComposer(firstArg, secondArg);
                boolean z = capturedFlag;
                Function0 function = (Function0) capturedB;
                Function0 function1 = (Function0) capturedC;
                DeviceSettingsSections.DeviceSettingsGroup(composer, (Modifier) capturedA, function, function1, dirtyFlags(this), defaultBits, z);
                break;
            }
            case 22: {
                Composer composer = LayoutHelpers.castToComposer(firstArg, secondArg);
                Function0 function = (Function0) capturedB;
                SuspendFunction2 block = (SuspendFunction2) capturedC;
                Modifier modifier = (Modifier) capturedA;
                boolean z = capturedFlag;
                // capturedC must hold a SuspendFunction2, unlike the plain Function0 that variant
                // 21 reads from the same slot.
                ActionButtonKt.ActionButton(composer, modifier, function, block, dirtyFlags(this), defaultBits, z);
                break;
            }
            case 23: {
                Composer composer = LayoutHelpers.castToComposer(firstArg, secondArg);
                ItemCollector collector = (ItemCollector) capturedC;
                boolean z = capturedFlag;
                Function0 function = (Function0) capturedB;
                RepositoryHelper.renderRepositoryCard(composer, (Modifier) capturedA, collector, function, dirtyFlags(this), defaultBits, z);
                break;
            }
            case 24: {
                Composer composer = LayoutHelpers.castToComposer(firstArg, secondArg);
                PanelState panel = (PanelState) capturedA;
                boolean z = capturedFlag;
                Function0 function = (Function0) capturedC;
                ListPanels.renderListPanel(composer, (Modifier) capturedB, panel, function, dirtyFlags(this), defaultBits, z);
                break;
            }
            case 25: {
                Composer composer = LayoutHelpers.castToComposer(firstArg, secondArg);
                BrowserTaskPresentation presentation = (BrowserTaskPresentation) capturedC;
                boolean z = capturedFlag;
                Function0 function = (Function0) capturedB;
                // Variants 25 and 26 both call into BrowserTaskViewsKt but use opposite slots for
                // the modifier and the function.
                BrowserTaskViewsKt.BrowserTaskCard(composer, (Modifier) capturedA, presentation, function, dirtyFlags(this), defaultBits, z);
                break;
            }
            case 26: {
                Composer composer = LayoutHelpers.castToComposer(firstArg, secondArg);
                SourceDescriptor source = (SourceDescriptor) capturedA;
                boolean z = capturedFlag;
                Function0 function = (Function0) capturedC;
                BrowserTaskViewsKt.ScreenshotPreview(composer, (Modifier) capturedB, source, function, dirtyFlags(this), defaultBits, z);
                break;
            }
            case 27: {
                Composer composer = LayoutHelpers.castToComposer(firstArg, secondArg);
                ListenerRecord record = (ListenerRecord) capturedC;
                ImmutableList state = (ImmutableList) capturedB;
                boolean z = capturedFlag;
                // The record comes from capturedC and the item state from capturedB.
                ListContent.DrawFileStatus(composer, (Modifier) capturedA, record, state, dirtyFlags(this), defaultBits, z);
                break;
            }
            case 28: {
                Composer composer = LayoutHelpers.castToComposer(firstArg, secondArg);
                ImmutableList state = (ImmutableList) capturedC;
                boolean z = capturedFlag;
                Function1 function = (Function1) capturedB;
                ListActions.renderListActions(composer, (Modifier) capturedA, function, state, dirtyFlags(this), defaultBits, z);
                break;
            }
            // Reached for every variant without its own case, including 11 and 12. It uses the
            // same slots as variant 13 but calls BrowserTaskCard.renderTaskList.
            default: {
                Composer composer = LayoutHelpers.castToComposer(firstArg, secondArg);
                LazyListState state = (LazyListState) capturedA;
                Function0 function = (Function0) capturedC;
                Modifier modifier = (Modifier) capturedB;
                boolean z = capturedFlag;
                BrowserTaskCard.renderTaskList(state, composer, modifier, function, dirtyFlags(this), defaultBits, z);
                break;
            }
        }
        // Every branch ends here, so invoke always returns Unit.INSTANCE and drops whatever the
        // render call produced.
        return Unit.INSTANCE;
    }

    /** Sets the lowest bit of the captured changed flags and passes them through ChangeFlags. */
    public static int dirtyFlags(ComposeLambdaHolder holder) {
        // Example: changedBits 6 becomes 7 before markDirty, and 7 stays 7, so forcing the bit has
        // no effect when it is already set. changedBits is final, so each invoke hands markDirty
        // the same input.
        return ChangeFlags.updateChangedFlags(holder.changedBits | 1);
    }
}
