/*
 * Three notification composables built on the same restart-group pattern: per-parameter change
 * flags, a skip test, then a restart lambda that carries the original arguments. ActionPrompt
 * emits a layout node and adds title and body text only when they are non-blank. NotificationCard
 * settles its dismissal-related defaults from a composition local and provides a cache value to
 * NotificationCardContent. NotificationTimeLabel reads the clock, the locale and the system date
 * and time formats, sets a flag for the detail row based on the payload type, and renders that
 * row.
 */
package app.messaging;

import androidx.compose.runtime.ProvidableCompositionLocal;

import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;
import android.content.Context;

import java.text.DateFormat;

import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionContext;
import androidx.compose.ui.layout.MeasurePolicy;

public abstract class NotificationComposables {
    public static final void ActionPrompt(Composer composer, String str, String str2, int i) {
        int i2;
        composer.startRestartGroup(-309490011);
        if ((i & 6) == 0) {
            i2 = BrowserHelpers.changedStableFlagBit1(composer, str) | i;
        } else {
            i2 = i;
        }
        if ((i & 48) == 0) {
            i2 |= BrowserHelpers.changedStableFlagBit5(composer, str2);
        }
        if (LayoutHelpers.flagBit(composer, i2, UiHelpers2.isUnmatchedMaskThree(i2))) {
            LayoutMeasure defaultMeasure = ArrangementTokens.defaultMeasure();
            Modifier.Companion modifierCompanion = Modifier.Companion;
            MeasurePolicy rememberMeasurePolicy = UiHelpers2.rememberMeasurePolicy(defaultMeasure, composer);
            Composer composer2 = (Composer) composer;
            int i3 = ComposeHelpers.hashLongField(composer2);
            CompositionContext rememberCompositionContext = composer2.buildContext();
            Modifier materializeModifier = ModifierCompositor.materialize(composer, modifierCompanion);
            Function0 function0 = LayoutNodeFactory.CONSTRUCTOR;
            if (composer2.getApplier() == null) {
                ConnectorGuard.invalidApplier();
                throw ExceptionFactory.createAndThrow();
            }
            UiHelpers2.createNode(composer, composer2, function0);
            NodeUpdater.setNodeProperties(composer, rememberMeasurePolicy, rememberCompositionContext, materializeModifier, i3);
            // Null and blank texts are skipped, but each branch still opens a group with its own
            // key, so the title and body keep stable slot positions whether or not they are shown.
            if (str == null || StringUtils.isBlank(str)) {
                composer.startReplaceableGroup(1292568791);
            } else {
                composer.startReplaceableGroup(1292568792);
                TextContent2.showTitle(composer, str);
            }
            UiComposerImpl.endGroup(composer2, false);
            if (str2 == null || StringUtils.isBlank(str2)) {
                composer.startReplaceableGroup(1292661450);
            } else {
                composer.startReplaceableGroup(1292661451);
                TextContent2.showBody(composer, str2);
            }
            ComposeHelpers.setStateTwice(composer2, false);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // ActionPromptScope re-invokes this function with the same str, str2 and i when it
            // recomposes.
            LayoutHelpers.updateScope(endRestartGroup, new ActionPromptScope(str, str2, i, 0));
        }
    }

