/*
 * Holds one captured text and, chosen by variant, turns it into one of many pieces of content.
 * Most variants are composable bodies that render a banner, cart message, search entry, catalog
 * header, status icon or settings header, or skip the group when the change flags allow it.
 * Variant 1 does not compose: it checks a session and a title and returns a RecentItemsSupplier.
 * Variants 4, 5 and 7 build layout nodes by hand in a fixed order: policy, locals, key hash and
 * modifier are set up first, then children are emitted, and the node is closed with setFlag(true).
 */
package app.messaging;

import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.runtime.CompositionLocalMap;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;

import com.facebook.auth.usersession.FbUserSession;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class HeaderBuilder extends LambdaBase implements Function3 {
    // Selects which lambda body runs.
    public final int variant;
    /**
     * The text may be null: variants 2 and 10 branch on null, while variant 5 calls length() on it
     * and therefore needs a non-null value.
     */
    public final String $text;

    public HeaderBuilder(String text, int variant) {
        super(3);
        this.variant = variant;
        this.$text = text;
    }

    @Override
    public Object invoke(Object first, Object second, Object third) {
        Composer composer;
        Composer composerImpl;
        switch (variant) {
            case 0:
                composer = (Composer) second;
                // The skip check here is written out inline: the group is skipped only when the
                // masked flags equal 16 and the composer also reports it may skip.
                if ((Unboxing.toInt(third) & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    break;
                }
                AgentBanner.render(composer, null, $text, 0, 0, 131070, 0L);
                break;
            case 1: {
                // These arguments are a session, a title and a boxed boolean rather than a
                // composer and flags, so this variant returns a new supplier object instead of
                // Unit.
                FbUserSession session = (FbUserSession) first;
                String title = (String) second;
                boolean enabled = Unboxing.toBoolean(third);
                Checks.checkFirstParam(session);
                Checks.checkSecondParam(title);
                return new RecentItemsSupplier(session, title, $text, null, enabled);
            }
            case 2: {
                composer = (Composer) second;
                int changed = Unboxing.toInt(third);
                if (LayoutHelpers.flagBit(composer, changed, BrowserHelpers.isNotSkippingFlagBit4(changed))) {
                    String text = $text;
                    // A null text still opens a group, under a different key and with no content,
                    // so both outcomes leave the same group structure for the setFlag(false) call
                    // that follows.
                    if (text == null) {
                        composer.startReplaceGroup(1569720189);
                    } else {
                        composer.startReplaceGroup(1569720190);
                        ShoppingCartSummary.CartDismissibleMessage(composer, null, text, 0, 2);
                    }
                    UiComposerImpl.endGroup((Composer) composer, false);
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            }
            case 3: {
                composer = (Composer) second;
                int changed = Unboxing.toInt(third);
                if (LayoutHelpers.flagBit(composer, changed, BrowserHelpers.isNotSkippingFlagBit4(changed))) {
                    ShoppingCartSummary.CartNoteText(composer, null, $text, 0, 2);
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            }
            case 4: {
                composer = (Composer) second;
                int changed = Unboxing.toInt(third);
                if (LayoutHelpers.flagBit(composer, changed, MessagingHelpers2.notEqual(changed & 17, 16))) {
                    // The width is filled, with a minimum of 120, before the remembered focus
                    // callback is attached.
                    Modifier withWidth = Sizes.minWidth(Modifiers.FILL_WIDTH, 120.0f);
                    String text = $text;
                    // The label callback is rebuilt when the text has changed or nothing has been
                    // remembered yet, so a new text always reaches the callback.
                    boolean changedValue = composer.changed(text);
                    composerImpl = (Composer) composer;
                    Object rememberedValue = composerImpl.rememberedValue();
                    Modifier modifier = LayoutHelpers.focusModifier(withWidth,
                            changedValue || rememberedValue == ComposerEmpty.EMPTY ? LabelFunction.create(composerImpl, text, 30) : rememberedValue, false);
                    MeasurePolicy policy = UiHelpers2.createBoolState(false);
                    int keyHash = ComposeHelpers.hashLongField(composerImpl);
                    CompositionLocalMap locals = composerImpl.getCurrentCompositionLocalMap();
                    Modifier composeModifier = ModifierChain.composeModifier(composer, modifier);
                    Function0 factory = ColorDefaults.CREATE_NODE;
                    if (composerImpl.getApplier() == null) {
                        ConnectorGuard.invalidApplier();
                        throw ExceptionFactory.createAndThrow();
                    }
                    UiHelpers2.createNode(composer, composerImpl, factory);
                    NodeUpdater.setAll(composer, policy, locals, composeModifier, keyHash);
                    VoiceOptionsContent.render(composer, null, 0, 3, 0L);
                    UiComposerImpl.endGroup(composerImpl, true);
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            }
            case 5: {
                ContentBlock content = (ContentBlock) first;
                composer = (Composer) second;
                int changed = Unboxing.toInt(third);
                Checks.checkParamAt(content, 0);
                if ((changed & 6) == 0) {
                    changed |= BrowserHelpers.changedObjectFlagBit1(composer, content);
                }
                if (LayoutHelpers.flagBit(composer, changed, UiHelpers2.isUnmatchedMaskThree(changed))) {
                    ProvidableCompositionLocal environmentLocal = EnvironmentLocals.LOCAL;
                    composerImpl = (Composer) composer;
                    BrowserEnvironment browserEnvironment = BrowserHelpers.getBrowserEnvironmentFromLocal(composerImpl, environmentLocal);
                    ModifierRoot root = Modifier.Companion;
                    // The corner radius follows the environment: radiusLarge when isRounded is
                    // set, otherwise radiusSmall, and the card then gets 10 by 8 of padding.
                    Modifier cardModifier = Modifiers.withPadding(
                            Cards.createAppCard(Modifiers.FILL_WIDTH, 10.0f, browserEnvironment.isRounded ? browserEnvironment.radiusLarge : browserEnvironment.radiusSmall),
                            10.0f, 8.0f);
                    AlignmentValue alignment = AlignmentTokens.VERTICAL_CENTER;
                    ArrangementSpec arrangement = Arrangements.spacedBy(8.0f);
                    String text = $text;
                    MeasurePolicy rowPolicy = RowPolicies.create(arrangement, composer, alignment);
                    int keyHash = LayoutHelpers.hashLong(composerImpl.getCompositeKeyHashCode());
                    CompositionLocalMap locals = composerImpl.getCurrentCompositionLocalMap();
                    Modifier rowModifier = ModifierChain.composeModifier(composer, cardModifier);
                    Function0 factory = ColorDefaults.CREATE_NODE;
                    if (composerImpl.getApplier() == null) {
                        ConnectorGuard.invalidApplier();
                        throw ExceptionFactory.createAndThrow();
                    }
                    UiHelpers2.createNode(composer, composerImpl, factory);
                    // The outer row's updater blocks are kept here because the inner column below
                    // reuses policyUpdate, localsUpdate, keyHashUpdate and modifierUpdate for its
                    // own node.
                    ContentBlock policyUpdate = NodeUpdater.applyPolicy(composer, rowPolicy);
                    ContentBlock localsUpdate = NodeOps.SET_LOCALS;
                    ContentBlock keyHashUpdate = NodeUpdater.applyLocals(composer, locals, localsUpdate, keyHash);
                    Function1 modifierSetter = NodeOps.SET_MODIFIER;
                    ContentBlock modifierUpdate = NodeUpdater.applyModifier(composer, rowModifier, modifierSetter);
                    RowScopeImpl rowScope = RowScopeImpl.INSTANCE;
                    ImageAsset icon = ImageResources.load(composer, 2132542154, 0);
                    IconComposables.icon(composer, LayoutHelpers.iconModifier(root), icon,
                            BrowserHelpers.getBrowserEnvironmentFromLocal(composerImpl, environmentLocal).labelColor);
                    // The column takes all the row width left after the icon, through a fill
                    // weight of true.
                    Modifier weighted = rowScope.fillWeight(root, true);
                    MeasurePolicy columnPolicy = LayoutHelpers.columnPolicy(false);
                    int innerKeyHash = LayoutHelpers.compositeKeyHash(composerImpl);
                    CompositionLocalMap innerLocals = composerImpl.getCurrentCompositionLocalMap();
                    Modifier innerModifier = ModifierChain.composeModifier(composer, weighted);
                    UiHelpers2.createNode(composer, composerImpl, factory);
                    LayoutHelper.set(composer, columnPolicy, policyUpdate);
                    LayoutHelper.set(composer, innerLocals, localsUpdate);
                    NodeUpdater.setHash(composer, modifierSetter, keyHashUpdate, innerKeyHash);
                    LayoutHelper.set(composer, innerModifier, modifierUpdate);
                    // An empty text shows a placeholder label in the column; any other text opens
                    // an empty group. In both cases the caller's content is emitted afterwards.
                    if (text.length() == 0) {
                        composer.startReplaceGroup(1518211641);
                        String placeholder = StringResources.string(composer, 2132025334);
                        LabelComposables.label(composer, BrowserEvents.resolveColor(composerImpl, EnvironmentLocals.TOKEN_KEY), placeholder,
                                BrowserHelpers.getBrowserEnvironmentFromLocal(composerImpl, environmentLocal).labelColor);
                    } else {
                        composer.startReplaceGroup(1518508590);
                    }
                    UiComposerImpl.endGroup(composerImpl, false);
                    // The outer change flags are passed on, so the content block sees the same
                    // change information this body received.
                    ContentHelpers.emitContent(composerImpl, composer, content, changed, true);
                    UiComposerImpl.endGroup(composerImpl, true);
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            }
            case 6: {
                boolean active = Unboxing.toBoolean(first);
                composer = (Composer) second;
                int changed = Unboxing.toInt(third);
                if ((changed & 6) == 0) {
                    changed |= BrowserHelpers.changedBooleanFlagBit1(composer, active);
                }
                if (LayoutHelpers.flagBit(composer, changed, UiHelpers2.isUnmatchedMaskThree(changed))) {
                    String description;
                    int iconRes;
                    long tint;
                    // Active shows a description-free icon in the primary color, while inactive
                    // shows a different icon described by the captured text in the secondary
                    // color.
                    if (active) {
                        description = null;
                        iconRes = 2132542045;
                        tint = ThemeProvider4.getAppColorsWithKey(composer, -585450862).primaryColor;
                    } else {
                        description = $text;
                        iconRes = 2132541688;
                        tint = ThemeProvider4.getAppColorsWithKey(composer, -585449288).secondaryColor;
                    }
                    // The dark-theme check is passed as 1 or 0 instead of a boolean.
                    StatusIcons.render(composer, null, description, iconRes, ThemeHelpers.isDarkTheme(composer) ? 1 : 0, 4, tint);
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            }
            case 7: {
                composer = (Composer) second;
                int changed = Unboxing.toInt(third);
                if (LayoutHelpers.flagBit(composer, changed, BrowserHelpers.isNotSkippingFlagBit4(changed))) {
                    ArrangementSpec arrangement = Arrangements.defaultSpacing();
                    String text = $text;
                    ModifierRoot root = Modifier.Companion;
                    // The row uses the default spacing and the root modifier, so its children are
                    // just the resource title followed by the captured text as the body.
                    MeasurePolicy policy = ComposeNodes.rowPolicy(arrangement, composer);
                    composerImpl = (Composer) composer;
                    int keyHash = ComposeHelpers.hashLongField(composerImpl);
                    CompositionLocalMap locals = composerImpl.getCurrentCompositionLocalMap();
                    Modifier rowModifier = ModifierChain.composeModifier(composer, root);
                    Function0 factory = ColorDefaults.CREATE_NODE;
                    if (composerImpl.getApplier() == null) {
                        ConnectorGuard.invalidApplier();
                        throw ExceptionFactory.createAndThrow();
                    }
                    UiHelpers2.createNode(composer, composerImpl, factory);
                    NodeUpdater.setAll(composer, policy, locals, rowModifier, keyHash);
                    String title = StringResources.string(composer, 2132025487);
                    SectionTexts.title(composer, ThemeProvider4.getAppColors(composer).textColor, title);
                    SectionTexts.body(composer, text);
                    UiComposerImpl.endGroup(composerImpl, true);
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            }
            case 8:
                // This variant makes no skip check of its own; prepareComposer receives the raw
                // composer and flags, and the header is always called.
                BookmarkRow.BookmarkCardHeader(LayoutHelpers.prepareComposer(second, third), null, $text, 0, 2);
                break;
            case 9: {
                composer = (Composer) second;
                int changed = Unboxing.toInt(third);
                if (LayoutHelpers.flagBit(composer, changed, BrowserHelpers.isNotSkippingFlagBit4(changed))) {
                    BrowserContent.SearchEntry(composer, $text, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            }
            case 10: {
                composer = (Composer) second;
                int changed = Unboxing.toInt(third);
                if (LayoutHelpers.flagBit(composer, changed, BrowserHelpers.isNotSkippingFlagBit4(changed))) {
                    String text = $text;
                    // A null text falls back to a catalog title with no text argument, and any
                    // other value becomes a category header showing that text.
                    if (text == null) {
                        composer.startReplaceGroup(-1347850315);
                        BrowserContent.CatalogTitle(composer, null, 0, 1);
                    } else {
                        composer.startReplaceGroup(-1347849383);
                        BrowserContent.CategoryHeader(composer, null, text, 0, 2);
                    }
                    UiComposerImpl.endGroup((Composer) composer, false);
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            }
            case 11: {
                composer = (Composer) second;
                int changed = Unboxing.toInt(third);
                if (LayoutHelpers.flagBit(composer, changed, MessagingHelpers2.notEqual(changed & 17, 16))) {
                    // Cases 11, 12, 13 and the default render the same header and differ only in
                    // the string resource used for the title; the captured text is always the
                    // second line.
                    SettingsHeaders.DeviceSettingsHeader(composer, null, StringResources.string(composer, 2132022393), $text, 0, 4);
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            }
            case 12: {
                composer = (Composer) second;
                int changed = Unboxing.toInt(third);
                if (LayoutHelpers.flagBit(composer, changed, MessagingHelpers2.notEqual(changed & 17, 16))) {
                    SettingsHeaders.DeviceSettingsHeader(composer, null, StringResources.string(composer, 2132022395), $text, 0, 4);
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            }
            case 13: {
                composer = (Composer) second;
                int changed = Unboxing.toInt(third);
                if (LayoutHelpers.flagBit(composer, changed, MessagingHelpers2.notEqual(changed & 17, 16))) {
                    SettingsHeaders.DeviceSettingsHeader(composer, null, StringResources.string(composer, 2132022400), $text, 0, 4);
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            }
            // The default catches every variant not listed, including 14 and up and any negative
            // value.
            default: {
                composer = (Composer) second;
                int changed = Unboxing.toInt(third);
                if (LayoutHelpers.flagBit(composer, changed, MessagingHelpers2.notEqual(changed & 17, 16))) {
                    SettingsHeaders.DeviceSettingsHeader(composer, null, StringResources.string(composer, 2132022399), $text, 0, 4);
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            }
        }
        // Every variant except 1 ends here and returns Unit.
        return Unit.INSTANCE;
    }
}
