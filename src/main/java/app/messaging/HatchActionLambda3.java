/*
 * Packs the arguments of one of many composable calls into a single two-argument function object,
 * then replays that call when invoked. A constructor records a variant number, a label string and
 * two untyped slots, primary and secondary. invoke switches on the variant and casts the slots
 * back to the types that composable takes. It then calls the composable with the adjusted changed
 * flags and the stored default flags. Which slot holds which argument differs per variant, so the
 * constructor used and the variant passed must agree with the casts in invoke, or the cast throws
 * ClassCastException.
 */
package app.messaging;

import androidx.compose.ui.Modifier;

import kotlinx.collections.immutable.ImmutableList;

import android.graphics.drawable.Drawable;

import com.meta.hatch.model.HatchWidgetPresentation;
import com.meta.hatch.model.SpaceBuildCompletedPresentation;
import com.meta.hatch.model.SpaceProposalPresentation;
import com.meta.hatch.model.TextWithButtonPresentation;
import com.meta.hatch.ui.chat.actions.HatchBrowserDestinationKt;
import com.meta.hatch.ui.chat.permissionview.HatchApprovalSheetKey;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Every field is final and set once in a constructor, so calling invoke again repeats the same
 * call with the same arguments.
 */
public final class HatchActionLambda3 extends LambdaBase implements SuspendFunction2 {
    // Selects which composable invoke() calls.
    public final int variant;
    /**
     * Label handed to every composable this class calls; it is read as stored, with no null check
     * here.
     */
    public final String text;
    /**
     * Second stored argument: a Modifier, a callback (Function0, Function1 or SuspendFunction2)
     * or a model such as BitmapFlag or HatchWidgetPresentation, depending on the variant.
     */
    public final Object secondary;
    /**
     * First stored argument, usually the Modifier. In variants such as 3, 4, 5, 11, 12 and 15 it
     * instead holds the model or content, and secondary holds the modifier.
     */
    public final Object primary;
    /**
     * Raw changed flags as given to the constructor; invoke never passes them as stored, only
     * through changedFlags.
     */
    public final int changed;
    /**
     * Passed unchanged as the last argument of every call in invoke.
     */
    public final int defaultFlags;

    /**
     * General constructor: stores primary and secondary exactly as given. It fits any variant as
     * long as the caller puts each argument in the slot invoke reads for it. For example, variant
     * 24 reads secondary as LibraryResults and primary as SuspendFunction2.
     */
    public HatchActionLambda3(Object primary, Object secondary, String text, int changed, int defaultFlags, int variant) {
        // The 2 matches the number of arguments invoke accepts; every constructor passes the same
        // value.
        super(2);
        this.variant = variant;
        this.text = text;
        this.primary = primary;
        this.secondary = secondary;
        this.changed = changed;
        this.defaultFlags = defaultFlags;
    }

    /**
     * Constructor for variants whose extra argument is a SuspendFunction2 content block; the slot
     * given to the modifier depends on the variant.
     */
    public HatchActionLambda3(Modifier modifier, String text, SuspendFunction2 content, int changed, int defaultFlags, int variant) {
        super(2);
        this.variant = variant;
        this.text = text;
        // Variants 4 and 28 (textInputField and IconLabel) read the modifier from secondary and
        // the content from primary. Every other variant, such as 23 for FileLoadEffect, reads them
        // the other way round. Example: variant 4 stores the modifier in secondary, and case 4
        // casts secondary to Modifier and primary to SuspendFunction2.
        switch (variant) {
            case 4:
            case 28:
                this.secondary = modifier;
                this.primary = content;
                break;
            default:
                this.secondary = content;
                this.primary = modifier;
                break;
        }
        this.changed = changed;
        this.defaultFlags = defaultFlags;
    }

    /**
     * Constructor for Function1 variants such as 20 (ActionSection) and 29 (TextInputField), both
     * of which read the modifier from primary and the function from secondary.
     */
    public HatchActionLambda3(Modifier modifier, String text, Function1 function, int changed, int defaultFlags, int variant) {
        super(2);
        this.variant = variant;
        // Both branches assign the same values to the same fields and differ only in order, so the
        // resulting object does not depend on the variant.
        if (variant != 20) {
            this.text = text;
            this.secondary = function;
            this.primary = modifier;
        } else {
            this.secondary = function;
            this.primary = modifier;
            this.text = text;
        }
        this.changed = changed;
        this.defaultFlags = defaultFlags;
    }

