/*
 * A composable that draws a user-list section: a background container with a localized label bound
 * to onPrimaryClick. Under the label it shows either an empty padded child, when the collected
 * list is expanded, or a lazy list of users. For the lazy list it remembers a count state fed by
 * an effect on users, reorders users against that count, and derives a load-more state from the
 * scroll state. It also runs a suspend effect that receives secondaryCallback. warmUpSecondary
 * carries the per-argument change bits and warmUpSecondaryDefault the default bits.
 */
package app.messaging;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import kotlinx.coroutines.flow.MutableStateFlow;
import androidx.compose.foundation.lazy.LazyListState;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.layout.MeasurePolicy;

public abstract class LazyUserListSection {
    public static final void renderLazyUserList(Composer composer, SecondarySeeAllHandler secondarySeeAll, Function0 onPrimaryClick, Function0 onSecondaryClick, MutableStateFlow actionFlow, int warmUpPrimary, int warmUpPrimaryDefault, int warmUpSecondary, int warmUpSecondaryDefault, boolean listEnabled, boolean isMessageInput) {
        Function0 secondaryCallback = onSecondaryClick;
        Preconditions2.checkNotNullAt(actionFlow, 0);
        ParamChecks.checkNotNullFrom(secondarySeeAll, 1, onPrimaryClick);
        composer.startRestartGroup(-1506240407);
        int effectiveChanged = warmUpSecondary;
        // Slots are actionFlow bits 1–3, secondarySeeAll 4–6, onPrimaryClick 7–9, listEnabled
        // 10–12, warmUpPrimary 13–15, isMessageInput 16–18, warmUpPrimaryDefault 19–21 and
        // onSecondaryClick 22–24.
        if ((warmUpSecondary & 6) == 0) {
            effectiveChanged |= BrowserHelpers.changedAt0(composer, actionFlow);
        }
        if ((warmUpSecondary & 48) == 0) {
            effectiveChanged |= ComposeHelpers.smallSizeFor(HatchBridgeKt.changedWithFlags(composer, secondarySeeAll, warmUpSecondary) ? 1 : 0);
        }
        if ((warmUpSecondary & 384) == 0) {
            effectiveChanged |= BrowserHelpers.changedBits256(composer, onPrimaryClick);
        }
        // Default bits are 8 for listEnabled, 16 for warmUpPrimary, 32 for isMessageInput, 64 for
        // warmUpPrimaryDefault and 128 for onSecondaryClick. A defaulted argument's slot is filled
        // with 0b11 instead of being compared.
        int listEnabledDefault = warmUpSecondaryDefault & 8;
        if (listEnabledDefault != 0) {
            effectiveChanged |= 3072;
        } else if ((warmUpSecondary & 3072) == 0) {
            effectiveChanged |= BrowserHelpers.changedBooleanFlagBit11(composer, listEnabled);
        }
        int warmUpPrimaryUnset = warmUpSecondaryDefault & 16;
        if (warmUpPrimaryUnset != 0) {
            effectiveChanged |= 24576;
        } else if ((warmUpSecondary & 24576) == 0) {
            effectiveChanged |= BrowserHelpers.changedIntFlagBit14(composer, warmUpPrimary);
        }
        int messageInputDefault = warmUpSecondaryDefault & 32;
        if (messageInputDefault != 0) {
            effectiveChanged |= 196608;
        } else if ((warmUpSecondary & 196608) == 0) {
            effectiveChanged |= BrowserHelpers.changedBooleanFlagBit17(composer, isMessageInput);
        }
        int thresholdDefault = warmUpSecondaryDefault & 64;
        if (thresholdDefault != 0) {
            effectiveChanged |= 1572864;
        } else if ((warmUpSecondary & 1572864) == 0) {
            effectiveChanged |= BrowserHelpers.slot6IntBits(composer, warmUpPrimaryDefault);
        }
        int secondaryDefault = warmUpSecondaryDefault & 128;
        if (secondaryDefault != 0) {
            effectiveChanged |= 12582912;
        } else if ((warmUpSecondary & 12582912) == 0) {
            effectiveChanged |= LambdaFlags.pickFlag8388608Or4194304Object(composer, onSecondaryClick);
        }
        if (LayoutHelpers.flagBit(composer, effectiveChanged, HatchBridge.lacksPatternD(effectiveChanged))) {
            // Defaults are applied only inside the body: warmUpPrimary becomes 0 and
            // warmUpPrimaryDefault becomes 5, while the two booleans go through
            // MiscUtils.boolIfZero with their default bit.
            listEnabled = MiscUtils.boolIfZero(listEnabledDefault, listEnabled);
            if (warmUpPrimaryUnset != 0) {
                warmUpPrimary = 0;
            }
            isMessageInput = MiscUtils.boolIfZero(messageInputDefault, isMessageInput);
            if (thresholdDefault != 0) {
                warmUpPrimaryDefault = 5;
            }
            if (secondaryDefault != 0) {
                // No secondary callback was passed: use the remembered default one.
                Composer ci = (Composer) composer;
                Object rememberedValue = ci.rememberedValue();
                if (rememberedValue == ComposerEmpty.INSTANCE) {
                    rememberedValue = ServiceFactory2.bindTo(ci, 119);
                }
                secondaryCallback = (Function0) rememberedValue;
            }
            Boolean startKey = true;
            int seeAllFlags = effectiveChanged & 112;
            // 32 is pattern 010 in bits 4–6, meaning secondarySeeAll changed. With bit 6 (64) set,
            // the composer decides. Either case rebuilds the coroutine from secondarySeeAll.
            boolean invalidateStart = seeAllFlags == 32 || ((effectiveChanged & 64) != 0 && composer.changed(secondarySeeAll));
            Composer ci2 = (Composer) composer;
            Object startRememberedValue = ci2.rememberedValue();
            if (invalidateStart || startRememberedValue == ComposerEmpty.INSTANCE) {
                startRememberedValue = ArchiveFetchCoroutine.createCoroutine(secondarySeeAll, null, 77);
                ci2.updateRememberedValue(startRememberedValue);
            }
            // The coroutine is passed to applyObjectWith with the constant key true.
            LayoutHelpers.applyObjectWith(composer, startRememberedValue, startKey);
            Modifier modifier = BackgroundModifier.background(BackgroundColor.DEFAULT, EnvironmentLocals.current(composer).surfaceColor);
            MeasurePolicy policy = ComposeHelpers.defaultMeasurePolicy(composer, 0);
            int keyHash = LayoutHelpers.hashLongField(ci2);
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
            int stringId = 2132033731;
            // onPrimaryClick already sits in bits 7–9, so its flags are passed on without a shift.
            LabelText.render(composer, null, StringResources.getString(composer, stringId), onPrimaryClick, effectiveChanged & 896, 115);
            LazyUserList lazyUserList = (LazyUserList) ObservedState.collectAsState(composer, actionFlow);
            // The expanded state emits only an empty padded child node with the container's
            // setters, and no list is built.
            if (lazyUserList.isExpanded) {
                int groupKey = -210472494;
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
                UiComposerImpl.endGroup(ci2, true);
            } else {
                composer.startReplaceableGroup(-210182954);
                List users = lazyUserList.users;
                LazyListState lazyListState = LazyStateFactory.rememberLazyListState(composer, 0, 3);
                boolean secondaryMatches = true;
                Object rememberedValue2 = ci2.rememberedValue();
                Object empty = ComposerEmpty.INSTANCE;
                // countState starts at 0 on the first composition and is kept afterwards. The
                // effect below receives it with users and is rebuilt whenever users changes.
                CountState countState = (CountState) (rememberedValue2 == empty ? StateHelpers.createIntStateFor(ci2, 0) : rememberedValue2);
                boolean usersChanged = composer.changed(users);
                Object usersEffect = ci2.rememberedValue();
                if (usersChanged || usersEffect == empty) {
                    usersEffect = DispatchingSuspendLambda.newInstance(countState, users, null, 80);
                    ci2.updateRememberedValue(usersEffect);
                }
                LayoutHelpers.applyObjectWith(composer, usersEffect, users);
                boolean invalidateOrder = composer.changedInstance(users) | HatchBridge.hasBitsC(effectiveChanged);
                Object orderedUsers = ci2.rememberedValue();
                if (invalidateOrder || orderedUsers == empty) {
                    int listSize;
                    // A count of 0 is taken as the whole list, which sends the code into the first
                    // branch below.
                    if (countState.getCount() == 0) {
                        listSize = users.size();
                    } else {
                        listSize = countState.getCount();
                    }
                    // Example: 5 users with a count of 5 or more take this branch. With
                    // warmUpPrimary 2, the list is split after the second user and rejoined as
                    // first part then rest, giving the same order.
                    if (users.size() <= listSize) {
                        if (warmUpPrimary > 0 && users.size() > warmUpPrimary) {
                            List trailingUsers = ListUtils.subListFrom(users, warmUpPrimary);
                            users = ListUtils.concat(ListUtils.subListTo(users, warmUpPrimary), trailingUsers);
                        }
                    } else {
                        // Example: users [u1..u5] with count 3 give pinned [u1, u2, u3] and
                        // nonPinned [u4, u5]. The result is [u4, u5, u1, u2, u3], so users past
                        // the count come first.
                        List pinnedUsers = ListUtils.subListTo(users, listSize);
                        List nonPinnedUsers = ListUtils.subListFrom(users, listSize);
                        if (warmUpPrimary > 0 && pinnedUsers.size() > warmUpPrimary) {
                            List trailingPinnedUsers = ListUtils.subListFrom(pinnedUsers, warmUpPrimary);
                            pinnedUsers = ListUtils.concat(ListUtils.subListTo(pinnedUsers, warmUpPrimary), trailingPinnedUsers);
                        }
                        users = ListUtils.concat(nonPinnedUsers, pinnedUsers);
                    }
                    orderedUsers = users;
                    // The ordered list is remembered and is only recomputed when users changes by
                    // instance or hasBitsC reports on the flags.
                    ci2.updateRememberedValue(users);
                }
                // 458752 is isMessageInput's slot. 3670016 is warmUpPrimaryDefault's slot, and
                // 1048576 is its pattern 010, so a change to either argument is checked before the
                // LoadMoreTrigger is rebuilt.
                boolean invalidateLoader = HatchBridge.hasBitsA(458752, effectiveChanged) | CollectionFactory.bitsEqual(3670016 & effectiveChanged, 1048576);
                Object loaderRememberedValue = ci2.rememberedValue();
                Object loader = invalidateLoader || loaderRememberedValue == empty ? ComposeHelpers.createCoroutineBlock(ci2, new LoadMoreTrigger(lazyListState, warmUpPrimaryDefault, 1, isMessageInput)) : loaderRememberedValue;
                Object[] effectKeys = new Object[4];
                ObservedState loadMoreState = (ObservedState) loader;
                // The load-more value is read during composition and, with the three headers,
                // forms the keys of the effect.
                effectKeys[0] = loadMoreState.getValue();
                effectKeys[1] = lazyUserList.headerA;
                effectKeys[2] = lazyUserList.headerB;
                effectKeys[3] = lazyUserList.headerC;
                // 29360128 is onSecondaryClick's slot (bits 22–24), so a new secondary callback
                // also rebuilds the effect that receives it.
                boolean invalidateLoadMore = ComposeHelpers.hasEitherValue(composer, loadMoreState, lazyUserList) | HatchBridge.hasBitsB(29360128, effectiveChanged);
                Object loadMoreEffect = ci2.rememberedValue();
                if (invalidateLoadMore || loadMoreEffect == empty) {
                    loadMoreEffect = ScopedSuspendWork.newInstance(lazyUserList, secondaryCallback, loadMoreState, null, 57);
                    ci2.updateRememberedValue(loadMoreEffect);
                }
                LayoutHelpers.applyObjectArray(composer, loadMoreEffect, effectKeys);
                // The content is rebuilt when orderedUsers or secondarySeeAll changed, or when
                // listEnabled's bits 10–12 equal 2048 (pattern 010); UserListContent captures
                // listEnabled.
                boolean invalidateContent = ComposeHelpers.hasFlagOrValue(composer, lazyUserList,
                        composer.changed(orderedUsers) | (seeAllFlags == 32 || (effectiveChanged & 64) != 0 && composer.changed(secondarySeeAll)),
                        (effectiveChanged & 7168) != 2048 ? false : secondaryMatches);
                Object content = ci2.rememberedValue();
                if (invalidateContent || content == empty) {
                    content = new UserListContent(0, lazyUserList, secondarySeeAll, orderedUsers, listEnabled);
                    ci2.updateRememberedValue(content);
                }
                // The same lazyListState given to LoadMoreTrigger is passed here, tying the
                // load-more check to this list's scroll state.
                EffectRunner.renderList(null, lazyListState, composer, null, (Function1) content, 0, 509);
            }
            UiComposerImpl.endGroup(ci2, false);
            UiComposerImpl.endGroup(ci2, true);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The restarter receives the values after defaults were applied, together with the
            // original change bits and default bits.
            LayoutHelpers.updateScope(endRestartGroup, new UserListRestarter(secondarySeeAll, onPrimaryClick, secondaryCallback, actionFlow, warmUpPrimary, warmUpPrimaryDefault, warmUpSecondary, warmUpSecondaryDefault, listEnabled, isMessageInput));
        }
    }
}
