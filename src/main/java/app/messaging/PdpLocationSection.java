/*
 * Renders the location section of the product details screen: a heading, an optional tappable map
 * image, an optional description and a footer line. showLocation first resolves a map URL. It uses
 * the supplied non-blank mapImageUrl, or builds a static map URL from latitude, longitude, radius,
 * screen width, density, accent color and dark mode. It keeps the result in a composition slot and
 * rebuilds it only when one of those inputs changes. It also wraps the section in an analytics
 * capture modifier keyed by product id and a per-mount timestamp. When a URL resolves it calls
 * showLocationLabel, which draws the 16:9 clipped image and attaches a remembered click action
 * only when both coordinates exist.
 */
package app.messaging;

import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.ProvidableCompositionLocal;
import android.net.Uri;
import android.os.SystemClock;

import androidx.compose.ui.graphics.ColorKt;

import com.meta.hatch.analytics.HatchOrigin;
import com.meta.hatch.shopping.model.PdpLocation;

import java.util.Arrays;
import java.util.Locale;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionContext;
import androidx.compose.ui.layout.MeasurePolicy;

public abstract class PdpLocationSection {
    /**
     * changedFlags packs one change group per parameter: location at mask 6, productId at 0x30,
     * loggingData at 0x180 and modifier at 0xc00. Bit 8 of defaultFlags means the modifier was
     * omitted.
     */
    public static final void showLocation(Composer composer, Modifier modifier, PdpLocation location, String productId,
            String loggingData, int changedFlags, int defaultFlags) {
        Modifier currentModifier = modifier;
        int paramsChecked = RuntimeHelpers.checkBoth(location, productId) ? 1 : 0;
        composer.startRestartGroup(-935317827);
        int flags;
        // A zero group means the caller did not report this parameter's state, so the composer
        // compares it with the stored value. A nonzero group is taken as given and no comparison
        // is made.
        if ((changedFlags & 6) == 0) {
            flags = ComposeHelpers.pairCountFor(BrowserHelpers.changedStableIfMasked(composer, location, changedFlags) ? 1 : 0)
                    | changedFlags;
        } else {
            flags = changedFlags;
        }
        if ((changedFlags & 0x30) == 0) {
            flags |= BrowserHelpers.changedSlot1(composer, productId);
        }
        if ((changedFlags & 0x180) == 0) {
            flags |= BrowserHelpers.changedSlot2(composer, loggingData);
        }
        int modifierDefault = defaultFlags & 8;
        // An omitted modifier gets the whole 0xc00 group, so it never counts as changed; the body
        // then substitutes Modifier.Companion.
        if (modifierDefault != 0) {
            flags |= 0xc00;
        } else if ((changedFlags & 0xc00) == 0) {
            flags |= BrowserHelpers.changedSlot3(composer, modifier);
        }
        // When no group reports a change, the body is skipped and skipToGroupEnd keeps the
        // previously emitted content, with currentModifier left as passed.
        if (LayoutHelpers.shouldExecute(composer, flags, UiHelpers2.isUnmatchedMaskSeven(flags))) {
            if (modifierDefault != 0) {
                currentModifier = Modifier.Companion;
            }
            ProvidableCompositionLocal colorsLocal = EnvironmentLocals.COLORS;
            Composer composerImpl = (Composer) composer;
            BrowserEnvironment colors = BrowserHelpers.getBrowserEnvironment(composerImpl, colorsLocal);
            TextStyles textStyles = ThemeProvider4.getTextStyles(composer);
            String description;
            // A blank description is treated like a missing one, so no empty text line is emitted
            // further down.
            if ((description = location.description) == null || StringUtils.isBlank(description)) {
                description = null;
            }
            String mapImageUrl = location.mapImageUrl;
            String mapUrl = null;
            // A blank supplied image URL falls through to the coordinate-built URL instead of
            // being rendered as an empty image.
            if (mapImageUrl == null || StringUtils.isBlank(mapImageUrl)) {
                mapImageUrl = null;
            }
            Number latitude = location.latitude;
            Number longitude = location.longitude;
            Number radiusKm = location.radiusKm;
            // screen width rounded up to a multiple of 64dp
            int widthDp = (HatchBridgeKt.readConfiguration(composerImpl).screenWidthDp + 63) / 64 * 64;
            float density = BrowserHelpers.getBrowserSettings(composerImpl).getDensity();
            long accentColor = BrowserHelpers.getBrowserEnvironment(composerImpl, colorsLocal).accentColor;
            boolean isDark = BrowserHelpers.getBrowserEnvironment(composerImpl, colorsLocal).isDark;
            // The change key covers every input the URL depends on: mapImageUrl, the three
            // numbers, widthDp, density, accent color and dark mode. Description and productId are
            // not part of it, so changing them reuses the cached URL.
            boolean changed = BooleanStateFactory.changedBooleans(composer,
                    UiHelpers2.changedWithFlag(composer, density, LayoutHelpers.changedInt(composer, widthDp,
                    UiHelpers2.changedAll4Flag(composer, latitude, longitude, radiusKm, composer.changed(mapImageUrl)))),
                    composer.changed(accentColor), isDark);
            Object remembered = composerImpl.rememberedValue();
            // The URL is computed on first composition, while the slot still holds the empty
            // marker, or when a key input changed; otherwise the cached string is reused, even if
            // it is null.
            if (changed || remembered == ComposerEmpty.INSTANCE) {
                if (mapImageUrl == null) {
                    // no image supplied: build a static map URL from the coordinates and radius
                    if (latitude != null && longitude != null && radiusKm != null) {
                        // All three numbers must be present; if any is null, mapUrl stays null and
                        // the map image is left out of the section.
                        double latitudeValue = latitude.doubleValue();
                        double longitudeValue = longitude.doubleValue();
                        double radiusValue = radiusKm.doubleValue();
                        mapUrl = null;
                        // A non-positive width or radius also leaves mapUrl null, and so does a
                        // non-positive height or radius in metres below.
                        if (widthDp > 0 && !(radiusValue <= 0.0)) {
                            // Width example: screenWidthDp 360 becomes (360 + 63) / 64 * 64 = 384,
                            // which is under the cap. Anything above 640 is capped at 640, which
                            // bounds the requested image size.
                            if (widthDp > 640) {
                                widthDp = 640;
                            }
                            // The height keeps a 16:9 ratio (1.7777778 = 16 / 9), matching the
                            // aspect ratio used by showLocationLabel. For example, width 384 gives
                            // 384 / 1.7777778 = 216.
                            int heightDp = DimensionUtils.roundToInt(widthDp / 1.7777778F);
                            if (heightDp > 0) {
                                // The radius goes from kilometres to whole metres, so 1.5 km gives
                                // 1500. A result that is not positive yields no URL.
                                int radiusMeters = kotlin.math.MathKt.roundToInt(radiusValue * 1000.0);
                                if (radiusMeters > 0) {
                                    Locale locale = Locale.US;
                                    // The center uses Locale.US with six decimals, so the
                                    // coordinates keep a dot as decimal separator even on devices
                                    // whose locale uses a comma.
                                    String center = StringUtils2.concatThreeStrings(String.format(locale, "%.6f",
                                            Arrays.copyOf(new Object[]{Double.valueOf(latitudeValue)}, paramsChecked)), ",",
                                            String.format(locale, "%.6f",
                                            Arrays.copyOf(new Object[]{Double.valueOf(longitudeValue)}, paramsChecked)));
                                    Uri.Builder builder = Uri.parse("https://www.facebook.com/maps/static/").buildUpon()
                                            .appendQueryParameter("size", StringUtils2.concatIntIntString(widthDp, heightDp, "x"));
                                    int scale = DimensionUtils.roundToInt(density);
                                    if (scale < paramsChecked) {
                                        scale = 1;
                                    } else if (scale > 2) {
                                        scale = 2;
                                    }
                                    Uri.Builder centeredBuilder = builder.appendQueryParameter("scale", String.valueOf(scale))
                                            .appendQueryParameter("center", center);
                                    // zoom level that fits the radius circle, from meters per pixel at this latitude
                                    double cos = Math.cos(Math.toRadians(latitudeValue));
                                    // The cosine is floored at 0.01, so latitudes near the poles
                                    // never give a zero or negative log argument. Example:
                                    // latitude 0 and 1000 m give log2(156543.03392 * 55 / 1000) =
                                    // log2(8609.9) ≈ 13.07, so zoom 13. At latitude 60 the cosine
                                    // 0.5 lowers this to about 12.07, so zoom 12.
                                    int zoom = kotlin.math.MathKt.roundToInt(Math.log((cos < 0.01 ? 0.01 : cos) * 156543.03392 * 55.0 / radiusMeters)
                                            / Math.log(2.0));
                                    // Zoom is clamped to 2..14, so a 100 m radius at the equator,
                                    // about 16.4, is sent as 14.
                                    if (zoom < 2) {
                                        zoom = 2;
                                    } else if (zoom > 14) {
                                        zoom = 14;
                                    }
                                    Uri.Builder zoomedBuilder = centeredBuilder.appendQueryParameter("zoom", String.valueOf(zoom));
                                    int argb = ColorKt.toArgb_8_81llA(accentColor);
                                    // ARGB rotated to RGBA
                                    String circle = StringUtils2.concatIntSuffix("color:",
                                            String.format(locale, "0x%08X",
                                            Arrays.copyOf(CollectionFactory.boxIntArray(argb >>> 24 | argb << 8), paramsChecked)),
                                            "|", center, "|", "m", radiusMeters);
                                    Uri.Builder themedBuilder = zoomedBuilder.appendQueryParameter(StringTable.lookupString(120), circle)
                                            .appendQueryParameter("theme", isDark ? "dark" : "default");
                                    Locale defaultLocale = Locale.getDefault();
                                    String language = defaultLocale.getLanguage();
                                    // An empty language falls back to "en". A non-empty country is
                                    // appended after an underscore, so fr with CA sends fr_CA,
                                    // while a locale without a country sends only fr.
                                    if (language.length() == 0) {
                                        language = "en";
                                    }
                                    String country = defaultLocale.getCountry();
                                    Preconditions2.checkNotNull(country);
                                    mapUrl = themedBuilder.appendQueryParameter("language",
                                            country.length() != 0 ? StringUtils2.concatThreeStrings(language, "_", defaultLocale.getCountry())
                                            : language)
                                            .appendQueryParameter("_nc_client_caller",
                                            "HatchProductDetailsLocationSection").build().toString();
                                }
                            }
                        }
                    }
                } else {
                    // A supplied non-blank image URL is used unchanged, and all URL building is
                    // skipped.
                    mapUrl = mapImageUrl;
                }
                // Null is stored as well, so a missing URL also stays cached until a key input
                // changes.
                composerImpl.updateRememberedValue(mapUrl);
                remembered = mapUrl;
            }
            String resolvedMapUrl = (String) remembered;
            // Second remembered slot: the elapsed-realtime timestamp is taken only when the slot
            // is empty. It stays fixed across recompositions of this mount, so the analytics key
            // below does not change between frames.
            Object startTime = composerImpl.rememberedValue();
            Object empty = ComposerEmpty.INSTANCE;
            if (startTime == empty) {
                startTime = SystemClock.elapsedRealtimeNanos();
                composerImpl.updateRememberedValue(startTime);
            }
            long startNanos = CollectionFactory.unboxLong(startTime);
            Modifier paddedModifier = LayoutHelpers.withDefaultPadding(currentModifier);
            HatchOrigin origin = HatchOrigin.SHOPPING;
            AnalyticsSurface surface = AnalyticsSurface.SHOPPING;
            AnalyticsScreen screen = AnalyticsScreen.PRODUCT_DETAILS;
            AnalyticsEventName eventName = AnalyticsEventName.PDP_LOCATION;
            QueryParams params = QueryParamsBuilder.build(loggingData, MapFactory2.emptyMap());
            // The capture key is built from "pdp_location:", the product id and the start
            // timestamp. The expression flags << 15 & 0x380000 moves this function's change bits
            // into the capture call's flag layout.
            Modifier trackedModifier = MessageGestureContent.withAnalyticsCapture(composer, paddedModifier, eventName, origin,
                    screen, null, surface, productId, StringUtils2.concatWithLong("pdp_location:", productId, ":", startNanos),
                    params, 0.5F, flags << 15 & 0x380000 | 0x361b0, 2436);
            LayoutMeasurePolicy columnArrangement = ArrangementTokens.spacedByTop();
            Arranger startAlignment = AlignmentTokens.START;
            MeasurePolicy columnPolicy = MeasurePolicyFactory.rememberDefaultSpec(columnArrangement, composer, startAlignment);
            int keyHash = LayoutHelpers.hashLong(composerImpl.getCompositeKeyHashCode());
            CompositionContext localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier columnModifier = ModifierCompositor.materialize(composer, trackedModifier);
            Function0 nodeFactory = ColorDefaults.NODE_FACTORY;
            // A node can only be created when the composer has an applier; without one the call
            // throws before anything is emitted.
            if (composerImpl.getApplier() == null) {
                ConnectorGuard.invalidApplier();
                throw ExceptionFactory.createAndThrow();
            }
            // Creates the outer column node and captures setters for measure policy, locals, key
            // hash and modifier. The inner column below applies its values through these same
            // setters.
            UiHelpers2.createNode(composer, composerImpl, nodeFactory);
            NodeSetter policySetter = NodeUpdater.applyPolicy(composer, columnPolicy);
            NodeSetter localsSetter = ColorDefaults.SET_LOCALS;
            NodeSetter hashSetter = NodeUpdater.applyLocals(composer, localMap, localsSetter, keyHash);
            Function1 modifierSetter = ColorDefaults.SET_MODIFIER;
            NodeSetter modifierNodeSetter = NodeUpdater.applyModifier(composer, columnModifier, modifierSetter);
            String title = StringResources.stringResource(composer, 2132024870);
            Modifier emptyModifier = Modifier.Companion;
            Object semantics = composerImpl.rememberedValue();
            // The heading's semantics object is created once, when the slot is empty, and reused
            // on later compositions.
            Modifier headingModifier = LayoutHelpers.focusModifier(emptyModifier,
                    semantics == empty ? HatchLambdaDispatcher.create(composerImpl, 68) : semantics, false);
            TextStyleSpec titleStyle = textStyles.title;
            long primaryColor = colors.primaryTextColor;
            TextContent2.heading(composer, headingModifier, titleStyle, title, primaryColor);
            // Each branch opens a replace group with its own key, so switching between map and no
            // map swaps that slot without misaligning later groups. The endGroup call below closes
            // whichever group was opened.
            if (resolvedMapUrl != null) {
                composer.startReplaceGroup(927170206);
                // flags << 9 & 0x7e000 moves productId (0x30 to 0x6000) and loggingData (0x180 to
                // 0x30000) into showLocationLabel's groups. Location and modifier bits are masked
                // out, so mapUrl, coordinates and description are compared there. defaultFlags 64
                // selects the default modifier.
                showLocationLabel(composer, null, location.latitude, location.longitude, resolvedMapUrl, description, productId,
                        loggingData, flags << 9 & 0x7e000, 64);
            } else {
                composer.startReplaceGroup(927413339);
            }
            UiComposerImpl.endGroup(composerImpl, false);
            // Second column holding description and footer, filled through the setters captured
            // from the outer node.
            MeasurePolicy textPolicy = MeasurePolicyFactory.rememberDefaultSpec(ArrangementTokens.defaultArrangement(), composer,
                    startAlignment);
            int textKeyHash = LayoutHelpers.currentHash(composerImpl);
            CompositionContext textLocalMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier textModifier = ModifierCompositor.materialize(composer, emptyModifier);
            UiHelpers2.createNode(composer, composerImpl, nodeFactory);
            LayoutHelper.set(composer, textPolicy, policySetter);
            LayoutHelper.set(composer, textLocalMap, localsSetter);
            NodeUpdater.setHash(composer, modifierSetter, hashSetter, textKeyHash);
            LayoutHelper.set(composer, textModifier, modifierNodeSetter);
            // The description is shown only when it is non-blank, with keyed replace groups as for
            // the map above.
            if (description != null) {
                composer.startReplaceGroup(1182859016);
                TextContent2.text(composer, textStyles.subtitle, description, primaryColor);
            } else {
                composer.startReplaceGroup(1183082929);
            }
            UiComposerImpl.endGroup(composerImpl, false);
            String footer = StringResources.stringResource(composer, 2132024867);
            // The footer is emitted in every executed composition, in the secondary text color.
            TextContent2.secondaryText(composer, textStyles.body, footer, colors.secondaryTextColor);
            currentModifier = HatchChatUtils.endLayout(composerImpl, currentModifier, paramsChecked != 0);
        } else {
            composer.skipToGroupEnd();
        }
        // endRestartGroup returns a scope only when this call can be recomposed. The lambda
        // captures the original arguments and flags, so recomposition calls showLocation again
        // with them.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            LayoutHelpers.updateScope(scope,
                    new LocationSectionLambda(currentModifier, location, productId, loggingData, changedFlags, defaultFlags, 2));
        }
    }

    /**
     * Change groups: mapUrl 6, latitude 0x30, longitude 0x180, description 0xc00, productId
     * 0x6000, loggingData 0x30000 and modifier 0x180000. Bit 0x40 of defaultFlags means the
     * modifier was omitted.
     */
    public static final void showLocationLabel(Composer composer, Modifier modifier, Double latitude, Double longitude,
            String mapUrl, String description, String productId, String loggingData, int changedFlags, int defaultFlags) {
        Modifier currentModifier = modifier;
        composer.startRestartGroup(-1186936122);
        int flags;
        if ((changedFlags & 6) == 0) {
            flags = BrowserHelpers.changedSlot0(composer, mapUrl) | changedFlags;
        } else {
            flags = changedFlags;
        }
        if ((changedFlags & 0x30) == 0) {
            flags |= BrowserHelpers.changedSlot1(composer, latitude);
        }
        if ((changedFlags & 0x180) == 0) {
            flags |= BrowserHelpers.changedSlot2(composer, longitude);
        }
        if ((changedFlags & 0xc00) == 0) {
            flags |= BrowserHelpers.changedSlot3(composer, description);
        }
        if ((changedFlags & 0x6000) == 0) {
            flags |= BrowserHelpers.changedSlot4(composer, productId);
        }
        if ((0x30000 & changedFlags) == 0) {
            flags |= BrowserHelpers.changedSlot5(composer, loggingData);
        }
        int modifierDefault = defaultFlags & 0x40;
        // 1572864 is 0x180000, the full modifier group. It is set when the modifier is omitted, so
        // that parameter never counts as changed.
        int modifierFlag = 1572864;
        if (modifierDefault == 0) {
            if ((changedFlags & 0x180000) == 0) {
                modifierFlag = BrowserHelpers.changedFlagBit20(composer, modifier);
                flags |= modifierFlag;
            }
        } else {
            flags |= modifierFlag;
        }
        // 599186 is 0x92492. The body runs unless the masked flags equal that pattern, that is,
        // unless bit 0 is clear and no parameter reports a change.
        if (LayoutHelpers.shouldExecute(composer, flags, BitFlags.differs(flags & 0x92493, 599186))) {
            if (modifierDefault != 0) {
                currentModifier = Modifier.Companion;
            }
            ProvidableCompositionLocal contextLocal = ThemeKeyHolder.CONTEXT;
            Composer composerImpl = (Composer) composer;
            // The context and the resolved local object are captured by the click action below; a
            // new instance of either rebuilds it.
            Object context = ComposeHelpers.getResultFromState(composerImpl, contextLocal);
            Object localObject = HatchMessageHelpers.resolveLocalObject(composerImpl);
            String contentDescription;
            // With a description, the content description comes from a formatted resource that
            // includes it; otherwise from a fixed resource. Separate replace groups keep the two
            // branches' slots apart.
            if (description != null) {
                composer.startReplaceGroup(452104570);
                contentDescription = StringResources.stringResourceWithArg(composer, description, 2132024869);
            } else {
                composer.startReplaceGroup(452207149);
                contentDescription = StringResources.stringResource(composer, 2132024868);
            }
            UiComposerImpl.endGroup(composerImpl, false);
            // Modifier order: default padding, 16:9 aspect ratio, full width, then clipping to the
            // environment's corner shape. The ratio matches the width and height requested when
            // the URL was built.
            Modifier imageModifier = CardShapeUtils.clip(Boxing.fillWidth(ModifierAlpha.aspectRatio(
                    LayoutHelpers.withDefaultPadding(currentModifier), 1.7777778F)),
                    BrowserHelpers.getBrowserEnv(composerImpl).cornerShape);
            Modifier clickModifier;
            // Taps are enabled only when both coordinates exist. A directly supplied image URL can
            // render without them, and then an empty replace group takes the slot so the group
            // structure stays the same.
            if (latitude != null && longitude != null) {
                Modifier groupModifier = LayoutHelpers.startGroupWithModifier(composer, 452642079);
                ClickIndication indication = LayoutHelpers.createIndication(0);
                // The click action is rebuilt when the context or local object changes, or when
                // the flag checks on flags report a change in the captured parameters. Otherwise
                // the remembered instance is reused and clickable receives the same object.
                boolean changed = ComposeHelpers.hasFlagOrValue(composer, context,
                        composer.changedInstance(localObject) | HatchBridge.isFirstSlotChanged(flags),
                        HatchBridge.isMaskChanged(458752, flags)) | UiHelpers2.paramChanged3(flags)
                        | UiHelpers2.paramChanged4(flags) | UiHelpers2.paramChanged5(flags);
                Object onClick = composerImpl.rememberedValue();
                if (changed || onClick == ComposerEmpty.INSTANCE) {
                    // The action captures coordinates, product id, logging data and description;
                    // its tap behaviour lives in MapClickAction.
                    onClick = new MapClickAction(localObject, context, latitude, longitude, productId, loggingData, description, 1);
                    composerImpl.updateRememberedValue(onClick);
                }
                clickModifier = Clickables.clickable(groupModifier, indication, onClick, null, true);
                UiComposerImpl.endGroup(composerImpl, false);
            } else {
                clickModifier = ComposeHelpers.runAndReturnUnit(composer, composerImpl, 453230738);
            }
            // flags & 0xe | 0xc00 forwards only mapUrl's change group and adds a fixed 0xc00 group
            // for the callee.
            AttachmentComposablesKt.renderAttachmentWithOptions(composer, imageModifier.then(clickModifier),
                    AttachmentPreviewContent.DEFAULT, HatchMessageHelpers.resolveHci(composerImpl), mapUrl, contentDescription,
                    null, flags & 0xe | 0xc00, 16);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart lambda carries the original arguments and flags, so recomposition calls
            // showLocationLabel again unchanged.
            LayoutHelpers.updateScope(scope, new LocationMapLambda(currentModifier, latitude, longitude, mapUrl, description,
                    productId, loggingData, changedFlags, defaultFlags, 1));
        }
    }
}