    public static final void NotificationCard(Composer composer, Modifier modifier2, FrameBinder frameBinder, HatchPayload hatchPayload, int i, int i2, boolean z) {
        int i3;
        Modifier modifier = modifier2;
        Object obj = frameBinder;
        Preconditions2.requireNotNull(hatchPayload);
        composer.startRestartGroup(-1262425201);
        if ((i & 6) == 0) {
            i3 = ComposeHelpers.pairCountFor(BrowserHelpers.changedStableIfMasked(composer, hatchPayload, i) ? 1 : 0) | i;
        } else {
            i3 = i;
        }
        int i4 = i2 & 2;
        if (i4 != 0) {
            i3 |= 48;
        } else if ((i & 48) == 0) {
            i3 |= BrowserHelpers.changedStableFlagBit5(composer, modifier2);
        }
        if ((i & 384) == 0) {
            int i5;
            // When bit 4 of i2 marks z as omitted, its slot is set to 128 without a comparison,
            // because the real value is only computed in the defaults block below; bit 8 does the
            // same for frameBinder, using 1024.
            if ((i2 & 4) == 0) {
                boolean changed = composer.changed(z);
                i5 = 256;
                if (!changed) {
                    i5 = 128;
                }
            } else {
                i5 = 128;
            }
            i3 |= i5;
        }
        if ((i & 3072) == 0) {
            int i5;
            if ((i2 & 8) == 0) {
                boolean changed = composer.changed(frameBinder);
                i5 = 2048;
                if (!changed) {
                    i5 = 1024;
                }
            } else {
                i5 = 1024;
            }
            i3 |= i5;
        }
        if (LayoutHelpers.flagBit(composer, i3, MessagingHelpers2.notEqual(1171 & i3, 1170))) {
            composer.startDefaults();
            // Bit 0 of i together with valid defaults means the defaults were already worked out
            // on an earlier pass, so that section is skipped and the values passed in are kept.
            if ((i & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
            } else {
                if (i4 != 0) {
                    modifier = Modifier.Companion;
                }
                if ((i2 & 4) != 0) {
                    // A defaulted z is true exactly when no dismissal local is provided, and a
                    // defaulted obj takes that same local value; for example, with no local, z =
                    // true and obj = null.
                    z = BrowserHelpers.consumeLocal(ThemeKeyHolder.dismissalKey, composer) == null;
                }
                if ((i2 & 8) != 0) {
                    obj = BrowserHelpers.consumeLocal(ThemeKeyHolder.dismissalKey, composer);
                }
            }
            composer.endDefaults();
            // cacheKey is provided as null whenever z is true and as obj otherwise, for the
            // content lambda that renders modifier and hatchPayload.
            LayoutHelpers.provideWithContent(composer, HatchCardComposables.cacheKey.provides(z ? null : obj), new NotificationCardContent(1, modifier, hatchPayload, z), 854163535);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart lambda captures obj and z after defaulting, together with the original i
            // and i2.
            LayoutHelpers.updateScope(endRestartGroup, new ComposeLambdaHolder(modifier, obj, hatchPayload, i, i2, 16, z));
        }
    }

    public static final void NotificationTimeLabel(Composer composer, Modifier modifier, HatchPayload hatchPayload, int i, int i2) {
        int i3;
        boolean z;
        composer.startRestartGroup(-210927597);
        if ((i & 6) == 0) {
            i3 = ComposeHelpers.pairCountFor(BrowserHelpers.changedStableIfMasked(composer, hatchPayload, i) ? 1 : 0) | i;
        } else {
            i3 = i;
        }
        int i4 = i2 & 2;
        if (i4 != 0) {
            i3 |= 48;
        } else if ((i & 48) == 0) {
            i3 |= BrowserHelpers.changedStableFlagBit5(composer, modifier);
        }
        if (LayoutHelpers.flagBit(composer, i3, MessagingHelpers2.notEqual(i3 & 19, 18))) {
            if (i4 != 0) {
                modifier = Modifier.Companion;
            }
            ProvidableCompositionLocal clockKey = ThemeKeyHolder.clockKey;
            Composer composer2 = (Composer) composer;
            // Clock and locale come from composition locals, and the date and time formats come
            // from system settings for the current Context; all of them are passed into the detail
            // row.
            Object consume = ComposeHelpers.getResultFromState(composer2, clockKey);
            Object consume2 = BrowserHelpers.getContextFromLocal(composer2, ThemeKeyHolder.localeKey);
            Context context = BrowserHelpers.getContext(composer2);
            DateFormat mediumDateFormat = android.text.format.DateFormat.getMediumDateFormat(context);
            DateFormat timeFormat = android.text.format.DateFormat.getTimeFormat(context);
            // z depends on the payload subtype. It is always true for the four text-like types,
            // true for HatchNamedStatus only when the name is "dismiss" or "dismiss_all", true for
            // HatchRangeSpec only when both bounds are set, and false for the last three types.
            if (hatchPayload instanceof HatchTitledText) {
                z = true;
            } else if (hatchPayload instanceof HatchKeyPair) {
                z = true;
            } else if (hatchPayload instanceof HatchHeadedBody) {
                z = true;
            } else if (hatchPayload instanceof HatchTextHolder) {
                z = true;
            } else if (!(hatchPayload instanceof HatchNamedStatus)) {
                if (hatchPayload instanceof HatchRangeSpec) {
                    HatchRangeSpec hatchRangeSpec = (HatchRangeSpec) hatchPayload;
                    z = hatchRangeSpec.lower != null && hatchRangeSpec.upper != null;
                } else if ((hatchPayload instanceof HatchTaggedCount) || (hatchPayload instanceof HatchCodeStatus) || (hatchPayload instanceof HatchLabelState)) {
                    z = false;
                } else {
                    // Any other payload subtype throws here, so every subtype must appear in this
                    // chain.
                    throw CoroutineUtils.unknownPayloadError();
                }
            } else {
                HatchNamedStatus hatchNamedStatus = (HatchNamedStatus) hatchPayload;
                z = "dismiss".equals(hatchNamedStatus.name) || "dismiss_all".equals(hatchNamedStatus.name);
            }
            // (i3 >> 3) & 14 moves modifier's change bits from the 48 slot into renderContent's
            // first slot, and 48 is fixed for the remembered lambda's slot.
            TextContent2.renderContent(composer, modifier, ComposableHelpers.composableLambda(composer, new DetailRowComposable(1, timeFormat, hatchPayload, consume, mediumDateFormat, consume2, z), 2052331867), ((i3 >> 3) & 14) | 48, 0);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            LayoutHelpers.updateScope(endRestartGroup, HatchComposeLambda2.create(hatchPayload, modifier, i, i2, 97));
        }
    }
}
