/*
 * Holds the arguments for one of many composable calls that take a modifier plus up to three other
 * values, and replays the chosen call when invoked. A constructor fills four untyped slots
 * (primary, secondary, tertiary and quaternary), a variant number and two flag words. invoke
 * switches on the variant, casts each slot back to the type that composable takes, and passes the
 * adjusted changed flags and the default flags. Slot roles change from variant to variant, so
 * whoever builds an instance must place each argument where the matching case reads it.
 */
package app.messaging;

import androidx.compose.ui.Modifier;

import kotlinx.collections.immutable.ImmutableList;

import android.webkit.WebView;

import com.meta.hatch.model.HatchWidget;
import com.meta.hatch.model.ImageOptionsWidgetData;
import com.meta.hatch.shopping.model.PdpPrice;
import com.meta.hatch.ui.chat.actions.HatchBrowserController;
import com.meta.hatch.ui.chat.actions.HatchBrowserDestinationKt;
import com.meta.hatch.ui.settings.devices.HatchConnectedDevicesViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * Every variant renders something. Numbers without their own case, including 20 and 21, fall to
 * the onboarding step content, so invoke always returns Unit.INSTANCE.
 */
public final class HatchDestinationLambda extends LambdaBase implements SuspendFunction2 {
    // Selects which composable invoke() calls.
    public final int variant;
    /**
     * Fourth slot: a model, callback, Integer or WebView depending on the variant. It is null when
     * the variant 9 constructor builds the object.
     */
    public final Object quaternary;
    /**
     * First slot: holds the Modifier in variants 8, 11, 14, 17 through 19, 22 through 25 and the
     * default case, and a model, options or key elsewhere.
     */
    public final Object primary;
    /**
     * Passed unchanged to every composable; only case 27 passes it ahead of the changed flags
     * instead of after them.
     */
    public final int defaultFlags;
    /**
     * Second slot: the modifier, a callback or a model depending on the variant. It is null when
     * the variant 18 constructor builds the object.
     */
    public final Object secondary;
    /**
     * Third slot: most often a callback, but the modifier in variants 4, 6, 9 and 10 and a style
     * or AvatarSpec in 0 and 1.
     */
    public final Object tertiary;
    /**
     * Raw changed flags; invoke only ever passes them through changedFlags.
     */
    public final int changed;

    /**
     * General constructor storing every slot as given. Its parameter order (flags first, then
     * quaternary before primary) differs from the field order, so check positions when calling it.
     */
    public HatchDestinationLambda(int defaultFlags, int changed, int variant, Object quaternary, Object primary, Object secondary, Object tertiary) {
        super(2);
        this.variant = variant;
        this.quaternary = quaternary;
        this.primary = primary;
        this.defaultFlags = defaultFlags;
        this.secondary = secondary;
        this.tertiary = tertiary;
        this.changed = changed;
    }

    /**
     * Fixed to variant 9 (MessageSwipeable): modifier in tertiary, item in secondary, options in
     * primary, matching case 9's casts. quaternary is set to null, so case 9 passes a null
     * Function1 to MessageSwipeable.
     */
    public HatchDestinationLambda(Modifier modifier, SwipeableItem item, SwipeableOptions options, int changed, int defaultFlags) {
        super(2);
        this.variant = 9;
        this.secondary = item;
        this.quaternary = null;
        this.tertiary = modifier;
        this.primary = options;
        this.changed = changed;
        this.defaultFlags = defaultFlags;
    }

    /**
     * Fixed to variant 18 (SwipeOptionSheet): modifier in primary, the Function0 in tertiary and
     * the Function1 in quaternary. secondary stays null, so the SwipeOptionState that case 18
     * reads from secondary is null.
     */
    public HatchDestinationLambda(Modifier modifier, Function0 function, Function1 function1, int changed, int defaultFlags) {
        super(2);
        this.variant = 18;
        this.secondary = null;
        this.tertiary = function;
        this.quaternary = function1;
        this.primary = modifier;
        this.changed = changed;
        this.defaultFlags = defaultFlags;
    }

    /**
     * Constructor for variants 1 (renderIconButton) and 2 (renderTile). Both read the modifier
     * from secondary, the status from primary, the avatar from tertiary and the text data from
     * quaternary.
     */
    public HatchDestinationLambda(Modifier modifier, StatusWithMessage statusWithMessage, AvatarSpec avatarSpec, ListCellTextData listCellTextData, int changed, int defaultFlags, int variant) {
        super(2);
        this.variant = variant;
        this.tertiary = avatarSpec;
        // Both branches store the same values in the same fields; only the order of assignment
        // differs.
        if (variant != 1) {
            this.quaternary = listCellTextData;
            this.primary = statusWithMessage;
            this.secondary = modifier;
        } else {
            this.secondary = modifier;
            this.quaternary = listCellTextData;
            this.primary = statusWithMessage;
        }
        this.changed = changed;
        this.defaultFlags = defaultFlags;
    }

