/*
 * Builds a space screen in Compose. SpaceScreen finds one space by id, looking in the repository's
 * owned and shared lists, a one-off load task and the library. From it, it works out title,
 * status, viewer URL, thumbnail URL and access flags, and packs them into a remembered SpaceItem.
 * It then calls SpaceThumbnail, which keeps picker, animation and accent state and provides a
 * recolored BrowserEnvironment to its content. SpaceStatusContent picks a message, building view,
 * web viewer or loading placeholder by status ordinal. All three fold per-parameter change bits
 * into $dirty, skip when nothing changed, read remembered slots in a fixed order and register a
 * restart lambda.
 */
package app.messaging;

import androidx.compose.runtime.ProvidableCompositionLocal;

import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.CompositionLocalMap;

import android.content.Context;
import android.net.Uri;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ParcelableSnapshotMutableLongState;
import androidx.compose.ui.graphics.ColorKt;

import com.meta.hatch.analytics.HatchOrigin;
import com.meta.hatch.model.SpaceConstructionStatus;
import com.meta.hatch.model.SpaceConstructionStatus$Companion;
import com.meta.hatch.network.HatchNoiseNetworkClient;
import com.meta.hatch.ui.chat.client.HatchChatClient;
import com.meta.hatch.ui.library.data.HatchLibraryRepository;

import java.util.List;

import kotlin.enums.EnumEntries;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.LongState;

/**
 * Holds only static composable functions; being abstract, it is never instantiated.
 */
public abstract class SpaceScreenKt {
    /**
     * Sets up remembered state around a space item and provides a palette-adjusted
     * BrowserEnvironment to SpaceThumbnailContent. $changed carries three change bits per
     * parameter from the caller, and bit 0x80 of i marks modifier as defaulted.
     */
    public static final void SpaceThumbnail(Composer $composer, Modifier modifier, ShareEvent linkResult, SpaceItem item,
            SpaceStatus status, String id, String imageUrl, String path, Function0 onBuild, int $changed, int i) {
        Modifier modifier2 = modifier;
        // The group key must stay fixed and unique, because the composer matches slot-table groups
        // by this key across recompositions.
        $composer.startRestartGroup(-929470038);
        int $dirty;
        // Each block asks the composer about one parameter only when the caller left that slot at
        // zero (unknown); otherwise the caller's verdict in $changed is kept. Slots are three bits
        // wide: 6 for id, 0x30 for imageUrl, 0x180 for status, 0xc00 for item, 0x6000 for path,
        // 0x30000 for linkResult, 0x180000 for onBuild and 0xc00000 for modifier.
        if (($changed & 6) == 0) {
            $dirty = BrowserHelpers.changedStableFlagBit1($composer, id) | $changed;
        } else {
            $dirty = $changed;
        }
        if (($changed & 0x30) == 0) {
            $dirty |= BrowserHelpers.changedStableFlagBit5($composer, imageUrl);
        }
        if (($changed & 0x180) == 0) {
            $dirty |= HatchMessageHelpers.pickFlag256Or128Int($composer, status.ordinal());
        }
        if (($changed & 0xc00) == 0) {
            $dirty |= BrowserHelpers.changedObjectFlagBit11($composer, item);
        }
        if (($changed & 0x6000) == 0) {
            $dirty |= BrowserHelpers.changedStableFlagBit14($composer, path);
        }
        if ((0x30000 & $changed) == 0) {
            $dirty |= BrowserHelpers.changedStableFlagBit17($composer, linkResult);
        }
        if ((0x180000 & $changed) == 0) {
            $dirty |= HatchMessageHelpers.pickFlag1048576Or524288Object($composer, onBuild);
        }
        // A defaulted modifier gets its whole slot mask, 12582912 (0xc00000), so it is never
        // compared, and Modifier.Companion is substituted below.
        int modifierDefault = i & 0x80;
        int modifierFlag = 12582912;
        if (modifierDefault == 0) {
            if ((0xc00000 & $changed) == 0) {
                modifierFlag = HatchMessageHelpers.pickFlag8388608Or4194304ObjectAlt($composer, modifier);
                $dirty |= modifierFlag;
            }
        } else {
            $dirty |= modifierFlag;
        }
        // The body runs only when flagBit allows it, given whether the masked $dirty differs from
        // 0x492492, the value where every slot carries its unchanged marker and bit 0 is clear.
        // When skipped, skipToGroupEnd keeps the earlier output and no remembered value is
        // touched.
        if (LayoutHelpers.flagBit($composer, $dirty, MessagingHelpers2.notEqual($dirty & 0x492493, 4793490))) {
            if (modifierDefault != 0) {
                modifier2 = Modifier.Companion;
            }
            // Remembered values are read positionally: each readRememberedValue takes the next
            // slot. Adding, removing, reordering or making conditional any remember step shifts
            // every later slot.
            Composer composerImpl = (Composer) $composer;
            Object gen$runtime = composerImpl.rememberedValue();
            Object empty = ComposerEmpty.EMPTY;
            // showPicker starts false and then keeps its value across recompositions.
            MutableState showPicker = (MutableState) HatchBridgeKt.rememberBooleanState(composerImpl, gen$runtime, empty,
                    gen$runtime, false);
            ProvidableCompositionLocal themeKey = ThemeKey2.key;
            boolean forceChanged = false;
            ThemeSettings theme = (ThemeSettings) ComposeHelpers.getResultFromState(composerImpl, themeKey);
            Object rememberedAnimation = composerImpl.rememberedValue();
            // animationState is created once, on first composition, from a false flag paired with
            // a provider lambda. It has no key, so later input changes never reset it.
            MutableState animationState = (MutableState) (rememberedAnimation == empty
                    ? MutableStateFactory.createState(composerImpl,
                            Pair2.of(Boolean.valueOf(false), new HatchProviderLambda(125)))
                    : rememberedAnimation);
            // 1048576 (0x100000) is the changed marker for onBuild's slot under mask 0x380000.
            // When it is set, the toggle lambda is rebuilt to capture the new onBuild, still
            // sharing the same animationState.
            boolean onBuildChanged = CollectionFactory.intEquals(0x380000 & $dirty, 1048576);
            Object rememberedToggle = composerImpl.rememberedValue();
            if (onBuildChanged || rememberedToggle == empty) {
                rememberedToggle = new StateToggleLambda(animationState, onBuild, 20);
                composerImpl.updateRememberedValue(rememberedToggle);
            }
            Function0 onToggle = (Function0) rememberedToggle;
            ProgressEffect.effect($composer, onToggle, 0, 1, false);
            ProvidableCompositionLocal environmentKey = ThemePalette.LocalBrowserEnvironment;
            BrowserEnvironment spacesEnvironment = BrowserHelpers.getBrowserEnvironmentFromLocal(composerImpl,
                    environmentKey);
            // accentState is reset to null when the environment version differs from the one
            // recorded in this slot, or when id is flagged changed (id bits equal 4). This drops a
            // stale accent for a new space or a new environment.
            boolean environmentChanged = LayoutHelpers.changedLong($composer, spacesEnvironment.version,
                    ($dirty & 0xe) == 4 ? true : forceChanged);
            Object rememberedAccent = composerImpl.rememberedValue();
            MutableState accentState = (MutableState) (environmentChanged || rememberedAccent == empty
                    ? MutableStateFactory.createState(composerImpl, null)
                    : rememberedAccent);
            // The palette is recomputed when either the environment object or the current accent
            // differs from the remembered pair. With no accent, the palette is the environment
            // itself.
            boolean paletteChanged = BrowserHelpers.changedEither($composer, spacesEnvironment, accentState.getValue());
            Object palette = composerImpl.rememberedValue();
            if (paletteChanged || palette == empty) {
                ColorSelection accent = (ColorSelection) accentState.getValue();
                if (accent == null) {
                    palette = spacesEnvironment;
                } else {
                    long color = accent.color;
                    // Compares the accent's contrast against white and against black
                    float luminance = ComposeValues.luminance(color) + 0.05F;
                    // Worked case: if ColorKt.luminance gives 0.2, luminance is 0.25, whiteContrast is
                    // 1.05 / 0.25 = 4.2 and blackContrast is 0.25 / 0.05 = 5.0. The comparison
                    // therefore yields -1, and fromContrast receives isPositive(-1).
                    float whiteContrast = 1.05F / luminance;
                    float blackContrast = luminance / 0.05F;
                    BrowserEnvironment base = BrowserEnvironment.create(BooleanUtils2.isPositive(
                            whiteContrast > blackContrast ? 1 : whiteContrast == blackContrast ? 0 : -1));
                    // Only foreground and secondary foreground come from the contrast-chosen base;
                    // the accent color itself goes into the copy made from spacesEnvironment.
                    palette = BrowserEnvironment.withAccent(spacesEnvironment, color, base.foreground,
                            base.secondaryForeground);
                }
                composerImpl.updateRememberedValue(palette);
            }
            // The content receives the recolored palette through environmentKey, and the
            // unmodified spacesEnvironment as a plain argument.
            LayoutHelpers.provideContent($composer, environmentKey.provides(palette),
                    new SpaceThumbnailContent(showPicker, accentState, animationState, modifier2, theme,
                            spacesEnvironment, linkResult, item, status, imageUrl, path, id, onToggle),
                    129760874);
        } else {
            $composer.skipToGroupEnd();
        }
        // endRestartGroup hands back a scope only when this group can be recomposed on its own.
        // The lambda then calls SpaceThumbnail again with the resolved modifier2 and the original
        // $changed and i.
        ScopeUpdateHandle scope = $composer.endRestartGroup();
        if (scope != null) {
            LayoutHelpers.updateScope(scope, new ShoppingItemLambda(linkResult, modifier2, onBuild, status, item, path,
                    id, imageUrl, $changed, i, 2));
        }
    }

