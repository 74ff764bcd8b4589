/*
 * Dispatches one of many calls that take a Composer, two objects and a boolean, chosen by the $id
 * fixed at construction. Instances hold two untyped slots, primary and secondary, plus flag. Each
 * case of invoke casts the slots to its own types: some ids read the Modifier from primary,
 * others from secondary. Every case obtains the composer from both invoke arguments through
 * LayoutHelpers.castToComposer and appends flags from flagsOf, defaults and flag. The method
 * always returns Unit.INSTANCE.
 */
package app.messaging;

import androidx.compose.ui.Modifier;

import kotlinx.collections.immutable.ImmutableList;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import com.meta.hatch.model.GenericListRow;
import com.meta.hatch.model.HatchAttachmentFile;
import com.meta.hatch.shopping.model.ShoppingResultProduct;
import com.meta.hatch.ui.chat.actions.HatchBrowserController;
import com.meta.hatch.ui.chat.actions.HatchBrowserDestinationKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * Every constructor passes 2 to Lambda, matching the two parameters of invoke.
 */
public final class BoolDispatchLambda extends Lambda implements Function2 {
    // Selects which wrapped call invoke() performs.
    public final int $id;
    /**
     * Which type each slot holds depends on $id. Ids 0, 6, 8, 9, 11, 13, 16, 19 and 22 read the
     * Modifier from secondary and the other object from primary, while the remaining ids do the
     * reverse.
     */
    public final Object secondary;
    /**
     * Passed as the last argument of every call; the id-20 constructor always sets it to false.
     */
    public final boolean flag;
    /**
     * For id 2 this holds a TextFieldContext rather than a Modifier, and for id 16 a Function3.
     */
    public final Object primary;
    public final int changed;
    public final int defaults;

    /**
     * Every branch stores modifier in primary, action in secondary and flag in flag; only the
     * assignment order varies. That layout matches ids that read the Modifier from primary and a
     * Function0 from secondary, such as 1, 4, 7, 12, 15 and 23. Ids that read the Modifier from
     * secondary need the general constructor, or invoke throws ClassCastException.
     */
    public BoolDispatchLambda(Modifier modifier, Function0 action, int changed, int defaults, int id, boolean flag) {
        super(2);
        this.$id = id;
        switch (id) {
            case 1:
            case 15:
            case 21:
            case 23:
                this.flag = flag;
                this.secondary = action;
                this.primary = modifier;
                break;
            case 4:
                this.secondary = action;
                this.primary = modifier;
                this.flag = flag;
                break;
            default:
                this.secondary = action;
                this.flag = flag;
                this.primary = modifier;
                break;
        }
        // Assigned after the switch so both ints are set for every id.
        this.changed = changed;
        this.defaults = defaults;
    }

    /**
     * Fixes $id at 20 with flag false. Id 20 has no case, so invoke sends it to the default
     * branch, whose renderLabeledButton reads primary as Modifier and secondary as Function0,
     * exactly what this constructor stores.
     */
    public BoolDispatchLambda(Modifier modifier, Function0 action, int changed, int defaults) {
        super(2);
        this.$id = 20;
        this.flag = false;
        this.secondary = action;
        this.primary = modifier;
        this.changed = changed;
        this.defaults = defaults;
    }

    /**
     * The general form: the caller decides which object goes into each slot, so it must place them
     * the way the chosen id's case casts them. The ints come first here rather than after the
     * objects.
     */
    public BoolDispatchLambda(int changed, int defaults, int id, Object primary, Object secondary, boolean flag) {
        super(2);
        this.$id = id;
        this.secondary = secondary;
        this.flag = flag;
        this.primary = primary;
        this.changed = changed;
        this.defaults = defaults;
    }

    /**
     * Sets the lowest bit of changed before ChangeFlags.markChanged, so for example changed 2 is
     * passed as 3; the field is not modified.
     */
    public static int flagsOf(BoolDispatchLambda lambda) {
        return ChangeFlags.updateChangedFlags(lambda.changed | 1);
    }

