/*
 * Holds a variant number, two untyped payloads and two Compose flag words, and on invoke
 * dispatches on the variant either to one composable call or, for variant 11, to building a theme
 * picker row spec. Construction goes through the general constructor, or through create, which
 * keep first and second exactly as given. Two Modifier-based constructors instead decide from the
 * variant which slot receives the Modifier. In every branch except 11, invoke turns its two
 * arguments into a Composer with LambdaArgs.toComposer, casts first and second to the types that
 * branch expects, and passes the changed word through updatedChanged together with the unchanged
 * defaults word. All fields are final, so the payloads and flags chosen at construction are the
 * ones every later invoke uses.
 */
package app.messaging;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;

import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.RectShape;
import android.net.Uri;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.xapp.messaging.threadview.theme.custom.model.ThreadThemeInfo;
import com.meta.hatch.model.BrowserTaskPresentation;
import com.meta.hatch.model.FlightTimestamp;
import com.meta.hatch.model.GenericListRow;
import com.meta.hatch.model.HatchAttachmentAudio;
import com.meta.hatch.model.HatchAttachmentFile;
import com.meta.hatch.model.IdeaWidgetData;
import com.meta.hatch.model.InternalLinkActionCardPresentation;
import com.meta.hatch.model.ScheduledTaskCreatedPresentation;
import com.meta.hatch.model.TextWithButtonHeader;
import com.meta.hatch.shopping.model.PdpSellerReview;
import com.meta.hatch.shopping.model.ProductShippingReturns;
import com.meta.hatch.shopping.model.ShoppingCartItem;
import com.meta.hatch.shopping.model.ShoppingResultsAttribution;
import com.meta.hatch.ui.chat.actions.HatchBrowserDestinationKt;
import com.meta.hatch.ui.chat.actions.HatchConnectorApiKeySheetKey;
import com.meta.hatch.ui.chat.actions.HatchCredentialSheetKey;
import com.meta.hatch.ui.chat.actions.HatchFlightOfferSheetKey;
import com.meta.hatch.ui.chat.actions.HatchPhoneNumberActionsKey;
import com.meta.hatch.ui.chat.actions.HatchProductDetailsKey;
import com.meta.hatch.ui.chat.actions.HatchShareSheetKey;
import com.meta.hatch.ui.chat.actions.HatchShoppingCartScreenKey;
import com.meta.hatch.ui.chat.actions.HatchShoppingResultsKey;
import com.meta.hatch.ui.chat.permissionview.HatchCheckoutWalletCardSelectionSheetKey;
import com.meta.hatch.ui.chat.permissionview.HatchCheckoutWalletSheetKey;
import com.meta.hatch.ui.chat.permissionview.HatchPermissionDecisionSheetKey;
import com.meta.hatch.ui.chat.permissionview.HatchPermissionTaskDetailsSheetKey;
import com.meta.hatch.ui.fileviewer.HatchFileViewerViewModel;
import com.meta.hatch.ui.fileviewer.actions.HatchFileDeleteDialogKey;
import com.meta.hatch.ui.fileviewer.actions.HatchPublishDisclosureSheetKey;
import com.meta.hatch.ui.fileviewer.actions.HatchPublishUnpublishDialogKey;
import com.meta.hatch.ui.library.HatchLibraryDeleteSpaceKey;
import com.meta.hatch.ui.library.HatchLibraryMoveSpaceKey;
import com.meta.hatch.ui.library.HatchLibraryRenameSpaceKey;
import com.meta.hatch.ui.onboarding.HatchOnboardingUiFlowViewModel;
import com.meta.hatch.ui.settings.connectors.HatchConnectorCountrySheetKey;
import com.meta.hatch.ui.settings.connectors.HatchConnectorNativeAuthSheetKey;
import com.meta.hatch.ui.settings.privacy.data.HatchAiTrainingApi;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import androidx.constraintlayout.motion.utils.ViewState;

/**
 * Wraps one of many composable calls behind a single two-argument invoke. The variant picks the
 * branch, and first and second carry its two payloads. In most variants one payload is the
 * Modifier and the other is the content or model. The constructors must place each payload in
 * the slot its branch casts from, or invoke throws ClassCastException.
 */
public final class HatchComposeLambda2 extends LambdaBase implements SuspendFunction2 {
    /**
     * Chooses the branch in invoke. Numbers with no case of their own, such as 63 to 67, negative
     * values or anything above 149, take the default link card branch. The value also decides slot
     * placement in the two Modifier-based constructors, so it has to be known before the payloads
     * are stored.
     */
    public final int variant;
    /**
     * Payload whose type depends on the variant. For example, variant 0 reads it as a Modifier,
     * variant 12 as a Function0 click callback, variant 11 as a ThemePickerState and variant 43 as
     * a ContentScope. Nothing checks the type when it is stored, so a mismatch only shows as a
     * ClassCastException the first time that variant is invoked.
     */
    public final Object second;
    /**
     * Other payload, again typed by the variant. Variant 0 reads it as a Function3 slot lambda,
     * variant 12 as the Modifier and variant 50 as a ToolbarScope. Variant 11 never casts it and
     * hands it unchanged to the ThemeClickAction, so any object is accepted there.
     */
    public final Object first;
    /**
     * Compose change-tracking word captured at construction. invoke never forwards it as is. It
     * always goes through updatedChanged, which sets bit 0 before handing the word on.
     */
    public final int changed;
    /**
     * Default-parameter mask, passed unchanged to most composables as the last argument. Variants
     * 50 and 51 pass it before the flags instead. Variant 11 does not pass it to any composable
     * and instead uses it as the edge length in pixels of a generated gradient.
     */
    public final int defaults;

    /**
     * Stores both payloads exactly as given, with no check against the variant, so the caller
     * alone decides which slot holds what. The parameters interleave the int changed between the
     * two Object payloads. create takes them in a plainer order and rearranges them.
     */
    public HatchComposeLambda2(Object first, int changed, Object second, int defaults, int variant) {
        // The 2 handed to the base class matches the two parameters that invoke accepts. The other
        // two constructors pass the same value.
        super(2);
        this.variant = variant;
        this.first = first;
        this.second = second;
        this.changed = changed;
        this.defaults = defaults;
    }

    /**
     * Used for branches that take a ViewState, and places the state and the Modifier in the slots
     * those branches cast from. The nine numbers listed below read the ViewState from second and
     * the Modifier from first. Every other variant gets the opposite layout, which is what 124,
     * 134 and 140 expect, since they read the ViewState from first.
     */
    public HatchComposeLambda2(Modifier modifier, ViewState state, int changed, int defaults, int variant) {
        super(2);
        this.variant = variant;
        // Any new ViewState branch that reads the state from second must have its number added to
        // this list. Otherwise the state lands in first and the cast in invoke throws.
        switch (variant) {
            case 55:
            case 56:
            case 60:
            case 68:
            case 69:
            case 75:
            case 76:
            case 86:
            case 87:
                this.second = state;
                this.first = modifier;
                break;
            // Example: variant 124 lands here, so the state goes to first and the Modifier to
            // second, which matches ConnectorList's casts. Variant 60 takes the case above, so
            // ImageGrid finds the Modifier in first and the state in second.
            default:
                this.first = state;
                this.second = modifier;
                break;
        }
        this.changed = changed;
        this.defaults = defaults;
    }

