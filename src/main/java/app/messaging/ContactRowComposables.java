/*
 * Renders a selectable contact card for a phone number: the dialer's label and icon, a title, the
 * formatted number, a secondary line from a contact lookup, and a call action. Two effects are
 * launched with remembered MutableStates, one for the contact keyed on the number and one for
 * dialer info seeded from DialerInfoCache. Both states are read during composition, so the card
 * recomposes when their values change. A new number resets the contact state and forces
 * reformatting.
 */
package app.messaging;

import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.runtime.ProvidableCompositionLocal;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.telephony.PhoneNumberUtils;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import kotlin.jvm.functions.Function0;

import redex.$StoreFenceHelper;

public abstract class ContactRowComposables {
    /**
     * Slots are hatchTitledText 0x6, modifier 0x30 (defaults bit 2) and selected 0x180 (defaults
     * bit 4); an omitted argument is marked static.
     */
    public static final void renderContactRow(Composer composer, Modifier modifier3, HatchTitledText hatchTitledText,
            int changed, int defaults, boolean selected) {
        Modifier modifier = modifier3;
        Preconditions2.checkParamNotNull(hatchTitledText, 0);
        composer.startRestartGroup(-209178716);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = BrowserHelpers.changedSlot0(composer, hatchTitledText) | changed;
        } else {
            dirty = changed;
        }
        int modifierDefault = defaults & 2;
        if (modifierDefault != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= BrowserHelpers.changedSlot1(composer, modifier3);
        }
        int selectedDefault = defaults & 4;
        if (selectedDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= BrowserHelpers.changedBooleanAt2(composer, selected);
        }
        if (LayoutHelpers.shouldExecute(composer, dirty, UiHelpers2.isUnmatchedMaskFive(dirty))) {
            if (modifierDefault != 0) {
                modifier = Modifier.Companion;
            }
            selected = MiscUtils.boolIfZero(selectedDefault, selected);
            ProvidableCompositionLocal contextKey = AndroidCompositionLocals_androidKt.getLocalContext();
            ComposerCore composerCore = (ComposerCore) composer;
            Context context = BrowserHelpers.getContextFromLocal(composerCore, contextKey);
            Object actionHandler = ComposeHelpers.getResultFromState(composerCore, ThemeKeyHolder.LOCAL_ACTION_HANDLER);
            String number = hatchTitledText.number;
            boolean numberChanged = composer.changed(number);
            Object rememberedContact = ComposerCore.rememberedValue(composerCore);
            // The contact state starts as null and is replaced by a fresh null state whenever the
            // number changes, so an earlier number's contact is never shown for a new one.
            MutableState mutableState = (MutableState) (numberChanged || rememberedContact == ComposerEmpty.EMPTY
                    ? MutableStateFactory.create(composerCore, null) : rememberedContact);
            String title = hatchTitledText.title;
            int textFlags = dirty & 0xe;
            // textFlags equal to 4 means the caller reports hatchTitledText as changed. The loader
            // task is then rebuilt, as it also is when the state or context instance differs.
            boolean loaderChanged = BrowserHelpers.changedEither(composer, mutableState, context, CollectionFactory.isEqual(textFlags, 4));
            Object contactLoader = ComposerCore.rememberedValue(composerCore);
            if (loaderChanged || contactLoader == ComposerEmpty.EMPTY) {
                contactLoader = new ResumableTask(context, mutableState, hatchTitledText, null, 36);
                ComposerCore.updateRemembered(composerCore, contactLoader);
            }
            // The effect restarts when the number or the title changes, and it runs the current
            // loader task.
            UiHelpers2.rememberSuspend2(composer, contactLoader, number, title);
            DialerKind dialerKind = DialerKind.DIALER;
            Object dialerContext = ComposeHelpers.getResultFromState(composerCore, contextKey);
            Object rememberedDialer = ComposerCore.rememberedValue(composerCore);
            DialerInfoHolder dialerInfoHolder = null;
            Object empty = ComposerEmpty.EMPTY;
            // The cache entry for DIALER is read only when the slot is empty, so later cache
            // changes do not reach an existing state.
            MutableState dialerState = (MutableState) (rememberedDialer == empty
                    ? MutableStateFactory.create(composerCore, DialerInfoCache.cache.get(dialerKind)) : rememberedDialer);
            boolean dialerChanged = BrowserHelpers.changedEither(composer, dialerState, dialerContext);
            Object dialerLoader = ComposerCore.rememberedValue(composerCore);
            if (dialerChanged || dialerLoader == empty) {
                dialerLoader = new SuspendLambdaDispatcher2(dialerContext, dialerState, dialerKind, null, 41);
                ComposerCore.updateRemembered(composerCore, dialerLoader);
            }
            LayoutHelpers.launchEffect(composer, dialerLoader, dialerKind);
            // When the dialer value changes, a copy is taken that keeps the label text and
            // recreates the icon from its constant state and mutates it. This gives the card a
            // drawable whose state is independent of the shared one. A null value or label yields
            // null at that level.
            boolean dialerValueChanged = composer.changed(dialerState.getValue());
            Object dialerCopy = ComposerCore.rememberedValue(composerCore);
            if (dialerValueChanged || dialerCopy == empty) {
                DialerInfoHolder value = (DialerInfoHolder) dialerState.getValue();
                if (value != null) {
                    DrawableLabel2 label = value.label;
                    DrawableLabel2 labelCopy;
                    if (label != null) {
                        String text = label.text;
                        Drawable icon = label.icon;
                        Drawable.ConstantState constantState;
                        Drawable newDrawable;
                        Drawable iconCopy;
                        // Give the copy its own mutable drawable instance.
                        if (icon != null && (constantState = icon.getConstantState()) != null
                                && (newDrawable = constantState.newDrawable()) != null) {
                            iconCopy = newDrawable.mutate();
                        } else {
                            iconCopy = null;
                        }
                        Preconditions2.checkParamNotNull(text, 0);
                        labelCopy = new DrawableLabel2();
                        labelCopy.text = text;
                        labelCopy.icon = iconCopy;
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    } else {
                        labelCopy = null;
                    }
                    dialerInfoHolder = new DialerInfoHolder();
                    dialerInfoHolder.label = labelCopy;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                }
                ComposerCore.updateRemembered(composerCore, dialerInfoHolder);
                dialerCopy = dialerInfoHolder;
            }
            DialerInfoHolder dialerInfoHolder2 = (DialerInfoHolder) dialerCopy;
            // An explicit title wins; otherwise the looked-up contact's primary text is used,
            // which stays null until the contact state holds a value.
            if (title == null) {
                PrimarySecondary2 primarySecondary2 = (PrimarySecondary2) mutableState.getValue();
                if (primarySecondary2 != null) {
                    title = primarySecondary2.primary;
                } else {
                    title = null;
                }
            }
            boolean numberChanged2 = composer.changed(number);
            Object formatted = ComposerCore.rememberedValue(composerCore);
            // Formatted once per number using the country of the first configured locale. If
            // PhoneNumberUtils returns null or a blank string, the raw number is shown.
            if (numberChanged2 || formatted == empty) {
                Preconditions2.checkParamNotNull(context, 0);
                Preconditions2.checkNotNullExpression(number);
                String formatNumber = PhoneNumberUtils.formatNumber(number,
                        AppointmentEventHelper.getConfiguration(context).getLocales().get(0).getCountry());
                formatted = formatNumber;
                if (formatted == null || StringUtils.isBlank(formatNumber)) {
                    formatted = number;
                }
                ComposerCore.updateRemembered(composerCore, formatted);
            }
            String displayNumber = (String) formatted;
            FillModifier fillWidth = Modifiers.FILL_WIDTH;
            Modifier rowModifier = modifier.then(fillWidth);
            TimingState colors = ThemeProvider4.getAppColors(composer);
            FrameBinder localShape = (FrameBinder) ComposeHelpers.getResultFromState(composerCore, HatchCardComposables.cacheKey);
            FrameBinder frameBinder = localShape == null ? DimensionDp.defaultShape() : localShape;
            // selected changes only the background colour. The card is clipped to the provided
            // local shape, or to the default shape when none is provided.
            long background = selected ? colors.selectedBackground : colors.background;
            Modifier boxModifier = rowModifier.then(PaddingModifier.padding(
                    CardShapeUtils.background(Boxing.clip(Modifier.Companion, frameBinder), background)));
            MeasurePolicy boxPolicy = HatchMessageHelpers.defaultBoxPolicy(composer);
            int keyHash = ComposeHelpers.currentCompoundKey(composerCore);
            CompositionLocalMap localMap = ComposerCore.currentLocalMap(composerCore);
            Modifier materialized = ModifierCompositor.materialize(composer, boxModifier);
            Function0 function0 = ColorDefaults.NODE_FACTORY;
            // Nodes need an applier; without one, composition stops before the box node is
            // started.
            if (composerCore.applier == null) {
                ConnectorGuard.invalidApplier();
                throw ErrorThrower.createAndThrow();
            }
            UiHelpers2.createNode(composer, composerCore, function0);
            LayoutHelper.applyBoxNode(composer, boxPolicy, localMap, materialized, keyHash);
            // The dialer copy is drawn first, then the title card, whose secondary line stays null
            // until the contact is loaded.
            NodeCardComposables.renderNodeCard(composer, null, dialerInfoHolder2, 0, 2);
            PrimarySecondary2 primarySecondary22 = (PrimarySecondary2) mutableState.getValue();
            HatchCardComposables.HatchTitleCard(composer, null, title, displayNumber,
                    primarySecondary22 != null ? primarySecondary22.secondary : null, 0, 8);
            String callLabel = StringResources.stringResource(composer, 2132024823);
            ColorValue tint = LayoutHelpers.toColorValue(ThemeProvider4.getAppColors(composer).accentColor);
            // The call action's click lambda is rebuilt when the action handler instance changes
            // or the caller flags hatchTitledText as changed.
            boolean clickChanged = composer.changedInstance(actionHandler) | BrowserHelpers.isFirstArgChanged(textFlags);
            Object onClick = ComposerCore.rememberedValue(composerCore);
            ActionCardContent.LinkCard(composer, fillWidth, null, tint, null, callLabel, null,
                    (Function0) (clickChanged || onClick == empty
                            ? ConnectorBrowserAction.remember(composerCore, actionHandler, hatchTitledText, 153) : onClick),
                    null, 0.0F, 0.0F, 0, 24624, 0, 15852, false, false, true, false);
            ComposerCore.endGroup(composerCore, true);
        } else {
            composer.skipToGroupEnd();
        }
        // The restart lambda captures the resolved modifier and selected value along with the
        // original changed and defaults flags.
        ScopeUpdateScope scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            LayoutHelpers.updateScope(scopeUpdate, new BoolDispatchLambda(changed, defaults, 19, hatchTitledText, modifier, selected));
        }
    }
}