    /**
     * Constructor for variants that carry an ImmutableList; which slot receives the state depends on
     * the variant.
     */
    public HatchActionLambda3(Modifier modifier, String text, ImmutableList state, int changed, int defaultFlags, int variant) {
        super(2);
        this.variant = variant;
        // Cases 12, 13, 31 and 34 put the state in primary and the modifier in secondary, matching
        // the casts for pdpAttributesSection, DialogListItem and SettingsListItem. The default
        // branch swaps them, which is the layout case 35 (DrawTitledList) reads.
        switch (variant) {
            case 12:
            case 13:
                this.primary = state;
                this.text = text;
                this.secondary = modifier;
                break;
            case 31:
            case 34:
                this.text = text;
                this.primary = state;
                this.secondary = modifier;
                break;
            default:
                this.secondary = state;
                this.primary = modifier;
                this.text = text;
                break;
        }
        this.changed = changed;
        this.defaultFlags = defaultFlags;
    }

    // Passes the changed flags on with the lowest bit set.
    public static int changedFlags(HatchActionLambda3 lambda) {
        // Example: a stored changed value of 6 becomes 7 before normalizeChanged sees it, and 7
        // stays 7.
        return Behaviors.normalizeChanged(lambda.changed | 1);
    }

    /**
     * Replays the stored call. obj and obj2 go to LayoutHelpers.castToComposer to produce the
     * ComposeHost, then the matching case casts primary and secondary back and calls its
     * composable once. Variants 0 through 35 return Unit.INSTANCE; any other variant calls nothing
     * and returns null.
     */
    @Override
    public Object invoke(Object obj, Object obj2) {
        switch (variant) {
            // Variants 0, 1, 2, 7, 8, 9, 10, 14, 21, 22, 25, 26, 27, 30 and 32 share one layout:
            // Modifier in primary, a Function0 callback in secondary, and the label passed before
            // the callback.
            case 0:
                {
                    ComposeHost composer = LayoutHelpers.castToComposer(obj, obj2);
                    String label = text;
                    Function0 function = (Function0) secondary;
                    ActionComposables.ActionButtonRow(composer, (Modifier) primary, label, function, changedFlags(this), defaultFlags);
                    break;
                }
            case 1:
                {
                    ComposeHost composer = LayoutHelpers.castToComposer(obj, obj2);
                    String label = text;
                    Function0 function = (Function0) secondary;
                    HatchBrowserDestinationKt.renderBrowserActionRow(composer, (Modifier) primary, label, function, changedFlags(this), defaultFlags);
                    break;
                }
            case 2:
                {
                    ComposeHost composer = LayoutHelpers.castToComposer(obj, obj2);
                    String label = text;
                    Function0 function = (Function0) secondary;
                    CheckoutSheets.renderFootnote(composer, (Modifier) primary, label, function, changedFlags(this), defaultFlags);
                    break;
                }
            case 3:
                {
                    ComposeHost composer = LayoutHelpers.castToComposer(obj, obj2);
                    // Here the approval key sits in primary and the modifier in secondary, and the
                    // key is passed ahead of the label.
                    HatchApprovalSheetKey hatchApprovalSheetKey = (HatchApprovalSheetKey) primary;
                    String label = text;
                    PermissionSheets.approvalSheet(composer, (Modifier) secondary, hatchApprovalSheetKey, label, changedFlags(this), defaultFlags);
                    break;
                }
            case 4:
                {
                    ComposeHost composer = LayoutHelpers.castToComposer(obj, obj2);
                    String label = text;
                    // primary must hold a SuspendFunction2; the content constructor puts it there
                    // only for variants 4 and 28.
                    ComposeDetailsContent.textInputField(composer, (Modifier) secondary, label, (SuspendFunction2) primary, changedFlags(this), defaultFlags);
                    break;
                }
            case 5:
                {
                    ComposeHost composer = LayoutHelpers.castToComposer(obj, obj2);
                    // The ScreenContext comes from primary and the modifier from secondary, and
                    // the context is passed before the label.
                    ScreenContext context = (ScreenContext) primary;
                    String label = text;
                    ProductHeaderComposables.shoppingProductHeader(composer, (Modifier) secondary, context, label, changedFlags(this), defaultFlags);
                    break;
                }
            case 6:
                {
                    ComposeHost composer = LayoutHelpers.castToComposer(obj, obj2);
                    String label = text;
                    // The flag is passed before the label, the reverse of the Function0 variants
                    // where the label comes first.
                    BitmapFlag flag = (BitmapFlag) secondary;
                    FileThumbnailView.renderFileThumbnail(composer, (Modifier) primary, flag, label, changedFlags(this), defaultFlags);
                    break;
                }
            case 7:
                {
                    ComposeHost composer = LayoutHelpers.castToComposer(obj, obj2);
                    String label = text;
                    Function0 function = (Function0) secondary;
                    LinkPreviewComposables.LinkPreviewCard(composer, (Modifier) primary, label, function, changedFlags(this), defaultFlags);
                    break;
                }
            // Variants 8 and 9 produce the same LinkPreviewThumbnail call; only the number
            // differs.
            case 8:
            case 9:
                {
                    ComposeHost composer = LayoutHelpers.castToComposer(obj, obj2);
                    String label = text;
                    Function0 function = (Function0) secondary;
                    LinkPreviewComposables.LinkPreviewThumbnail(composer, (Modifier) primary, label, function, changedFlags(this), defaultFlags);
                    break;
                }
            case 10:
                {
                    ComposeHost composer = LayoutHelpers.castToComposer(obj, obj2);
                    String label = text;
                    Function0 function = (Function0) secondary;
                    ToggleComposables.ToggleRow(composer, (Modifier) primary, label, function, changedFlags(this), defaultFlags);
                    break;
                }
            case 11:
                {
                    ComposeHost composer = LayoutHelpers.castToComposer(obj, obj2);
                    TextWithButtonPresentation textWithButtonPresentation = (TextWithButtonPresentation) primary;
                    String label = text;
                    ActionCardContent.TextWithButton(composer, (Modifier) secondary, textWithButtonPresentation, label, changedFlags(this), defaultFlags);
                    break;
                }
            case 12:
            case 13:
                {
                    ComposeHost composer = LayoutHelpers.castToComposer(obj, obj2);
                    ImmutableList state = (ImmutableList) primary;
                    String label = text;
                    // Label before state here, whereas model-first variants such as 11 pass the
                    // model ahead of the label.
                    PdpAttributesSection.pdpAttributesSection(composer, (Modifier) secondary, label, state, changedFlags(this), defaultFlags);
                    break;
                }
            case 14:
                {
                    ComposeHost composer = LayoutHelpers.castToComposer(obj, obj2);
                    String label = text;
                    Function0 function = (Function0) secondary;
                    ProductDetailRenderer.renderTextButton(composer, (Modifier) primary, label, function, changedFlags(this), defaultFlags);
                    break;
                }
            case 15:
                {
                    ComposeHost composer = LayoutHelpers.castToComposer(obj, obj2);
                    // The presentation is read from primary and the modifier from secondary,
                    // opposite to variant 16 just below.
                    SpaceBuildCompletedPresentation spaceBuildCompletedPresentation = (SpaceBuildCompletedPresentation) primary;
                    SpaceComposables.SpaceBuildCompletedCard(composer, (Modifier) secondary, spaceBuildCompletedPresentation, text, changedFlags(this), defaultFlags);
                    break;
                }
            case 16:
                {
                    ComposeHost composer = LayoutHelpers.castToComposer(obj, obj2);
                    SpaceProposalPresentation spaceProposalPresentation = (SpaceProposalPresentation) secondary;
                    String label = text;
                    SpaceComposables.SpaceProposalCard(composer, (Modifier) primary, spaceProposalPresentation, label, changedFlags(this), defaultFlags);
                    break;
                }
            case 17:
            case 18:
                {
                    ComposeHost composer = LayoutHelpers.castToComposer(obj, obj2);
                    // Variants 17 and 18 share WidgetCard, reading the presentation from secondary
                    // and the modifier from primary.
                    HatchWidgetPresentation presentation = (HatchWidgetPresentation) secondary;
                    String label = text;
                    WidgetComposables.WidgetCard(composer, (Modifier) primary, presentation, label, changedFlags(this), defaultFlags);
                    break;
                }
            case 19:
                {
                    ComposeHost composer = LayoutHelpers.castToComposer(obj, obj2);
                    String label = text;
                    // The Drawable from primary is the first argument, ahead of the composer, and
                    // secondary supplies the modifier.
                    HatchCardComposables.HatchImageCard((Drawable) primary, composer, (Modifier) secondary, label, changedFlags(this), defaultFlags);
                    break;
                }
            case 20:
                {
                    ComposeHost composer = LayoutHelpers.castToComposer(obj, obj2);
                    // secondary must be a Function1 here, not the Function0 most neighbouring
                    // variants use, so build variant 20 with the Function1 constructor.
                    Function1 function = (Function1) secondary;
                    ActionSectionKt.ActionSection(composer, (Modifier) primary, text, function, changedFlags(this), defaultFlags);
                    break;
                }
            case 21:
                {
                    ComposeHost composer = LayoutHelpers.castToComposer(obj, obj2);
                    String label = text;
                    Function0 function = (Function0) secondary;
                    FieldHelper.FieldActionButton(composer, (Modifier) primary, label, function, changedFlags(this), defaultFlags);
                    break;
                }
            case 22:
                {
                    ComposeHost composer = LayoutHelpers.castToComposer(obj, obj2);
                    String label = text;
                    Function0 function = (Function0) secondary;
                    FieldHelper.FieldSecondaryButton(composer, (Modifier) primary, label, function, changedFlags(this), defaultFlags);
                    break;
                }
            case 23:
                {
                    ComposeHost composer = LayoutHelpers.castToComposer(obj, obj2);
                    String label = text;
                    SuspendFunction2 content = (SuspendFunction2) secondary;
                    FileLoadEffectKt.FileLoadEffect(composer, (Modifier) primary, label, content, changedFlags(this), defaultFlags);
                    break;
                }
            case 24:
                {
                    ComposeHost composer = LayoutHelpers.castToComposer(obj, obj2);
                    String label = text;
                    // No modifier is passed in this variant. Because secondary is cast to
                    // LibraryResults, variant 24 objects must come from the general constructor,
                    // with the results in secondary and the content in primary.
                    KeyedValueComposables.ProvideKeyedValue(composer, (LibraryResults) secondary, label, (SuspendFunction2) primary, changedFlags(this), defaultFlags);
                    break;
                }
            case 25:
                {
                    ComposeHost composer = LayoutHelpers.castToComposer(obj, obj2);
                    String label = text;
                    Function0 function = (Function0) secondary;
                    BrowserHelper.BrowserActionButton(composer, (Modifier) primary, label, function, changedFlags(this), defaultFlags);
                    break;
                }
            case 26:
            case 27:
                {
                    ComposeHost composer = LayoutHelpers.castToComposer(obj, obj2);
                    String label = text;
                    Function0 function = (Function0) secondary;
                    ConnectorDialogComposable.ConnectorDialog(composer, (Modifier) primary, label, function, changedFlags(this), defaultFlags);
                    break;
                }
            case 28:
                {
                    ComposeHost composer = LayoutHelpers.castToComposer(obj, obj2);
                    String label = text;
                    // Like variant 4, this reads the content from primary and the modifier from
                    // secondary, matching the content constructor's branch for 28.
                    CaptionContent.IconLabel(composer, (Modifier) secondary, label, (SuspendFunction2) primary, changedFlags(this), defaultFlags);
                    break;
                }
            case 29:
                {
                    ComposeHost composer = LayoutHelpers.castToComposer(obj, obj2);
                    String label = text;
                    // Function1 in secondary, as in variant 20, so this variant also belongs with
                    // the Function1 constructor.
                    Function1 function = (Function1) secondary;
                    CaptionContent.TextInputField(composer, (Modifier) primary, label, function, changedFlags(this), defaultFlags);
                    break;
                }
            case 30:
                {
                    ComposeHost composer = LayoutHelpers.castToComposer(obj, obj2);
                    String label = text;
                    Function0 function = (Function0) secondary;
                    DialogComposables.DialogButton(composer, (Modifier) primary, label, function, changedFlags(this), defaultFlags);
                    break;
                }
            case 31:
                {
                    ComposeHost composer = LayoutHelpers.castToComposer(obj, obj2);
                    String label = text;
                    // Variants 31 and 34 read the state from primary; the ImmutableList constructor
                    // stores it there only for 12, 13, 31 and 34.
                    ImmutableList state = (ImmutableList) primary;
                    DialogComposables.DialogListItem(composer, (Modifier) secondary, label, state, changedFlags(this), defaultFlags);
                    break;
                }
            case 32:
                {
                    ComposeHost composer = LayoutHelpers.castToComposer(obj, obj2);
                    String label = text;
                    Function0 function = (Function0) secondary;
                    SettingsComposables.SettingsRow(composer, (Modifier) primary, label, function, changedFlags(this), defaultFlags);
                    break;
                }
            case 33:
                {
                    ComposeHost composer = LayoutHelpers.castToComposer(obj, obj2);
                    // Message3 is read from primary and passed ahead of the label; the modifier
                    // comes from secondary.
                    Message3 linkConnectionStatus = (Message3) primary;
                    String label = text;
                    SettingsComposables.SettingsItem(composer, (Modifier) secondary, linkConnectionStatus, label, changedFlags(this), defaultFlags);
                    break;
                }
            case 34:
                {
                    ComposeHost composer = LayoutHelpers.castToComposer(obj, obj2);
                    String label = text;
                    ImmutableList state = (ImmutableList) primary;
                    SettingsComposables.SettingsListItem(composer, (Modifier) secondary, label, state, changedFlags(this), defaultFlags);
                    break;
                }
            case 35:
                {
                    ComposeHost composer = LayoutHelpers.castToComposer(obj, obj2);
                    // Variant 35 reads the state from secondary and the modifier from primary, the
                    // layout of the ImmutableList constructor's default branch.
                    ImmutableList click = (ImmutableList) secondary;
                    ListContent.DrawTitledList(composer, (Modifier) primary, text, click, changedFlags(this), defaultFlags);
                    break;
                }
            // No composable is called, and null is returned instead of Unit.INSTANCE.
            default:
                return null;
        }
        return Unit.INSTANCE;
    }
}