    /**
     * Draws a centered, full-size box whose content depends on status.ordinal(). Ordinal 0 shows a
     * string-resource message, 1 a BuildingView when item is non-null, and 2 the web viewer when
     * item has a viewer URL or a loading placeholder otherwise; any other ordinal throws. Bits
     * 0x40, 0x80 and 0x100 of $default mark modifier, onLoad and onRetry as defaulted.
     */
    public static final void SpaceStatusContent(Composer $composer, Modifier modifier, SpaceItem item,
            SpaceStatus status, String id, String imageUrl, Function1 onRetry, SuspendBlock onLoad, float width,
            float height, int $changed, int $default) {
        Modifier modifier2 = modifier;
        Function1 onRetry2 = onRetry;
        SuspendBlock onLoad2 = onLoad;
        $composer.startRestartGroup(-784790731);
        int $dirty;
        if (($changed & 6) == 0) {
            // Slot order differs from the parameter list: status is slot 0, then item, id,
            // imageUrl, width and height, then modifier, onLoad and onRetry.
            $dirty = UiHelpers2.enumChangeBits($composer, status) | $changed;
        } else {
            $dirty = $changed;
        }
        if (($changed & 0x30) == 0) {
            $dirty |= BrowserHelpers.changedObjectFlagBit5($composer, item);
        }
        if (($changed & 0x180) == 0) {
            $dirty |= BrowserHelpers.changedStableFlagBit8($composer, id);
        }
        if (($changed & 0xc00) == 0) {
            $dirty |= BrowserHelpers.changedStableFlagBit11($composer, imageUrl);
        }
        if (($changed & 0x6000) == 0) {
            $dirty |= HatchMessageHelpers.pickFlag16384Or8192($composer, width);
        }
        if ((0x30000 & $changed) == 0) {
            $dirty |= HatchMessageHelpers.pickFlag131072Or65536($composer, height);
        }
        // Defaulted parameters set their whole slot mask (1572864 = 0x180000, 12582912 = 0xc00000,
        // 100663296 = 0x6000000), so the composer never compares them.
        int modifierDefault = $default & 0x40;
        int modifierFlag = 1572864;
        if (modifierDefault == 0) {
            if ((0x180000 & $changed) == 0) {
                modifierFlag = HatchMessageHelpers.pickFlag1048576Or524288ObjectAlt($composer, modifier);
                $dirty |= modifierFlag;
            }
        } else {
            $dirty |= modifierFlag;
        }
        int onLoadDefault = $default & 0x80;
        int onLoadFlag = 12582912;
        if (onLoadDefault == 0) {
            if ((0xc00000 & $changed) == 0) {
                onLoadFlag = HatchMessageHelpers.pickFlag8388608Or4194304Object($composer, onLoad);
                $dirty |= onLoadFlag;
            }
        } else {
            $dirty |= onLoadFlag;
        }
        int onRetryDefault = $default & 0x100;
        int onRetryFlag = 100663296;
        if (onRetryDefault == 0) {
            if (($changed & 0x6000000) == 0) {
                onRetryFlag = BrowserHelpers.changedObjectFlagBit26($composer, onRetry);
                $dirty |= onRetryFlag;
            }
        } else {
            $dirty |= onRetryFlag;
        }
        // Defaults are applied only inside the executing branch. The restart lambda therefore
        // captures the substituted values when the body ran, and the raw arguments when it was
        // skipped.
        if (LayoutHelpers.flagBit($composer, $dirty, HatchBridge.lacksPatternB($dirty))) {
            if (modifierDefault != 0) {
                modifier2 = Modifier.Companion;
            }
            if (onLoadDefault != 0) {
                // A defaulted onLoad or onRetry becomes null, and that null is what reaches
                // SpaceWebView.
                onLoad2 = null;
            }
            if (onRetryDefault != 0) {
                onRetry2 = null;
            }
            ProvidableCompositionLocal callbacksKey = SpaceCallbacksKey.LOCAL;
            Composer composerImpl = (Composer) $composer;
            // callbacks is read on every composition but used only in the ordinal 2 viewer branch,
            // for onEvent and options.
            MediaCallbacks callbacks = (MediaCallbacks) ComposeHelpers.getResultFromState(composerImpl, callbacksKey);
            FillModifier fillMaxSize = Modifiers.fillMaxSize;
            // fillMaxSize is appended to the caller's modifier, so the box fills its parent
            // whatever modifier is passed.
            Modifier boxModifier = modifier2.then(fillMaxSize);
            MeasurePolicy policy = BoxPolicies.boxPolicy(AlignmentTokens.CENTER, false);
            int keyHash = ComposeHelpers.hashLongField(composerImpl);
            CompositionLocalMap locals = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized = ModifierCompositor.materialize($composer, boxModifier);
            Function0 nodeFactory = NodeFactories.CONSTRUCTOR;
            // A node can be emitted only when the composer has an applier. Without one,
            // reportInvalidApplier runs and an exception is thrown before any node exists.
            if (composerImpl.getApplier() == null) {
                ConnectorGuard.invalidApplier();
                throw ThrowHelper.createAndThrow();
            }
            UiHelpers2.createNode($composer, composerImpl, nodeFactory);
            // The node is emitted first, then updated with policy, locals, the materialized
            // modifier and the key hash. endLayout near the bottom closes it after whichever
            // status branch ran.
            LayoutNodeUpdater.update($composer, policy, locals, materialized, keyHash);
            int ordinal = status.ordinal();
            if (ordinal != 0) {
                int groupKey;
                if (ordinal != 1) {
                    if (ordinal != 2) {
                        // Any ordinal other than 0, 1 or 2 aborts composition with an exception.
                        throw BrowserHelpers.createGroupScope($composer, composerImpl, 891839060, false);
                    }
                    $composer.startReplaceableGroup(1877770046);
                    SpaceViewer viewer;
                    // The viewer branch needs item, item.viewer and viewer.url all present. If any
                    // is missing, it falls back to a Loading placeholder sized by width.
                    if (item != null && (viewer = item.viewer) != null && viewer.url != null) {
                        $composer.startReplaceableGroup(1877845438);
                        // The padded modifier starts from fillMaxSize, not from boxModifier, so
                        // the caller's modifier applies to the outer box only.
                        Modifier paddedModifier = ModifierSizes.padding(fillMaxSize, 0.0F, width, 0.0F, 0.0F);
                        HatchOrigin origin = HatchOrigin.SPACES;
                        AnalyticsSurface surface = AnalyticsSurface.SPACES;
                        AnalyticsSubsurface subsurface = AnalyticsSubsurface.SPACE_ITEM;
                        AnalyticsScreen screen = AnalyticsScreen.SPACE_SCREEN;
                        AnalyticsEventName eventName = AnalyticsEventName.OPEN_SPACE;
                        ParamsBuilder params = CollectionFactory.newMapBuilder();
                        // SPACE_ID is added to the analytics params only when id is non-null; the
                        // OPEN_SPACE event is tracked either way.
                        if (id != null) {
                            LayoutHelpers.putParam(ParamKey.SPACE_ID, id, params);
                        }
                        ParamsBuilder builtParams = params.build();
                        Modifier trackedModifier = AnalyticsModifiers.withAnalytics($composer, paddedModifier,
                                eventName, origin, screen, subsurface, surface, 0, null, null, builtParams, null, 0.0F,
                                100887984, 3872);
                        Function1 onEvent = callbacks.onEvent;
                        // callbacks.onEvent fills two callback parameters, and height is passed
                        // twice. The shifted $dirty arguments realign this function's slots onto
                        // SpaceWebView's slot layout, so reordering parameters on either side
                        // means recomputing those shifts.
                        SpaceWebViewKt.SpaceWebView($composer, trackedModifier, item, imageUrl, null, onEvent, onEvent,
                                onRetry2, onLoad2, callbacks.options, null, 0.0F, height, 0.0F, 0.0F, height,
                                LayoutHelpers.maskChanged($dirty >> 3, $dirty >> 9 & 0xe | 0xdb0c00),
                                $dirty >> 12 & 0xfc00, 512, true);
                        UiComposerImpl.endGroup(composerImpl, false);
                        groupKey = 891857220;
                        $composer.startReplaceableGroup(groupKey);
                    } else {
                        // Each side of the branch opens a replaceable group under its own key, so
                        // the slot table can tell the viewer layout from the placeholder when the
                        // viewer URL appears or disappears.
                        $composer.startReplaceableGroup(1877845437);
                        UiComposerImpl.endGroup(composerImpl, false);
                        $composer.startReplaceableGroup(891915128);
                        PlaceholderViews.Loading($composer, ModifierSizes.size(fillMaxSize, width), 0, 0);
                    }
                } else {
                    // For ordinal 1 with no item, nothing is drawn; keys 1877470214 and 1877470213
                    // distinguish the two cases.
                    $composer.startReplaceableGroup(1877470214);
                    if (item != null) {
                        $composer.startReplaceableGroup(1877470214);
                        BuildingViewKt.BuildingView($composer, ModifierSizes.size(fillMaxSize, width, height), item, 0,
                                0);
                    } else {
                        groupKey = 1877470213;
                        $composer.startReplaceableGroup(groupKey);
                    }
                }
                UiComposerImpl.endGroup(composerImpl, false);
            } else {
                $composer.startReplaceableGroup(891838823);
                // The message comes from a string resource id and fills the box at width by
                // height.
                String message = AppStrings.stringResource($composer, 2132025421);
                PlaceholderViews.Message($composer, ModifierSizes.size(fillMaxSize, width, height), message, null, 0,
                        122);
            }
            UiComposerImpl.endGroup(composerImpl, false);
        } else {
            $composer.skipToGroupEnd();
        }
        ScopeUpdateHandle scope = $composer.endRestartGroup();
        if (scope != null) {
            // The restart lambda captures modifier2, onRetry2 and onLoad2 together with the
            // original $changed and $default.
            LayoutHelpers.updateScope(scope, new SpaceCardLambda(modifier2, item, status, id, imageUrl, onRetry2,
                    onLoad2, width, height, $changed, $default));
        }
    }

