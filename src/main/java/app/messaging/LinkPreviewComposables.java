/*
 * Builds the Jetpack Compose UI for a link preview: a card with a clickable thumbnail row, a title
 * and label column, and an open-link button. LinkPreviewCard drives the rest: it keeps per-URL
 * state for fetched SiteInfo and a loading flag, and starts a fetch task keyed on the URL and a
 * site-info local. It then picks an image URL, a favicon URL and a host label from that state. It
 * calls LinkPreviewThumbnail when an image URL exists, and LinkPreviewText otherwise.
 * LinkPreviewText calls LinkPreviewThumbnail or draws a one-letter fallback, and
 * LinkPreviewPlaceholder fills the title slot while loading. Each function reads its cached values
 * through positional composer slots, so the order of nextSlot calls must stay fixed between
 * compositions.
 */
package app.messaging;

import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.Modifier;

import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import android.net.Uri;

import androidx.compose.runtime.MutableState;

import java.util.Collection;
import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.Composer;

public abstract class LinkPreviewComposables {
    /**
     * Image options built once in the static block and shared by every thumbnail drawn at the
     * LinkPreviewThumbnail painter call, so every preview image gets
     * BannerStyleOption.defaultStyle.
     */
    public static final ImageOptions2 linkPreviewStyle;

    static {
        ImageRequestBuilder2 builder = ImageOptions2.newBuilder();
        builder.setStyle(BannerStyleOption.defaultStyle);
        linkPreviewStyle = new ImageOptions2(builder);
    }