    // Passes the changed flags on with the lowest bit set.
    public static int changedFlags(HatchDestinationLambda lambda) {
        // Example: a stored changed value of 0 becomes 1 before normalizeChanged receives it.
        return Behaviors.normalizeChanged(lambda.changed | 1);
    }

    /**
     * Replays the stored call. obj and obj2 go to LayoutHelpers.castToComposer to produce the
     * ComposeHost, then the matching case casts the four slots back and calls its composable once
     * with changedFlags(this) and defaultFlags.
     */
    @Override
    public Object invoke(Object obj, Object obj2) {
        switch (variant) {
            case 0:
                {
                    ComposeHost composer = LayoutHelpers.castToComposer(obj, obj2);
                    // No modifier in this variant. The style comes from tertiary, the click
                    // callback from secondary, the row content from quaternary and the slot
                    // content from primary.
                    ListRowStyle style = (ListRowStyle) tertiary;
                    Function0 function = (Function0) secondary;
                    ListRowComposables.ListRow(composer, style, (ListRowContent) quaternary, function, (SuspendFunction2) primary, changedFlags(this), defaultFlags);
                    break;
                }
            case 1:
                {
                    ComposeHost composer = LayoutHelpers.castToComposer(obj, obj2);
                    AvatarSpec avatarSpec = (AvatarSpec) tertiary;
                    Modifier modifier = (Modifier) secondary;
                    ListCellTextData listCellTextData = (ListCellTextData) quaternary;
                    MdsIconButton.renderIconButton(composer, modifier, (StatusWithMessage) primary, avatarSpec, listCellTextData, changedFlags(this), defaultFlags);
                    break;
                }
            case 2:
                {
                    ComposeHost composer = LayoutHelpers.castToComposer(obj, obj2);
                    AvatarSpec avatarSpec = (AvatarSpec) tertiary;
                    ListCellTextData listCellTextData = (ListCellTextData) quaternary;
                    StatusWithMessage statusWithMessage = (StatusWithMessage) primary;
                    TileBadgeRendererKt.renderTile(composer, (Modifier) secondary, statusWithMessage, avatarSpec, listCellTextData, changedFlags(this), defaultFlags);
                    break;
                }
            case 3:
                {
                    ComposeHost composer = LayoutHelpers.castToComposer(obj, obj2);
                    SourceBase source = (SourceBase) tertiary;
                    Modifier modifier = (Modifier) secondary;
                    KindBase kindBase = (KindBase) quaternary;
                    // The ActionBase from primary is passed before the source and kind.
                    ActionSourceComposables.ActionSourceRow(composer, modifier, (ActionBase) primary, source, kindBase, changedFlags(this), defaultFlags);
                    break;
                }
            case 4:
                {
                    ComposeHost composer = LayoutHelpers.castToComposer(obj, obj2);
                    HatchBrowserController controller = (HatchBrowserController) secondary;
                    Function0 onClose = (Function0) quaternary;
                    // The modifier comes from tertiary and the controller from secondary here,
                    // while variant 5 below reads its controller from primary and its modifier
                    // from secondary.
                    HatchBrowserDestinationKt.renderBrowserDestination(composer, (Modifier) tertiary, (StatusBarStyle) primary, controller, onClose, changedFlags(this), defaultFlags);
                    break;
                }
            case 5:
                {
                    ComposeHost composer = LayoutHelpers.castToComposer(obj, obj2);
                    HatchBrowserController controller = (HatchBrowserController) primary;
                    BrowserSheetState sheetState = (BrowserSheetState) quaternary;
                    Function0 function = (Function0) tertiary;
                    HatchBrowserDestinationKt.renderBrowserSheet(composer, (Modifier) secondary, controller, sheetState, function, changedFlags(this), defaultFlags);
                    break;
                }
            case 6:
                {
                    ComposeHost composer = LayoutHelpers.castToComposer(obj, obj2);
                    DetailsState detailsState = (DetailsState) secondary;
                    ActionList2 list = (ActionList2) primary;
                    Function1 function = (Function1) quaternary;
                    ComposeDetailsContent.ComposeDetailsContent(composer, (Modifier) tertiary, detailsState, list, function, changedFlags(this), defaultFlags);
                    break;
                }
            case 7:
                {
                    ComposeHost composer = LayoutHelpers.castToComposer(obj, obj2);
                    ScreenActions actions = (ScreenActions) quaternary;
                    ScreenContext context = (ScreenContext) primary;
                    Function0 function = (Function0) tertiary;
                    // This is called on the ScreenActions held in quaternary rather than
                    // statically, so quaternary must be non-null for variant 7 or this line throws
                    // NullPointerException.
                    actions.runScreenAction(composer, (Modifier) secondary, context, function, changedFlags(this), defaultFlags);
                    break;
                }
            case 8:
                {
                    ComposeHost composer = LayoutHelpers.castToComposer(obj, obj2);
                    ToggleSpec toggleSpec = (ToggleSpec) quaternary;
                    Function0 function = (Function0) tertiary;
                    Function0 function1 = (Function0) secondary;
                    ToggleComposables.ToggleActionRow(composer, (Modifier) primary, toggleSpec, function, function1, changedFlags(this), defaultFlags);
                    break;
                }
            // Variants 9 and 10 share MessageSwipeable, with the options from primary passed last
            // before the flags.
            case 9:
            case 10:
                {
                    ComposeHost composer = LayoutHelpers.castToComposer(obj, obj2);
                    SwipeableItem item = (SwipeableItem) secondary;
                    Function1 function = (Function1) quaternary;
                    MessageGesturesKt.MessageSwipeable(composer, (Modifier) tertiary, item, function, (SwipeableOptions) primary, changedFlags(this), defaultFlags);
                    break;
                }
            case 11:
                {
                    ComposeHost composer = LayoutHelpers.castToComposer(obj, obj2);
                    Function0 function = (Function0) tertiary;
                    Function0 function1 = (Function0) quaternary;
                    // The three Function0 callbacks are passed in slot order tertiary, quaternary,
                    // secondary.
                    ConfirmComposables.ConfirmDialogButtons(composer, (Modifier) primary, function, function1, (Function0) secondary, changedFlags(this), defaultFlags);
                    break;
                }
            case 12:
                {
                    ComposeHost composer = LayoutHelpers.castToComposer(obj, obj2);
                    HatchWidget widget = (HatchWidget) quaternary;
                    ImageOptionsWidgetData data = (ImageOptionsWidgetData) primary;
                    SuspendFunction2 content = (SuspendFunction2) tertiary;
                    ImageOptionsContent.ImageOptionsCard(composer, (Modifier) secondary, widget, data, content, changedFlags(this), defaultFlags);
                    break;
                }
            case 13:
                {
                    ComposeHost composer = LayoutHelpers.castToComposer(obj, obj2);
                    PdpPrice price = (PdpPrice) primary;
                    PdpPrice price1 = (PdpPrice) tertiary;
                    // The Integer from quaternary is passed as an object, so a null stored there
                    // reaches renderPriceRow as null without being unboxed here.
                    Integer integer = (Integer) quaternary;
                    ProductDetailRenderer.renderPriceRow(composer, (Modifier) secondary, price, price1, integer, changedFlags(this), defaultFlags);
                    break;
                }
            case 14:
                {
                    ComposeHost composer = LayoutHelpers.castToComposer(obj, obj2);
                    VoiceOptionsModel model = (VoiceOptionsModel) quaternary;
                    Function0 function = (Function0) tertiary;
                    Function0 function1 = (Function0) secondary;
                    VoiceOptionsContent.VoiceOptionsPanel(composer, (Modifier) primary, model, function, function1, changedFlags(this), defaultFlags);
                    break;
                }
            case 15:
                {
                    ComposeHost composer = LayoutHelpers.castToComposer(obj, obj2);
                    Function1 function = (Function1) quaternary;
                    Function1 function1 = (Function1) tertiary;
                    // The Function3 from primary follows the two Function1 callbacks from
                    // quaternary and tertiary.
                    ScaleConstant.ScaleControl(composer, (Modifier) secondary, function, function1, (Function3) primary, changedFlags(this), defaultFlags);
                    break;
                }
            case 16:
                {
                    ComposeHost composer = LayoutHelpers.castToComposer(obj, obj2);
                    ImmutableList state = (ImmutableList) primary;
                    Function1 function = (Function1) quaternary;
                    Function0 function1 = (Function0) tertiary;
                    // The order is: the Function0 from tertiary, then the Function1 from
                    // quaternary, then the state from primary.
                    IdeaListComposables.IdeaItemList(composer, (Modifier) secondary, function1, function, state, changedFlags(this), defaultFlags);
                    break;
                }
            case 17:
                {
                    ComposeHost composer = LayoutHelpers.castToComposer(obj, obj2);
                    SwipeOptionState option = (SwipeOptionState) secondary;
                    Function0 function = (Function0) tertiary;
                    Function1 function1 = (Function1) quaternary;
                    SwipeOptionComponents.SwipeOptionRow(composer, (Modifier) primary, option, function, function1, changedFlags(this), defaultFlags);
                    break;
                }
            // Variants 18 and 19 share SwipeOptionSheet and use the same slot layout as variant
            // 17's SwipeOptionRow.
            case 18:
            case 19:
                {
                    ComposeHost composer = LayoutHelpers.castToComposer(obj, obj2);
                    SwipeOptionState option = (SwipeOptionState) secondary;
                    Function0 function = (Function0) tertiary;
                    Function1 function1 = (Function1) quaternary;
                    SwipeOptionComponents.SwipeOptionSheet(composer, (Modifier) primary, option, function, function1, changedFlags(this), defaultFlags);
                    break;
                }
            // Variant 22 draws the step body; the default case uses the identical slot layout to
            // draw the step content.
            case 22:
                {
                    ComposeHost composer = LayoutHelpers.castToComposer(obj, obj2);
                    OnboardingState2 state = (OnboardingState2) quaternary;
                    Function0 function = (Function0) secondary;
                    Function0 function1 = (Function0) tertiary;
                    OnboardingComposables.drawStepBody(composer, (Modifier) primary, state, function, function1, changedFlags(this), defaultFlags);
                    break;
                }
            case 23:
                {
                    ComposeHost composer = LayoutHelpers.castToComposer(obj, obj2);
                    HatchConnectedDevicesViewModel model = (HatchConnectedDevicesViewModel) quaternary;
                    Function0 function = (Function0) secondary;
                    Function1 function1 = (Function1) tertiary;
                    DeviceSettingsSections.ConnectedDevicesContent(composer, (Modifier) primary, model, function, function1, changedFlags(this), defaultFlags);
                    break;
                }
            case 24:
                {
                    ComposeHost composer = LayoutHelpers.castToComposer(obj, obj2);
                    Function0 function = (Function0) secondary;
                    ExpandableSectionState sectionState = (ExpandableSectionState) quaternary;
                    Function0 function1 = (Function0) tertiary;
                    CaptionContent.ObservedExpandableSection(composer, (Modifier) primary, sectionState, function, function1, changedFlags(this), defaultFlags);
                    break;
                }
            case 25:
                {
                    ComposeHost composer = LayoutHelpers.castToComposer(obj, obj2);
                    Function0 function = (Function0) secondary;
                    SuspendFunction2 content = (SuspendFunction2) quaternary;
                    Function0 function1 = (Function0) tertiary;
                    // The content from quaternary is passed after both callbacks, not in slot
                    // order.
                    RageShakeComposables.rageShakeDialog(composer, (Modifier) primary, function, function1, content, changedFlags(this), defaultFlags);
                    break;
                }
            case 26:
                {
                    ComposeHost composer = LayoutHelpers.castToComposer(obj, obj2);
                    ListenerRecord recommendation = (ListenerRecord) quaternary;
                    ListenerAttributes listenerAttributes = (ListenerAttributes) primary;
                    Function0 function = (Function0) tertiary;
                    ListenerComposables.ListenerRow(composer, (Modifier) secondary, recommendation, listenerAttributes, function, changedFlags(this), defaultFlags);
                    break;
                }
            case 27:
                {
                    ComposeHost composer = LayoutHelpers.castToComposer(obj, obj2);
                    WebView view = (WebView) quaternary;
                    Object trackingKey = primary;
                    int flags = defaultFlags;
                    // Argument order differs from every other case: the WebView comes before the
                    // composer, and defaultFlags precedes the changed flags. primary is passed as
                    // an uncast tracking key.
                    Preparation.SafeComposable(view, composer, trackingKey, (Function0) secondary, (Function1) tertiary, flags, changedFlags(this));
                    break;
                }
            // Handles 20, 21 and any number above 27 or below 0. Such a variant still reads
            // quaternary as OnboardingState2 and primary as Modifier.
            default:
                {
                    ComposeHost composer = LayoutHelpers.castToComposer(obj, obj2);
                    OnboardingState2 state = (OnboardingState2) quaternary;
                    Function0 function = (Function0) secondary;
                    Function0 function1 = (Function0) tertiary;
                    OnboardingComposables.drawStepContent(composer, (Modifier) primary, state, function, function1, changedFlags(this), defaultFlags);
                    break;
                }
        }
        return Unit.INSTANCE;
    }
}
