/*
 * A composable that draws a friend-request status row: a background container with a localized
 * label bound to onPrimaryClick. Under the label it shows either an empty padded child, when the
 * collected state is compact, or a list content effect built from the items. A coroutine
 * remembered from primarySeeAll is handed over with the status flag. A remembered boolean decides
 * whether an incoming request is shown. Change bits follow the three-bits-per-argument convention,
 * and bit 64 of defaultsBits makes onSecondaryClick fall back to a remembered default.
 */
package app.messaging;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.collections.immutable.ImmutableList;
import com.facebook.auth.usersession.FbUserSession;
import com.facebook.mig.scheme.interfaces.MigColorScheme;

import java.util.Collection;
import java.util.Iterator;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.layout.MeasurePolicy;

public abstract class FriendRequestStatusRow {
    public static final void renderFriendRequestStatus(Composer composer, FbUserSession session, PrimarySeeAllHandler primarySeeAll, MigColorScheme scheme, Function0 onPrimaryClick, Function0 onSecondaryClick, MutableStateFlow actionFlow, int changedBits, int defaultsBits, boolean enabled) {
        Function0 secondaryCallback = onSecondaryClick;
        // statusFlag is the boolean returned by this check. It is later used as the key for the
        // start coroutine and as the value shown for incoming requests.
        boolean statusFlag = ArgChecks.checkAllNotNull(actionFlow, scheme, session);
        Preconditions2.checkParamNotNull(primarySeeAll);
        Preconditions2.checkArgNotNull(onPrimaryClick);
        composer.startRestartGroup(-2032138236);
        int effectiveChanged = changedBits;
        // Slots are actionFlow bits 1–3, scheme 4–6, session 7–9, primarySeeAll 10–12,
        // onPrimaryClick 13–15, enabled 16–18 and onSecondaryClick 19–21. A zero slot means the
        // caller gave no information, so the composer is asked.
        if ((changedBits & 6) == 0) {
            effectiveChanged |= BrowserHelpers.changedAt0(composer, actionFlow);
        }
        if ((changedBits & 48) == 0) {
            effectiveChanged |= BrowserHelpers.changedAt1(composer, scheme);
        }
        if ((changedBits & 384) == 0) {
            effectiveChanged |= BrowserHelpers.changedBits256(composer, session);
        }
        if ((changedBits & 3072) == 0) {
            // For primarySeeAll, bit 12 (4096) of changedBits is passed into the comparison, and
            // smallSizeFor turns the boolean result into slot bits.
            effectiveChanged |= ComposeHelpers.smallSizeFor(ChangedFlags.changedStableOrInstance(composer, primarySeeAll, changedBits & 4096) ? 1 : 0);
        }
        if ((changedBits & 24576) == 0) {
            effectiveChanged |= BrowserHelpers.changedAt4(composer, onPrimaryClick);
        }
        if ((changedBits & 196608) == 0) {
            effectiveChanged |= BrowserHelpers.changedBooleanFlagBit17(composer, enabled);
        }
        int ignoredFlags = defaultsBits & 64;
        // With bit 64 of defaultsBits set, onSecondaryClick's slot is filled with 0b11 (1572864),
        // so no comparison is made for it.
        if (ignoredFlags != 0) {
            effectiveChanged |= 1572864;
        } else if ((changedBits & 1572864) == 0) {
            effectiveChanged |= LambdaFlags.pickFlag1048576Or524288Object(composer, onSecondaryClick);
        }
        if (LayoutHelpers.flagBit(composer, effectiveChanged, HatchBridge.lacksPatternC(effectiveChanged))) {
            if (ignoredFlags != 0) {
                // No secondary callback was passed: use the remembered default one.
                Composer ci = (Composer) composer;
                Object rememberedValue = ci.rememberedValue();
                // The default callback is built only when nothing is remembered yet; later
                // compositions reuse the same one.
                if (rememberedValue == ComposerEmpty.INSTANCE) {
                    rememberedValue = ServiceFactory2.bindTo(ci, 118);
                }
                secondaryCallback = (Function0) rememberedValue;
            }
            Boolean statusKey = statusFlag;
            int flags = effectiveChanged & 7168;
            // 2048 is pattern 010 in bits 10–12, meaning primarySeeAll changed. With bit 12 set
            // instead, the composer decides. Either case rebuilds the coroutine.
            boolean invalidateStart = flags == 2048 || ((effectiveChanged & 4096) != 0 && composer.changed(primarySeeAll));
            Composer ci2 = (Composer) composer;
            Object startRememberedValue = ci2.rememberedValue();
            if (invalidateStart || startRememberedValue == ComposerEmpty.INSTANCE) {
                startRememberedValue = ArchiveFetchCoroutine.createCoroutine(primarySeeAll, null, 74);
                ci2.updateRememberedValue(startRememberedValue);
            }
            // The remembered coroutine is handed to applyObjectWith together with statusKey.
            LayoutHelpers.applyObjectWith(composer, startRememberedValue, statusKey);
            Modifier modifier = BackgroundModifier.background(BackgroundColor.DEFAULT, EnvironmentLocals.current(composer).surfaceColor);
            MeasurePolicy policy = ComposeHelpers.defaultMeasurePolicy(composer, 0);
            int keyHash = LayoutHelpers.keyHashOf(ci2.getCompositeKeyHashCode());
            CompositionLocalMap localsMap = ci2.getCurrentCompositionLocalMap();
            Modifier composedModifier = ModifierCompositor.materialize(composer, modifier);
            Function0 nodeFactory = ColorDefaults.nodeFactory;
            if (ci2.getApplier() == null) {
                ConnectorGuard.invalidApplier();
                throw ExceptionFactory.createAndThrow();
            }
            UiHelpers2.createNode(composer, ci2, nodeFactory);
            NodeSetter policySetter = NodeUpdater.applyPolicy(composer, policy);
            NodeSetter defaultSetter = ColorDefaults.SET_RESOLVED_COMPOSITION_LOCALS;
            NodeSetter childSetter = NodeUpdater.applyLocals(composer, localsMap, defaultSetter, keyHash);
            Function1 defaultUpdate = ColorDefaults.defaultUpdate;
            NodeSetter modifierSetter = NodeUpdater.applyModifier(composer, composedModifier, defaultUpdate);
            int stringId = 2132023453;
            // Shifting right by 6 and masking with 896 moves onPrimaryClick's bits 13–15 down to
            // bits 7–9, the same slot ClickableLabelRow uses for its click callback.
            LabelText.render(composer, null, StringResources.getString(composer, stringId), onPrimaryClick, (effectiveChanged >> 6) & 896, 115);
            FriendRequestState itemState = (FriendRequestState) ObservedState.collectAsState(composer, actionFlow);
            // The compact state emits only an empty padded child node, reuses the setters built
            // for the container, and closes its groups.
            if (itemState.isCompact) {
                int groupKey = -1175427253;
                Modifier resolveKey = UiHelpers2.defaultSizeAt(composer, groupKey);
                Modifier composedModifier2 = PaddingModifier.create(resolveKey);
                MeasurePolicy measurePolicy = UiHelpers2.createBoolState(false);
                int hashLongField = LayoutHelpers.hashLongField(ci2);
                CompositionLocalMap nodeState = ci2.getCurrentCompositionLocalMap();
                Modifier composedModifier3 = ModifierCompositor.materialize(composer, composedModifier2);
                UiHelpers2.createNode(composer, ci2, nodeFactory);
                NodeUpdater.set(composer, measurePolicy, policySetter);
                NodeUpdater.set(composer, nodeState, defaultSetter);
                NodeUpdater.setHash(composer, defaultUpdate, childSetter, hashLongField);
                NodeUpdater.set(composer, composedModifier3, modifierSetter);
                GroupEnder.endGroup(composer);
                UiComposerImpl.endGroup(ci2, statusFlag);
            } else {
                boolean shouldShowClose = false;
                composer.startReplaceableGroup(-1175204208);
                ImmutableList friendItems = itemState.items;
                boolean hasActiveRequest;
                search: {
                    // Example: the first item with ACCEPTED or INCOMING_REQUEST sets
                    // hasActiveRequest to true and stops the scan, while an empty list leaves it
                    // false.
                    if (!(friendItems instanceof Collection) || !friendItems.isEmpty()) {
                        Iterator iterator = friendItems.iterator();
                        while (iterator.hasNext()) {
                            FriendRequestStatus status = ((ShoppingListItem) iterator.next()).status;
                            if (status == FriendRequestStatus.INCOMING_REQUEST || status == FriendRequestStatus.ACCEPTED) {
                                hasActiveRequest = true;
                                break search;
                            }
                        }
                    }
                    hasActiveRequest = false;
                }
                boolean invalidateShow = composer.changed(hasActiveRequest);
                Object showRememberedValue = ci2.rememberedValue();
                // This is recomputed only when hasActiveRequest changed or nothing is remembered.
                // It equals statusFlag when there is an active request and
                // isNullFunction(secondaryCallback) is true; otherwise it is false.
                boolean shouldShowIncomingRequest = CollectionFactory.unboxBoolean(invalidateShow || showRememberedValue == ComposerEmpty.INSTANCE ? UiHelpers2.recordBoolean(ci2, !hasActiveRequest || !RuntimeHelpers.isNullFunction(secondaryCallback) ? false : statusFlag) : showRememberedValue);
                // changedBooleans combines four checks into one rebuild decision: the items,
                // scheme and session check, the primarySeeAll check, whether enabled's bits 16–18
                // equal 131072 (pattern 010), and shouldShowIncomingRequest.
                boolean invalidateEffect = StateHelpers.changedBooleans(composer,
                        HatchBridgeKt.changedMixedB(composer, friendItems, scheme, session) | (flags == 2048 || (effectiveChanged & 4096) != 0 && composer.changed(primarySeeAll)),
                        (458752 & effectiveChanged) == 131072 ? true : shouldShowClose, shouldShowIncomingRequest);
                Object effectRememberedValue = ci2.rememberedValue();
                if (invalidateEffect || effectRememberedValue == ComposerEmpty.INSTANCE) {
                    effectRememberedValue = new FriendRequestListContent(session, primarySeeAll, scheme, friendItems, enabled, shouldShowIncomingRequest);
                    ci2.updateRememberedValue(effectRememberedValue);
                }
                // EffectRunner.run receives the remembered FriendRequestListContent. A content
                // object that was not rebuilt still carries its earlier items and flags.
                EffectRunner.run(composer, (Function1) effectRememberedValue);
            }
            ComposeHelpers.setStateTwice(ci2, false);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The restarter gets the original changedBits and defaultsBits, plus
            // secondaryCallback, which may be the remembered default.
            LayoutHelpers.updateScope(endRestartGroup, new FriendRequestStatusRestarter(primarySeeAll, scheme, secondaryCallback, session, actionFlow, onPrimaryClick, changedBits, defaultsBits, 1, enabled));
        }
    }
}