    /**
     * Builds a variant that needs only a Modifier. The other slot is set to null. Casting null to
     * any reference type succeeds, so the branch that runs receives a null for that payload rather
     * than throwing.
     */
    public HatchComposeLambda2(Modifier modifier, int changed, int defaults, int variant) {
        super(2);
        this.variant = variant;
        // Variant 13's branch reads the Modifier from second and casts first to SuspendFunction2,
        // so for 13 the Modifier goes to second and the content lambda passed on is null. Every
        // other variant gets the Modifier in first. That suits branches such as 146, where Divider
        // reads only first.
        if (variant != 13) {
            this.second = null;
            this.first = modifier;
        } else {
            this.second = modifier;
            this.first = null;
        }
        this.changed = changed;
        this.defaults = defaults;
    }

    // Changed flags handed on to the composable, with the lowest bit forced on
    public static int updatedChanged(HatchComposeLambda2 lambda) {
        // Example: changed 6 (binary 110) reaches ChangeFlags.updateChangedFlags as 7. A word with
        // bit 0 already set, such as 5, is passed on as 5, and a changed of 0 becomes 1.
        return ChangeFlags.updateChangedFlags(lambda.changed | 1);
    }

    /**
     * Static factory that takes both payloads first and the two flag words after them, then
     * forwards everything in the constructor's interleaved order. When the constructor is called
     * directly, an int in an Object position is boxed and still compiles, so the argument order
     * has to be kept by hand.
     */
    public static HatchComposeLambda2 create(Object first, Object second, int changed, int defaults, int variant) {
        return new HatchComposeLambda2(first, changed, second, defaults, variant);
    }

