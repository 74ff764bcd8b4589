/*
 * Renders a clickable link-preview card for a URL: an image or icon tile on the left, and on the
 * right a title above the site's bare domain. The URL is parsed once per value and gives both the
 * displayed domain and a fallback favicon address. A producer keyed on the URL and a provider
 * loads the site info asynchronously, and the card reads that state three times for image, favicon
 * and title, showing a shimmer placeholder while it is still null. SiteIcon draws the favicon tile
 * and falls back to the host's first letter when there is no icon or it fails to load.
 */
package app.messaging;

import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import kotlinx.collections.immutable.ImmutableList;

import android.net.Uri;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.unit.TextUnitKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public abstract class SiteHeaderKt {
    /**
     * Local key read to obtain the ValueProvider22 that the site-info loader uses, and its
     * identity is part of the loader's key.
     */
    public static final ProvidableCompositionLocal SiteKey = HatchProviderLambda.wrap(67);

    /**
     * Every parameter except url can be defaulted, and a defaulted colour becomes null so a theme
     * or local colour is chosen in the body.
     */
    public static final void SiteHeader(Composer composer, ViewModifier modifier, ColorUtil background,
            ColorUtil titleColor, ColorUtil subtitleColor, String url, int changed, int defaults) {
        ColorUtil resolvedBackground = background;
        ColorUtil resolvedTitleColor = titleColor;
        ColorUtil resolvedSubtitleColor = subtitleColor;
        ViewModifier resolvedModifier = modifier;
        // url is required; a null value is rejected before any group is opened.
        Preconditions2.checkNotNull(url, 0);
        composer.startRestartGroup(-1495888698);
        // change-tracking bits for each parameter
        int dirty;
        if ((changed & 6) == 0) {
            dirty = BrowserHelpers.changedStableFlagBit1(composer, url) | changed;
        } else {
            dirty = changed;
        }
        // Each default bit sets the matching slot to settled, and the body later replaces the
        // value with NONE or null.
        int modifierDefault = defaults & 2;
        if (modifierDefault != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= BrowserHelpers.changedStableFlagBit5(composer, modifier);
        }
        int backgroundDefault = defaults & 4;
        if (backgroundDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= BrowserHelpers.changedStableFlagBit8(composer, background);
        }
        int titleDefault = defaults & 8;
        if (titleDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= BrowserHelpers.changedStableFlagBit11(composer, titleColor);
        }
        int subtitleDefault = defaults & 0x10;
        if (subtitleDefault != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirty |= BrowserHelpers.changedStableFlagBit14(composer, subtitleColor);
        }
        // The body runs only when a parameter slot reports a change or skipping is not allowed.
        if (LayoutHelpers.flagBit(composer, dirty, UiHelpers2.isUnmatchedMaskNine(dirty))) {
            if (modifierDefault != 0) {
                resolvedModifier = ViewModifier.NONE;
            }
            if (backgroundDefault != 0) {
                resolvedBackground = null;
            }
            if (titleDefault != 0) {
                resolvedTitleColor = null;
            }
            if (subtitleDefault != 0) {
                resolvedSubtitleColor = null;
            }
            TimingState colors = ThemeProvider4.getAppColors(composer);
            Ui2TextAppearance typography = ThemeProvider4.getAppTypography(composer);
            ProvidableCompositionLocal openerKey = ThemeKeyHolder.OPENER;
            ComposerBackend backend = (ComposerBackend) composer;
            Object opener = ComposeHelpers.getResultFromState(backend, openerKey);
            Object localObject = HatchMessageHelpers.resolveLocalObject(backend);
            ValueProvider22 provider = (ValueProvider22) ComposeHelpers.getResultFromState(backend, SiteKey);
            AttachmentActions actions = HatchMessageHelpers.resolveAttachmentActions(backend);
            Object snapshotValue = BooleanStateFactory.resolveSnapshotValue(backend);
            // A url slot equal to 4 is treated as changed, and this test decides whether the
            // parsed Uri, the loader and the image counter are rebuilt.
            int urlDirty = dirty & 0xe;
            boolean urlChanged = CollectionFactory.intEquals(urlDirty, 4);
            Object rememberedUri = ComposerBackend.readRemembered(backend);
            if (urlChanged || rememberedUri == ComposerEmpty.EMPTY) {
                rememberedUri = null;
                // Parse failures leave the remembered Uri null, and that null is cached too, so a
                // bad url is not parsed again until it changes.
                try {
                    rememberedUri = UriParser.parse(url);
                } catch (SecurityException | UnsupportedOperationException e) {
                    // an unparsable address falls back to the raw text
                }
                ComposerBackend.updateRemembered(backend, rememberedUri);
            }
            Uri uri = (Uri) rememberedUri;
            String host;
            String domain;
            if (uri == null || (host = uri.getHost()) == null || (domain = TextHelpers.stripPrefix("www.", host)) == null) {
                domain = url;
            }
            // The loader is rebuilt when the provider instance or the url changes, and the
            // produced state restarts under the same url and provider keys.
            boolean loaderChanged = composer.changedInstance(provider) | CollectionFactory.intEquals(urlDirty, 4);
            Object rememberedLoader = ComposerBackend.readRemembered(backend);
            if (loaderChanged || rememberedLoader == ComposerEmpty.EMPTY) {
                rememberedLoader = new SiteInfoLoader(provider, url, null);
                ComposerBackend.updateRemembered(backend, rememberedLoader);
            }
            MutableState siteInfoState = ProduceStateHelper.produce(composer, null, url, provider,
                    (BinaryAction) rememberedLoader);
            boolean counterChanged = CollectionFactory.intEquals(urlDirty, 4);
            Object rememberedCounter = ComposerBackend.readRemembered(backend);
            // Index into the site's image list, reset to 0 for a new url; the image error callback
            // below is bound to this same counter.
            FloatSink imageIndex = (FloatSink) (counterChanged || rememberedCounter == ComposerEmpty.EMPTY
                    ? HatchChatUtils.rememberCounter(backend, 0)
                    : rememberedCounter);
            SiteInfo info = (SiteInfo) siteInfoState.getValue();
            ImmutableList images;
            String imageUrl;
            // An image is picked only after info has loaded and reports a list of images.
            if (info != null && (images = info.images) != null) {
                imageUrl = MapTrimmer.pick(images, imageIndex.read());
            } else {
                imageUrl = null;
            }
            SiteInfo faviconInfo = (SiteInfo) siteInfoState.getValue();
            String faviconUrl;
            if (faviconInfo == null || (faviconUrl = faviconInfo.faviconUrl) == null) {
                // without a reported favicon, try the site's default one
                Uri.Builder builder;
                Uri.Builder pathBuilder;
                Uri.Builder queryBuilder;
                Uri.Builder fragmentBuilder;
                Uri faviconUri;
                if (uri != null && (builder = uri.buildUpon()) != null
                        && (pathBuilder = builder.path("/favicon.ico")) != null
                        && (queryBuilder = pathBuilder.clearQuery()) != null
                        && (fragmentBuilder = queryBuilder.fragment(null)) != null
                        && (faviconUri = fragmentBuilder.build()) != null) {
                    faviconUrl = faviconUri.toString();
                } else {
                    faviconUrl = null;
                }
            }
            // The theme can supply a card shape; without one a 20-unit rounded shape is used, and
            // the icon tile clips to its inner form.
            ShapeValue shape = (ShapeValue) ComposeHelpers.getResultFromState(backend, ThemeKeyHolder.CARD_SHAPE);
            if (shape == null) {
                shape = CornerDefaults.rounded(20.0F);
            }
            Integer fillMode = LazyMode.FILL_MODE;
            // The card fills a 0.8 fraction in the fill mode and is clipped before the background
            // is painted, so the colour follows the shape.
            ViewModifier clipped = ShapeModifiers.clip(resolvedModifier.chain(FillModifier.create(fillMode, 0.8F)), shape);
            ColorUtil localBackground;
            long backgroundColor;
            // Background priority: the explicit colour, then the current local colour, then the
            // theme's surface colour. Each branch opens its own replace group so switching between
            // them replaces the group instead of mixing slots.
            if (resolvedBackground == null) {
                composer.startReplaceGroup(1265056013);
                localBackground = HatchBridge.currentColor(backend);
                ComposerBackend.closeGroup(backend, false);
                if (localBackground == null) {
                    backgroundColor = colors.surface;
                } else {
                    backgroundColor = localBackground.value;
                }
            } else {
                composer.startReplaceGroup(1265054463);
                ComposerBackend.closeGroup(backend, false);
                localBackground = resolvedBackground;
                backgroundColor = localBackground.value;
            }
            ShapeSpec rectangle = DefaultShapes.RECTANGLE;
            ViewModifier backgroundModifier = CardShapeUtils.background(clipped, rectangle, backgroundColor);
            InteractionSpec interaction = LayoutHelpers.newSpacer(0);
            // The open action is rebuilt when the opener, snapshot value, local object or url
            // changes, and it is attached with a fresh interaction spec and clicks enabled.
            boolean clickChanged = HatchBridgeKt.changedMixedB(composer, snapshotValue, localObject, opener)
                    | BrowserHelpers.isFirstArgChanged(urlDirty);
            Object rememberedClick = ComposerBackend.readRemembered(backend);
            if (clickChanged || rememberedClick == ComposerEmpty.EMPTY) {
                rememberedClick = new OpenUrlAction(opener, snapshotValue, localObject, url, 6);
                ComposerBackend.updateRemembered(backend, rememberedClick);
            }
            ViewModifier clickable = Clickables.clickable(backgroundModifier, interaction, null,
                    (Function0) rememberedClick, true);
            ArrangementSpec start = ArrangementTokens.START;
            Alignment.Vertical rowAlignment = AlignmentTokens.ROW_ALIGNMENT;
            // The row node supplies the policy, locals, hash and modifier setters, and the nested
            // box and column nodes reuse them to apply their own values.
            MeasurePolicy rowPolicy = MeasurePolicyFactory.row(start, composer, rowAlignment, 0);
            int rowHash = LayoutHelpers.hashLongField(backend.reader);
            LocalsSnapshot rowLocals = ComposerBackend.localMap(backend);
            ViewModifier rowModifier = ModifierCompositor.materialize(composer, clickable);
            Function0 nodeFactory = ColorDefaults.NODE_FACTORY;
            if (backend.applier == null) {
                ConnectorGuard.invalidApplier();
                throw ExceptionFactory.createAndThrow();
            }
            UiHelpers2.createNode(composer, backend, nodeFactory);
            BinaryAction setPolicy = NodeUpdater.applyPolicy(composer, rowPolicy);
            BinaryAction setLocals = ColorDefaults.SET_LOCALS;
            BinaryAction setHash = LayoutHelper.applyLocals(composer, rowLocals, setLocals, rowHash);
            Function1 hashUpdater = ColorDefaults.UPDATE_HOOK;
            BinaryAction setModifier = LayoutHelper.applyModifier(composer, rowModifier, hashUpdater);
            ViewModifier empty = ViewModifier.NONE;
            FillModifier base = Modifiers.BASE;
            // Icon tile: padded 4 on three sides and 0 at the bottom, clipped to the inner shape,
            // held at a 1.5 ratio and filled with the icon background colour.
            ViewModifier iconModifier = CardShapeUtils.background(RatioModifiers.ratio(ShapeModifiers.clip(
                    PaddingModifier.padding(base, 4.0F, 4.0F, 4.0F, 0.0F), ShapeAdapters.inner(shape)), 1.5F), rectangle,
                    colors.iconBackground);
            MeasurePolicy boxPolicy = UiHelpers2.createBoolState(false);
            int boxHash = LayoutHelpers.currentHash(backend);
            LocalsSnapshot boxLocals = ComposerBackend.localMap(backend);
            ViewModifier boxModifier = ModifierCompositor.materialize(composer, iconModifier);
            UiHelpers2.createNode(composer, backend, nodeFactory);
            LayoutHelper.set(composer, boxPolicy, setPolicy);
            LayoutHelper.set(composer, boxLocals, setLocals);
            LayoutHelper.updateHash(composer, hashUpdater, setHash, boxHash);
            LayoutHelper.set(composer, boxModifier, setModifier);
            // A picked site image takes priority over the favicon tile, and it is cropped to fill
            // the box.
            if (imageUrl != null) {
                composer.startReplaceGroup(806308461);
                FillModifier fill = Modifiers.FILL;
                ScaleMode crop = ScaleModes.CROP;
                // The image error callback is bound to imageIndex and rebuilt when that counter
                // object changes.
                boolean indexChanged = composer.changedObject(imageIndex);
                Object rememberedError = ComposerBackend.readRemembered(backend);
                actions.onComposeAction(composer, fill, crop, imageUrl, null, null,
                        (Function0) (indexChanged || rememberedError == ComposerEmpty.EMPTY
                                ? ErrorCallbacks.remember(backend, imageIndex, 78)
                                : rememberedError),
                        14380464, false, true, false);
                ComposerBackend.closeGroup(backend, false);
            } else {
                composer.startReplaceGroup(806319137);
                // defaults of 4 marks SiteIcon's modifier as defaulted, so it uses
                // ViewModifier.NONE.
                SiteIcon(composer, null, faviconUrl, domain, 0, 4);
                ComposerBackend.closeGroup(backend, false);
            }
            // Closes the icon box node before the text column is started beside it in the row.
            ComposerBackend.closeGroup(backend, true);
            // Text column padded 12 horizontally and 10 vertically and stacked from the top.
            ViewModifier columnModifier = PaddingModifier.padding(base, 12.0F, 10.0F);
            MeasurePolicy columnPolicy = MeasurePolicyFactory.column(ArrangementTokens.top(), composer, rowAlignment);
            int columnHash = LayoutHelpers.currentHash(backend);
            LocalsSnapshot columnLocals = ComposerBackend.localMap(backend);
            ViewModifier materializedColumn = ModifierCompositor.materialize(composer, columnModifier);
            UiHelpers2.createNode(composer, backend, nodeFactory);
            LayoutHelper.set(composer, columnPolicy, setPolicy);
            LayoutHelper.set(composer, columnLocals, setLocals);
            LayoutHelper.updateHash(composer, hashUpdater, setHash, columnHash);
            LayoutHelper.set(composer, materializedColumn, setModifier);
            // Title states: a loaded title is shown in the title style, null info shows a shimmer
            // bar at 0.6 width and 12 high, and loaded info without a title draws nothing.
            SiteInfo titleInfo = (SiteInfo) siteInfoState.getValue();
            String title;
            if (titleInfo != null && (title = titleInfo.title) != null) {
                composer.startReplaceGroup(-146479615);
                TextViews.title(composer, UiHelpers2.styled(typography.titleStyle), title,
                        resolvedTitleColor != null ? resolvedTitleColor.value : colors.primaryText);
            } else if (siteInfoState.getValue() == null) {
                // placeholder while the site info is still loading
                composer.startReplaceGroup(-245596626);
                BrushSpec brush = Shimmer.brush(composer, null, 0.0F, 252, colors.shimmerBase, colors.shimmerHighlight);
                SpacerComposable.box(composer, Shimmer.apply(
                        Modifiers.height(empty.chain(FillModifier.create(fillMode, 0.6F)), 12.0F),
                        CornerDefaults.rounded(4.0F), brush));
            } else {
                // An empty replace group still opens so the closeGroup below always has a group to
                // close.
                composer.startReplaceGroup(-245256432);
            }
            ComposerBackend.closeGroup(backend, false);
            // The domain is always shown, even while the info is still loading or has failed.
            TextViews.subtitle(composer, typography.bodyStyle, domain,
                    resolvedSubtitleColor != null ? resolvedSubtitleColor.value : colors.secondaryText);
            // Closes the remaining open nodes and returns the resolved modifier that the restart
            // lambda stores.
            resolvedModifier = HatchChatUtils.endAndReturn(backend, resolvedModifier, true);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart lambda stores the resolved values, so defaulted colours stay null on
            // restart and are resolved again from theme or locals.
            LayoutHelpers.updateScope(scope, new SiteHeaderRestart(resolvedBackground, resolvedModifier,
                    resolvedTitleColor, resolvedSubtitleColor, url, changed, defaults, 10));
        }
    }

    /**
     * Square tile showing a favicon, or the first letter of fallbackHost when there is no icon or
     * loading it failed.
     */
    public static final void SiteIcon(Composer composer, ViewModifier modifier, String iconUrl,
            String fallbackHost, int changed, int defaults) {
        ViewModifier resolvedModifier = modifier;
        composer.startRestartGroup(782441143);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = BrowserHelpers.changedStableFlagBit1(composer, iconUrl) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= BrowserHelpers.changedStableFlagBit5(composer, fallbackHost);
        }
        int modifierDefault = defaults & 4;
        if (modifierDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= BrowserHelpers.changedStableFlagBit8(composer, modifier);
        }
        // The body is skipped when iconUrl, fallbackHost and the modifier all report no change.
        if (LayoutHelpers.flagBit(composer, dirty, Checks.differs(dirty & 0x93, 146))) {
            if (modifierDefault != 0) {
                resolvedModifier = ViewModifier.NONE;
            }
            TimingState colors = ThemeProvider4.getAppColors(composer);
            int urlDirty = dirty & 0xe;
            // The load-failure flag is recreated as false whenever iconUrl changes, so each new
            // address gets one fresh attempt.
            boolean urlChanged = CollectionFactory.intEquals(urlDirty, 4);
            ComposerBackend backend = (ComposerBackend) composer;
            Object remembered = ComposerBackend.readRemembered(backend);
            MutableState failedState = (MutableState) (urlChanged || remembered == ComposerEmpty.EMPTY
                    ? MutableStateFactory.rememberFlag(backend, false)
                    : remembered);
            // The tile is 72 units square on the surface colour, and both branches draw inside it.
            ViewModifier boxModifier = CardShapeUtils.background(ShapeModifiers.size(resolvedModifier, 72.0F),
                    colors.surface);
            MeasurePolicy boxPolicy = UiHelpers2.createBoolState(false);
            int keyHash = ComposeHelpers.hashLongField(backend);
            LocalsSnapshot locals = ComposerBackend.localMap(backend);
            ViewModifier materialized = ModifierCompositor.materialize(composer, boxModifier);
            Function0 nodeFactory = ColorDefaults.NODE_FACTORY;
            if (backend.applier == null) {
                ConnectorGuard.invalidApplier();
                throw ExceptionFactory.createAndThrow();
            }
            UiHelpers2.createNode(composer, backend, nodeFactory);
            LayoutHelper.applyNode(composer, boxPolicy, locals, materialized, keyHash);
            // The image is tried when iconUrl is non-null and the A0Z check on failedState is
            // false; its error callback is bound to failedState, so later compositions can switch
            // to the letter.
            if (iconUrl != null && !MutableStates.A0Z(failedState)) {
                composer.startReplaceGroup(-1625053133);
                AttachmentActions actions = HatchMessageHelpers.resolveAttachmentActions(backend);
                FillModifier fill = Modifiers.FILL;
                ScaleMode crop = ScaleModes.CROP;
                boolean stateChanged = composer.changed(failedState);
                Object rememberedError = ComposerBackend.readRemembered(backend);
                actions.onComposeAction(composer, fill, crop, iconUrl, null, null,
                        (Function0) (stateChanged || rememberedError == ComposerEmpty.EMPTY
                                ? ErrorCallbacks.remember(backend, failedState, 79)
                                : rememberedError),
                        urlDirty | 0xdb6db0, false, true, false);
            } else {
                // no icon, or it failed to load: show the host's first letter
                composer.startReplaceGroup(-1625042657);
                // Only the first character is shown, in upper case, so a fallbackHost of
                // example.org shows E in the display style.
                String initial = TextCase.upper(StringSlices.take(fallbackHost, 1));
                TextViews.label(composer, TextStyles.withSize(ThemeProvider4.getAppTypography(composer).displayStyle,
                        TextUnitKt.getSp(24), TextUnitKt.getSp(29)), initial, colors.secondaryText);
            }
            ComposeHelpers.endReplace(backend, false);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            LayoutHelpers.updateScope(scope,
                    new SiteIconRestart(resolvedModifier, iconUrl, fallbackHost, changed, defaults, 10));
        }
    }
}