    @Override
    public Object invoke(Object first, Object second) {
        switch (this.$id) {
            case 0:
                // Reverses the usual slot roles: the Modifier comes from secondary and the
                // controller from primary.
                HatchBrowserDestinationKt.renderBrowserDestination(LayoutHelpers.castToComposer(first, second), (Modifier) this.secondary, (HatchBrowserController) this.primary, flagsOf(this), this.defaults, this.flag);
                break;
            case 1:
                ShoppingCartSummary.CartActionButton(LayoutHelpers.castToComposer(first, second), (Modifier) this.primary, (Function0) this.secondary, flagsOf(this), this.defaults, this.flag);
                break;
            case 2:
                // Neither slot is a Modifier here; secondary is cast to Function2, the same interface
                // this class implements.
                EnvironmentLocals.provideEnvironment(LayoutHelpers.castToComposer(first, second), (TextFieldContext) this.primary, (Function2) this.secondary, flagsOf(this), this.defaults, this.flag);
                break;
            case 3:
                SheetComposables.renderSheetWithState(LayoutHelpers.castToComposer(first, second), (Modifier) this.primary, (ItemAdapter) this.secondary, flagsOf(this), this.defaults, this.flag);
                break;
            case 4:
                SheetComposables.renderSheetWithAction(LayoutHelpers.castToComposer(first, second), (Modifier) this.primary, (Function0) this.secondary, flagsOf(this), this.defaults, this.flag);
                break;
            case 5:
                ChatMessageInputView.renderChatInput(LayoutHelpers.castToComposer(first, second), (Modifier) this.primary, (ComposeStateHolder) this.secondary, flagsOf(this), this.defaults, this.flag);
                break;
            case 6:
                Drawables.renderDrawable(LayoutHelpers.castToComposer(first, second), (Modifier) this.secondary, (FlaggedFunction) this.primary, flagsOf(this), this.defaults, this.flag);
                break;
            case 7:
                ChatAgentScreens.ChatScreenContent(LayoutHelpers.castToComposer(first, second), (Modifier) this.primary, (Function0) this.secondary, flagsOf(this), this.defaults, this.flag);
                break;
            case 8:
            // Ids 8 and 9 both reach renderAttachmentFile.
            case 9:
                AttachmentComposables.renderAttachmentFile(LayoutHelpers.castToComposer(first, second), (Modifier) this.secondary, (HatchAttachmentFile) this.primary, flagsOf(this), this.defaults, this.flag);
                break;
            case 10:
                StatusBubbleHolder.drawStatusBubble(LayoutHelpers.castToComposer(first, second), (Modifier) this.primary, (IndexProvider) this.secondary, flagsOf(this), this.defaults, this.flag);
                break;
            case 11:
                ProvidedValueLocal.renderAttachmentPreview(LayoutHelpers.castToComposer(first, second), (Modifier) this.secondary, (HatchAttachmentFile) this.primary, flagsOf(this), this.defaults, this.flag);
                break;
            case 12:
                LinkTextComposables.wrapContent(LayoutHelpers.castToComposer(first, second), (Modifier) this.primary, (Function0) this.secondary, flagsOf(this), this.defaults, this.flag);
                break;
            case 13:
                ExpandableHeader.Render(LayoutHelpers.castToComposer(first, second), (Modifier) this.secondary, (ConversationItem) this.primary, flagsOf(this), this.defaults, this.flag);
                break;
            case 14:
                // Secondary is cast to Function1 here, not Function0 as in the other action cases.
                PlayerComposables.PlayerIconButton(LayoutHelpers.castToComposer(first, second), (Modifier) this.primary, (Function1) this.secondary, flagsOf(this), this.defaults, this.flag);
                break;
            case 15:
                PlayerComposables.PlayerHeaderIcon(LayoutHelpers.castToComposer(first, second), (Modifier) this.primary, (Function0) this.secondary, flagsOf(this), this.defaults, this.flag);
                break;
            case 16:
                ActionCardContent.GradientBox(LayoutHelpers.castToComposer(first, second), (Modifier) this.secondary, (Function3) this.primary, flagsOf(this), this.defaults, this.flag);
                break;
            case 17:
                RowComposables.renderGenericRow(LayoutHelpers.castToComposer(first, second), (Modifier) this.primary, (GenericListRow) this.secondary, flagsOf(this), this.defaults, this.flag);
                break;
            case 18:
                ShoppingResultsUi.productSummary(LayoutHelpers.castToComposer(first, second), (Modifier) this.primary, (ShoppingResultProduct) this.secondary, flagsOf(this), this.defaults, this.flag);
                break;
            case 19:
                ContactRowComposables.renderContactRow(LayoutHelpers.castToComposer(first, second), (Modifier) this.secondary, (HatchTitledText) this.primary, flagsOf(this), this.defaults, this.flag);
                break;
            case 22:
                NavConfig.drawClickableRow(LayoutHelpers.castToComposer(first, second), (Modifier) this.secondary, (ImmutableList) this.primary, flagsOf(this), this.defaults, this.flag);
                break;
            case 23:
                OnboardingComposables.drawSkipButton(LayoutHelpers.castToComposer(first, second), (Modifier) this.primary, (Function0) this.secondary, flagsOf(this), this.defaults, this.flag);
                break;
            default:
                // Shared by 20, 21 and every unlisted id; it reads primary as Modifier and
                // secondary as Function0.
                PanelKt.renderLabeledButton(LayoutHelpers.castToComposer(first, second), (Modifier) this.primary, (Function0) this.secondary, flagsOf(this), this.defaults, this.flag);
                break;
        }
        return Unit.INSTANCE;
    }
}