    @Override
    public Object invoke(Object o, Object o1) {
        switch (this.variant) {
            case 0:
                // Variants 0, 80 and 96 carry a Function3 slot lambda in first and the Modifier in
                // second. Variants 1, 2, 13, 14 and 114 keep the same slot layout but carry a
                // SuspendFunction2 in first.
                SlotViews.ContentSlot(LambdaArgs.toComposer(o, o1), (Modifier) this.second, (Function3) this.first, updatedChanged(this), this.defaults);
                break;
            case 1:
                ContentWrapperViews.ContentWrapper(LambdaArgs.toComposer(o, o1), (Modifier) this.second, (SuspendFunction2) this.first, updatedChanged(this), this.defaults);
                break;
            case 2:
                SectionViews.Section(LambdaArgs.toComposer(o, o1), (Modifier) this.second, (SuspendFunction2) this.first, updatedChanged(this), this.defaults);
                break;
            case 3:
                {
                    Composer composer = LambdaArgs.toComposer(o, o1);
                    // Card variants 3 to 6 keep the state object in first and the Modifier in
                    // second. The banner and chip variants 7 to 10 that follow use the reverse
                    // layout.
                    HeaderCardState state = (HeaderCardState) this.first;
                    CardViews.HeaderCard(composer, (Modifier) this.second, state, updatedChanged(this), this.defaults);
                    break;
                }
            case 4:
                {
                    Composer composer = LambdaArgs.toComposer(o, o1);
                    PrimaryCardState state = (PrimaryCardState) this.first;
                    CardViews.PrimaryCard(composer, (Modifier) this.second, state, updatedChanged(this), this.defaults);
                    break;
                }
            case 5:
                {
                    Composer composer = LambdaArgs.toComposer(o, o1);
                    SecondaryCardState state = (SecondaryCardState) this.first;
                    CardViews.SecondaryCard(composer, (Modifier) this.second, state, updatedChanged(this), this.defaults);
                    break;
                }
            case 6:
                {
                    Composer composer = LambdaArgs.toComposer(o, o1);
                    TertiaryCardState state = (TertiaryCardState) this.first;
                    CardViews.TertiaryCard(composer, (Modifier) this.second, state, updatedChanged(this), this.defaults);
                    break;
                }
            case 7:
                {
                    Composer composer = LambdaArgs.toComposer(o, o1);
                    // From 7 to 10, the state comes from second and the Modifier from first, the
                    // layout that the ViewState constructor's listed variants also use.
                    BannerRowState state = (BannerRowState) this.second;
                    BannerViews.BannerRow(composer, (Modifier) this.first, state, updatedChanged(this), this.defaults);
                    break;
                }
            case 8:
                {
                    Composer composer = LambdaArgs.toComposer(o, o1);
                    BannerItemState state = (BannerItemState) this.second;
                    BannerViews.BannerItem(composer, (Modifier) this.first, state, updatedChanged(this), this.defaults);
                    break;
                }
            case 9:
                {
                    Composer composer = LambdaArgs.toComposer(o, o1);
                    ChipItemState state = (ChipItemState) this.second;
                    ChipViews.ChipItem(composer, (Modifier) this.first, state, updatedChanged(this), this.defaults);
                    break;
                }
            case 10:
                {
                    Composer composer = LambdaArgs.toComposer(o, o1);
                    ChipRowState state = (ChipRowState) this.second;
                    ChipViews.ChipRow(composer, (Modifier) this.first, state, updatedChanged(this), this.defaults);
                    break;
                }
            case 11:
                {
                    // Builds the row for one theme option: title, background, icon and selection state
                    ResourceHost host = (ResourceHost) o;
                    // These two arguments are not combined into a Composer. The host is used only
                    // for string lookups, and the option supplies the type and theme info that
                    // drive everything below.
                    ThemeOption option = (ThemeOption) o1;
                    ThemeOptionType type = option.type;
                    ThreadThemeInfo info = option.info;
                    // The type's ordinal picks the title here and the icon further down. Ordinals
                    // 1 and 2 get fixed resource strings and picker icons, while any other ordinal
                    // uses the theme's own name when one exists.
                    int ordinal = type.ordinal();
                    String title;
                    if (ordinal == 1) {
                        title = ResourceStrings.get(host, 2132022025);
                    } else if (ordinal == 2) {
                        title = ResourceStrings.get(host, 2132021992);
                    } else if (info == null || (title = info.themeName) == null) {
                        title = ResourceStrings.get(host, 2132021993);
                    }
                    ThemeOptionType themeType = ThemeOptionType.THEME;
                    Drawable icon = null;
                    Uri uri = null;
                    // The icon, image URI and background all start as null and stay null unless a
                    // branch below sets them, so a tile may carry none of the three.
                    Drawable background = null;
                    boolean selected;
                    // Only a THEME option that has info can get an image URI or a generated
                    // background. When backgroundImageUri is set, it is passed on as the URI and
                    // no drawable is built.
                    if (type == themeType && info != null) {
                        uri = info.backgroundImageUri;
                        if (info.backgroundImageUri == null) {
                            Rect rect = DrawablePadding.NONE;
                            // ThemeColors.of supplies the colour list. An empty list throws the
                            // exception built by CommonUtils.noSuchElement, so a tile with no
                            // background image must have at least one colour.
                            int[] colors = ThemeColors.of(info);
                            // The defaults word is reused here as the drawable's edge length. A
                            // variant 11 lambda built with defaults 96 therefore gets a 96 by 96
                            // pixel gradient, and defaults 0 gives a size of zero.
                            int size = this.defaults;
                            int length = colors.length;
                            if (length == 0) {
                                throw CommonUtils.noSuchElement();
                            }
                            if (length > 1) {
                                // Several colours give a vertical gradient, one colour a plain rectangle
                                GradientDrawable gradient = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, colors);
                                background = gradient;
                                // Shape 0 and gradient type 0 are the GradientDrawable constants
                                // for a rectangle and a linear gradient. Two colours, such as red
                                // then blue, therefore give a rectangle shading from red at the
                                // top to blue at the bottom.
                                gradient.setShape(0);
                                gradient.setSize(size, size);
                                gradient.setGradientType(0);
                            } else {
                                // With exactly one colour, a plain rectangle with no padding is
                                // built and filled with colors[0]. The size field is not applied
                                // to this path.
                                ShapeDrawable solid = new ShapeDrawable(new RectShape());
                                background = solid;
                                solid.setPadding(DrawablePadding.NONE);
                                DrawableUtils.setFillColor(background, colors[0]);
                            }
                        }
                    }
                    // Only THEME options can show as selected. Options of any other type are
                    // marked unselected regardless of the picker state.
                    if (type != themeType) {
                        selected = false;
                    } else {
                        Long themeId = null;
                        if (info != null) {
                            // The option's theme id is compared with the picker's selected theme
                            // id, which is boxed to Long. Either side can be null, when there is
                            // no info or no current selection, so the comparison goes through
                            // Checks.areEqual rather than through a primitive ==.
                            themeId = info.themeId;
                        }
                        ThreadThemeInfo current = ((ThemePickerState) this.second).selectedTheme;
                        selected = Checks.areEqual(themeId, current != null ? Long.valueOf(current.themeId) : null);
                    }
                    if (ordinal == 1) {
                        // Options with ordinal 1 and 2 take fixed icons from the picker state. Any
                        // other ordinal leaves the icon null, so its tile shows only a background
                        // or an image.
                        icon = ((ThemePickerState) this.second).icons.defaultThemeIcon;
                    } else if (ordinal == 2) {
                        icon = ((ThemePickerState) this.second).icons.customThemeIcon;
                    }
                    SpacingMode arrangement = SpacingMode.SPACE_EVENLY;
                    // The row is 240 dp wide, uses the computed title as its content description
                    // and carries the selected flag. Assistive services therefore read the same
                    // label that the tile shows.
                    ViewModifier modifier = ModifierOps.selected(ModifierBuilders.contentDescription(ModifierBuilders.width(ViewModifier.EMPTY, Dimens.dp(240)), title), selected);
                    Object target = this.first;
                    // The click action captures the type, the info, the first payload and the
                    // selected flag computed just above. The flag reflects the picker state at
                    // build time, so a later selection change needs the row to be rebuilt.
                    ViewModifier clickable = ModifierOps.clickable(modifier, new ThemeClickAction(1, type, info, target, selected));
                    ThemePickerState state = (ThemePickerState) this.second;
                    // Exactly one tile is added, so the resulting row spec always describes a
                    // single item.
                    ArrayList list = CommonUtils.newArrayList();
                    FbUserSession session = state.session;
                    ThemeIcons icons = state.icons;
                    // hasPreview is true only when info exists and carries a preview image URI. A
                    // theme whose preview URI is null reports false even if it has a background
                    // image.
                    boolean hasPreview = info != null && info.previewImageUri != null;
                    boolean darkMode = state.darkMode;
                    boolean compact = state.compactLayout;
                    list.add(new ThemeTileItem(background, icon, uri, session, icons, title, selected, hasPreview, darkMode, compact));
                    // This branch returns the spec directly instead of reaching Unit.INSTANCE, so
                    // callers of variant 11 receive a RowLayoutSpec. The nulls and the final false
                    // fill the spec's remaining slots, and SPACE_EVENLY is the only arrangement
                    // passed.
                    return new RowLayoutSpec(clickable, null, null, null, null, null, arrangement, null, null, list, false);
                }
            case 12:
                {
                    Composer composer = LambdaArgs.toComposer(o, o1);
                    Function0 function = (Function0) this.second;
                    // Button-style variants, namely 12, 15, 16, 19, 44, 46 to 48, 52, 116, 119,
                    // 121, 125, 128, 141 and 147, keep the Function0 callback in second and the
                    // Modifier in first.
                    ActionButtonViews.ActionButton(composer, (Modifier) this.first, function, updatedChanged(this), this.defaults);
                    break;
                }
            case 13:
            case 14:
                // 13 and 14 share the Container call, with the content lambda in first and the
                // Modifier in second. Only 13 is routed to second by the Modifier-only
                // constructor, so a 14 has to be built through create or the general constructor.
                ContainerViews.Container(LambdaArgs.toComposer(o, o1), (Modifier) this.second, (SuspendFunction2) this.first, updatedChanged(this), this.defaults);
                break;
            case 15:
                {
                    Composer composer = LambdaArgs.toComposer(o, o1);
                    Function0 function = (Function0) this.second;
                    HatchBrowserDestinationKt.BrowserToolbar(composer, (Modifier) this.first, function, updatedChanged(this), this.defaults);
                    break;
                }
            case 16:
                {
                    Composer composer = LambdaArgs.toComposer(o, o1);
                    Function0 function = (Function0) this.second;
                    DismissButtonViews.DismissButton(composer, (Modifier) this.first, function, updatedChanged(this), this.defaults);
                    break;
                }
            case 17:
            case 18:
                {
                    Composer composer = LambdaArgs.toComposer(o, o1);
                    HatchCredentialSheetKey key = (HatchCredentialSheetKey) this.first;
                    // Two numbers map to the same credential sheet. From 17 to 41 the key or model
                    // sits in first and the Modifier in second, with 19 the only exception,
                    // because its callback is in second.
                    CredentialSheetViews.CredentialSheet(composer, (Modifier) this.second, key, updatedChanged(this), this.defaults);
                    break;
                }
            case 19:
                {
                    Composer composer = LambdaArgs.toComposer(o, o1);
                    Function0 function = (Function0) this.second;
                    // This header branch follows the button layout, with the callback in second
                    // and the Modifier in first, even though the sheet branches on either side of
                    // it use the opposite layout.
                    CredentialSheetViews.CredentialSheetHeader(composer, (Modifier) this.first, function, updatedChanged(this), this.defaults);
                    break;
                }
            case 20:
                {
                    Composer composer = LambdaArgs.toComposer(o, o1);
                    HatchFlightOfferSheetKey key = (HatchFlightOfferSheetKey) this.first;
                    FlightOfferSheetViews.FlightOfferSheet(composer, (Modifier) this.second, key, updatedChanged(this), this.defaults);
                    break;
                }
            case 21:
                {
                    Composer composer = LambdaArgs.toComposer(o, o1);
                    HatchPhoneNumberActionsKey key = (HatchPhoneNumberActionsKey) this.first;
                    PhoneNumberActionsViews.PhoneNumberActions(composer, (Modifier) this.second, key, updatedChanged(this), this.defaults);
                    break;
                }
            case 22:
                {
                    Composer composer = LambdaArgs.toComposer(o, o1);
                    HatchProductDetailsKey key = (HatchProductDetailsKey) this.first;
                    ProductDetailsSheetViews.ProductDetails(composer, (Modifier) this.second, key, updatedChanged(this), this.defaults);
                    break;
                }
            case 23:
                {
                    Composer composer = LambdaArgs.toComposer(o, o1);
                    HatchShareSheetKey key = (HatchShareSheetKey) this.first;
                    ShareSheetViews.ShareSheet(composer, (Modifier) this.second, key, updatedChanged(this), this.defaults);
                    break;
                }
            case 24:
                {
                    Composer composer = LambdaArgs.toComposer(o, o1);
                    HatchShoppingCartScreenKey key = (HatchShoppingCartScreenKey) this.first;
                    ShoppingCartViews.ShoppingCartScreen(composer, (Modifier) this.second, key, updatedChanged(this), this.defaults);
                    break;
                }
            case 25:
                {
                    Composer composer = LambdaArgs.toComposer(o, o1);
                    ShoppingCartItem item = (ShoppingCartItem) this.first;
                    // 25 draws a single cart row from a ShoppingCartItem, while 24 draws the whole
                    // cart screen from its key. Both read their payload from first.
                    ShoppingCartViews.ShoppingCartItemRow(composer, (Modifier) this.second, item, updatedChanged(this), this.defaults);
                    break;
                }
            case 26:
                {
                    Composer composer = LambdaArgs.toComposer(o, o1);
                    HatchShoppingResultsKey key = (HatchShoppingResultsKey) this.first;
                    ShoppingResultsSheetViews.ShoppingResults(composer, (Modifier) this.second, key, updatedChanged(this), this.defaults);
                    break;
                }
            case 27:
            case 28:
                {
                    Composer composer = LambdaArgs.toComposer(o, o1);
                    HatchConnectorApiKeySheetKey key = (HatchConnectorApiKeySheetKey) this.first;
                    ApiKeySheetViews.ApiKeySheet(composer, (Modifier) this.second, key, updatedChanged(this), this.defaults);
                    break;
                }
            case 29:
            case 30:
            case 31:
                {
                    Composer composer = LambdaArgs.toComposer(o, o1);
                    StatusCardModel model = (StatusCardModel) this.first;
                    // Three numbers share one status card call. In invoke they differ only in the
                    // model that was stored, not in how it is drawn.
                    StatusCardViews.StatusCard(composer, (Modifier) this.second, model, updatedChanged(this), this.defaults);
                    break;
                }
            case 32:
                {
                    Composer composer = LambdaArgs.toComposer(o, o1);
                    ProgressModel model = (ProgressModel) this.first;
                    ProgressViews.ProgressIndicator(composer, (Modifier) this.second, model, updatedChanged(this), this.defaults);
                    break;
                }
            case 33:
            case 34:
                {
                    Composer composer = LambdaArgs.toComposer(o, o1);
                    StepListModel model = (StepListModel) this.first;
                    // 33 and 34 both draw a step list from the same model type held in first.
                    StepViews.StepList(composer, (Modifier) this.second, model, updatedChanged(this), this.defaults);
                    break;
                }
            case 35:
                {
                    Composer composer = LambdaArgs.toComposer(o, o1);
                    StepModel model = (StepModel) this.first;
                    // The header in 35 and the footer in 36 both take a StepModel from first, so
                    // one model instance can back both variants.
                    StepViews.StepHeader(composer, (Modifier) this.second, model, updatedChanged(this), this.defaults);
                    break;
                }
            case 36:
                {
                    Composer composer = LambdaArgs.toComposer(o, o1);
                    StepModel model = (StepModel) this.first;
                    StepViews.StepFooter(composer, (Modifier) this.second, model, updatedChanged(this), this.defaults);
                    break;
                }
            case 37:
                {
                    Composer composer = LambdaArgs.toComposer(o, o1);
                    SummaryModel model = (SummaryModel) this.first;
                    SummaryViews.Summary(composer, (Modifier) this.second, model, updatedChanged(this), this.defaults);
                    break;
                }
            case 38:
                {
                    Composer composer = LambdaArgs.toComposer(o, o1);
                    HatchCheckoutWalletCardSelectionSheetKey key = (HatchCheckoutWalletCardSelectionSheetKey) this.first;
                    PermissionSheetViews.CardSelectionSheet(composer, (Modifier) this.second, key, updatedChanged(this), this.defaults);
                    break;
                }
            case 39:
                {
                    Composer composer = LambdaArgs.toComposer(o, o1);
                    HatchCheckoutWalletSheetKey key = (HatchCheckoutWalletSheetKey) this.first;
                    PermissionSheetViews.CheckoutWalletSheet(composer, (Modifier) this.second, key, updatedChanged(this), this.defaults);
                    break;
                }
            case 40:
                {
                    Composer composer = LambdaArgs.toComposer(o, o1);
                    HatchPermissionDecisionSheetKey key = (HatchPermissionDecisionSheetKey) this.first;
                    PermissionSheetViews.PermissionDecisionSheet(composer, (Modifier) this.second, key, updatedChanged(this), this.defaults);
                    break;
                }
            case 41:
                {
                    Composer composer = LambdaArgs.toComposer(o, o1);
                    HatchPermissionTaskDetailsSheetKey key = (HatchPermissionTaskDetailsSheetKey) this.first;
                    PermissionSheetViews.PermissionTaskDetailsSheet(composer, (Modifier) this.second, key, updatedChanged(this), this.defaults);
                    break;
                }
            case 42:
                {
                    Composer composer = LambdaArgs.toComposer(o, o1);
                    MessageModel model = (MessageModel) this.second;
                    // The message bubble returns to model in second and Modifier in first. That
                    // layout holds from 42 to 48, apart from 43, whose second is a ContentScope.
                    MessageViews.MessageBubble(composer, (Modifier) this.first, model, updatedChanged(this), this.defaults);
                    break;
                }
            case 43:
                // Here second holds a ContentScope, not a Modifier, so this variant must not go
                // through the modifier-only or ViewState constructors.
                ScopedContentViews.ScopedContent(LambdaArgs.toComposer(o, o1), (ContentScope) this.second, (SuspendFunction2) this.first, updatedChanged(this), this.defaults);
                break;
            case 44:
                {
                    Composer composer = LambdaArgs.toComposer(o, o1);
                    Function0 function = (Function0) this.second;
                    RetryViews.RetryButton(composer, (Modifier) this.first, function, updatedChanged(this), this.defaults);
                    break;
                }
            case 45:
                {
                    Composer composer = LambdaArgs.toComposer(o, o1);
                    ComposerBarState state = (ComposerBarState) this.second;
                    ComposerBarViews.ComposerBar(composer, (Modifier) this.first, state, updatedChanged(this), this.defaults);
                    break;
                }
            case 46:
                {
                    Composer composer = LambdaArgs.toComposer(o, o1);
                    Function0 function = (Function0) this.second;
                    ActionViews.PrimaryAction(composer, (Modifier) this.first, function, updatedChanged(this), this.defaults);
                    break;
                }
            case 47:
                {
                    Composer composer = LambdaArgs.toComposer(o, o1);
                    Function0 function = (Function0) this.second;
                    ActionViews.SecondaryAction(composer, (Modifier) this.first, function, updatedChanged(this), this.defaults);
                    break;
                }
            case 48:
                {
                    Composer composer = LambdaArgs.toComposer(o, o1);
                    Function0 function = (Function0) this.second;
                    ActionViews.TertiaryAction(composer, (Modifier) this.first, function, updatedChanged(this), this.defaults);
                    break;
                }
            case 49:
                {
                    Composer composer = LambdaArgs.toComposer(o, o1);
                    InputFieldState state = (InputFieldState) this.first;
                    // The input field reads its state from first and the Modifier from second, the
                    // reverse of the neighbouring variants 45 to 48.
                    InputViews.InputField(composer, (Modifier) this.second, state, updatedChanged(this), this.defaults);
                    break;
                }
            case 50:
            case 51:
                {
                    Composer composer = LambdaArgs.toComposer(o, o1);
                    ToolbarState state = (ToolbarState) this.second;
                    // Unlike the other branches, first here is a ToolbarScope rather than a
                    // Modifier, and the arguments go in the order defaults then updated flags. 50
                    // and 51 share this call.
                    InputViews.InputToolbar(composer, (ToolbarScope) this.first, state, this.defaults, updatedChanged(this));
                    break;
                }
            case 52:
                {
                    Composer composer = LambdaArgs.toComposer(o, o1);
                    Function0 function = (Function0) this.second;
                    CloseButtonViews.CloseButton(composer, (Modifier) this.first, function, updatedChanged(this), this.defaults);
                    break;
                }
            case 53:
                {
                    Composer composer = LambdaArgs.toComposer(o, o1);
                    HatchAttachmentFile file = (HatchAttachmentFile) this.first;
                    // The attachment file variants 53, 54 and 57 read the file from first. The
                    // audio variants 58 and 59 read their payload from second.
                    AttachmentFileViews.FileChip(composer, (Modifier) this.second, file, updatedChanged(this), this.defaults);
                    break;
                }
            case 54:
                {
                    Composer composer = LambdaArgs.toComposer(o, o1);
                    HatchAttachmentFile file = (HatchAttachmentFile) this.first;
                    AttachmentPreviewViews.FilePreview(composer, (Modifier) this.second, file, updatedChanged(this), this.defaults);
                    break;
                }
            case 55:
            case 56:
                {
                    Composer composer = LambdaArgs.toComposer(o, o1);
                    ViewState state = (ViewState) this.second;
                    // These numbers are in the ViewState constructor's list, which stores the
                    // Modifier in first and the state in second for them. 60, 68, 69, 75, 76, 86
                    // and 87 use the same layout.
                    AttachmentListViews.AttachmentList(composer, (Modifier) this.first, state, updatedChanged(this), this.defaults);
                    break;
                }
            case 57:
                {
                    Composer composer = LambdaArgs.toComposer(o, o1);
                    HatchAttachmentFile file = (HatchAttachmentFile) this.first;
                    AttachmentCardViews.FileCard(composer, (Modifier) this.second, file, updatedChanged(this), this.defaults);
                    break;
                }
            case 58:
            case 59:
                {
                    Composer composer = LambdaArgs.toComposer(o, o1);
                    HatchAttachmentAudio audio = (HatchAttachmentAudio) this.second;
                    AudioAttachmentViews.AudioPlayer(composer, (Modifier) this.first, audio, updatedChanged(this), this.defaults);
                    break;
                }
            case 60:
                {
                    Composer composer = LambdaArgs.toComposer(o, o1);
                    ViewState state = (ViewState) this.second;
                    ImageAttachmentViews.ImageGrid(composer, (Modifier) this.first, state, updatedChanged(this), this.defaults);
                    break;
                }
            case 61:
            case 62:
                {
                    Composer composer = LambdaArgs.toComposer(o, o1);
                    LinkPreviewModel model = (LinkPreviewModel) this.first;
                    // 61 and 62 draw a link preview from first. 63 to 67 reach the default, which
                    // also reads a LinkPreviewModel from first but draws a LinkCard instead.
                    LinkPreviewViews.LinkPreview(composer, (Modifier) this.second, model, updatedChanged(this), this.defaults);
                    break;
                }
            case 68:
            case 69:
                {
                    Composer composer = LambdaArgs.toComposer(o, o1);
                    ViewState state = (ViewState) this.second;
                    CarouselViews.Carousel(composer, (Modifier) this.first, state, updatedChanged(this), this.defaults);
                    break;
                }
            case 70:
                {
                    Composer composer = LambdaArgs.toComposer(o, o1);
                    MessageModel model = (MessageModel) this.second;
                    // Message actions read the same MessageModel type as 42, and from the same
                    // slot, second, so one model can back both variants.
                    MessageActionsViews.MessageActions(composer, (Modifier) this.first, model, updatedChanged(this), this.defaults);
                    break;
                }
            case 71:
            case 72:
                {
                    Composer composer = LambdaArgs.toComposer(o, o1);
                    ListSectionModel model = (ListSectionModel) this.second;
                    // The list section in 71 and 72 and the list item in 73 read their model from
                    // second and the Modifier from first.
                    ListViews.ListSection(composer, (Modifier) this.first, model, updatedChanged(this), this.defaults);
                    break;
                }
            case 73:
                {
                    Composer composer = LambdaArgs.toComposer(o, o1);
                    ListItemModel model = (ListItemModel) this.second;
                    ListViews.ListItem(composer, (Modifier) this.first, model, updatedChanged(this), this.defaults);
                    break;
                }
            case 74:
                {
                    Composer composer = LambdaArgs.toComposer(o, o1);
                    InternalLinkActionCardPresentation presentation = (InternalLinkActionCardPresentation) this.first;
                    // InternalLinkActionCardPresentation backs three different calls: the card in
                    // 74, the row in 77 and 78, and the separate InternalLinkCard in 82. Each of
                    // them reads it from first.
                    PresentationViews.InternalLinkActionCard(composer, (Modifier) this.second, presentation, updatedChanged(this), this.defaults);
                    break;
                }
            case 75:
            case 76:
                {
                    Composer composer = LambdaArgs.toComposer(o, o1);
                    ViewState state = (ViewState) this.second;
                    PresentationViews.PresentationList(composer, (Modifier) this.first, state, updatedChanged(this), this.defaults);
                    break;
                }
            case 77:
            case 78:
                {
                    Composer composer = LambdaArgs.toComposer(o, o1);
                    InternalLinkActionCardPresentation presentation = (InternalLinkActionCardPresentation) this.first;
                    PresentationViews.InternalLinkActionRow(composer, (Modifier) this.second, presentation, updatedChanged(this), this.defaults);
                    break;
                }
            case 79:
                {
                    Composer composer = LambdaArgs.toComposer(o, o1);
                    TextWithButtonHeader header = (TextWithButtonHeader) this.first;
                    // The header reads its TextWithButtonHeader from first, and 80 below keeps the
                    // same layout for its slot lambda.
                    PresentationViews.TextWithButtonHeader(composer, (Modifier) this.second, header, updatedChanged(this), this.defaults);
                    break;
                }
            case 80:
                PresentationViews.PresentationSlot(LambdaArgs.toComposer(o, o1), (Modifier) this.second, (Function3) this.first, updatedChanged(this), this.defaults);
                break;
            case 81:
                {
                    Composer composer = LambdaArgs.toComposer(o, o1);
                    BrowserTaskPresentation presentation = (BrowserTaskPresentation) this.second;
                    // From 81 to 92 the presentation or model sits in second and the Modifier in
                    // first, except 82, which reads its presentation from first.
                    BrowserTaskViews.BrowserTask(composer, (Modifier) this.first, presentation, updatedChanged(this), this.defaults);
                    break;
                }
            case 82:
                {
                    Composer composer = LambdaArgs.toComposer(o, o1);
                    InternalLinkActionCardPresentation presentation = (InternalLinkActionCardPresentation) this.first;
                    InternalLinkViews.InternalLinkCard(composer, (Modifier) this.second, presentation, updatedChanged(this), this.defaults);
                    break;
                }
            case 83:
            case 84:
                {
                    Composer composer = LambdaArgs.toComposer(o, o1);
                    FlightTimestamp timestamp = (FlightTimestamp) this.second;
                    // 83 and 84 share the flight time call, so either number draws the same
                    // FlightTimestamp.
                    FlightViews.FlightTime(composer, (Modifier) this.first, timestamp, updatedChanged(this), this.defaults);
                    break;
                }
            case 85:
                {
                    Composer composer = LambdaArgs.toComposer(o, o1);
                    GenericListRow row = (GenericListRow) this.second;
                    GenericListViews.GenericListRow(composer, (Modifier) this.first, row, updatedChanged(this), this.defaults);
                    break;
                }
            case 86:
            case 87:
                {
                    Composer composer = LambdaArgs.toComposer(o, o1);
                    ViewState state = (ViewState) this.second;
                    ProductReviewViews.ReviewList(composer, (Modifier) this.first, state, updatedChanged(this), this.defaults);
                    break;
                }
            case 88:
                {
                    Composer composer = LambdaArgs.toComposer(o, o1);
                    PdpSellerReview review = (PdpSellerReview) this.second;
                    ProductReviewViews.SellerReview(composer, (Modifier) this.first, review, updatedChanged(this), this.defaults);
                    break;
                }
            case 89:
            case 90:
            case 91:
                {
                    Composer composer = LambdaArgs.toComposer(o, o1);
                    ProductShippingReturns returns = (ProductShippingReturns) this.second;
                    // Three numbers, 89 to 91, draw the same shipping and returns section from
                    // second.
                    ProductDetailsViews.ShippingReturns(composer, (Modifier) this.first, returns, updatedChanged(this), this.defaults);
                    break;
                }
            case 92:
                {
                    Composer composer = LambdaArgs.toComposer(o, o1);
                    ScheduledTaskCreatedPresentation presentation = (ScheduledTaskCreatedPresentation) this.second;
                    ScheduledTaskViews.ScheduledTaskCreated(composer, (Modifier) this.first, presentation, updatedChanged(this), this.defaults);
                    break;
                }
            case 93:
                {
                    Composer composer = LambdaArgs.toComposer(o, o1);
                    ShoppingResultsAttribution attribution = (ShoppingResultsAttribution) this.first;
                    // 93 and 94 read their model from first, while 95 reads its OptionItemModel
                    // from second.
                    ShoppingResultsViews.Attribution(composer, (Modifier) this.second, attribution, updatedChanged(this), this.defaults);
                    break;
                }
            case 94:
                {
                    Composer composer = LambdaArgs.toComposer(o, o1);
                    OptionGroupModel model = (OptionGroupModel) this.first;
                    OptionViews.OptionGroup(composer, (Modifier) this.second, model, updatedChanged(this), this.defaults);
                    break;
                }
            case 95:
                {
                    Composer composer = LambdaArgs.toComposer(o, o1);
                    OptionItemModel model = (OptionItemModel) this.second;
                    OptionViews.OptionItem(composer, (Modifier) this.first, model, updatedChanged(this), this.defaults);
                    break;
                }
            case 96:
                SheetViews.SheetContent(LambdaArgs.toComposer(o, o1), (Modifier) this.second, (Function3) this.first, updatedChanged(this), this.defaults);
                break;
            case 97:
                {
                    Composer composer = LambdaArgs.toComposer(o, o1);
                    PromptModel model = (PromptModel) this.first;
                    // The prompt reads its model from first, like 96's slot lambda just above,
                    // while 98 to 100 below switch to second.
                    PromptViews.Prompt(composer, (Modifier) this.second, model, updatedChanged(this), this.defaults);
                    break;
                }
            case 98:
            case 99:
                {
                    Composer composer = LambdaArgs.toComposer(o, o1);
                    FileViewerHeaderModel model = (FileViewerHeaderModel) this.second;
                    // 98 to 100 read their header or body model from second. From 101 to 113 the
                    // payload is read from first.
                    FileViewerHeaderViews.FileViewerHeader(composer, (Modifier) this.first, model, updatedChanged(this), this.defaults);
                    break;
                }
            case 100:
                {
                    Composer composer = LambdaArgs.toComposer(o, o1);
                    FileViewerBodyModel model = (FileViewerBodyModel) this.second;
                    FileViewerBodyViews.FileViewerBody(composer, (Modifier) this.first, model, updatedChanged(this), this.defaults);
                    break;
                }
            case 101:
                {
                    Composer composer = LambdaArgs.toComposer(o, o1);
                    HatchFileViewerViewModel model = (HatchFileViewerViewModel) this.first;
                    FileViewerViews.FileViewer(composer, (Modifier) this.second, model, updatedChanged(this), this.defaults);
                    break;
                }
            case 102:
                {
                    Composer composer = LambdaArgs.toComposer(o, o1);
                    HatchFileDeleteDialogKey key = (HatchFileDeleteDialogKey) this.first;
                    FileDeleteDialogViews.FileDeleteDialog(composer, (Modifier) this.second, key, updatedChanged(this), this.defaults);
                    break;
                }
            case 103:
            case 104:
                {
                    Composer composer = LambdaArgs.toComposer(o, o1);
                    HatchPublishDisclosureSheetKey key = (HatchPublishDisclosureSheetKey) this.first;
                    PublishViews.PublishDisclosureSheet(composer, (Modifier) this.second, key, updatedChanged(this), this.defaults);
                    break;
                }
            case 105:
            case 106:
                {
                    Composer composer = LambdaArgs.toComposer(o, o1);
                    HatchPublishUnpublishDialogKey key = (HatchPublishUnpublishDialogKey) this.first;
                    // The disclosure sheet in 103 and 104 and the publish dialog in 105 and 106
                    // each take their key from first under two variant numbers.
                    PublishViews.PublishUnpublishDialog(composer, (Modifier) this.second, key, updatedChanged(this), this.defaults);
                    break;
                }
            case 107:
                {
                    Composer composer = LambdaArgs.toComposer(o, o1);
                    IdeaWidgetData data = (IdeaWidgetData) this.first;
                    IdeaWidgetViews.IdeaWidget(composer, (Modifier) this.second, data, updatedChanged(this), this.defaults);
                    break;
                }
            case 108:
                {
                    Composer composer = LambdaArgs.toComposer(o, o1);
                    LibraryItemModel model = (LibraryItemModel) this.first;
                    LibraryViews.LibraryItem(composer, (Modifier) this.second, model, updatedChanged(this), this.defaults);
                    break;
                }
            case 109:
                {
                    Composer composer = LambdaArgs.toComposer(o, o1);
                    HatchLibraryDeleteSpaceKey key = (HatchLibraryDeleteSpaceKey) this.first;
                    // The delete, move and rename space variants, 109 to 111, each cast first to
                    // their own key type, so the three keys are not interchangeable between
                    // variants.
                    LibrarySpaceViews.DeleteSpaceDialog(composer, (Modifier) this.second, key, updatedChanged(this), this.defaults);
                    break;
                }
            case 110:
                {
                    Composer composer = LambdaArgs.toComposer(o, o1);
                    HatchLibraryMoveSpaceKey key = (HatchLibraryMoveSpaceKey) this.first;
                    LibrarySpaceViews.MoveSpaceSheet(composer, (Modifier) this.second, key, updatedChanged(this), this.defaults);
                    break;
                }
            case 111:
                {
                    Composer composer = LambdaArgs.toComposer(o, o1);
                    HatchLibraryRenameSpaceKey key = (HatchLibraryRenameSpaceKey) this.first;
                    LibrarySpaceViews.RenameSpaceDialog(composer, (Modifier) this.second, key, updatedChanged(this), this.defaults);
                    break;
                }
            case 112:
                {
                    Composer composer = LambdaArgs.toComposer(o, o1);
                    SpaceModel model = (SpaceModel) this.first;
                    SpaceViews.SpaceCard(composer, (Modifier) this.second, model, updatedChanged(this), this.defaults);
                    break;
                }
            case 113:
                {
                    Composer composer = LambdaArgs.toComposer(o, o1);
                    Project model = (Project) this.first;
                    ProjectViews.ProjectRow(composer, (Modifier) this.second, model, updatedChanged(this), this.defaults);
                    break;
                }
            case 114:
                // 114 is another content wrapper, with the SuspendFunction2 in first and the
                // Modifier in second, the same layout as 1, 2, 13 and 14.
                LayoutViews.ContentLayout(LambdaArgs.toComposer(o, o1), (Modifier) this.second, (SuspendFunction2) this.first, updatedChanged(this), this.defaults);
                break;
            case 115:
                // The step model is cast straight from second. From 115 to 121 the Modifier comes
                // from first.
                OnboardingViews.OnboardingStep(LambdaArgs.toComposer(o, o1), (Modifier) this.first, (OnboardingStepModel) this.second, updatedChanged(this), this.defaults);
                break;
            case 116:
                {
                    Composer composer = LambdaArgs.toComposer(o, o1);
                    Function0 function = (Function0) this.second;
                    OnboardingViews.OnboardingContinueButton(composer, (Modifier) this.first, function, updatedChanged(this), this.defaults);
                    break;
                }
            case 117:
                {
                    Composer composer = LambdaArgs.toComposer(o, o1);
                    OnboardingPageModel model = (OnboardingPageModel) this.second;
                    OnboardingPageViews.OnboardingPage(composer, (Modifier) this.first, model, updatedChanged(this), this.defaults);
                    break;
                }
            case 118:
                {
                    Composer composer = LambdaArgs.toComposer(o, o1);
                    ConsentModel model = (ConsentModel) this.second;
                    ConsentViews.Consent(composer, (Modifier) this.first, model, updatedChanged(this), this.defaults);
                    break;
                }
            case 119:
                {
                    Composer composer = LambdaArgs.toComposer(o, o1);
                    Function0 function = (Function0) this.second;
                    OnboardingFooterViews.OnboardingFooter(composer, (Modifier) this.first, function, updatedChanged(this), this.defaults);
                    break;
                }
            case 120:
                {
                    Composer composer = LambdaArgs.toComposer(o, o1);
                    HatchOnboardingUiFlowViewModel model = (HatchOnboardingUiFlowViewModel) this.second;
                    // The onboarding flow takes its view model from second, so the view model
                    // object has to be stored there at construction.
                    OnboardingFlowViews.OnboardingFlow(composer, (Modifier) this.first, model, updatedChanged(this), this.defaults);
                    break;
                }
            case 121:
                {
                    Composer composer = LambdaArgs.toComposer(o, o1);
                    Function0 function = (Function0) this.second;
                    SettingsBackViews.BackButton(composer, (Modifier) this.first, function, updatedChanged(this), this.defaults);
                    break;
                }
            case 122:
                {
                    Composer composer = LambdaArgs.toComposer(o, o1);
                    HatchConnectorCountrySheetKey key = (HatchConnectorCountrySheetKey) this.first;
                    // The country sheet in 122 and the native auth sheet in 123 read their keys
                    // from first.
                    ConnectorCountrySheetViews.ConnectorCountrySheet(composer, (Modifier) this.second, key, updatedChanged(this), this.defaults);
                    break;
                }
            case 123:
                {
                    Composer composer = LambdaArgs.toComposer(o, o1);
                    HatchConnectorNativeAuthSheetKey key = (HatchConnectorNativeAuthSheetKey) this.first;
                    ConnectorNativeAuthViews.NativeAuthSheet(composer, (Modifier) this.second, key, updatedChanged(this), this.defaults);
                    break;
                }
            case 124:
                {
                    Composer composer = LambdaArgs.toComposer(o, o1);
                    ViewState state = (ViewState) this.first;
                    // This is one of the ViewState branches reading the state from first, which is
                    // the layout the ViewState constructor gives 124 because 124 is not in its
                    // list.
                    ConnectorListViews.ConnectorList(composer, (Modifier) this.second, state, updatedChanged(this), this.defaults);
                    break;
                }
            case 125:
                {
                    Composer composer = LambdaArgs.toComposer(o, o1);
                    Function0 function = (Function0) this.second;
                    PrivacyHeaderViews.PrivacyHeader(composer, (Modifier) this.first, function, updatedChanged(this), this.defaults);
                    break;
                }
            case 126:
            case 127:
                {
                    Composer composer = LambdaArgs.toComposer(o, o1);
                    HatchAiTrainingApi api = (HatchAiTrainingApi) this.first;
                    // 126 and 127 share the settings call, which gets its HatchAiTrainingApi from
                    // first, while 128's footer reads a callback from second.
                    AiTrainingViews.AiTrainingSettings(composer, (Modifier) this.second, api, updatedChanged(this), this.defaults);
                    break;
                }
            case 128:
                {
                    Composer composer = LambdaArgs.toComposer(o, o1);
                    Function0 function = (Function0) this.second;
                    AiTrainingViews.AiTrainingFooter(composer, (Modifier) this.first, function, updatedChanged(this), this.defaults);
                    break;
                }
            case 129:
            case 130:
                {
                    Composer composer = LambdaArgs.toComposer(o, o1);
                    SettingsSectionModel model = (SettingsSectionModel) this.first;
                    SettingsSectionViews.SettingsSection(composer, (Modifier) this.second, model, updatedChanged(this), this.defaults);
                    break;
                }
            case 131:
                {
                    Composer composer = LambdaArgs.toComposer(o, o1);
                    SettingsRowModel model = (SettingsRowModel) this.first;
                    // ToggleRow, SwitchRow, CheckboxRow and RadioRow all take a SettingsRowModel
                    // from first. Only the composable called differs between 131, 132, 136 and
                    // 138.
                    SettingsRowViews.ToggleRow(composer, (Modifier) this.second, model, updatedChanged(this), this.defaults);
                    break;
                }
            case 132:
                {
                    Composer composer = LambdaArgs.toComposer(o, o1);
                    SettingsRowModel model = (SettingsRowModel) this.first;
                    SettingsRowViews.SwitchRow(composer, (Modifier) this.second, model, updatedChanged(this), this.defaults);
                    break;
                }
            case 133:
                {
                    Composer composer = LambdaArgs.toComposer(o, o1);
                    SettingsHeaderModel model = (SettingsHeaderModel) this.first;
                    SettingsRowViews.HeaderRow(composer, (Modifier) this.second, model, updatedChanged(this), this.defaults);
                    break;
                }
            case 134:
                {
                    Composer composer = LambdaArgs.toComposer(o, o1);
                    ViewState state = (ViewState) this.first;
                    // 134 and 140 read a ViewState from first, matching the placement the
                    // ViewState constructor gives any variant outside its list.
                    SettingsRowViews.RowList(composer, (Modifier) this.second, state, updatedChanged(this), this.defaults);
                    break;
                }
            case 135:
                {
                    Composer composer = LambdaArgs.toComposer(o, o1);
                    SettingsLinkModel model = (SettingsLinkModel) this.first;
                    SettingsRowViews.LinkRow(composer, (Modifier) this.second, model, updatedChanged(this), this.defaults);
                    break;
                }
            case 136:
                {
                    Composer composer = LambdaArgs.toComposer(o, o1);
                    SettingsRowModel model = (SettingsRowModel) this.first;
                    SettingsRowViews.CheckboxRow(composer, (Modifier) this.second, model, updatedChanged(this), this.defaults);
                    break;
                }
            case 137:
                {
                    Composer composer = LambdaArgs.toComposer(o, o1);
                    SettingsInfoModel model = (SettingsInfoModel) this.second;
                    // The info rows in 137 and 145 read their SettingsInfoModel from second,
                    // unlike the settings rows around them, which read from first.
                    SettingsRowViews.InfoRow(composer, (Modifier) this.first, model, updatedChanged(this), this.defaults);
                    break;
                }
            case 138:
                {
                    Composer composer = LambdaArgs.toComposer(o, o1);
                    SettingsRowModel model = (SettingsRowModel) this.first;
                    SettingsRowViews.RadioRow(composer, (Modifier) this.second, model, updatedChanged(this), this.defaults);
                    break;
                }
            case 139:
                {
                    Composer composer = LambdaArgs.toComposer(o, o1);
                    SettingsHeaderModel model = (SettingsHeaderModel) this.first;
                    SettingsScreenViews.Header(composer, (Modifier) this.second, model, updatedChanged(this), this.defaults);
                    break;
                }
            case 140:
                {
                    Composer composer = LambdaArgs.toComposer(o, o1);
                    ViewState state = (ViewState) this.first;
                    SettingsScreenViews.Sections(composer, (Modifier) this.second, state, updatedChanged(this), this.defaults);
                    break;
                }
            case 141:
                {
                    Composer composer = LambdaArgs.toComposer(o, o1);
                    Function0 function = (Function0) this.second;
                    // 141 is the only branch between 129 and 145 that carries a callback. It is in
                    // second, like the other button branches.
                    SettingsScreenViews.BackAction(composer, (Modifier) this.first, function, updatedChanged(this), this.defaults);
                    break;
                }
            case 142:
                {
                    Composer composer = LambdaArgs.toComposer(o, o1);
                    SettingsFooterModel model = (SettingsFooterModel) this.first;
                    SettingsScreenViews.Footer(composer, (Modifier) this.second, model, updatedChanged(this), this.defaults);
                    break;
                }
            case 143:
                {
                    Composer composer = LambdaArgs.toComposer(o, o1);
                    SettingsLinkModel model = (SettingsLinkModel) this.first;
                    SettingsScreenViews.Link(composer, (Modifier) this.second, model, updatedChanged(this), this.defaults);
                    break;
                }
            case 144:
                {
                    Composer composer = LambdaArgs.toComposer(o, o1);
                    SettingsRowModel model = (SettingsRowModel) this.first;
                    SettingsScreenViews.Row(composer, (Modifier) this.second, model, updatedChanged(this), this.defaults);
                    break;
                }
            case 145:
                {
                    Composer composer = LambdaArgs.toComposer(o, o1);
                    SettingsInfoModel model = (SettingsInfoModel) this.second;
                    SettingsScreenViews.Info(composer, (Modifier) this.first, model, updatedChanged(this), this.defaults);
                    break;
                }
            case 146:
                // Divider reads only the Modifier, from first, and never casts second. That fits
                // the Modifier-only constructor, which leaves second null for this variant.
                DividerViews.Divider(LambdaArgs.toComposer(o, o1), (Modifier) this.first, updatedChanged(this), this.defaults);
                break;
            case 147:
                {
                    Composer composer = LambdaArgs.toComposer(o, o1);
                    Function0 function = (Function0) this.second;
                    TryAgainViews.TryAgainButton(composer, (Modifier) this.first, function, updatedChanged(this), this.defaults);
                    break;
                }
            case 148:
                {
                    Composer composer = LambdaArgs.toComposer(o, o1);
                    NotificationModel model = (NotificationModel) this.second;
                    // The notification row in 148 and the header in 149 read their models from
                    // second and the Modifier from first.
                    NotificationViews.NotificationRow(composer, (Modifier) this.first, model, updatedChanged(this), this.defaults);
                    break;
                }
            case 149:
                {
                    Composer composer = LambdaArgs.toComposer(o, o1);
                    NotificationHeaderModel model = (NotificationHeaderModel) this.second;
                    NotificationViews.NotificationHeader(composer, (Modifier) this.first, model, updatedChanged(this), this.defaults);
                    break;
                }
            // Every variant without its own case lands here, including 63 to 67 and anything above
            // 149. Such a variant must therefore carry a LinkPreviewModel in first and a
            // Modifier in second.
            default:
                {
                    Composer composer = LambdaArgs.toComposer(o, o1);
                    LinkPreviewModel model = (LinkPreviewModel) this.first;
                    // The default draws a LinkCard rather than the LinkPreview of 61 and 62, even
                    // though both read the same model type from first.
                    LinkCardViews.LinkCard(composer, (Modifier) this.second, model, updatedChanged(this), this.defaults);
                    break;
                }
        }
        // Every branch except 11 ends here, because 11 has already returned its spec. The
        // composables' own results are not passed back to the caller.
        return Unit.INSTANCE;
    }
}