    /**
     * Draws a 4 dp spacer with a fill animation, tinted with IntConstants.baseAlpha at 0.6 alpha;
     * LinkPreviewCard shows it in the title slot while loading is set. Bit 1 of defaults means the
     * caller passed no modifier.
     */
    public static final void LinkPreviewPlaceholder(Composer composer, Modifier modifier, int flags, int defaults) {
        composer.startRestartGroup(1024569517);
        int defaultsBit = defaults & 1;
        int changed;
        if (defaultsBit != 0) {
            // With the modifier defaulted, its change bits are forced to 6 so that no comparison
            // against the previous modifier is made.
            changed = flags | 6;
        } else if ((flags & 6) == 0) {
            changed = flags | BrowserHelpers.changedSlot0(composer, modifier);
        } else {
            changed = flags;
        }
        // The body runs only when LayoutHelpers.shouldRender agrees, given the merged change bits;
        // otherwise the group is skipped and the previous output stays.
        if (LayoutHelpers.shouldRender(composer, changed, BrowserHelpers.isNotSkippingFlag(changed))) {
            if (defaultsBit != 0) {
                modifier = Modifier.Companion;
            }
            BrowserEnvironment env = UiHelpers2.lookupOwnerEntry(composer);
            // Animation timing comes from the BrowserEnvironment found by
            // UiHelpers2.lookupOwnerEntry, so all placeholders under the same owner use the same
            // start and end delays.
            AnimatedFill fill = AnimationHelpers.createAnimation(composer, null, 0.0F, 252, env.startDelay, env.endDelay);
            SpacerComposable.Spacer(composer,
                    AnimationHelpers.collectWith(
                            Modifiers.toModifier(modifier.then(ColorTokens.colorWithAlpha(IntConstants.baseAlpha, 0.6F))),
                            DimensionDp.dp(4.0F), fill));
        } else {
            composer.endReplaceableGroup();
        }
        // A non-null scope update means this call can be recomposed on its own; the attached
        // lambda keeps the modifier after default substitution, plus the caller's original flags
        // and defaults, so a restart repeats this call.
        ScopeUpdateScope scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            IndexedDispatchLambda.attach(modifier, flags, scopeUpdate, defaults, 18);
        }
    }

    /**
     * Shows a 36-wide clipped box holding either a thumbnail of str or the first letter of str2.
     * Change bits are packed per argument: mask 6 for str, 0x30 for str2 and 0x180 for the
     * modifier, which bit 4 of defaults marks as defaulted.
     */
    public static final void LinkPreviewText(Composer composer, Modifier modifier, String str, String str2,
                                             int flags, int defaults) {
        Modifier modifier1 = modifier;
        composer.startRestartGroup(-298464864);
        int changed;
        if ((flags & 6) == 0) {
            changed = BrowserHelpers.changedSlot0(composer, str) | flags;
        } else {
            changed = flags;
        }
        if ((flags & 0x30) == 0) {
            changed |= BrowserHelpers.changedBits32(composer, str2);
        }
        int defaultsBit = defaults & 4;
        if (defaultsBit != 0) {
            changed |= 0x180;
        } else if ((flags & 0x180) == 0) {
            changed |= BrowserHelpers.changedBits256(composer, modifier);
        }
        // 0x93 masks one bit from each argument group plus bit 0; a result of exactly 146 is the
        // pattern in which no argument reports a change, and only then can the body be skipped.
        if (LayoutHelpers.shouldRender(composer, changed, TextOps.notEqual(changed & 0x93, 146))) {
            if (defaultsBit != 0) {
                modifier1 = Modifier.Companion;
            }
            int changedMask = changed & 0xe;
            boolean urlChanged = CollectionUtils2.intEquals(changedMask, 4);
            Composer composerImpl = (Composer) composer;
            Object showLinkSlot = composerImpl.rememberedValue();
            // showLink starts false and is rebuilt whenever str's change bits equal 4, so a new
            // URL gets a fresh try at loading its image even after the old one switched to the
            // letter.
            MutableState showLink = (MutableState) (urlChanged || showLinkSlot == ComposerEmpty.EMPTY
                    ? MutableStateFactory.createState(composerImpl, false) : showLinkSlot);
            BrowserEnvironment env = BrowserHelpers.getBrowserEnvironment(composerImpl);
            Modifier linkRowModifier = CardShapeUtils.clip(Modifiers.width(modifier1, 36.0F), env.cardShape);
            MeasurePolicy defaultColumnSpec = UiHelpers2.createBoolState(false);
            int keyHash = LayoutHelpers.hashLongField(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized = ModifierCompositor.materialize(composer, linkRowModifier);
            Function0 nodeFactory = ColorDefaults.CONSTRUCTOR;
            // The applier must exist before a layout node is emitted; without one, composition
            // fails here instead of building a detached node.
            if (composerImpl.getApplier() == null) {
                ConnectorGuard.invalidApplier();
                throw ComposeRuntimeErrors.createAndThrow();
            }
            UiHelpers2.createNode(composer, composerImpl, nodeFactory);
            NodeUpdater.setAll(composer, defaultColumnSpec, localMap, materialized, keyHash);
            // The error callback is cached against the showLink state object, so it is rebuilt
            // only when that object changes, not on every recomposition.
            if (str != null && !MutableStates.A0Z(showLink)) {
                boolean changedText = ComposeHelpers.hasValueAfterInt(composer, showLink, -376709872);
                Object errorSlot = composerImpl.rememberedValue();
                Function0 onErrorClick = (Function0) (changedText || errorSlot == ComposerEmpty.EMPTY
                        ? ChatDispatchLambda.attachNew(composerImpl, showLink, 32) : errorSlot);
                // Passing changedMask forwards str's change bits unchanged, and OR-ing in 0x180
                // fills the modifier bits so the thumbnail skips its own modifier comparison.
                LinkPreviewThumbnail(composer, Modifiers.size(Modifier.Companion, 36.0F), str, onErrorClick,
                        changedMask | 0x180, 0);
            } else {
                composer.startReplaceableGroup(-376614330);
                // Shows the first letter of the label instead of an image
                String initial = ViewHelpers2.trimToLength(StringSuffixHelper.takeFirst(str2, 1));
                // For example, a str2 of "abc" gives StringSuffixHelper.takeFirst(str2, 1) = "a"
                // before trimming; the letter uses the caption style and the environment's text
                // color.
                CaptionBlock.TextWithLongOptions(composer,
                        BrowserHelpers.getBrowserEvents(composerImpl).captionStyle, initial, env.textColor);
            }
            // Closes the node emitted by emitNode above; both branches must finish before this so
            // that nodes stay balanced.
            UiComposerImpl.endGroup(composerImpl, false);
        } else {
            composer.endReplaceableGroup();
        }
        ScopeUpdateScope scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            LayoutHelpers.updateScope(scopeUpdate, new HatchTextLambda(modifier1, str, str2, flags, defaults, 5));
        }
    }

    /**
     * Renders the full card for URL str; onClick is called by the open-link button. argsValid
     * holds the result of ArgChecks.checkArgs as 0 or 1 and is reused below as a flag, as a count
     * and as the defaults argument.
     */
    public static final void LinkPreviewCard(Composer composer, Modifier modifier, String str,
                                             Function0 onClick, int flags, int defaults) {
        Modifier modifier1 = modifier;
        String fallbackLabel = str;
        int argsValid = ArgChecks.checkArgs(str, onClick) ? 1 : 0;
        composer.startRestartGroup(-2021598531);
        int changed;
        if ((flags & 6) == 0) {
            changed = BrowserHelpers.changedSlot0(composer, str) | flags;
        } else {
            changed = flags;
        }
        if ((flags & 0x30) == 0) {
            changed |= BrowserHelpers.instanceChangedBits32(composer, onClick);
        }
        int defaultsBit = defaults & 4;
        if (defaultsBit != 0) {
            changed |= 0x180;
        } else if ((flags & 0x180) == 0) {
            changed |= BrowserHelpers.changedBits256(composer, modifier);
        }
        if (LayoutHelpers.shouldRender(composer, changed, UiHelpers2.isUnmatchedMaskFive(changed))) {
            if (defaultsBit != 0) {
                modifier1 = Modifier.Companion;
            }
            ProvidableLocal siteKey = SiteHeaderKt.SiteKey;
            Composer composerImpl = (Composer) composer;
            Object siteInfoMap = ComposeHelpers.getResultFromState(composerImpl, siteKey);
            Object systemThemeSignal = ComposeHelpers.getResultFromState(composerImpl, SystemThemeLocals.SIGNAL);
            BrowserEnvironment env = BrowserHelpers.getBrowserEnvironment(composerImpl);
            BrowserEvents browserEvents = BrowserHelpers.getBrowserEvents(composerImpl);
            int changedMask = changed & 0xe;
            // The siteInfo state is reset to null when the site-info local changes or str's bits
            // equal 4, so a stale title from a previous URL never stays on screen.
            boolean siteInfoChanged = LayoutHelpers.changedOr(composer, siteInfoMap,
                    CollectionUtils2.intEquals(changedMask, 4));
            Object siteInfoState = composerImpl.rememberedValue();
            MutableState siteInfo = (MutableState) (siteInfoChanged || siteInfoState == ComposerEmpty.EMPTY
                    ? MutableStateFactory.createState(composerImpl, null) : siteInfoState);
            boolean loadingChanged = LayoutHelpers.changedOr(composer, siteInfoMap,
                    CollectionUtils2.intEquals(changedMask, 4));
            Object loadingState = composerImpl.rememberedValue();
            // loading starts from whether the site-info local holds a value, and it is reset under
            // the same conditions as siteInfo.
            MutableState loading = (MutableState) (loadingChanged || loadingState == ComposerEmpty.EMPTY
                    ? MutableStateFactory.createState(composerImpl, CollectionUtils2.hasValue(siteInfoMap))
                    : loadingState);
            boolean siteInfoOrMapChanged = BrowserHelpers.changedEither(composer, siteInfo, siteInfoMap);
            boolean fetchInputsChanged = ComposeHelpers.hasFlagOrValue(composer, loading,
                    BrowserHelpers.isFirstArgChanged(changedMask), siteInfoOrMapChanged);
            Object fetchTaskSlot = composerImpl.rememberedValue();
            // The fetch task takes the siteInfo and loading state objects, so those two slots must
            // be read before it; it is rebuilt when either state, the local or str changes.
            if (fetchInputsChanged || fetchTaskSlot == ComposerEmpty.EMPTY) {
                fetchTaskSlot = new HatchSuspendTask3(siteInfo, loading, siteInfoMap, str, null, 4);
                composerImpl.updateRememberedValue(fetchTaskSlot);
            }
            // The effect is keyed on str and siteInfoMap, so it restarts when either changes and
            // is left running across other recompositions.
            UiHelpers2.rememberSuspend2(composer, fetchTaskSlot, str, siteInfoMap);
            boolean uriChanged = BrowserHelpers.isFirstArgChanged(changedMask);
            Object uriState = composerImpl.rememberedValue();
            if (uriChanged || uriState == ComposerEmpty.EMPTY) {
                uriState = null;
                try {
                    // A parse that throws SecurityException or UnsupportedOperationException
                    // leaves the cached Uri null; every later derived value then takes its null
                    // branch.
                    uriState = UriParser2.parse(str);
                } catch (SecurityException | UnsupportedOperationException e) {
                }
                composerImpl.updateRememberedValue(uriState);
            }
            Uri parsedUri = (Uri) uriState;
            boolean hostLabelChanged = BrowserHelpers.isFirstArgChanged(changedMask);
            Object hostLabelState = composerImpl.rememberedValue();
            // The label is recomputed only when str changes; every branch that cannot produce a
            // host stores fallbackLabel, which is str itself.
            if (hostLabelChanged || hostLabelState == ComposerEmpty.EMPTY) {
                // Host name without surrounding dots and a leading "www."; the URL itself otherwise
                if (parsedUri != null) {
                    String host = parsedUri.getHost();
                    if (host != null) {
                        String normalizedHost = TextOps.normalizeHost(host);
                        if (normalizedHost != null) {
                            char[] trimmedChars = new char[argsValid];
                            trimmedChars[0] = '.';
                            String strippedHost = StringUtils.stripChars(normalizedHost, trimmedChars);
                            hostLabelState = strippedHost;
                            if (hostLabelState != null) {
                                if (StringUtils.startsWith(strippedHost, "www.", argsValid != 0)) {
                                    hostLabelState = strippedHost.substring(4);
                                }
                            } else {
                                hostLabelState = fallbackLabel;
                            }
                        } else {
                            hostLabelState = fallbackLabel;
                        }
                    } else {
                        hostLabelState = fallbackLabel;
                    }
                } else {
                    hostLabelState = fallbackLabel;
                }
                composerImpl.updateRememberedValue(hostLabelState);
            }
            String hostLabel = (String) hostLabelState;
            boolean trustedChanged = BrowserHelpers.isFirstArgChanged(changedMask);
            Object trustedState = composerImpl.rememberedValue();
            // Cached per URL; a null parsed Uri always stores false, and otherwise the stored
            // value compares LinkPolicy.isTrustedLink against argsValid.
            if (trustedChanged || trustedState == ComposerEmpty.EMPTY) {
                boolean isTrusted;
                if (parsedUri != null) {
                    int trustedFlag = LinkPolicy.isTrustedLink(parsedUri) ? 1 : 0;
                    isTrusted = true;
                    if (trustedFlag != argsValid) {
                        isTrusted = false;
                    }
                } else {
                    isTrusted = false;
                }
                trustedState = UiHelpers2.recordBoolean(composerImpl, isTrusted);
            }
            SiteInfo siteInfoValue;
            String primaryLabel;
            // The first label uses the fetched siteName only when the stored flag is true and the
            // name is non-null and not blank; in every other case it shows hostLabel.
            if (!CollectionUtils2.isTrue(trustedState) || (siteInfoValue = (SiteInfo) siteInfo.getValue()) == null
                    || (primaryLabel = siteInfoValue.siteName) == null || StringUtils.isBlankText(primaryLabel)) {
                primaryLabel = hostLabel;
            }
            boolean imageIndexChanged = BrowserHelpers.isFirstArgChanged(changedMask);
            Object imageIndexSlot = composerImpl.rememberedValue();
            // imageIndex restarts at 0 for each new URL; the image error callback below is bound
            // to it.
            FloatSink imageIndex = (FloatSink) (imageIndexChanged || imageIndexSlot == ComposerEmpty.EMPTY
                    ? BooleanStateFactory.newFloatStateFor(composerImpl, 0) : imageIndexSlot);
            SiteInfo imagesSource = (SiteInfo) siteInfo.getValue();
            Collection imageUrls;
            if (imagesSource == null || (imageUrls = imagesSource.tags) == null) {
                imageUrls = EmptyList2.EMPTY;
            }
            // When tags is missing or empty, the image list falls back to the domains value
            // wrapped by Assertions2.singletonOrEmpty, so an empty result is still a list and
            // never null.
            if (imageUrls.isEmpty()) {
                SiteInfo singleImageSource = (SiteInfo) siteInfo.getValue();
                imageUrls = IterationGuard.singletonOrEmpty(singleImageSource != null ? singleImageSource.domains : null);
            }
            // The preview image URL is chosen from the list using the current imageIndex value; a
            // null result sends the row to the favicon path below.
            String previewImageUrl = MapTrimmer.joinSegments((List) imageUrls, imageIndex.getValue());
            SiteInfo faviconSource = (SiteInfo) siteInfo.getValue();
            String faviconUrl;
            if (faviconSource == null || (faviconUrl = faviconSource.faviconUrl) == null) {
                if (parsedUri != null) {
                    String faviconHost = parsedUri.getHost();
                    if (faviconHost != null) {
                        faviconUrl = StringConcat.join3("https://", faviconHost, "/favicon.ico");
                    } else {
                        faviconUrl = null;
                    }
                } else {
                    faviconUrl = null;
                }
            }

            Object colorSignal = BrowserLocals.resolveLocalObject(composerImpl);
            // The outer card adds the default padding, then 18 of padding, then clips to the
            // environment's favicon shape, in that order.
            Modifier cardModifier = CardShapeUtils.clip(
                    PaddingModifier.withPadding(LayoutHelpers.withDefaultPadding(modifier1), 18.0F), env.faviconShape);
            VerticalAlignment rowAlignment = AlignmentTokens.ROW_ALIGNMENT;
            MeasurePolicy cardSpec = RowPolicies.rowPolicy(ArrangementTokens.START, composer, rowAlignment);
            int cardKeyHash = LayoutHelpers.hashLongField(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap cardLocals = composerImpl.getCurrentCompositionLocalMap();
            Modifier cardMaterialized = ModifierCompositor.materialize(composer, cardModifier);
            Function0 nodeFactory = ColorDefaults.CONSTRUCTOR;
            if (composerImpl.getApplier() == null) {
                ConnectorGuard.invalidApplier();
                throw ComposeRuntimeErrors.createAndThrow();
            }
            UiHelpers2.createNode(composer, composerImpl, nodeFactory);
            // These setters come from the card node and are reused below to update the image row
            // and text column nodes.
            NodeSetter policySetter = NodeUpdater.applyPolicy(composer, cardSpec);
            NodeSetter localsSetter = ColorDefaults.SET_RESOLVED_COMPOSITION_LOCALS;
            NodeSetter keyHashSetter = NodeUpdater.applyLocals(composer, cardLocals, localsSetter, cardKeyHash);
            Function1 keyHashUpdater = NodeOps.KEY_HASH_UPDATER;
            NodeSetter modifierSetter = NodeUpdater.applyModifier(composer, cardMaterialized, keyHashUpdater);

            // Clickable image row
            RowScope2 rowScope = RowScope2.INSTANCE;
            Modifier emptyModifier = Modifier.Companion;
            Modifier imageRowBase = rowScope.fillRemaining(emptyModifier, argsValid != 0);
            IndicationSpec indication = LayoutHelpers.newSpacer(0);
            // The click action is rebuilt when either local signal instance changes or the URL
            // changes; it takes both signals and str.
            boolean clickChanged = BrowserHelpers.changedInstancePair(composer, colorSignal, systemThemeSignal)
                    | BrowserHelpers.isFirstArgChanged(changedMask);
            Object clickSlot = composerImpl.rememberedValue();
            // The image row is clickable, 50 high, and padded 7 on every edge but the bottom.
            Modifier imageRowModifier = EdgePadding.paddingEdges(Modifiers.heightModifier(
                    Clickables.clickableWith(imageRowBase, indication,
                            clickChanged || clickSlot == ComposerEmpty.EMPTY
                                    ? ActionTask3.createPair(composerImpl, systemThemeSignal, colorSignal, str, 8)
                                    : clickSlot,
                            null, argsValid != 0),
                    50.0F), 7.0F, 7.0F, 0.0F, 7.0F);
            MeasurePolicy imageRowSpec = BooleanStateFactory.createLayoutWithModifier(composer, rowAlignment);
            int imageRowKeyHash = LayoutHelpers.compositeKeyHash(composerImpl);
            CompositionLocalMap imageRowLocals = composerImpl.getCurrentCompositionLocalMap();
            Modifier imageRowMaterialized = ModifierCompositor.materialize(composer, imageRowModifier);
            UiHelpers2.createNode(composer, composerImpl, nodeFactory);
            NodeUpdater.set(composer, imageRowSpec, policySetter);
            NodeUpdater.set(composer, imageRowLocals, localsSetter);
            NodeUpdater.setHash(composer, keyHashUpdater, keyHashSetter, imageRowKeyHash);
            NodeUpdater.set(composer, imageRowMaterialized, modifierSetter);
            if (previewImageUrl != null) {
                boolean indexChanged = ComposeHelpers.hasValueAfterInt(composer, imageIndex, 106114727);
                Object nextImageSlot = composerImpl.rememberedValue();
                Function0 onImageError = (Function0) (indexChanged || nextImageSlot == ComposerEmpty.EMPTY
                        ? ChatDispatchLambda.attachNew(composerImpl, imageIndex, 31) : nextImageSlot);
                // The image row shows a 36-size thumbnail with 10 of padding; the error callback
                // comes from imageIndex, so a failed image can change which URL is chosen next.
                LinkPreviewThumbnail(composer,
                        PaddingModifier.withPadding(Modifiers.size(emptyModifier, 36.0F), 10.0F),
                        previewImageUrl, onImageError, 0, 0);
                UiComposerImpl.endGroup(composerImpl, false);
            } else {
                composer.startReplaceableGroup(106281972);
                // With no preview image the row falls back to LinkPreviewText, using faviconUrl as
                // its image and hostLabel as the source of its letter; defaults 4 gives it the
                // default modifier.
                LinkPreviewText(composer, null, faviconUrl, hostLabel, 0, 4);
                UiComposerImpl.endGroup(composerImpl, false);
            }

            // Title and label column
            Modifier textColumnModifier = rowScope.fillRemaining(emptyModifier, argsValid != 0);
            MeasurePolicy textColumnSpec = ComposeHelpers.defaultAlignmentSpec(composer, 0);
            int textColumnKeyHash = LayoutHelpers.compositeKeyHash(composerImpl);
            CompositionLocalMap textColumnLocals = composerImpl.getCurrentCompositionLocalMap();
            Modifier textColumnMaterialized = ModifierCompositor.materialize(composer, textColumnModifier);
            UiHelpers2.createNode(composer, composerImpl, nodeFactory);
            NodeUpdater.set(composer, textColumnSpec, policySetter);
            NodeUpdater.set(composer, textColumnLocals, localsSetter);
            NodeUpdater.setHash(composer, keyHashUpdater, keyHashSetter, textColumnKeyHash);
            NodeUpdater.set(composer, textColumnMaterialized, modifierSetter);
            // While loading holds per MutableState.A0Z, the placeholder takes the title slot;
            // argsValid is passed as defaults, and a value of 1 makes it use Modifier.Companion.
            if (MutableStates.A0Z(loading)) {
                composer.startReplaceableGroup(1291740499);
                LinkPreviewPlaceholder(composer, null, 0, argsValid);
                UiComposerImpl.endGroup(composerImpl, false);
            } else {
                composer.startReplaceableGroup(1291798500);
                SiteInfo titleSource = (SiteInfo) siteInfo.getValue();
                String title;
                if (titleSource == null || (title = titleSource.title) == null) {
                    // A missing fetched title falls back to hostLabel, so the title and the label
                    // below can show the same text.
                    title = hostLabel;
                }
                CaptionBlock.TextWithFlags(composer, UiHelpers2.deriveStyle(browserEvents.bodyStyle), title, 42);
                UiComposerImpl.endGroup(composerImpl, false);
            }
            TextStyle2 bodyStyle = browserEvents.bodyStyle;
            long textColor = env.textColor;
            CaptionBlock.TextWithColor(composer, bodyStyle, primaryLabel, textColor);
            // These endNode calls close the column and row nodes opened above; their number must
            // match the emitNode calls, or later nodes attach to the wrong parent.
            UiComposerImpl.endGroup(composerImpl, argsValid != 0);
            UiComposerImpl.endGroup(composerImpl, argsValid != 0);

            ButtonVariant buttonVariant = ButtonVariant.OPEN_LINK;
            String buttonLabel = Resources2.stringResource(composer, 2132025335);
            // The open action is rebuilt when the color signal instance changes or the callback's
            // change bits say onClick changed; it takes both.
            boolean openChanged = composer.changedInstance(colorSignal) | BrowserLocals.isCallbackChanged(changed);
            Object openSlot = composerImpl.rememberedValue();
            ActionButton.Render(composer, null, null, null, buttonVariant, buttonLabel,
                    (Function0) (openChanged || openSlot == ComposerEmpty.EMPTY
                            ? ConnectorBrowserAction.createAction(composerImpl, colorSignal, onClick, 93) : openSlot),
                    null, 16.0F, 0.0F, 16.0F,
                    100663302, 6, 6776, 0L, textColor, false);
            UiComposerImpl.endGroup(composerImpl, argsValid != 0);
        } else {
            composer.endReplaceableGroup();
        }
        ScopeUpdateScope scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            // The restart lambda takes modifier1, onClick and str, so a recomposition of this
            // scope alone calls the card again with the same inputs.
            LayoutHelpers.updateScope(scopeUpdate, new HatchActionLambda3(modifier1, onClick, str, flags, defaults, 7));
        }
    }

    /**
     * Loads str as an image and hands load events to onClick; only http or https URLs reach the
     * painter. Argument bits are laid out as in the other functions.
     */
    public static final void LinkPreviewThumbnail(Composer composer, Modifier modifier, String str,
                                                  Function0 onClick, int flags, int defaults) {
        Modifier modifier1 = modifier;
        composer.startRestartGroup(977783146);
        int changed;
        if ((flags & 6) == 0) {
            changed = BrowserHelpers.changedSlot0(composer, str) | flags;
        } else {
            changed = flags;
        }
        if ((flags & 0x30) == 0) {
            changed |= BrowserHelpers.instanceChangedBits32(composer, onClick);
        }
        int defaultsBit = defaults & 4;
        if (defaultsBit != 0) {
            changed |= 0x180;
        } else if ((flags & 0x180) == 0) {
            changed |= BrowserHelpers.changedBits256(composer, modifier);
        }
        ScopeUpdateScope scopeUpdate;
        HatchActionLambda3 restartLambda;
        if (LayoutHelpers.shouldRender(composer, changed, UiHelpers2.isUnmatchedMaskFive(changed))) {
            if (defaultsBit != 0) {
                modifier1 = Modifier.Companion;
            }
            // The cached listener and fallback task take this state rather than onClick itself, so
            // they are rebuilt only when the state object changes, not on each new onClick.
            MutableState currentOnClick = UpdatedState.remember(composer, onClick);
            int changedMask = changed & 0xe;
            boolean urlChanged = CollectionUtils2.intEquals(changedMask, 4);
            Composer composerImpl = (Composer) composer;
            Object parsedUriState = composerImpl.rememberedValue();
            // Parsing and the scheme check run only when str's bits equal 4 or the slot is empty,
            // and the result, possibly null, is cached for later compositions.
            if (urlChanged || parsedUriState == ComposerEmpty.EMPTY) {
                Uri parsed = null;
                parsedUriState = null;
                try {
                    parsed = UriParser2.parse(str);
                    parsedUriState = parsed;
                } catch (SecurityException | UnsupportedOperationException e) {
                }
                // Only http and https links are loaded
                if (parsedUriState == null
                        || !ComposeHelpers.isHttpsScheme(parsed) && !"http".equals(parsed.getScheme())) {
                    parsedUriState = null;
                }
                composerImpl.updateRememberedValue(parsedUriState);
            }
            Uri thumbnailUri = (Uri) parsedUriState;
            // For an unusable URL, a suspend task built from currentOnClick is started with str as
            // its key, and the function returns early without drawing an image.
            if (thumbnailUri == null) {
                boolean changedState = ComposeHelpers.hasValueAfterInt(composer, currentOnClick, 669872117);
                Object thumbnailFallback = composerImpl.rememberedValue();
                if (changedState || thumbnailFallback == ComposerEmpty.EMPTY) {
                    thumbnailFallback = HatchSuspendTask.newInstance(currentOnClick, null, 12);
                    composerImpl.updateRememberedValue(thumbnailFallback);
                }
                LayoutHelpers.applyFrLambda(composer, thumbnailFallback, str);
                // The early return still ends the group and attaches its own restart lambda, so
                // this scope can recompose like the normal path.
                scopeUpdate = UiHelpers2.currentScopeAfter(composer, composerImpl, false);
                if (scopeUpdate != null) {
                    restartLambda = new HatchActionLambda3(modifier1, onClick, str, flags, defaults, 8);
                    LayoutHelpers.updateScope(scopeUpdate, restartLambda);
                    return;
                }
                return;
            }
            HatchChatUtils.startGroup(composer, composerImpl, 669936504);
            boolean listenerChanged = CollectionUtils2.intEquals(changedMask, 4);
            Object thumbnailChangeAction = composerImpl.rememberedValue();
            if (listenerChanged || thumbnailChangeAction == ComposerEmpty.EMPTY) {
                // The listener is cached per URL and holds currentOnClick, so load events reach
                // whichever callback is current.
                thumbnailChangeAction = new StateHolderLambda(currentOnClick, 6);
                composerImpl.updateRememberedValue(thumbnailChangeAction);
            }
            DispatchingImageListener thumbnailListener = (DispatchingImageListener) thumbnailChangeAction;
            boolean changedThumbnailSource = composer.changed(thumbnailUri);
            Object thumbnailSource = composerImpl.rememberedValue();
            if (changedThumbnailSource || thumbnailSource == ComposerEmpty.EMPTY) {
                // The image source is rebuilt only when the parsed Uri changes.
                thumbnailSource = ImageSource2.fromUri(thumbnailUri);
                composerImpl.updateRememberedValue(thumbnailSource);
            }
            ImageSource imageSource = (ImageSource) thumbnailSource;
            ImageOptions2 style = linkPreviewStyle;
            // changed >> 6 & 0xe moves the modifier's bits into the painter's first-argument
            // position: fully static bits 0x180 become 0x6.
            VitoPainterUtil.createVitoPainter(composer, modifier1, null, AttachmentPreviewContent.DEFAULT, null,
                    thumbnailListener, style, imageSource, "HatchComposerLinkPreview", null,
                    changed >> 6 & 0xe | 0xc00c00, 304);
        } else {
            composer.endReplaceableGroup();
        }
        scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate == null) {
            return;
        }
        // A restart lambda is attached whenever a scope exists, including when the body was
        // skipped; it repeats the call with the substituted modifier.
        restartLambda = new HatchActionLambda3(modifier1, onClick, str, flags, defaults, 9);
        LayoutHelpers.updateScope(scopeUpdate, restartLambda);
    }
}