    /**
     * Resolves and renders the space with the given id. i carries the change bits: id 0xe, onBack
     * 0x30, modifier 0x180, inputPath 0xc00 and path 0x6000. changed3 marks defaults: 4 for
     * modifier, 8 for inputPath, 0x10 for path. Everything computed here ends up in a remembered
     * SpaceItem and the arguments to SpaceThumbnail.
     */
    public static final void SpaceScreen(Composer $composer, Modifier modifier, String id, String path,
            Function0 onBack, Function0 inputPath, int i, int changed3) {
        Modifier modifier2 = modifier;
        Function0 inputPath2 = inputPath;
        String spaceId = id;
        Function0 onBack2 = onBack;
        // nonNullFlag is 1 or 0, depending on checkNotNullPair(id, onBack). It is reused below as
        // a trim argument, a part count and a list index when parsing the share URL, and as the
        // stripPrefix argument for thumbnails.
        int nonNullFlag = BooleanUtils2.checkNotNullPair(id, onBack) ? 1 : 0;
        $composer.startRestartGroup(-959526654);
        int $dirty;
        if ((i & 6) == 0) {
            $dirty = BrowserHelpers.changedStableFlagBit1($composer, id) | i;
        } else {
            $dirty = i;
        }
        if ((i & 0x30) == 0) {
            $dirty |= BrowserHelpers.changedObjectFlagBit5($composer, onBack);
        }
        int modifierDefault = changed3 & 4;
        if (modifierDefault != 0) {
            // A defaulted modifier marks its slot with 0x180, so it is never compared.
            $dirty |= 0x180;
        } else if ((i & 0x180) == 0) {
            $dirty |= BrowserHelpers.changedStableFlagBit8($composer, modifier);
        }
        if ((i & 0xc00) == 0) {
            int inputPathFlag;
            // inputPath is compared by instance: 2048 marks it changed, 1024 unchanged. A
            // defaulted inputPath is always recorded as unchanged here.
            if ((changed3 & 8) == 0) {
                boolean inputPathChanged = $composer.changedInstance(inputPath);
                inputPathFlag = 2048;
                if (!inputPathChanged) {
                    inputPathFlag = 1024;
                }
            } else {
                inputPathFlag = 1024;
            }
            $dirty |= inputPathFlag;
        }
        int pathDefault = changed3 & 0x10;
        String path2 = path;
        if (pathDefault != 0) {
            $dirty |= 0x6000;
        } else if ((i & 0x6000) == 0) {
            $dirty |= BrowserHelpers.changedStableFlagBit14($composer, path);
        }
        String tab;
        if (LayoutHelpers.flagBit($composer, $dirty, UiHelpers2.isUnmatchedMaskNine($dirty))) {
            $composer.startDefaults();
            // With bit 0 of i set and valid defaults, this is a restart whose defaults were
            // already resolved, so earlier values are reused and path becomes tab. Otherwise
            // defaults are computed fresh.
            if ((i & 1) != 0 && !$composer.getDefaultsInvalid()) {
                $dirty = HatchMessageHelpers.skipDefaultsBits($composer, changed3, $dirty);
                tab = path2;
            } else {
                if (modifierDefault != 0) {
                    modifier2 = Modifier.Companion;
                }
                if ((changed3 & 8) != 0) {
                    // A defaulted inputPath falls back to onBack, and its change bits are cleared.
                    // The later openChanged test then sees them as unknown and compares the
                    // instance.
                    $dirty &= ~0x1c00;
                    inputPath2 = onBack2;
                }
                // tab stays null when path was defaulted, so no tab query parameter is added to
                // the viewer URL.
                tab = null;
                if (pathDefault == 0) {
                    tab = path2;
                }
            }
            $composer.endDefaults();
            ProvidableCompositionLocal clientKey = ChatClientKey.LOCAL;
            Composer composerImpl = (Composer) $composer;
            ChatClient client = (ChatClient) ComposeHelpers.getResultFromState(composerImpl, clientKey);
            HatchLibraryRepository repository = ((LibraryHolder) ComposeHelpers.getResultFromState(composerImpl,
                    LibraryKey.LOCAL)).repository;
            CollectedState libraryCollected = FlowStates.collectAsState($composer, repository.libraryState);
            boolean libraryLoaded = ((LibraryState) libraryCollected.getValue()).loaded;
            boolean libraryChanged = $composer.changed(libraryCollected.getValue());
            int idFlags = $dirty & 0xe;
            // The library lookup is redone when the collected library state differs or id is
            // flagged changed (id bits equal 4). Otherwise the remembered match, which may be
            // null, is reused.
            boolean lookupChanged = libraryChanged | CollectionFactory.intEquals(idFlags, 4);
            Object found = composerImpl.rememberedValue();
            if (lookupChanged || found == ComposerEmpty.EMPTY) {
                found = SpaceLookup.find(id, ((LibraryState) libraryCollected.getValue()).items);
                composerImpl.updateRememberedValue(found);
            }
            ShareEvent librarySpace = (ShareEvent) found;
            boolean loaderChanged = $composer.changedInstance(repository) | CollectionFactory.intEquals(idFlags, 4);
            Object loader = composerImpl.rememberedValue();
            if (loaderChanged || loader == ComposerEmpty.EMPTY) {
                // The load task is rebuilt for a new repository instance or a new id and passed to
                // produce with id as its key. A new id therefore starts a fresh load, while plain
                // recompositions keep the existing one.
                loader = new LoadSpaceTask(repository, id, null);
                composerImpl.updateRememberedValue(loader);
            }
            MutableState loadState = ProducedStates.produce($composer, null, id, (SuspendBlock) loader);
            CollectedState spacesCollected = FlowStates.collectAsState($composer, repository.spacesState);
            // The displayed space is found in this order: owned spaces, shared spaces, the load
            // result when it is SpaceLoaded, then the library match. loadedSpace is the first
            // non-library hit and stays null when only the library has the space. Example: not
            // owned but shared as S gives S for both; no hit with the load pending gives
            // loadedSpace null and displayed equal to librarySpace.
            ShareEvent displayed = SpaceLookup.find(id, CollectedState.current(spacesCollected).ownedSpaces);
            ShareEvent loadedSpace;
            resolve: {
                if (displayed == null) {
                    displayed = SpaceLookup.find(id, CollectedState.current(spacesCollected).sharedSpaces);
                    if (displayed == null) {
                        SpaceLoadResult result = (SpaceLoadResult) loadState.getValue();
                        if (!(result instanceof SpaceLoaded)) {
                            loadedSpace = null;
                            displayed = librarySpace;
                            break resolve;
                        }
                        SpaceLoaded loadedResult = (SpaceLoaded) result;
                        if (loadedResult == null) {
                            loadedSpace = null;
                            displayed = librarySpace;
                            break resolve;
                        }
                        displayed = loadedResult.space;
                    }
                }
                loadedSpace = displayed;
                if (displayed == null) {
                    displayed = librarySpace;
                }
            }
            // The sync task is recreated when librarySpace, the repository or loadedSpace changes,
            // and Effects.launched reruns it under those same three keys.
            boolean syncChanged = BrowserHelpers.changedObjects($composer, librarySpace, repository,
                    $composer.changed(loadedSpace));
            Object sync = composerImpl.rememberedValue();
            if (syncChanged || sync == ComposerEmpty.EMPTY) {
                sync = SpaceTask.create(repository, librarySpace, loadedSpace, null, 33);
                composerImpl.updateRememberedValue(sync);
            }
            Effects.launched($composer, repository, loadedSpace, librarySpace, (SuspendBlock) sync);
            Number accessLevel;
            // accessLevel prefers the loaded space's value, falls back to the library entry's, and
            // stays null when neither has one.
            if (loadedSpace == null || (accessLevel = loadedSpace.accessLevel) == null) {
                if (librarySpace != null) {
                    accessLevel = librarySpace.accessLevel;
                } else {
                    accessLevel = null;
                }
            }
            Integer restrictedLevel;
            Integer restrictedLevel2 = restrictedLevel = IntConstants.RESTRICTED_ACCESS;
            // restricted is true only when accessLevel equals RESTRICTED_ACCESS by value.
            boolean restricted = CollectionFactory.objectEquals(accessLevel, restrictedLevel);
            ShareEvent linkSource = librarySpace;
            String videoId;
            String videoHash;
            // A share URL with the fixed video prefix yields videoId and, optionally, videoHash.
            // The library entry is checked before loadedSpace. Any failure leaves both null: no
            // space, no URL, a different prefix, a bad first segment, an unmatched second segment
            // or another part count.
            museLink: {
                invalid: {
                    if (librarySpace == null) {
                        linkSource = loadedSpace;
                        if (loadedSpace == null) {
                            break invalid;
                        }
                    }
                    String shareUrl = linkSource.shareUrl;
                    if (shareUrl != null && shareUrl.startsWith("https://muse.ai/s/")) {
                        String rest = StringOps.afterPrefix("https://muse.ai/s/", shareUrl);
                        if (rest != null) {
                            List parts = StringOps.trimList(StringOps.splitBy("/", StringOps.normalize(rest)),
                                    nonNullFlag);
                            Preconditions.checkNotNull(parts, 0);
                            String first = ListHelpers.firstOrNull(parts);
                            if (first != null) {
                                int length = first.length();
                                // The first segment must be 1 to 256 characters long.
                                if (length > 0 && length <= 256) {
                                    int index = 0;
                                    // Only letters, digits, '-' and '_' are accepted
                                    do {
                                        char charAt = first.charAt(index);
                                        // From 'a' upward, only characters below '{' pass. From
                                        // 'A', the bound is '[', with '_' also let through. Below
                                        // '0', only '-' passes and jumps straight to the next
                                        // index. Digits are bounded by ':'. Example: "Ab_9-"
                                        // passes, while "ab.c" breaks out on '.'.
                                        if ('a' <= charAt) {
                                            if (charAt >= '{') {
                                                break invalid;
                                            }
                                        } else {
                                            int upperBound;
                                            if ('A' <= charAt) {
                                                upperBound = 91;
                                            } else {
                                                if ('0' > charAt) {
                                                    if (charAt != '-') {
                                                        break invalid;
                                                    }
                                                    continue;
                                                }
                                                upperBound = 58;
                                            }
                                            if (charAt >= upperBound && charAt != '_') {
                                                break invalid;
                                            }
                                        }
                                    } while (++index < length);
                                    int size = parts.size();
                                    MuseVideoRef ref;
                                    // When the part count equals nonNullFlag, only the id is kept.
                                    // With two parts, the second must match SEGMENT_PATTERN to
                                    // become the hash; otherwise the link is rejected.
                                    if (size == nonNullFlag) {
                                        ref = new MuseVideoRef();
                                        ref.id = first;
                                        ref.hash = null;
                                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                        videoId = ref.id;
                                        videoHash = ref.hash;
                                        break museLink;
                                    }
                                    if (size == 2) {
                                        Object second = parts.get(nonNullFlag);
                                        String hash = (String) (!UrlPatterns.SEGMENT_PATTERN
                                                .matches((CharSequence) second) ? null : second);
                                        if (hash != null) {
                                            ref = new MuseVideoRef();
                                            ref.id = first;
                                            ref.hash = hash;
                                            $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                            videoId = ref.id;
                                            videoHash = ref.hash;
                                            break museLink;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                videoId = null;
                videoHash = null;
            }
            String title;
            // Title prefers the loaded name, then the library name, then spaceId. A non-null but
            // empty loaded name goes straight to spaceId without trying the library name, because
            // the length test applies to whichever name was picked first.
            if ((loadedSpace == null || (title = loadedSpace.name) == null)
                    && (librarySpace == null || (title = librarySpace.name) == null) || title.length() <= 0) {
                title = spaceId;
            }
            SpaceConstructionStatus constructionStatus;
            statusLookup: {
                // constructionStatus prefers a parseable status text from loadedSpace. A missing
                // or unparseable one falls back to the library entry's status, which may also be
                // null.
                if (loadedSpace != null) {
                    String statusText = loadedSpace.constructionStatus;
                    if (statusText != null) {
                        EnumEntries entries = SpaceConstructionStatus.ENTRIES;
                        constructionStatus = SpaceConstructionStatus$Companion.fromValue(statusText);
                        if (constructionStatus != null) {
                            break statusLookup;
                        }
                    }
                }
                if (librarySpace != null) {
                    String statusText = librarySpace.constructionStatus;
                    if (statusText != null) {
                        EnumEntries entries = SpaceConstructionStatus.ENTRIES;
                        constructionStatus = SpaceConstructionStatus$Companion.fromValue(statusText);
                    } else {
                        constructionStatus = null;
                    }
                } else {
                    constructionStatus = null;
                }
            }
            String subtitle;
            if (loadedSpace == null || (subtitle = loadedSpace.subtitle) == null) {
                if (librarySpace != null) {
                    subtitle = librarySpace.subtitle;
                } else {
                    subtitle = null;
                }
            }
            SpaceLoadResult loadResult;
            if (loadedSpace != null) {
                // A space already found in the repository lists is wrapped in a fresh SpaceLoaded.
                // The status rules below then treat it as loaded even while the produced load is
                // pending or reports not found.
                SpaceLoaded loaded = new SpaceLoaded();
                loadResult = loaded;
                loaded.space = loadedSpace;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
            } else {
                loadResult = (SpaceLoadResult) loadState.getValue();
            }
            SpaceNotFound notFound = SpaceNotFound.INSTANCE;
            SpaceStatus spaceStatus;
            // Not found with the library still loading gives BUILDING. Not found with the library
            // loaded and no library entry gives MISSING. Not found with a CONSTRUCTING library
            // status gives BUILDING. Otherwise the result is BUILDING only if the loaded space's
            // status parses to CONSTRUCTING, else READY. Example: not found, library loaded, entry
            // not constructing gives READY.
            statusResolve: {
                if (!Preconditions.areEqual(loadResult, notFound) || libraryLoaded) {
                    if (Preconditions.areEqual(loadResult, notFound) && libraryLoaded && librarySpace == null) {
                        spaceStatus = SpaceStatus.MISSING;
                    } else {
                        boolean isNotFound = Preconditions.areEqual(loadResult, notFound);
                        SpaceConstructionStatus loadedStatus = null;
                        if (isNotFound) {
                            SpaceConstructionStatus libraryStatus;
                            if (librarySpace != null) {
                                String statusText = librarySpace.constructionStatus;
                                if (statusText != null) {
                                    EnumEntries entries = SpaceConstructionStatus.ENTRIES;
                                    libraryStatus = SpaceConstructionStatus$Companion.fromValue(statusText);
                                } else {
                                    libraryStatus = null;
                                }
                            } else {
                                libraryStatus = null;
                            }
                            if (libraryStatus == SpaceConstructionStatus.CONSTRUCTING) {
                                spaceStatus = SpaceStatus.BUILDING;
                                break statusResolve;
                            }
                        }
                        if (loadResult instanceof SpaceLoaded) {
                            SpaceLoaded loaded = (SpaceLoaded) loadResult;
                            if (loaded != null) {
                                ShareEvent loadedValue = loaded.space;
                                if (loadedValue != null) {
                                    String statusText = loadedValue.constructionStatus;
                                    if (statusText != null) {
                                        EnumEntries entries = SpaceConstructionStatus.ENTRIES;
                                        loadedStatus = SpaceConstructionStatus$Companion.fromValue(statusText);
                                    }
                                }
                            }
                        }
                        if (loadedStatus != SpaceConstructionStatus.CONSTRUCTING) {
                            spaceStatus = SpaceStatus.READY;
                        } else {
                            spaceStatus = SpaceStatus.BUILDING;
                        }
                    }
                } else {
                    spaceStatus = SpaceStatus.BUILDING;
                }
            }
            Object loadValue = loadState.getValue();
            // The status effect is rebuilt when restricted, loadState, librarySpace, id,
            // constructionStatus or spaceStatus changes. Each changed call records its value in
            // the next slot, so this chain must keep its order.
            boolean statusChanged = LayoutHelpers.changedBoolean($composer, restricted,
                    BrowserHelpers.changedObjectsOr($composer, loadState, librarySpace,
                            CollectionFactory.intEquals(idFlags, 4)));
            boolean constructionChanged = LayoutHelpers.changedInt($composer,
                    BrowserHelpers.ordinalOrMinusOne(constructionStatus), statusChanged);
            int ordinal;
            int statusOrdinal = ordinal = spaceStatus.ordinal();
            boolean ordinalChanged = LayoutHelpers.changedInt($composer, ordinal, constructionChanged);
            Object statusEffect = composerImpl.rememberedValue();
            if (ordinalChanged || statusEffect == ComposerEmpty.EMPTY) {
                statusEffect = new SpaceStatusEffect(loadState, spaceStatus, constructionStatus, librarySpace, id, 2,
                        restricted);
                composerImpl.updateRememberedValue(statusEffect);
            }
            // The launched effect is keyed on id, the current load value and librarySpace.
            UiHelpers2.launchEffectWithKeys($composer, statusEffect, id, loadValue, librarySpace);
            boolean clientChanged = $composer.changed(client);
            Object tracker = composerImpl.rememberedValue();
            if (clientChanged || tracker == ComposerEmpty.EMPTY) {
                Preconditions.checkNotNull(client, 0);
                // The refresh tracker is looked up as a service on client and remembered until the
                // client changes.
                tracker = (RefreshTracker) client.getService(RefreshTracker.class, new HatchProviderLambda(127));
                composerImpl.updateRememberedValue(tracker);
            }
            RefreshTracker refreshTracker = (RefreshTracker) tracker;
            boolean trackerChanged = $composer.changed(refreshTracker) | CollectionFactory.intEquals(idFlags, 4);
            Object refreshState = composerImpl.rememberedValue();
            if (trackerChanged || refreshState == ComposerEmpty.EMPTY) {
                long refreshedAt;
                // The tracker's map is read under the tracker's own lock. A missing entry for id
                // gives 0, which later leaves out the _r query parameter.
                synchronized (refreshTracker) {
                    RefreshEntry entry = (RefreshEntry) refreshTracker.refreshes.get(id);
                    refreshedAt = entry != null ? entry.timestamp : 0L;
                }
                refreshState = new ParcelableSnapshotMutableLongState(refreshedAt);
                // The long state is rebuilt only for a new tracker or a new id; otherwise the same
                // state object carries its value across recompositions.
                composerImpl.updateRememberedValue(refreshState);
            }
            LongState refreshCounter = (LongState) refreshState;
            boolean hasSpace;
            // hasSpace is true when either loadedSpace or librarySpace exists.
            if (loadedSpace == null) {
                hasSpace = false;
                if (librarySpace != null) {
                    hasSpace = true;
                }
            } else {
                hasSpace = true;
            }
            Object[] refreshKeys = {refreshTracker, id, constructionStatus, hasSpace};
            boolean refreshChanged = BrowserHelpers.changedObjects($composer, refreshCounter, refreshTracker,
                    $composer.changed(hasSpace)) | CollectionFactory.intEquals(idFlags, 4);
            boolean refreshStatusChanged = LayoutHelpers.changedInt($composer,
                    BrowserHelpers.ordinalOrMinusOne(constructionStatus), refreshChanged);
            Object refreshEffect = composerImpl.rememberedValue();
            if (refreshStatusChanged || refreshEffect == ComposerEmpty.EMPTY) {
                refreshEffect = new RefreshEffect(constructionStatus, refreshCounter, refreshTracker, id, 4, hasSpace);
                composerImpl.updateRememberedValue(refreshEffect);
            }
            // The refresh effect is disposable and keyed on the tracker, id, constructionStatus
            // and hasSpace. Changing any of them disposes the old registration and creates a new
            // one.
            Effects.disposable($composer, (Function1) refreshEffect, refreshKeys);
            // client must be a HatchChatClient whose networkClient is a HatchNoiseNetworkClient,
            // or these casts throw ClassCastException.
            HatchChatClient chatClient = (HatchChatClient) client;
            ObservableValue configValue = ((HatchNoiseNetworkClient) chatClient.networkClient).configState;
            boolean forceChanged = false;
            // baseUrl is recomputed when the client or the collected network config value changes.
            boolean baseUrlChanged = BrowserHelpers.changedEither($composer, client,
                    CollectedState.collectValue($composer, configValue));
            Object baseUrlValue = composerImpl.rememberedValue();
            if (baseUrlChanged || baseUrlValue == ComposerEmpty.EMPTY) {
                baseUrlValue = SpaceUrls.baseUrl(chatClient.networkClient);
                composerImpl.updateRememberedValue(baseUrlValue);
            }
            String baseUrl = (String) baseUrlValue;
            // The viewer URL is recomputed when videoId, videoHash, the refresh counter,
            // spaceStatus, baseUrl, id or the path flag in $dirty changes.
            boolean viewerChanged = BrowserHelpers.changedObjectsOr($composer, videoId, videoHash,
                    LayoutHelpers.changedLong($composer, refreshCounter.getLongValue(),
                            LayoutHelpers.changedInt($composer, statusOrdinal,
                                    $composer.changed(baseUrl) | (idFlags == 4 ? true : forceChanged)))
                            | HatchBridge.hasPathFlag($dirty));
            Object viewerUrlValue = composerImpl.rememberedValue();
            if (viewerChanged || viewerUrlValue == ComposerEmpty.EMPTY) {
                // Only READY spaces get a viewer URL, and a video link takes priority. Video id
                // "v" with hash "h" gives the prefix plus "v/h", and without a hash just "v".
                // Otherwise the URL is baseUrl + "spaces/v2/" + encoded id + "/". For id "x",
                // counter 7 and tab "t", "?_r=7&tab=t" is appended; a counter of 0 or a blank tab
                // adds nothing.
                if (spaceStatus == SpaceStatus.READY) {
                    if (videoId != null) {
                        viewerUrlValue = StringConcat.join3("https://muse.ai/s/", videoId,
                                videoHash != null ? StringConcat.join2("/", videoHash) : "");
                    } else if (baseUrl != null) {
                        Uri.Builder builder = UriHelpers
                                .parse(StringConcat.join4(baseUrl, "spaces/v2/", Uri.encode(id), "/")).buildUpon();
                        if (refreshCounter.getLongValue() > 0L) {
                            builder.appendQueryParameter("_r", String.valueOf(refreshCounter.getLongValue()));
                        }
                        if (tab != null && !StringOps.isBlank(tab)) {
                            builder.appendQueryParameter("tab", tab);
                        }
                        viewerUrlValue = builder.build().toString();
                    } else {
                        viewerUrlValue = null;
                    }
                } else {
                    viewerUrlValue = null;
                }
                composerImpl.updateRememberedValue(viewerUrlValue);
            }
            String viewerUrl = (String) viewerUrlValue;
            // The thumbnail URL is recomputed when client, librarySpace, loadedSpace or
            // accessLevel changes; a null accessLevel is keyed as -1.
            boolean thumbnailChanged = ComposeHelpers.hasFlagOrValue($composer, client,
                    BrowserHelpers.changedPair($composer, librarySpace, loadedSpace),
                    $composer.changed(accessLevel == null ? -1 : accessLevel.intValue()));
            Object thumbnailValue = composerImpl.rememberedValue();
            if (thumbnailChanged || thumbnailValue == ComposerEmpty.EMPTY) {
                thumbnail: {
                    String thumbnailPath;
                    pathFound: {
                        // The raw path comes from loadedSpace and falls back to librarySpace; with
                        // neither, the result is null.
                        if (loadedSpace != null) {
                            thumbnailPath = loadedSpace.thumbnailPath;
                            thumbnailValue = thumbnailPath;
                            if (thumbnailValue != null) {
                                break pathFound;
                            }
                        }
                        if (librarySpace == null) {
                            thumbnailValue = null;
                            break thumbnail;
                        }
                        thumbnailPath = librarySpace.thumbnailPath;
                        thumbnailValue = thumbnailPath;
                        if (thumbnailValue == null) {
                            thumbnailValue = null;
                            break thumbnail;
                        }
                    }
                    // An empty path gives null. The raw path is kept unchanged when accessLevel is
                    // the same reference as RESTRICTED_ACCESS, when it maps to a local file, or
                    // when it has a data scheme. In those cases thumbnailValue already holds it.
                    if (thumbnailPath.length() > 0) {
                        if (accessLevel != restrictedLevel2) {
                            Uri uri = Uri.parse(thumbnailPath);
                            Preconditions.checkNotNullExpression(uri);
                            if (LocalUris.toLocalFile(uri) == null) {
                                String scheme = Uri.parse(thumbnailPath).getScheme();
                                if (scheme == null || !scheme.equalsIgnoreCase("data")) {
                                    String workspacePath = StringOps.stripPrefix(nonNullFlag, thumbnailPath);
                                    if (!LayoutHelpers.startsWith(workspacePath, "workspace/")) {
                                        workspacePath = StringConcat.join2("workspace/", workspacePath);
                                    }
                                    thumbnailValue = null;
                                    if (workspacePath != null && !StringOps.isBlank(workspacePath)) {
                                        if (!workspacePath.startsWith("content://")) {
                                            boolean isHttp = workspacePath.startsWith("http://");
                                            int queryChar = 63;
                                            String mediaUrl;
                                            // For non-web paths, the query string is split off at
                                            // the first '?'. The path part is resolved through
                                            // WorkspacePaths and turned into a media URL. The
                                            // query is reattached with '&' when that URL already
                                            // contains '?', else with '?' (queryChar 63). A failed
                                            // resolve or build leaves null.
                                            if (!isHttp && !LayoutHelpers.hasWebScheme(workspacePath)) {
                                                int queryIndex = StringOps.indexOfChar(workspacePath, '?', 0);
                                                String pathPart;
                                                String query;
                                                if (queryIndex >= 0) {
                                                    pathPart = workspacePath.substring(0, queryIndex);
                                                    query = CollectionFactory.substringFrom(queryIndex, workspacePath);
                                                } else {
                                                    pathPart = workspacePath;
                                                    query = "";
                                                }
                                                String resolved = WorkspacePaths.INSTANCE.resolve(pathPart, null);
                                                if (resolved != null) {
                                                    mediaUrl = MediaUrls.build(client, resolved);
                                                    if (mediaUrl != null) {
                                                        if (query.length() != 0) {
                                                            thumbnailValue = StringConcat.joinWithChar(mediaUrl, query,
                                                                    StringOps.contains(mediaUrl, '?') ? '&'
                                                                            : (char) queryChar);
                                                        } else {
                                                            thumbnailValue = mediaUrl;
                                                        }
                                                    }
                                                }
                                            } else {
                                                // For web URLs containing "/media/raw/", the text
                                                // after that marker (11 characters skipped), up to
                                                // any '?', is resolved into a media URL. Without the
                                                // marker, or when resolving or building fails, the
                                                // URL is kept as given.
                                                int rawIndex = StringOps.indexOfString(workspacePath, "/media/raw/", 0,
                                                        false);
                                                if (rawIndex < 0) {
                                                    thumbnailValue = workspacePath;
                                                } else {
                                                    WorkspacePaths paths = WorkspacePaths.INSTANCE;
                                                    rawIndex += 11;
                                                    String rawPath = workspacePath.substring(rawIndex);
                                                    String resolved = paths.resolve(
                                                            StringOps.substringBefore(rawPath, rawPath, '?'), null);
                                                    if (resolved == null) {
                                                        thumbnailValue = workspacePath;
                                                    } else {
                                                        mediaUrl = MediaUrls.build(client, resolved);
                                                        if (mediaUrl == null) {
                                                            thumbnailValue = workspacePath;
                                                        } else {
                                                            thumbnailValue = mediaUrl;
                                                        }
                                                    }
                                                }
                                            }
                                        } else {
                                            thumbnailValue = workspacePath;
                                        }
                                    }
                                }
                            }
                        }
                    } else {
                        thumbnailValue = null;
                    }
                }
                composerImpl.updateRememberedValue(thumbnailValue);
            }
            String thumbnailUrl = (String) thumbnailValue;
            // The SpaceItem is rebuilt when thumbnailUrl, restricted, title, id, videoHash,
            // viewerUrl, subtitle, videoId or constructionStatus changes.
            boolean itemChanged = BrowserHelpers.changedStablePair($composer, thumbnailUrl, restricted,
                    LayoutHelpers.changedOr($composer, title, CollectionFactory.intEquals(idFlags, 4)));
            boolean itemFieldsChanged = LayoutHelpers.changedOr($composer, videoHash,
                    UiHelpers2.changedAll4Flag($composer, viewerUrl, subtitle, videoId,
                            LayoutHelpers.changedInt($composer, EnumHelpers.ordinalOf(constructionStatus),
                                    itemChanged)));
            Object itemValue = composerImpl.rememberedValue();
            if (itemFieldsChanged || itemValue == ComposerEmpty.EMPTY) {
                Integer itemType = IntConstants.SPACE_TYPE;
                SpaceViewer viewer;
                if (viewerUrl != null) {
                    // A viewer exists only when a viewer URL was built, which itself requires
                    // READY status.
                    viewer = new SpaceViewer(0);
                    viewer.url = viewerUrl;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                } else {
                    viewer = null;
                }
                // restrictedId carries spaceId only for restricted spaces.
                String restrictedId = restricted ? spaceId : null;
                Integer itemSource = IntConstants.SPACE_SOURCE;
                SpaceLayout layout = SpaceLayout.DEFAULT;
                SpaceItem newItem = new SpaceItem();
                itemValue = newItem;
                newItem.id = id;
                newItem.type = itemType;
                newItem.name = title;
                newItem.subtitle = subtitle;
                newItem.source = itemSource;
                newItem.thumbnailUrl = thumbnailUrl;
                newItem.layout = layout;
                newItem.viewer = viewer;
                newItem.restricted = restricted;
                newItem.restrictedId = restrictedId;
                newItem.videoId = videoId;
                newItem.videoHash = videoHash;
                newItem.constructionStatus = constructionStatus;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                // The same SpaceItem instance is handed to SpaceThumbnail until an input changes,
                // so that function's object comparison on item stays stable.
                composerImpl.updateRememberedValue(itemValue);
            }
            SpaceItem item = (SpaceItem) itemValue;
            Object[] messageKeys = new Object[6];
            Context context = BrowserHelpers.getContext(composerImpl);
            MessageHost messageHost = (MessageHost) ComposeHelpers.getResultFromState(composerImpl,
                    MessageHostKey.LOCAL);
            boolean forceInputChanged = false;
            String notice = AppStrings.stringResource($composer, 2132019329);
            String noticeDetail = AppStrings.stringResource($composer, 2132019327);
            String failure = AppStrings.stringResource($composer, 2132019318);
            String failureDetail = AppStrings.stringResource($composer, 2132019319);
            // The message effect is keyed on the repository, the context and four resource
            // strings; a change in any of them relaunches it.
            messageKeys[0] = repository;
            messageKeys[1] = context;
            messageKeys[2] = notice;
            messageKeys[3] = noticeDetail;
            messageKeys[4] = failure;
            messageKeys[5] = failureDetail;
            boolean messagesChanged = UiHelpers2.changedTwoOr($composer, messageHost, context,
                    UiHelpers2.changedAll4Flag($composer, failureDetail, noticeDetail, notice,
                            $composer.changedInstance(repository)),
                    $composer.changed(failure));
            Object messagesEffect = composerImpl.rememberedValue();
            if (messagesChanged || messagesEffect == ComposerEmpty.EMPTY) {
                messagesEffect = new SpaceMessagesEffect(context, messageHost, repository, failureDetail, noticeDetail,
                        notice, failure, null, 3);
                composerImpl.updateRememberedValue(messagesEffect);
            }
            LayoutHelpers.launchEffect($composer, messagesEffect, messageKeys);
            // The open task is rebuilt when displayed changes or inputPath2 counts as changed.
            // That happens when the caller flagged it 2048, or when its bits are unknown (as after
            // defaulting) and the instance differs.
            boolean openChanged = $composer.changed(displayed)
                    | (($dirty & 0x1c00 ^ 0xc00) > 2048 && $composer.changed(inputPath2) || ($dirty & 0xc00) == 2048
                            ? true
                            : forceInputChanged);
            Object openEffect = composerImpl.rememberedValue();
            if (openChanged || openEffect == ComposerEmpty.EMPTY) {
                openEffect = new SpaceTask(displayed, null, inputPath2, 34);
                composerImpl.updateRememberedValue(openEffect);
            }
            SuspendBlock onOpen = (SuspendBlock) openEffect;
            // The listener subscribes on the current event bus under the SpaceEvent class name,
            // with onOpen as its handler.
            ScreenEvents.Listen($composer, EventBusProvider.current($composer),
                    MessagingHelpers2.kotlinClassOf(SpaceEvent.class).toString(), onOpen, 0, 0);
            // title and subtitle fill SpaceThumbnail's imageUrl and path parameters, and displayed
            // fills linkResult. $dirty shifted left by 15, combined with idFlags, supplies the
            // callee's change bits.
            SpaceThumbnail($composer, modifier2, displayed, item, spaceStatus, id, title, subtitle, onBack,
                    UiHelpers2.orFlags($dirty << 15, idFlags), 0);
        } else {
            $composer.skipToGroupEnd();
            // When the body is skipped, tab keeps the raw path so the restart lambda still
            // receives it.
            tab = path2;
        }
        ScopeUpdateHandle scope = $composer.endRestartGroup();
        if (scope != null) {
            // The restart lambda receives the resolved modifier2, inputPath2 and tab together with
            // the original i and changed3.
            LayoutHelpers.updateScope(scope, new SpaceScreenRestartLambda(onBack, modifier2, inputPath2, tab, id, i,
                    changed3, 4));
        }
    }
}
