/*
 * Composes a navigation host for a NavBackStack. It fills defaults for omitted parameters and
 * builds a scene provider by letting dismissHost configure a SceneBuilder. It remembers four item
 * factories: primary, secondary, adaptive, and either scenes or a fallback. It then installs a
 * Back handler bound to startDestination, updates the navigator from createNavigator and renders
 * NavBackStackContent inside MessageHolder. The adaptive factory's enabled state follows, through
 * a ToggleEffect, whether ModeLookup reports ALTERNATE. All arguments are stored in a
 * NavigationRouteContent when the group ends, so the call can be replayed.
 */
package app.messaging;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.navigation3.runtime.NavBackStack;

import java.util.Arrays;
import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import redex.$StoreFenceHelper;

/**
 * Hosts a NavBackStack: builds the scene factories, wires Back handling to the navigator and
 * renders the stack content.
 */
public abstract class NavBackStackHost {
    public static final void renderNavBackStack(
        Composer composer,
        Modifier modifier2,
        NavBackStack navBackStack,
        ItemFactory3 scenes,
        ChatNavigator startDestination,
        Function1 dismissHost,
        Function3 content,
        int flags,
        int value,
        boolean rethrow) {
        // argsChecked is 1 when checkBothNotNull returns true and 0 otherwise. Passed to
        // createNavigator, 1 makes it look up the view's dispatcher owner, while 0 leaves the
        // owner null, which throws there. It is also the stack size Back handling must exceed.
        int argsChecked = PairChecksFlag.checkBothNotNull(navBackStack, startDestination) ? 1 : 0;
        composer.startRestartGroup(-1418934062);
        int paramChanged;
        if ((flags & 6) == 0) {
            paramChanged = ComposeHelpers.pairCountFor(BrowserHelpers.changedStableIfMasked(composer, navBackStack, flags) ? 1 : 0) | flags;
        } else {
            paramChanged = flags;
        }
        if ((flags & 48) == 0) {
            paramChanged |= ComposeHelpers.smallSizeFor(HatchBridgeKt.changedWithFlags(composer, startDestination, flags) ? 1 : 0);
        }
        // value marks defaulted parameters: 4 the modifier, 8 scenes, 16 rethrow, 32 content and
        // 64 dismissHost.
        int modifierDefault = value & 4;
        if (modifierDefault != 0) {
            paramChanged |= 384;
        } else if ((flags & 384) == 0) {
            paramChanged |= BrowserHelpers.changedStableFlagBit8(composer, modifier2);
        }
        int scenesDefault = value & 8;
        if (scenesDefault != 0) {
            paramChanged |= 3072;
        } else if ((flags & 3072) == 0) {
            paramChanged |= BrowserHelpers.changedStableFlagBit11(composer, scenes);
        }
        int rethrowDefault = value & 16;
        if (rethrowDefault != 0) {
            paramChanged |= 24576;
        } else if ((flags & 24576) == 0) {
            paramChanged |= HatchMessageHelpers.pickFlag16384Or8192Bool(composer, rethrow);
        }
        int contentDefault = value & 32;
        if (contentDefault != 0) {
            paramChanged |= 196608;
        } else if ((flags & 196608) == 0) {
            paramChanged |= HatchMessageHelpers.pickFlag131072Or65536Object(composer, content);
        }
        int dismissDefault = value & 64;
        if (dismissDefault != 0) {
            paramChanged |= 1572864;
        } else if ((flags & 1572864) == 0) {
            paramChanged |= HatchMessageHelpers.pickFlag1048576Or524288Object(composer, dismissHost);
        }
        if (LayoutHelpers.flagBit(composer, paramChanged, NavFlagHelpers.needsCompose(paramChanged))) {
            if (modifierDefault != 0) {
                modifier2 = Modifier.Companion;
            }
            if (scenesDefault != 0) {
                scenes = null;
            }
            // rethrow falls back through defaultIfMasked when bit 16 of value is set.
            rethrow = LayoutHelpers.defaultIfMasked(rethrowDefault, rethrow);
            if (contentDefault != 0) {
                content = DefaultNavContent.INSTANCE;
            }
            if (dismissDefault != 0) {
                Composer navUtil = (Composer) composer;
                Object functionLambda = navUtil.rememberedValue();
                // The default dismissHost is created once and kept in its slot for later
                // compositions.
                dismissHost = (Function1) (functionLambda == EmptySlot.EMPTY
                        ? HatchLambdaDispatcher.createAndRegister(navUtil, 127)
                        : functionLambda);
            }

            // dismissHost's field is 0x380000, and the scene provider is rebuilt only when it
            // equals 1048576. Example: a defaulted dismissHost forces 1572864 into the mask, so
            // the masked value is 0x180000, not 1048576, and the slot is kept.
            boolean dismissChanged = CollectionFactory.intEquals(0x380000 & paramChanged, 1048576);
            Composer cmp = (Composer) composer;
            Object builderSlot = cmp.rememberedValue();
            // dismissHost configures a fresh builder with empty scene lists. The builder is then
            // wrapped once into the remembered provider.
            if (dismissChanged || builderSlot == EmptySlot.EMPTY) {
                SceneDefaults fallback = SceneDefaults.INSTANCE;
                SceneBuilder builder = new SceneBuilder();
                builder.fallback = fallback;
                builder.scenes = CollectionHelpers.newList();
                builder.sceneExtras = CollectionHelpers.newList();
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                dismissHost.invoke(builder);
                builderSlot = HatchDispatchFunction2.createAndRemember(cmp, SceneLambda.create(builder, 107), 149);
            }
            Function1 sceneProvider = (Function1) builderSlot;
            NavigatorBridgeHolder navigator = HatchNavigatorProvider.createNavigator(null, composer, argsChecked);

            Object empty = EmptySlot.EMPTY;
            Object primarySlot = cmp.rememberedValue();
            // The primary and secondary factories take no inputs, so each is created once in its
            // slot and never replaced.
            if (primarySlot == empty) {
                primarySlot = new PrimaryItemFactory();
                cmp.updateRememberedValue(primarySlot);
            }
            PrimaryItemFactory primary = (PrimaryItemFactory) primarySlot;
            Object secondarySlot = cmp.rememberedValue();
            if (secondarySlot == empty) {
                secondarySlot = new SecondaryItemFactory();
                cmp.updateRememberedValue(secondarySlot);
            }

            boolean alternateMode = CollectionFactory.objectEquals(ModeLookup.current(composer), IntConstants.ALTERNATE);
            Object adaptiveSlot = cmp.rememberedValue();
            if (adaptiveSlot == empty) {
                // The adaptive factory's Back callback is built from the primary factory. Its
                // enabled flag starts at the mode seen on first composition, and later mode
                // changes reach it only through the ToggleEffect.
                HatchCallbacks onBack = HatchCallbacks.create(primary, 142);
                AdaptiveItemFactory created = new AdaptiveItemFactory();
                adaptiveSlot = created;
                created.enabled = alternateMode;
                created.onBack = onBack;
                created.entries = CollectionHelpers.newList();
                created.registry = new SceneRegistry();
                created.cache = CollectionHelpers.newStore();
                created.transition = EmptyTransition.INSTANCE;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                cmp.updateRememberedValue(adaptiveSlot);
            }
            AdaptiveItemFactory adaptive = (AdaptiveItemFactory) adaptiveSlot;

            boolean modeChanged = composer.changed(alternateMode);
            Object modeEffect = cmp.rememberedValue();
            if (modeChanged || modeEffect == empty) {
                modeEffect = new ToggleEffect(2, adaptive, alternateMode);
                cmp.updateRememberedValue(modeEffect);
            }
            LayoutHelpers.applySideEffect(composer, modeEffect);

            boolean scenesChanged = NavFlagHelpers.slotChanged(paramChanged);
            Object factoriesSlot = cmp.rememberedValue();
            // A null scenes puts a FallbackItemFactory in the fourth position. The list is rebuilt
            // when slotChanged reports a change in the mask.
            if (scenesChanged || factoriesSlot == empty) {
                factoriesSlot = Arrays.asList(new ItemFactory3[]{primary, (ItemFactory3) secondarySlot, adaptive,
                        scenes == null ? new FallbackItemFactory(0) : scenes});
                cmp.updateRememberedValue(factoriesSlot);
            }
            List factories = (List) factoriesSlot;

            StackChecks.checkStack(navBackStack);
            // Back is handled here only while the stack holds more than the root entry.
            boolean canGoBack;
            // Example with argsChecked = 1 and rethrow true: a stack of size 1 gives false and
            // size 2 gives true. With rethrow false, Back is never enabled here.
            if (rethrow) {
                canGoBack = navBackStack.size() > argsChecked;
            } else {
                canGoBack = false;
            }

            // startDestination's field is 0x70. A value of 32, or bit 0x40 set with changed
            // reporting a new destination, rebuilds the Back callback.
            int destinationChanged = (paramChanged & 0x70) != 32
                    && ((paramChanged & 0x40) == 0 || !composer.changed(startDestination)) ? 0 : 1;
            Object backSlot = cmp.rememberedValue();
            BackHandlerEffect.install(composer,
                    (Function0) (destinationChanged != 0 || backSlot == empty
                            ? HatchCallbacks.createAndRemember(cmp, startDestination, 141)
                            : backSlot),
                    0, 0, canGoBack);
            // (paramChanged >> 12) & 0xe moves rethrow's field (0xe000) into the first field
            // position for the navigator's update.
            navigator.update(composer, paramChanged >> 12 & 0xe, 0, rethrow);

            ComposableBlock stackContent = ComposableHelpers.composable(composer,
                new NavBackStackContent(navBackStack, startDestination, navigator, factories, sceneProvider, content, argsChecked, rethrow), -290302182);

            // ((paramChanged >> 6) & 0x0E) moves the modifier's field (0x380) into the first
            // position, and it is ORed with 0x30 for the second field.
            MessageComposables.MessageHolder(composer, modifier2, stackContent,
                    ((paramChanged >> 6) & 0x0E) | 0x30, 0);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdate = composer.endRestartGroup();

        if (scopeUpdate != null) {
            // The replay carries the caller's original flags and value, so defaulted parameters
            // are resolved again when it runs.
            LayoutHelpers.setBVRContent(scopeUpdate, new NavigationRouteContent(modifier2,
                    navBackStack,
                    scenes,
                    startDestination,
                    dismissHost,
                    content,
                    flags,
                    value,
                    2, rethrow));
        }
    }
}
