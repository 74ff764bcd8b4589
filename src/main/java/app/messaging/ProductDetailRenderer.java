package app.messaging;

import androidx.compose.runtime.ProvidableCompositionLocal;

import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;
import android.os.SystemClock;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.unit.TextUnitKt;

import com.facebook.orca.sheul.R;
import com.meta.hatch.shopping.model.PdpAction;
import com.meta.hatch.shopping.model.PdpActionIntent;
import com.meta.hatch.shopping.model.PdpActionStyle;
import com.meta.hatch.shopping.model.PdpImage;
import com.meta.hatch.shopping.model.PdpPrice;
import com.meta.hatch.shopping.model.PdpRating;
import com.meta.hatch.shopping.model.PdpVariantDetails;
import com.meta.hatch.shopping.model.PdpVariantPricing;
import com.meta.hatch.shopping.model.ProductDetailsPresentation;
import com.meta.hatch.shopping.model.ProductShippingReturns;
import com.meta.hatch.shopping.model.ShoppingProductType;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.text.NumberFormat;
import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Currency;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.graphics.painter.Painter;
import com.google.common.primitives.Booleans;

/**
 * Has only static members. Every composable here takes the Composer first and two int words last:
 * changed carries per-argument change knowledge from the caller, in one bit field per argument,
 * and defaults has one bit per argument the caller left out.
 */
public abstract class ProductDetailRenderer {

    /** Formats a price in the default locale, falling back to "currency amount" when it cannot be parsed. */
    public static final String formatPrice(PdpPrice price) {
        // The raw amount string is kept for the fallback text, so an unparseable value is shown
        // exactly as received.
        String amount = price.amount;
        // Parse failure is signalled by null rather than an exception; any non-numeric text, for
        // example "abc", takes the branch below.
        BigDecimal decimal = DecimalParsing.toBigDecimalOrNull(amount);
        if (decimal == null) {
            String currency = price.currency;
            // With no usable currency the bare amount is returned, so "abc" with a blank currency
            // shows "abc", while with "EUR" it shows "EUR abc".
            if (StringSupport.isNullOrBlank(currency)) {
                return amount;
            }
            return StringConcat.concat(currency, " ", amount);
        }
        Object result;
        // Everything that can throw, including a currency code rejected by Currency.getInstance,
        // is inside this block, so the method returns text instead of propagating the error.
        try {
            // A new formatter is created on each call because it is reconfigured below with a
            // currency and a fraction-digit limit.
            NumberFormat currencyInstance = NumberFormat.getCurrencyInstance(Locale.getDefault());
            currencyInstance.setCurrency(Currency.getInstance(price.currency));
            BigDecimal normalized;
            // Zero is rebuilt with scale 0 instead of being stripped, so "0.00" also counts as a
            // whole amount and is shown with no fraction digits.
            if (decimal.signum() == 0) {
                BigInteger zero = BigInteger.ZERO;
                normalized = new BigDecimal(zero, 0);
            } else {
                // Removing trailing zeros shows whether the value has a real fraction: "12.00"
                // becomes 12 with scale 0, and "12.50" becomes 12.5 with scale 1.
                normalized = decimal.stripTrailingZeros();
            }
            // Whole amounts are shown without fraction digits
            if (normalized.scale() <= 0) {
                // Only the maximum is lowered. For USD under Locale.US, "12.50" keeps the
                // currency's usual fraction digits and gives "$12.50", while "12.00" gives "$12".
                currencyInstance.setMaximumFractionDigits(0);
            }
            // The parsed decimal is formatted, not the normalized one; the normalized value is
            // used only for the scale test above.
            result = currencyInstance.format(decimal);
        } catch (Throwable e) {
            // The failure is captured as a ResultFailure value instead of being rethrown, and the
            // instanceof check below swaps in the fallback.
            result = CommonHelpers.createFailure(e);
        }
        // The fallback is built on every call, even when formatting succeeds, and joins currency
        // and amount with a single space.
        String fallback = StringConcat.concat(price.currency, " ", amount);
        return (String) (result instanceof ResultFailure ? fallback : result);
    }

    /**
     * Draws a centered row holding an icon and a single-line label, both tinted with the primary
     * color read from the environment local. The modifier is the only parameter, so bit 1 of
     * defaults is the only default bit checked.
     */
    public static final void renderHeader(Composer composer, Modifier modifier, int changed, int defaults) {
        composer.startRestartGroup(2114201834);
        // Bit 1 of defaults means the caller omitted modifier. Its slot is then marked settled
        // with 6 so no comparison runs, and the body replaces the modifier with Modifier.Companion.
        int modifierDefault = defaults & 1;
        int dirty;
        if (modifierDefault != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            // Only when the caller passed no knowledge in bits 1–2 does the composer compare the
            // modifier with the value stored from the previous run.
            dirty = ComposeParams.changedSlot0(composer, modifier) | changed;
        } else {
            dirty = changed;
        }
        // The flag passed to shouldCompose is true unless dirty & 3 equals 2, that is bit 0 clear
        // and bit 1 set. If the body is not run, skipToGroupEnd keeps the previous output.
        if (LayoutHelpers.shouldCompose(composer, dirty, CommonHelpers.notEqual(dirty & 3, 2))) {
            if (modifierDefault != 0) {
                modifier = Modifier.Companion;
            }
            ProvidableCompositionLocal environmentKey = EnvironmentLocals.LOCAL_ENVIRONMENT;
            Composer impl = (Composer) composer;
            long color = BrowserEnvironment.readPrimaryColor(impl, environmentKey);
            MeasurePolicy measurePolicy = ComposeNodes.rowPolicy(Arrangements.center(), composer);
            int keyHash = ComposeChanges.keyHash(impl);
            CompositionLocalMap localMap = impl.getCurrentCompositionLocalMap();
            Modifier materialized = ModifierCompositor.materialize(composer, modifier);
            Function0 constructor = NodeOperations.CONSTRUCTOR;
            // Emitting a layout node needs an applier. Without one this throws instead of
            // emitting, and the same guard precedes every node emission in this class.
            if (impl.getApplier() == null) {
                ConnectorGuard.invalidApplier();
                throw ThrowHelper.createAndThrow();
            }
            // The node is created first and then initialized with measure policy, local map,
            // materialized modifier and key hash. The icon and text emitted next become its
            // children until endGroup closes it.
            LayoutHelpers.createNode(composer, impl, constructor);
            NodeSetup.initNode(composer, measurePolicy, localMap, materialized, keyHash);
            Painter painter = PainterResources.painter(composer, 2132542050, 0);
            // The icon and the label both use the same primary color read above, so they always
            // match.
            ImageComposable.render(composer, LayoutHelpers.iconSize(Modifier.Companion), painter, color);
            String text = StringResources.string(composer, 2132024860);
            TextContent.singleLineText(composer, AppColors.typography(composer).labelStyle, text, color);
            UiComposerImpl.endGroup(impl, true);
        } else {
            composer.skipToGroupEnd();
        }
        // A scope is returned only when this function may need to run again. The registered lambda
        // calls it again with the same modifier, changed and defaults values.
        ScopeUpdateScope scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            IndexedDispatchLambda.attach(modifier, changed, scopeUpdate, defaults, 33);
        }
    }

    /**
     * Shows one line of text in the label style and secondary color, with 12 units of vertical
     * padding and a semantics block. Like renderHeader, it takes only a modifier.
     */
    public static final void renderSubheader(Composer composer, Modifier modifier, int changed, int defaults) {
        composer.startRestartGroup(-192882523);
        int modifierDefault = defaults & 1;
        int dirty;
        if (modifierDefault != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            dirty = ComposeParams.changedSlot0(composer, modifier) | changed;
        } else {
            dirty = changed;
        }
        if (LayoutHelpers.shouldCompose(composer, dirty, CommonHelpers.notEqual(dirty & 3, 2))) {
            if (modifierDefault != 0) {
                modifier = Modifier.Companion;
            }
            String text = StringResources.string(composer, 2132024865);
            Modifier padded = PaddingModifier.verticalPadding(modifier, 12.0F);
            Composer impl = (Composer) composer;
            // A remembered semantics value is reused when present. While the slot still holds
            // Current.EMPTY, SemanticsLambdas.remember creates and stores one, so it is allocated
            // once per position.
            Object semantics = impl.rememberedValue();
            TextContent.semanticText(composer,
                    LayoutHelpers.semantics(padded,
                            semantics == Current.EMPTY ? SemanticsLambdas.remember(impl, 75) : semantics, false),
                    AppColors.typography(composer).labelStyle, text, 112, BrowserEnvironment.readSecondaryColor(impl));
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            IndexedDispatchLambda.attach(modifier, changed, scopeUpdate, defaults, 34);
        }
    }

    /**
     * Lays out the formatted price, an optional struck-through compare price and an optional
     * discount text in one start-aligned row. price, comparePrice, discountPercent and modifier
     * use change slots 0 to 3, at bits 1–3, 4–6, 7–9 and 10–12.
     */
    public static final void renderPriceRow(Composer composer, Modifier modifier, PdpPrice price, PdpPrice comparePrice,
            Integer discountPercent, int changed, int defaults) {
        Modifier currentModifier = modifier;
        composer.startRestartGroup(459510675);
        int dirty;
        if ((changed & 6) == 0) {
            // PdpPrice values are compared through changedWithFlags, which also receives the
            // caller's flags. A true result becomes the slot-0 change flag.
            dirty = ComposeChanges.flagFromBit0(ComposeParams.changedWithFlags(composer, price, changed) ? 1 : 0) | changed;
        } else {
            dirty = changed;
        }
        PdpPrice shownComparePrice = comparePrice;
        if ((changed & 0x30) == 0) {
            dirty |= ComposeChanges.flagFromBit1(ComposeDiffs.changedWithFlags(composer, comparePrice, changed) ? 1 : 0);
        }
        if ((changed & 0x180) == 0) {
            dirty |= ComposeParams.changedSlot2(composer, discountPercent);
        }
        // Bit 8 of defaults marks modifier as omitted. Its slot is then forced to 0xc00 so no
        // comparison runs for it.
        int modifierDefault = defaults & 8;
        if (modifierDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= ComposeParams.changedSlot3(composer, modifier);
        }
        // The body is skipped only when dirty & 0x493 equals 0x492: bit 0 is clear and the low bit
        // of each of the four slots (bits 1, 4, 7 and 10) is set.
        if (LayoutHelpers.shouldCompose(composer, dirty, CommonHelpers.notEqual(dirty & 0x493, 1170))) {
            if (modifierDefault != 0) {
                currentModifier = Modifier.Companion;
            }
            ProvidableCompositionLocal environmentKey = EnvironmentLocals.LOCAL_ENVIRONMENT;
            Composer impl = (Composer) composer;
            // The environment supplies the primary and secondary colors used for the price text
            // and the compare-price text.
            BrowserEnvironment environment = ComposeParams.consume(impl, environmentKey);
            AppTypography typography = AppColors.typography(composer);
            // A compare price equal to the price is not shown
            if (comparePrice == null || comparePrice.equals(price)) {
                // Example: a price of USD 20 with a compare price of USD 20 draws only "$20",
                // while a compare price of USD 25 shows both. Equality comes from PdpPrice.equals.
                shownComparePrice = null;
            }
            MeasurePolicy measurePolicy = ComposeGroups.rowPolicyFor(composer, AlignmentTokens.START);
            int keyHash = ComposeChanges.keyHash(impl);
            CompositionLocalMap localMap = impl.getCurrentCompositionLocalMap();
            Modifier materialized = ModifierCompositor.materialize(composer, currentModifier);
            Function0 constructor = NodeOperations.CONSTRUCTOR;
            if (impl.getApplier() == null) {
                ConnectorGuard.invalidApplier();
                throw ThrowHelper.createAndThrow();
            }
            LayoutHelpers.createNode(composer, impl, constructor);
            NodeSetup.initNode(composer, measurePolicy, localMap, materialized, keyHash);
            // The price always appears first, in the title style and primary color. It goes
            // through formatPrice, so unparseable amounts still render as text.
            String priceText = formatPrice(price);
            TextStyle2 titleStyle = typography.titleStyle;
            long primaryColor = environment.primaryColor;
            TextContent.styledText(composer, titleStyle, priceText, primaryColor);
            // Each branch opens a replaceable group with its own key, so switching between showing
            // and hiding the compare price does not misalign the remembered slots of later
            // children.
            if (shownComparePrice == null) {
                composer.startReplaceableGroup(-756708926);
                UiComposerImpl.endGroup(impl, false);
                composer.startReplaceableGroup(-756183413);
            } else {
                composer.startReplaceableGroup(-756708925);
                String comparePriceText = formatPrice(shownComparePrice);
                TextStyle2 subtitleStyle = typography.subtitleStyle;
                // The compare price uses a copy of the subtitle style whose text decoration is
                // LINE_THROUGH, drawn in the secondary color.
                TextContent.styledText(composer,
                        TextStyle2.copy(null, subtitleStyle, null, null, null, null, TextDecorations.LINE_THROUGH, null,
                        null, 0, 0, 0, 16773119, 0L, 0L, 0L, 0L), comparePriceText, environment.secondaryColor);
                UiComposerImpl.endGroup(impl, false);
                // The discount appears only next to a shown compare price, and only when it is
                // positive; null, 0 or a negative percentage produces no text. For 20, the number
                // is passed as the format argument of a string resource.
                if (discountPercent != null && discountPercent.intValue() > 0) {
                    composer.startReplaceableGroup(-756402521);
                    TextContent.styledText(composer, subtitleStyle,
                            StringResources.formatString(composer, discountPercent, 2132024871), primaryColor);
                } else {
                    composer.startReplaceableGroup(-756183413);
                }
            }
            currentModifier = LayoutHelpers.endNode(impl, currentModifier, false, true);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            // The restart lambda keeps the original comparePrice, not the filtered one, so a rerun
            // repeats the equality test itself.
            LayoutHelpers.updateScope(scopeUpdate,
                    new PriceRowRestartLambda(defaults, changed, 13, discountPercent, price, currentModifier, comparePrice));
        }
    }

    /**
     * Builds a review summary: a heading, a 56-unit circular avatar with an optional remote image,
     * the title, and a column with a rating bar and an "average count" text. rating, title and
     * imageUrl use change slots 0–2 and modifier uses slot 3.
     */
    public static final void renderRating(Composer composer, Modifier modifier, PdpRating rating, String title,
            String imageUrl, int changed, int defaults) {
        // The outer try rethrows anything through sneakyThrow, which lets checked throwables
        // raised inside escape without a throws clause.
        try {
            Modifier currentModifier = modifier;
            composer.startRestartGroup(-1041193130);
            int dirty;
            if ((changed & 6) == 0) {
                dirty = ComposeChanges.flagFromBit0(ComposeParams.changedWithFlags(composer, rating, changed) ? 1 : 0)
                        | changed;
            } else {
                dirty = changed;
            }
            if ((changed & 0x30) == 0) {
                dirty |= ComposeParams.changedSlot1(composer, title);
            }
            if ((changed & 0x180) == 0) {
                dirty |= ComposeParams.changedSlot2(composer, imageUrl);
            }
            int modifierDefault = defaults & 8;
            if (modifierDefault != 0) {
                dirty |= 0xc00;
            } else if ((changed & 0xc00) == 0) {
                dirty |= ComposeParams.changedSlot3(composer, modifier);
            }
            if (LayoutHelpers.shouldCompose(composer, dirty, CommonHelpers.notEqual(dirty & 0x493, 1170))) {
                if (modifierDefault != 0) {
                    currentModifier = Modifier.Companion;
                }
                ProvidableCompositionLocal environmentKey = EnvironmentLocals.LOCAL_ENVIRONMENT;
                Composer impl = (Composer) composer;
                BrowserEnvironment environment = ComposeParams.consume(impl, environmentKey);
                AppTypography typography = AppColors.typography(composer);
                // The average is formatted with one decimal in the default locale, so 4.27 becomes
                // "4.3", or "4,3" under a German locale.
                Locale locale = Locale.getDefault();
                Object[] formatArgs = new Object[1];
                double average = rating.average;
                formatArgs[0] = average;
                String averageText = String.format(locale, "%.1f", Arrays.copyOf(formatArgs, 1));
                Integer reviewCount = rating.reviewCount;
                // The content description combines the formatted average and the review count into
                // one sentence. It later replaces the rating children's semantics through
                // clearAndSet.
                String contentDescription = StringResources.formatStrings(composer, averageText, reviewCount, 2132024872);
                String countText = StringResources.formatString(composer, reviewCount, 2132024873);
                AnnotatedStringBuilder builder = AnnotatedStringBuilder.create();
                long secondaryColor = environment.secondaryColor;
                // Each segment is appended between pushStyle and pop. The average gets the
                // secondary color, the count gets the tertiary color, and the space between them
                // is unstyled.
                int styleIndex = builder.pushStyle(new SpanStyle(null, null, null, null, null, 65534, secondaryColor, 0L, 0L));
                Throwable error;
                // If append fails, the style is popped before the error is rethrown, so the
                // builder's style stack stays balanced.
                try {
                    builder.append(averageText);
                } catch (Throwable caught) {
                    error = caught;
                    builder.pop(styleIndex);
                    throw error;
                }
                builder.pop(styleIndex);
                builder.append(" ");
                long tertiaryColor = environment.tertiaryColor;
                styleIndex = builder.pushStyle(new SpanStyle(null, null, null, null, null, 65534, tertiaryColor, 0L, 0L));
                try {
                    builder.append(countText);
                } catch (Throwable caught) {
                    error = caught;
                    builder.pop(styleIndex);
                    throw error;
                }
                builder.pop(styleIndex);
                AnnotatedText ratingText = builder.toAnnotatedString();
                SpacingArrangement arrangement = Arrangements.start();
                VerticalAlignment centerAlignment = AlignmentTokens.CENTER;
                // The outer row is centered vertically. The setter callbacks returned while
                // initializing it are reused below for every nested node.
                MeasurePolicy rowPolicy = RowPolicies.remember(arrangement, composer, centerAlignment, 6);
                int keyHash = LayoutHelpers.keyHashOf(impl.getCompositeKeyHashCode());
                CompositionLocalMap localMap = impl.getCurrentCompositionLocalMap();
                Modifier materialized = ModifierCompositor.materialize(composer, currentModifier);
                Function0 constructor = NodeOperations.CONSTRUCTOR;
                if (impl.getApplier() == null) {
                    ConnectorGuard.invalidApplier();
                    throw ThrowHelper.createAndThrow();
                }
                LayoutHelpers.createNode(composer, impl, constructor);
                // setMeasurePolicy, setLocalMap and setModifier initialize this node and return
                // updater callbacks. The nested column, box, title row and rating column all pass
                // these same callbacks to NodeSetup.update.
                BinaryCallback policyUpdater = NodeSetup.setMeasurePolicy(composer, rowPolicy);
                BinaryCallback localMapSetter = NodeOperations.SET_LOCAL_MAP;
                BinaryCallback keyHashUpdater = NodeSetup.setLocalMap(composer, localMap, localMapSetter, keyHash);
                Function1 modifierSetter = NodeOperations.SET_MODIFIER;
                BinaryCallback modifierUpdater = NodeSetup.setModifier(composer, materialized, modifierSetter);
                String headerText = StringResources.string(composer, 2132024874);
                Modifier.Companion empty = Modifier.Companion;
                // The heading's semantics lambda is created once, stored in the slot table with
                // updateRememberedValue, and reused on later runs.
                Object semantics = impl.rememberedValue();
                Object emptyValue = Current.EMPTY;
                if (semantics == emptyValue) {
                    semantics = SemanticsLambdas.create(73);
                    impl.updateRememberedValue(semantics);
                }
                long primaryColor;
                TextContent.semanticText(composer, LayoutHelpers.semantics(empty, semantics, false),
                        typography.titleStyle, headerText, 112, primaryColor = environment.primaryColor);
                SpacingArrangement columnArrangement = Arrangements.start();
                HorizontalAlignment startAlignment = AlignmentTokens.START;
                MeasurePolicy columnPolicy = ColumnPolicies.remember(columnArrangement, composer, startAlignment);
                int columnKeyHash = LayoutHelpers.currentKeyHash(impl);
                CompositionLocalMap columnLocalMap = impl.getCurrentCompositionLocalMap();
                Modifier columnModifier = ModifierCompositor.materialize(composer, empty);
                LayoutHelpers.createNode(composer, impl, constructor);
                NodeSetup.update(composer, columnPolicy, policyUpdater);
                NodeSetup.update(composer, columnLocalMap, localMapSetter);
                NodeSetup.updateKeyHash(composer, modifierSetter, keyHashUpdater, columnKeyHash);
                NodeSetup.update(composer, columnModifier, modifierUpdater);
                // The avatar box is 56 units square, filled with the surface color and outlined as
                // a circle in the outline color. It is emitted even when there is no image.
                Modifier avatarBackground = Decorations.background(Modifiers.size(empty, 56.0F), environment.surfaceColor);
                long outlineColor = environment.outlineColor;
                Modifier avatarModifier = Borders.border(avatarBackground, Shapes.circle(), outlineColor);
                MeasurePolicy boxPolicy = LayoutHelpers.boxMeasurePolicy(false);
                int boxKeyHash = LayoutHelpers.currentKeyHash(impl);
                CompositionLocalMap boxLocalMap = impl.getCurrentCompositionLocalMap();
                Modifier boxModifier = ModifierCompositor.materialize(composer, avatarModifier);
                LayoutHelpers.createNode(composer, impl, constructor);
                NodeSetup.update(composer, boxPolicy, policyUpdater);
                NodeSetup.update(composer, boxLocalMap, localMapSetter);
                NodeSetup.updateKeyHash(composer, modifierSetter, keyHashUpdater, boxKeyHash);
                NodeSetup.update(composer, boxModifier, modifierUpdater);
                // With an image URL, the remote image fills the box and is cropped; dirty >> 6 &
                // 0xe moves imageUrl's change bits (7–9) into bits 1–3 of the flags handed on.
                // Without a URL, an empty group with another key keeps the slot layout stable.
                if (imageUrl != null) {
                    composer.startReplaceableGroup(964701171);
                    RemoteImages.image(composer, ImageDefaults.FILL, ContentScales.CROP,
                            BrowserHelpers.currentImageLoader(impl), imageUrl, dirty >> 6 & 0xe | 0xdb0);
                    UiComposerImpl.endGroup(impl, false);
                } else {
                    composer.startReplaceableGroup(964878956);
                    UiComposerImpl.endGroup(impl, false);
                }
                // Closes the avatar box node before the title row is emitted as the next sibling.
                UiComposerImpl.endGroup(impl, true);
                MeasurePolicy titleRowPolicy = RowPolicies.remember(Arrangements.center(), composer, centerAlignment, 6);
                int titleRowKeyHash = LayoutHelpers.currentKeyHash(impl);
                CompositionLocalMap titleRowLocalMap = impl.getCurrentCompositionLocalMap();
                Modifier titleRowModifier = ModifierCompositor.materialize(composer, empty);
                LayoutHelpers.createNode(composer, impl, constructor);
                NodeSetup.update(composer, titleRowPolicy, policyUpdater);
                NodeSetup.update(composer, titleRowLocalMap, localMapSetter);
                NodeSetup.updateKeyHash(composer, modifierSetter, keyHashUpdater, titleRowKeyHash);
                NodeSetup.update(composer, titleRowModifier, modifierUpdater);
                // The title's flags come from dirty >> 3, which shifts title's slot (bits 4–6)
                // down to bits 1–3.
                TextContent.text(composer, null, ComposeNodes.emphasized(typography.labelStyle), title, 0, 2, 2,
                        ComposeNodes.textFlags(dirty >> 3), 18, primaryColor);
                // The rating semantics lambda is rebuilt when the content description changed or
                // nothing is stored yet; otherwise the stored one is reused.
                boolean descriptionChanged = composer.changed(contentDescription);
                Object labelSemantics = impl.rememberedValue();
                Modifier ratingModifier = SemanticsModifiers.clearAndSet(empty,
                        (Function1) (descriptionChanged || labelSemantics == emptyValue
                                ? LabelSemantics.remember(impl, contentDescription, 70) : labelSemantics));
                MeasurePolicy ratingPolicy = ColumnPolicies.remember(Arrangements.top(), composer, startAlignment);
                int ratingKeyHash = LayoutHelpers.currentKeyHash(impl);
                CompositionLocalMap ratingLocalMap = impl.getCurrentCompositionLocalMap();
                Modifier ratingMaterialized = ModifierCompositor.materialize(composer, ratingModifier);
                LayoutHelpers.createNode(composer, impl, constructor);
                NodeSetup.update(composer, ratingPolicy, policyUpdater);
                NodeSetup.update(composer, ratingLocalMap, localMapSetter);
                NodeSetup.updateKeyHash(composer, modifierSetter, keyHashUpdater, ratingKeyHash);
                NodeSetup.update(composer, ratingMaterialized, modifierUpdater);
                // The rating bar receives the raw average, not the one-decimal text, so a
                // fractional average is passed through as it is.
                RatingBars.ratingBar(composer, null, average, 0.0F, 0, 6);
                AnnotatedTexts.text(composer, null, null, ratingText, typography.captionStyle, null, null, 0, 1, 0,
                        1572864, 0, 1978, false);
                // Closes the nested nodes opened above before the outer group, in the reverse of
                // their opening order.
                ComposeGroups.endNodes(impl, true);
                UiComposerImpl.endGroup(impl, true);
            } else {
                composer.skipToGroupEnd();
            }
            ScopeUpdateScope scopeUpdate = composer.endRestartGroup();
            if (scopeUpdate != null) {
                LayoutHelpers.updateScope(scopeUpdate,
                        new RestartLambda(rating, currentModifier, title, imageUrl, changed, defaults, 6));
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Entry point for the whole sheet. It validates arguments, tracks changes of every parameter
     * across two flag words, derives variant-specific data and hands everything to a scaffold.
     * changed covers presentation, variantSelection, hydrationState, the five booleans, productId
     * and onVariantChange in slots 0–9; changed1 covers onAction, onImageSelected, onLinkOpened,
     * onDismiss, merchantId, analyticsContext, footerContent and modifier.
     */
    public static final void renderProductDetails(Composer composer, Modifier modifier,
            ProductDetailsPresentation presentation, AnalyticsContext analyticsContext, HydrationState hydrationState,
            String productId, String merchantId, Function0 onDismiss, Function1 onAction,
            BinaryCallback onVariantChange, BinaryCallback onImageSelected, BinaryCallback onLinkOpened,
            Function3 footerContent, StableMap variantSelection, int changed, int changed1, int defaults,
            boolean buyActive, boolean buyEnabled, boolean showFirstNotice, boolean cartActive,
            boolean showSecondNotice) {
        Modifier currentModifier = modifier;
        // The result of checkArguments is kept and later passed both to the prepended product-page
        // action and to the scaffold; the other checks only validate.
        boolean argumentsValid = ParamGuards.checkArguments(presentation, variantSelection, hydrationState);
        NullChecks.requireString(productId);
        NullChecks.requireValue(onVariantChange);
        NullChecks.requireArgument(onAction, 10);
        NullChecks.requireParameter(onImageSelected);
        ArgChecks.checkPair(onLinkOpened, onDismiss);
        ComposeGroups.requireParams(analyticsContext, 15, footerContent);
        composer.startRestartGroup(444142841);
        // Per slot, the smaller value marks an argument as unchanged and twice that value marks it
        // changed: 2/4 for slot 0, 16/32 for slot 1, 128/256 for slot 2, 1024/2048 for slot 3 and
        // 8192/16384 for slot 4. slot0Changed to slot3Changed hold the changed values, while
        // slot4Unchanged holds the unchanged one.
        int slot0Changed = 4;
        int dirty;
        if ((changed & 6) == 0) {
            dirty = ComposeParams.changedSlot0(composer, presentation) | changed;
        } else {
            dirty = changed;
        }
        int slot1Changed = 32;
        if ((changed & 0x30) == 0) {
            dirty |= ComposeParams.changedSlot1(composer, variantSelection);
        }
        int slot2Changed = 256;
        if ((changed & 0x180) == 0) {
            // hydrationState is compared by ordinal, so a null hydrationState fails here with a
            // NullPointerException.
            dirty |= BrowserHelpers.changedIndex(composer, hydrationState.ordinal());
        }
        int slot3Changed = 2048;
        if ((changed & 0xc00) == 0) {
            dirty |= ComposeParams.changedBoolSlot3(composer, buyActive);
        }
        int slot4Unchanged = 8192;
        if ((changed & 0x6000) == 0) {
            dirty |= BrowserHelpers.changedBoolSlot4(composer, buyEnabled);
        }
        if ((changed & 0x30000) == 0) {
            dirty |= ComposeParams.changedBoolSlot5(composer, showFirstNotice);
        }
        if ((changed & 0x180000) == 0) {
            dirty |= BrowserHelpers.changedBoolSlot6(composer, cartActive);
        }
        if ((changed & 0xc00000) == 0) {
            dirty |= ComposeParams.changedBoolSlot7(composer, showSecondNotice);
        }
        if ((changed & 0x6000000) == 0) {
            dirty |= BrowserHelpers.changedSlot8(composer, productId);
        }
        if ((changed & 0x30000000) == 0) {
            dirty |= ComposeParams.changedSlot9(composer, onVariantChange);
        }
        int dirty1;
        if ((changed1 & 6) == 0) {
            // Callbacks are compared by instance, so a different function object counts as changed
            // even if it behaves the same.
            dirty1 = changed1 | (!composer.changedInstance(onAction) ? 2 : slot0Changed);
        } else {
            dirty1 = changed1;
        }
        if ((changed1 & 0x30) == 0) {
            dirty1 |= !composer.changedInstance(onImageSelected) ? 16 : slot1Changed;
        }
        if ((changed1 & 0x180) == 0) {
            dirty1 |= !composer.changedInstance(onLinkOpened) ? 128 : slot2Changed;
        }
        if ((changed1 & 0xc00) == 0) {
            dirty1 |= !composer.changedInstance(onDismiss) ? 1024 : slot3Changed;
        }
        if ((changed1 & 0x6000) == 0) {
            dirty1 |= composer.changed(merchantId) ? 16384 : slot4Unchanged;
        }
        if ((changed1 & 0x30000) == 0) {
            dirty1 |= ComposeParams.changedSlot5(composer, analyticsContext);
        }
        if ((changed1 & 0x180000) == 0) {
            dirty1 |= BrowserHelpers.changedInstanceSlot6(composer, footerContent);
        }
        // Bit 17 of defaults (0x20000) marks modifier as omitted and fills its slot-7 field with
        // 0xc00000.
        int modifierDefault = defaults & 0x20000;
        if (modifierDefault != 0) {
            dirty1 |= 0xc00000;
        } else if ((changed1 & 0xc00000) == 0) {
            dirty1 |= BrowserHelpers.changedSlot7(composer, modifier);
        }
        boolean needsCompose;
        // Skipping needs both words to match: dirty & 0x12492493 must equal 0x12492492, and dirty1
        // & 0x492493 must equal 0x492492. That means bit 0 is clear and the low bit of every slot
        // is set; any other pattern forces the body to run.
        if ((dirty & 0x12492493) == 306783378) {
            needsCompose = false;
            if ((0x492493 & dirty1) != 4793490) {
                needsCompose = true;
            }
        } else {
            needsCompose = true;
        }
        if (LayoutHelpers.shouldCompose(composer, dirty, needsCompose)) {
            if (modifierDefault != 0) {
                currentModifier = Modifier.Companion;
            }
            // The selected variant id may be null, meaning no variant is chosen; every lookup
            // below then falls back to the product-level pricing.
            String variantId = presentation.selectedVariantId(variantSelection);
            List images = presentation.imagesFor(variantSelection);
            // The URL list is rebuilt only when the images list changed or nothing is stored yet,
            // so recompositions reuse the same StableList instance.
            boolean imagesChanged = composer.changed(images);
            Composer impl = (Composer) composer;
            Object imageUrls = impl.rememberedValue();
            if (imagesChanged || imageUrls == Current.EMPTY) {
                // The list is sized from images, and URLs are added in image order, one per image.
                AbstractCollection urls = ListCopier.newListFor(images);
                for (PdpImage image : (List<PdpImage>) images) {
                    urls.add(image.url);
                }
                imageUrls = ComposeGroups.rememberList(impl, urls);
            }
            StableList imageUrlList = (StableList) imageUrls;
            String variantTitle = presentation.getVariantName(variantId);
            PdpPrice price;
            // The price lookup scans variantPricing for the first entry whose variantId matches.
            // When none matches, or that entry has no price, the product price is used. Example:
            // selecting "v2" with an entry {v2, price null} still shows
            // presentation.productInfo.price.
            if (variantId != null) {
                Iterator iterator = presentation.specifications.iterator();
                Object match;
                do {
                    if (!iterator.hasNext()) {
                        match = null;
                        break;
                    }
                    match = iterator.next();
                } while (!variantId.equals(((PdpVariantPricing) match).variantId));
                PdpVariantPricing pricing = (PdpVariantPricing) match;
                if (pricing == null || (price = pricing.price) == null) {
                    price = presentation.productInfo.price;
                }
            } else {
                price = presentation.productInfo.price;
            }
            // The compare price falls back only when no entry matches. A matching entry with a
            // null comparePrice yields null, which hides the compare price in renderPriceRow.
            Object compareMatch = null;
            PdpPrice comparePrice;
            if (variantId != null) {
                for (Object candidate : presentation.specifications) {
                    if (variantId.equals(((PdpVariantPricing) candidate).variantId)) {
                        compareMatch = candidate;
                        break;
                    }
                }
                PdpVariantPricing pricing = (PdpVariantPricing) compareMatch;
                if (pricing != null) {
                    comparePrice = pricing.comparePrice;
                } else {
                    comparePrice = presentation.productInfo.comparePrice;
                }
            } else {
                comparePrice = presentation.productInfo.comparePrice;
            }
            // The discount follows the compare price's rule: a matching entry's value is used even
            // when it is null.
            Object discountMatch = null;
            Integer discountPercent;
            if (variantId != null) {
                for (Object candidate : presentation.specifications) {
                    if (variantId.equals(((PdpVariantPricing) candidate).variantId)) {
                        discountMatch = candidate;
                        break;
                    }
                }
                PdpVariantPricing pricing = (PdpVariantPricing) discountMatch;
                if (pricing != null) {
                    discountPercent = pricing.discountPercent;
                } else {
                    discountPercent = presentation.productInfo.discountPercent;
                }
            } else {
                discountPercent = presentation.productInfo.discountPercent;
            }
            List actions;
            actionsResolved: {
                // When keepsActions is set, the presentation's actions are used unchanged and no
                // URL rewriting happens.
                if (!presentation.keepsActions) {
                    String variantUrl;
                    String productUrl;
                    urlResolved: {
                        PdpVariantDetails details;
                        // A variant URL is used only for a selected, non-default variant whose
                        // details carry a URL. Otherwise the product URL is used, and when there
                        // is no URL at all the actions are left untouched.
                        if (variantId != null && !variantId.equals(presentation.defaultVariantId)
                                && (details = (PdpVariantDetails) presentation.variantDetails.get(variantId)) != null) {
                            variantUrl = details.url;
                            if (variantUrl != null) {
                                productUrl = variantUrl;
                                break urlResolved;
                            }
                        } else {
                            variantUrl = null;
                        }
                        productUrl = presentation.productInfo.productUrl;
                        if (productUrl == null) {
                            actions = presentation.bundleOptions;
                            break actionsResolved;
                        }
                    }
                    // Actions that follow the variant open the selected variant's page
                    List baseActions = presentation.bundleOptions;
                    // A new list is built instead of changing presentation.actions. Each action
                    // with followsVariant is recreated with a ProductPageIntent for productUrl,
                    // keeping its style, label and flag; all other actions are copied as they are.
                    ArrayList updatedActions = ListCopier.newListFor(baseActions);
                    actions = updatedActions;
                    for (PdpAction action : (List<PdpAction>) baseActions) {
                        if (action.followsVariant) {
                            ProductPageIntent intent = new ProductPageIntent(productUrl);
                            String label = action.label;
                            PdpActionStyle style = action.style;
                            boolean followsVariant = action.followsVariant;
                            NullChecks.requireStyle(style);
                            action = new PdpAction(intent, style, label, followsVariant);
                        }
                        updatedActions.add(action);
                    }
                    // Only a variant-specific URL can add an action: if no resulting action
                    // already has a ProductPageIntent, a SECONDARY action with no label and that
                    // URL is put at the front. Example: variant v2 with URL U2 and actions [buy]
                    // gives [product page U2, buy].
                    if (variantUrl != null) {
                        noProductPageAction: {
                            if (!(actions instanceof Collection) || !actions.isEmpty()) {
                                Iterator iterator = actions.iterator();
                                do {
                                    if (!iterator.hasNext()) {
                                        break noProductPageAction;
                                    }
                                } while (!(((PdpAction) iterator.next()).intent instanceof ProductPageIntent));
                                break actionsResolved;
                            }
                        }
                        FieldSerializer[] serializers = PdpAction.SERIALIZERS;
                        ProductPageIntent intent = new ProductPageIntent(productUrl);
                        PdpActionStyle style = PdpActionStyle.SECONDARY;
                        actions = ListUtils.prepend(new PdpAction(intent, style, null, argumentsValid), actions);
                    }
                } else {
                    actions = presentation.bundleOptions;
                }
            }
            // isSelectionComplete is computed on each run and forwarded to the sheet content with
            // the other derived values.
            boolean selectionComplete = presentation.isSelectionComplete(variantSelection);
            String baseProductUrl = presentation.productInfo.productUrl;
            ShoppingProductType productType = presentation.productType;
            // Analytics parameters are rebuilt when productType or the base product URL changed,
            // or when analyticsContext's slot in dirty1 reports changed (dirty1 & 0x70000 equal to
            // 0x20000). The URL used is always the product URL, never a variant URL.
            boolean paramsChanged = ComposeParams.changedWith(composer, productType,
                    LayoutHelpers.changedOr(composer, baseProductUrl, Primitives.equalTo(dirty1 & 0x70000, 131072)));
            Object rememberedParams = impl.rememberedValue();
            if (paramsChanged || rememberedParams == Current.EMPTY) {
                rememberedParams = analyticsContext.buildParams(productType, baseProductUrl, Maps.emptyMap());
                impl.updateRememberedValue(rememberedParams);
            }
            StableMap analyticsParams = (StableMap) rememberedParams;
            // The start time is stored once, on the first composition at this position, and kept
            // across recompositions. The sheet content therefore receives the elapsedRealtime
            // nanoseconds at which the sheet first composed.
            Object startTime = impl.rememberedValue();
            if (startTime == Current.EMPTY) {
                startTime = SystemClock.elapsedRealtimeNanos();
                impl.updateRememberedValue(startTime);
            }
            long startNanos = Primitives.toLong(startTime);
            long surfaceColor = ComposeParams.currentEnvironment(impl).surfaceColor;
            ContentMetrics metrics = BrowserHelpers.currentMetrics(impl);
            // The scaffold gets a scroll state starting at 0, a background lambda with the surface
            // color, and the content lambda that captures every derived value. dirty1 >> 21 & 0xe
            // moves modifier's slot (bits 22–24) into bits 1–3 of the flags passed on.
            Scaffolds.scaffold(ScrollStates.remember(composer, 0), composer, currentModifier, ScaffoldInsets.NONE, null,
                    null, null, ComposableHelpers.create(composer, new BackgroundColorLambda(surfaceColor), -1495783142),
                    ComposableHelpers.create(composer,
                    new PdpSheetContent(metrics, price, comparePrice, presentation, analyticsContext, hydrationState,
                    discountPercent, productId, merchantId, variantTitle, actions, images, onDismiss, onAction,
                    onImageSelected, onLinkOpened, onVariantChange, footerContent, imageUrlList, analyticsParams,
                    variantSelection, startNanos, buyEnabled, selectionComplete, showFirstNotice, cartActive,
                    showSecondNotice, buyActive), 1971810732),
                    dirty1 >> 21 & 0xe | 0x6030000, 6, 716, false, argumentsValid, false);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            // The restart lambda stores the raw arguments rather than the derived ones, so a rerun
            // repeats all variant lookups.
            LayoutHelpers.updateScope(scopeUpdate,
                    new ProductDetailsRestartLambda(currentModifier, presentation, analyticsContext, hydrationState,
                    productId, merchantId, onDismiss, onAction, onVariantChange, onImageSelected, onLinkOpened,
                    footerContent, variantSelection, changed, changed1, defaults, buyActive, buyEnabled,
                    showFirstNotice, cartActive, showSecondNotice));
        }
    }

    /**
     * Shows a shipping and returns section: a header, then a shipping row, a divider and a returns
     * row, each present only when its label exists. returns is slot 0 and modifier slot 1, and bit
     * 2 of defaults marks modifier omitted.
     */
    public static final void renderShippingReturns(Composer composer, Modifier modifier, ProductShippingReturns returns,
            int changed, int defaults) {
        Modifier currentModifier = modifier;
        composer.startRestartGroup(921561463);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = ComposeChanges.flagFromBit0(ComposeParams.changedWithFlags(composer, returns, changed) ? 1 : 0)
                    | changed;
        } else {
            dirty = changed;
        }
        int modifierDefault = defaults & 2;
        if (modifierDefault != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= ComposeParams.changedSlot1(composer, modifier);
        }
        ScopeUpdateScope scopeUpdate;
        ShippingRestartLambda restartLambda;
        if (LayoutHelpers.shouldCompose(composer, dirty, CommonHelpers.notEqual(dirty & 0x13, 18))) {
            if (modifierDefault != 0) {
                currentModifier = Modifier.Companion;
            }
            // A null returns object ends the restart group at once without emitting anything, and
            // the registered restart lambda is built without a returns argument.
            if (returns == null) {
                scopeUpdate = composer.endRestartGroup();
                if (scopeUpdate != null) {
                    restartLambda = new ShippingRestartLambda(currentModifier, changed, defaults, 89);
                    LayoutHelpers.updateScope(scopeUpdate, restartLambda);
                    return;
                }
                return;
            }
            ShippingInfo shipping = returns.shipping;
            Composer impl;
            String shippingLabel;
            // The shipping label is a fixed string resource shown only when returns.shipping
            // exists. The branch groups have different keys so slots stay aligned when shipping
            // appears or disappears.
            if (shipping == null) {
                impl = ComposeGroups.replaceableGroup(composer, 806780526, false);
                shippingLabel = null;
            } else {
                composer.startReplaceableGroup(806780527);
                shippingLabel = StringResources.string(composer, 2132025266);
                impl = UiComposerImpl.endGroup(composer, false);
            }
            composer.startReplaceableGroup(906166223);
            Number returnDays = returns.returnWindowDays;
            String returnsLabel = null;
            // A return window that is null, 0 or negative counts as no window.
            if (returnDays == null || returnDays.intValue() <= 0) {
                returnDays = null;
            }
            // The returns text depends on freeShipping, read through Booleans.orDefault with true
            // as the default, and on the window. Free shipping with no window gives a fixed
            // string, and with 30 days a plural text for 30. Without free shipping, only a window
            // produces text, from a second plural resource; with no window the label stays null.
            if (Booleans.orDefault(returns.freeShipping, true)) {
                composer.startReplaceableGroup(1728656134);
                if (returnDays == null) {
                    composer.startReplaceableGroup(1728668441);
                    returnsLabel = StringResources.getStringEndingGroup(composer, impl, 2132025265);
                } else {
                    composer.startReplaceableGroup(-1052615469);
                    UiComposerImpl.endGroup(impl, false);
                    int count = returnDays.intValue();
                    returnsLabel = StringResources.quantityString(composer, new Object[]{returnDays},
                            R.plurals.plurals_0x7f1200ad, count);
                }
                UiComposerImpl.endGroup(impl, false);
                UiComposerImpl.endGroup(impl, false);
            } else {
                composer.startReplaceableGroup(1728822387);
                UiComposerImpl.endGroup(impl, false);
                if (returnDays == null) {
                    UiComposerImpl.endGroup(impl, false);
                } else {
                    int count = returnDays.intValue();
                    returnsLabel = StringResources.quantityString(composer, new Object[]{returnDays},
                            R.plurals.plurals_0x7f1200ae, count);
                    UiComposerImpl.endGroup(impl, false);
                }
            }
            // With neither label there is nothing to show, so the group ends early and no header
            // or column is emitted.
            if (shippingLabel == null && returnsLabel == null) {
                scopeUpdate = composer.endRestartGroup();
                if (scopeUpdate != null) {
                    restartLambda = ShippingRestartLambda.create(currentModifier, returns, changed, defaults, 90);
                    LayoutHelpers.updateScope(scopeUpdate, restartLambda);
                    return;
                }
                return;
            }
            // Top padding of 24 units separates the section from whatever is above it.
            Modifier padded = PaddingModifier.padding(currentModifier, 0.0F, 24.0F, 0.0F, 0.0F);
            MeasurePolicy measurePolicy = ComposeChanges.columnPolicy(composer, 0);
            int keyHash = ComposeChanges.keyHash(impl);
            CompositionLocalMap localMap = impl.getCurrentCompositionLocalMap();
            Modifier materialized = ModifierCompositor.materialize(composer, padded);
            Function0 constructor = NodeOperations.CONSTRUCTOR;
            if (impl.getApplier() == null) {
                ConnectorGuard.invalidApplier();
                throw ThrowHelper.createAndThrow();
            }
            LayoutHelpers.createNode(composer, impl, constructor);
            NodeSetup.initNode(composer, measurePolicy, localMap, materialized, keyHash);
            String headerText = StringResources.string(composer, 2132025268);
            Modifier.Companion empty = Modifier.Companion;
            Modifier headerModifier = PaddingModifier.padding(empty, 0.0F, 8.0F);
            Object semantics = impl.rememberedValue();
            TextContent.semanticText(composer,
                    LayoutHelpers.semantics(headerModifier,
                            semantics == Current.EMPTY ? SemanticsLambdas.remember(impl, 74) : semantics, false),
                    ComposeNodes.emphasized(AppColors.typography(composer).captionStyle), headerText, 112,
                    TextColors.secondary(composer));
            // The divider is drawn only when both rows exist. With both labels: shipping row,
            // divider, returns row. With shipping only: the shipping row, then two empty groups.
            // With returns only: an empty shipping group, an empty divider group, then the returns
            // row.
            rowsDone: {
                if (shippingLabel == null) {
                    composer.startReplaceableGroup(1284635769);
                    UiComposerImpl.endGroup(impl, false);
                } else {
                    composer.startReplaceableGroup(1284635770);
                    PdpPrice cost;
                    String costText;
                    // The cost line appears only when shipping has a cost: it is formatted with
                    // formatPrice and inserted into a string resource. Otherwise the shipping row
                    // has no subtitle.
                    if (shipping != null && (cost = shipping.cost) != null) {
                        composer.startReplaceableGroup(1723275171);
                        costText = StringResources.formatString(composer, formatPrice(cost), 2132025267);
                        UiComposerImpl.endGroup(impl, false);
                    } else {
                        composer.startReplaceableGroup(1723275170);
                        UiComposerImpl.endGroup(impl, false);
                        costText = null;
                    }
                    renderTitledText(composer, null, shippingLabel, costText, 2132542175, 0, 8);
                    UiComposerImpl.endGroup(impl, false);
                    if (returnsLabel != null) {
                        composer.startReplaceableGroup(1285011459);
                        // The divider is inset 44 units at the start, fills the remaining width,
                        // and uses the palette's divider color.
                        Decorations.divider(composer,
                                ComposeNodes.dividerModifier(
                                        Modifiers.fillWidth(PaddingModifier.padding(empty, 44.0F, 0.0F, 0.0F, 0.0F))),
                                AppColors.palette(composer).dividerColor);
                        UiComposerImpl.endGroup(impl, false);
                        composer.startReplaceableGroup(1285217888);
                        renderTitledText(composer, null, returnsLabel, null, 2132542174, 384, 8);
                        break rowsDone;
                    }
                }
                composer.startReplaceableGroup(1285194049);
                UiComposerImpl.endGroup(impl, false);
                if (returnsLabel == null) {
                    composer.startReplaceableGroup(1285217887);
                } else {
                    composer.startReplaceableGroup(1285217888);
                    renderTitledText(composer, null, returnsLabel, null, 2132542174, 384, 8);
                }
            }
            UiComposerImpl.endGroup(impl, false);
            UiComposerImpl.endGroup(impl, true);
        } else {
            composer.skipToGroupEnd();
        }
        // Only the normal and skipped paths reach here; the two early exits above end the restart
        // group on their own.
        scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate == null) {
            return;
        }
        restartLambda = ShippingRestartLambda.create(currentModifier, returns, changed, defaults, 91);
        LayoutHelpers.updateScope(scopeUpdate, restartLambda);
    }

    /**
     * Shows who sells the product. MARKETPLACE products get renderHeader instead; other types get
     * a line built from the seller and brand names. sellerName, brandName, type and modifier use
     * slots 0–3.
     */
    public static final void renderSoldBy(Composer composer, Modifier modifier, ShoppingProductType type,
            String sellerName, String brandName, int changed, int defaults) {
        Modifier currentModifier = modifier;
        composer.startRestartGroup(576205659);
        String text = sellerName;
        int dirty;
        if ((changed & 6) == 0) {
            dirty = ComposeParams.changedSlot0(composer, sellerName) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= ComposeParams.changedSlot1(composer, brandName);
        }
        if ((changed & 0x180) == 0) {
            // type is compared by ordinal, so a null type fails here with a NullPointerException.
            dirty |= BrowserHelpers.changedIndex(composer, type.ordinal());
        }
        int modifierDefault = defaults & 8;
        if (modifierDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= ComposeParams.changedSlot3(composer, modifier);
        }
        ScopeUpdateScope scopeUpdate;
        int restartKind;
        restart: {
            composed: {
                if (LayoutHelpers.shouldCompose(composer, dirty, CommonHelpers.notEqual(dirty & 0x493, 1170))) {
                    if (modifierDefault != 0) {
                        currentModifier = Modifier.Companion;
                    }
                    if (type == ShoppingProductType.MARKETPLACE) {
                        composer.startReplaceableGroup(-1241296565);
                        // dirty >> 9 & 0xe hands modifier's change bits (10–12) to renderHeader's
                        // slot 0, which is its modifier. defaults is 0 because the modifier is
                        // always passed.
                        renderHeader(composer, currentModifier, dirty >> 9 & 0xe, 0);
                        scopeUpdate = ComposeGroups.endGroupAndRestart(composer, composer, false);
                        if (scopeUpdate != null) {
                            restartKind = 3;
                            break restart;
                        }
                        return;
                    }
                    Composer impl = ComposeGroups.replaceableGroup(composer, -1241238905, false);
                    // The brand is only mentioned when it differs from the seller
                    String distinctBrand = null;
                    // The comparison ignores case: seller "Shop A" with brand "SHOP A" drops the
                    // brand and leaves "Shop A", while brand "Maker B" is kept.
                    if (brandName != null && !brandName.equalsIgnoreCase(sellerName)) {
                        distinctBrand = brandName;
                    }
                    noText: {
                        int textRes;
                        Object[] formatArgs;
                        // There are four cases. Seller plus distinct brand uses a two-argument
                        // string; seller alone is shown as it is; brand alone uses a one-argument
                        // string; with neither there is nothing to draw and the path ends with
                        // restart kind 5.
                        if (sellerName != null) {
                            if (distinctBrand == null) {
                                composer.startReplaceableGroup(188293123);
                            } else {
                                composer.startReplaceableGroup(188289653);
                                textRes = 2132024859;
                                formatArgs = new Object[]{sellerName, distinctBrand};
                                text = StringResources.formatArgs(composer, formatArgs, textRes);
                            }
                        } else {
                            if (distinctBrand == null) {
                                composer.startReplaceableGroup(1542250431);
                                UiComposerImpl.endGroup(impl, false);
                                break noText;
                            }
                            composer.startReplaceableGroup(188294537);
                            textRes = 2132024861;
                            formatArgs = new Object[]{distinctBrand};
                            text = StringResources.formatArgs(composer, formatArgs, textRes);
                        }
                        UiComposerImpl.endGroup(impl, false);
                        // Drawn in the label style and secondary color. dirty >> 6 & 0x70 moves
                        // modifier's bits (10–12) to bits 4–6 of the flags passed on.
                        if (text != null) {
                            TextContent.text(composer, currentModifier, AppColors.typography(composer).labelStyle, text,
                                    0, 1, 2, dirty >> 6 & 0x70 | 0x1b0000, 16, BrowserEnvironment.readSecondaryColor(impl));
                            break composed;
                        }
                    }
                    scopeUpdate = composer.endRestartGroup();
                    if (scopeUpdate != null) {
                        restartKind = 5;
                        break restart;
                    }
                    return;
                }
                composer.skipToGroupEnd();
            }
            scopeUpdate = composer.endRestartGroup();
            if (scopeUpdate == null) {
                return;
            }
            restartKind = 4;
        }
        // RestartLambda is shared with renderRating, and the last argument here depends on the
        // path: 3 after the marketplace header, 5 when nothing was drawn, and 4 on the normal and
        // skipped paths.
        LayoutHelpers.updateScope(scopeUpdate,
                new RestartLambda(type, currentModifier, brandName, sellerName, changed, defaults, restartKind));
    }

    /**
     * Draws one button per visible action in a full-width row, followed by optional notice
     * captions. changed holds actions, productId, type, the five booleans, priceLabel and
     * logParams in slots 0–9; changed1 holds merchantId, onAction and modifier.
     */
    public static final void renderActions(Composer composer, Modifier modifier, ShoppingProductType type,
            String productId, String priceLabel, String merchantId, Function1 onAction, StableList actions,
            StableMap logParams, int changed, int changed1, int defaults, boolean buyActive, boolean buyEnabled,
            boolean showFirstNotice, boolean cartActive, boolean showSecondNotice) {
        Modifier currentModifier = modifier;
        composer.startRestartGroup(-1512584256);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = ComposeChanges.flagFromBit0(ComposeParams.changedWithFlags(composer, actions, changed) ? 1 : 0)
                    | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= ComposeParams.changedSlot1(composer, productId);
        }
        int slot2Changed = 256;
        if ((changed & 0x180) == 0) {
            dirty |= BrowserHelpers.changedIndex(composer, type.ordinal());
        }
        if ((changed & 0xc00) == 0) {
            dirty |= ComposeParams.changedBoolSlot3(composer, buyActive);
        }
        if ((changed & 0x6000) == 0) {
            dirty |= BrowserHelpers.changedBoolSlot4(composer, buyEnabled);
        }
        if ((changed & 0x30000) == 0) {
            dirty |= ComposeParams.changedBoolSlot5(composer, showFirstNotice);
        }
        if ((changed & 0x180000) == 0) {
            dirty |= BrowserHelpers.changedBoolSlot6(composer, cartActive);
        }
        if ((changed & 0xc00000) == 0) {
            dirty |= ComposeParams.changedBoolSlot7(composer, showSecondNotice);
        }
        if ((changed & 0x6000000) == 0) {
            dirty |= BrowserHelpers.changedSlot8(composer, priceLabel);
        }
        if ((changed & 0x30000000) == 0) {
            dirty |= ComposeParams.changedStableSlot9(composer, logParams);
        }
        int dirty1;
        if ((changed1 & 6) == 0) {
            dirty1 = changed1 | ComposeParams.changedSlot0(composer, merchantId);
        } else {
            dirty1 = changed1;
        }
        if ((changed1 & 0x30) == 0) {
            dirty1 |= ComposeParams.changedInstanceSlot1(composer, onAction);
        }
        int modifierDefault = defaults & 0x1000;
        if (modifierDefault != 0) {
            dirty1 |= 0x180;
        } else if ((changed1 & 0x180) == 0) {
            dirty1 |= !composer.changed(modifier) ? 128 : slot2Changed;
        }
        boolean needsCompose;
        // Skipping requires dirty & 0x12492493 to equal 0x12492492 and dirty1 & 0x93 to equal
        // 0x92; any other bit pattern recomposes.
        if ((dirty & 0x12492493) == 306783378) {
            needsCompose = false;
            if ((dirty1 & 0x93) != 146) {
                needsCompose = true;
            }
        } else {
            needsCompose = true;
        }
        ScopeUpdateScope scopeUpdate;
        int restartKind;
        restart: {
            if (LayoutHelpers.shouldCompose(composer, dirty, needsCompose)) {
                if (modifierDefault != 0) {
                    currentModifier = Modifier.Companion;
                }
                // An empty action list emits nothing and ends the group with restart kind 0.
                if (actions.isEmpty()) {
                    scopeUpdate = composer.endRestartGroup();
                    if (scopeUpdate != null) {
                        restartKind = 0;
                        break restart;
                    }
                    return;
                }
                ProvidableCompositionLocal handlerKey = ActionLocals.LOCAL_ACTION_HANDLER;
                Composer impl = (Composer) composer;
                Object actionHandler = ComposeChanges.consume(impl, handlerKey);
                int hasPurchaseAction;
                // hasPurchaseAction becomes 1 as soon as any action has a BuyIntent or CartIntent.
                // For non-marketplace products, it makes product-page actions render as text
                // buttons.
                purchaseChecked: {
                    if (!(actions instanceof Collection) || !actions.isEmpty()) {
                        Iterator iterator = actions.iterator();
                        while (iterator.hasNext()) {
                            PdpActionIntent intent = ((PdpAction) iterator.next()).intent;
                            if (intent instanceof BuyIntent || intent instanceof CartIntent) {
                                hasPurchaseAction = 1;
                                break purchaseChecked;
                            }
                        }
                    }
                    hasPurchaseAction = 0;
                }
                // The derived list is rebuilt when actions' slot equals 4 (changed), or when bit 3
                // is set and composer.changed(actions) reports a change. Otherwise the stored list
                // is reused.
                int actionsChanged = (dirty & 0xe) != 4 && ((dirty & 8) == 0 || !composer.changed(actions)) ? 0 : 1;
                Object rememberedActions = impl.rememberedValue();
                if (actionsChanged != 0 || rememberedActions == Current.EMPTY) {
                    // DerivedLists.create receives the full list, and the buttons below iterate
                    // its result, not actions directly.
                    rememberedActions = DerivedLists.create(actions, 27);
                    impl.updateRememberedValue(rememberedActions);
                }
                List visibleActions = (List) rememberedActions;
                // The row fills the width with 20 units of horizontal padding, spaces the buttons
                // out and centers them vertically.
                Modifier padded = PaddingModifier.paddingHorizontal(Modifiers.fillWidth(currentModifier), 20.0F);
                MeasurePolicy measurePolicy = RowPolicies.remember(Arrangements.SPACED, composer, AlignmentTokens.CENTER, 0);
                int keyHash = LayoutHelpers.keyHashOf(impl.getCompositeKeyHashCode());
                CompositionLocalMap localMap = impl.getCurrentCompositionLocalMap();
                Modifier materialized = ModifierCompositor.materialize(composer, padded);
                Function0 constructor = NodeOperations.CONSTRUCTOR;
                if (impl.getApplier() == null) {
                    ConnectorGuard.invalidApplier();
                    throw ThrowHelper.createAndThrow();
                }
                LayoutHelpers.createNode(composer, impl, constructor);
                NodeSetup.initNode(composer, measurePolicy, localMap, materialized, keyHash);
                composer.startReplaceableGroup(-686846831);
                for (PdpAction action : (List<PdpAction>) visibleActions) {
                    PdpActionIntent intent = action.intent;
                    String label;
                    int buttonFlags;
                    Function0 onClick;
                    int buttonDefaults;
                    boolean buttonEnabled;
                    boolean buttonActive;
                    if (intent instanceof BuyIntent) {
                        composer.startReplaceableGroup(-1519675646);
                        // A buy button shows priceLabel inside a string resource unless the action
                        // has its own label. Its click lambda is rebuilt when the intent instance
                        // or the checked dirty1 slot changes.
                        label = StringResources.formatString(composer, priceLabel, 2132024856);
                        String customLabel = action.label;
                        if (customLabel != null) {
                            label = customLabel;
                        }
                        boolean clickChanged = LayoutHelpers.changedInstanceOr(composer, intent,
                                BrowserHelpers.firstSlotChanged(dirty1));
                        Object click = impl.rememberedValue();
                        if (clickChanged || click == Current.EMPTY) {
                            click = ActionClickLambdas.remember(impl, intent, onAction, 149);
                        }
                        onClick = (Function0) click;
                        // Remaps flags to renderButton's slots: buyActive's bits 10–12 move up to
                        // 13–15 (active), and buyEnabled's bits 13–15 move down to 10–12
                        // (enabled). defaults 4 marks only the modifier as omitted.
                        buttonFlags = dirty << 3 & 0xe000 | dirty >> 3 & 0x1c00;
                        buttonDefaults = 4;
                        buttonEnabled = buyEnabled;
                        buttonActive = buyActive;
                        renderButton(composer, null, label, onClick, buttonFlags, buttonDefaults, buttonEnabled,
                                buttonActive);
                    } else if (!(intent instanceof CartIntent)) {
                        Function0 linkClick;
                        String primaryLabel;
                        String secondaryLabel;
                        if (intent instanceof ProductPageIntent) {
                            composer.startReplaceableGroup(-1519040053);
                            // The stored FindActionClickLambda is rebuilt when the handler or
                            // intent instance changes, or when any combined slot flag is set,
                            // including logParams' slot 9 reporting changed (0x20000000).
                            boolean clickChanged = ComposeParams.changedInstanceEither(composer, actionHandler, intent)
                                    | BrowserHelpers.secondSlotChanged(dirty1) | BrowserHelpers.firstSlotChanged(dirty)
                                    | Primitives.equalTo(0x70000000 & dirty, 536870912)
                                    | BrowserHelpers.firstSlotChanged(dirty1);
                            Object click = impl.rememberedValue();
                            if (clickChanged || click == Current.EMPTY) {
                                click = new FindActionClickLambda(intent, onAction, logParams, actionHandler, merchantId,
                                        productId, 2);
                                impl.updateRememberedValue(click);
                            }
                            linkClick = (Function0) click;
                            int labelGroup;
                            int defaultLabelRes;
                            // MARKETPLACE always gets a filled button. Otherwise, a purchase
                            // action in the list turns the product-page action into a text button,
                            // and without one it is a filled button. Missing labels fall back to
                            // string resources.
                            if (type == ShoppingProductType.MARKETPLACE) {
                                composer.startReplaceableGroup(-1518516494);
                                primaryLabel = action.label;
                                labelGroup = -1018813472;
                                if (primaryLabel != null) {
                                    composer.startReplaceableGroup(labelGroup);
                                } else {
                                    composer.startReplaceableGroup(-1018812976);
                                    defaultLabelRes = 2132024889;
                                    primaryLabel = StringResources.string(composer, defaultLabelRes);
                                }
                                UiComposerImpl.endGroup(impl, false);
                                // defaults 28 marks modifier, enabled and active as omitted, so
                                // renderButton resolves enabled and active through valueOrTrue and
                                // orTrue instead of using the false values passed here.
                                renderButton(composer, null, primaryLabel, linkClick, 0, 28, false, false);
                            } else if (hasPurchaseAction != 0) {
                                composer.startReplaceableGroup(-1518271191);
                                secondaryLabel = action.label;
                                if (secondaryLabel == null) {
                                    composer.startReplaceableGroup(-1018805652);
                                    secondaryLabel = StringResources.string(composer, 2132024890);
                                } else {
                                    composer.startReplaceableGroup(-1018806148);
                                }
                                UiComposerImpl.endGroup(impl, false);
                                renderTextButton(composer, null, secondaryLabel, linkClick, 0, 4);
                            } else {
                                composer.startReplaceableGroup(-1518066870);
                                primaryLabel = action.label;
                                labelGroup = -1018799588;
                                if (primaryLabel != null) {
                                    composer.startReplaceableGroup(labelGroup);
                                } else {
                                    composer.startReplaceableGroup(-1018799092);
                                    defaultLabelRes = 2132024890;
                                    primaryLabel = StringResources.string(composer, defaultLabelRes);
                                }
                                UiComposerImpl.endGroup(impl, false);
                                renderButton(composer, null, primaryLabel, linkClick, 0, 28, false, false);
                            }
                        } else {
                            // Only Buy, Cart, ProductPage and OpenLink intents are handled; any
                            // other intent type throws through invalidGroup.
                            if (!(intent instanceof OpenLinkIntent)) {
                                throw ComposeParams.invalidGroup(composer, impl, -1018853172, false);
                            }
                            boolean clickChanged = ComposeChanges.changedInstanceOr(composer, intent,
                                    ComposeChanges.startGroupAndCheck(composer, actionHandler, -1517806439)
                                    | BrowserHelpers.firstSlotChanged(dirty)
                                    | Primitives.equalTo(0x70000000 & dirty, 536870912),
                                    BrowserHelpers.firstSlotChanged(dirty1));
                            Object click = impl.rememberedValue();
                            if (clickChanged || click == Current.EMPTY) {
                                click = new LinkActionClickLambda(actionHandler, intent, logParams, onAction, productId, 2);
                                impl.updateRememberedValue(click);
                            }
                            linkClick = (Function0) click;
                            // Open-link actions follow their own style: PRIMARY becomes a filled
                            // button and any other style a text button. A null label becomes an
                            // empty string.
                            if (action.style != PdpActionStyle.PRIMARY) {
                                composer.startReplaceableGroup(-1517301263);
                                secondaryLabel = action.label;
                                if (secondaryLabel == null) {
                                    secondaryLabel = "";
                                }
                                renderTextButton(composer, null, secondaryLabel, linkClick, 0, 4);
                            } else {
                                composer.startReplaceableGroup(-1517401486);
                                primaryLabel = action.label;
                                if (primaryLabel == null) {
                                    primaryLabel = "";
                                }
                                renderButton(composer, null, primaryLabel, linkClick, 0, 28, false, false);
                            }
                        }
                        UiComposerImpl.endGroup(impl, false);
                    } else {
                        // Cart buttons use the action label or a fixed string resource. dirty >> 6
                        // & 0xe000 moves cartActive's bits 19–21 to renderButton's active slot,
                        // and defaults 12 marks modifier and enabled as omitted.
                        composer.startReplaceableGroup(-1519325160);
                        label = action.label;
                        if (label == null) {
                            composer.startReplaceableGroup(-1018840152);
                            label = StringResources.string(composer, 2132024851);
                        } else {
                            composer.startReplaceableGroup(-1018840648);
                        }
                        UiComposerImpl.endGroup(impl, false);
                        boolean clickChanged = LayoutHelpers.changedInstanceOr(composer, intent,
                                BrowserHelpers.firstSlotChanged(dirty1));
                        Object click = impl.rememberedValue();
                        if (clickChanged || click == Current.EMPTY) {
                            click = ActionClickLambdas.remember(impl, intent, onAction, 150);
                        }
                        onClick = (Function0) click;
                        buttonFlags = dirty >> 6 & 0xe000;
                        buttonDefaults = 12;
                        buttonEnabled = false;
                        buttonActive = cartActive;
                        renderButton(composer, null, label, onClick, buttonFlags, buttonDefaults, buttonEnabled,
                                buttonActive);
                    }
                    UiComposerImpl.endGroup(impl, false);
                }
                UiComposerImpl.endGroup(impl, false);
                // The two notices are independent captions drawn after the button loop's group
                // closes. Each sits in its own keyed group, so toggling one keeps the other's
                // slots in place.
                if (showFirstNotice) {
                    composer.startReplaceableGroup(185124241);
                    renderCaption(composer, null, StringResources.string(composer, 2132024853), 0, 2);
                    UiComposerImpl.endGroup(impl, false);
                } else {
                    composer.startReplaceableGroup(185211692);
                    UiComposerImpl.endGroup(impl, false);
                }
                if (showSecondNotice) {
                    composer.startReplaceableGroup(185240553);
                    renderCaption(composer, null, StringResources.string(composer, 2132024852), 0, 2);
                } else {
                    composer.startReplaceableGroup(185335692);
                }
                ComposeChanges.endGroup(impl, false);
            } else {
                composer.skipToGroupEnd();
            }
            scopeUpdate = composer.endRestartGroup();
            if (scopeUpdate == null) {
                return;
            }
            restartKind = 1;
        }
        // restartKind is 0 after the empty-list exit and 1 otherwise, and all original arguments
        // are stored for the rerun.
        LayoutHelpers.updateScope(scopeUpdate,
                new ActionsRestartLambda(currentModifier, type, productId, priceLabel, merchantId, onAction, actions,
                logParams, changed, changed1, defaults, restartKind, buyActive, buyEnabled, showFirstNotice,
                cartActive, showSecondNotice));
    }

    /**
     * Caption text with 12 units of vertical padding, a remembered semantics block, the caption
     * style and the environment's caption color. text is slot 0 and modifier slot 1; bit 2 of
     * defaults marks modifier omitted.
     */
    public static final void renderCaption(Composer composer, Modifier modifier, String text, int changed, int defaults) {
        Modifier currentModifier = modifier;
        composer.startRestartGroup(-684449062);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = ComposeParams.changedSlot0(composer, text) | changed;
        } else {
            dirty = changed;
        }
        int modifierDefault = defaults & 2;
        if (modifierDefault != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= ComposeParams.changedSlot1(composer, modifier);
        }
        // The body is skipped only when dirty & 0x13 equals 0x12: bit 0 clear and the low bits of
        // both slots set.
        if (LayoutHelpers.shouldCompose(composer, dirty, CommonHelpers.notEqual(dirty & 0x13, 18))) {
            if (modifierDefault != 0) {
                currentModifier = Modifier.Companion;
            }
            Modifier padded = PaddingModifier.verticalPadding(currentModifier, 12.0F);
            Composer impl = (Composer) composer;
            Object semantics = impl.rememberedValue();
            TextContent.text(composer,
                    LayoutHelpers.semantics(padded,
                            semantics == Current.EMPTY ? SemanticsLambdas.remember(impl, 71) : semantics, false),
                    AppColors.typography(composer).captionStyle, text, 0, 0, 0, dirty & 0xe, 112,
                    ComposeParams.currentEnvironment(impl).captionColor);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            LayoutHelpers.updateScope(scopeUpdate, NamedDispatchLambda.create(currentModifier, text, changed, defaults, 17));
        }
    }

    /**
     * Label text with 2 units of vertical padding in the label style and secondary color. Unlike
     * renderCaption, it adds no semantics block.
     */
    public static final void renderLabel(Composer composer, Modifier modifier, String text, int changed, int defaults) {
        Modifier currentModifier = modifier;
        composer.startRestartGroup(1853278364);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = ComposeParams.changedSlot0(composer, text) | changed;
        } else {
            dirty = changed;
        }
        int modifierDefault = defaults & 2;
        if (modifierDefault != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= ComposeParams.changedSlot1(composer, modifier);
        }
        if (LayoutHelpers.shouldCompose(composer, dirty, CommonHelpers.notEqual(dirty & 0x13, 18))) {
            if (modifierDefault != 0) {
                currentModifier = Modifier.Companion;
            }
            Modifier padded = PaddingModifier.verticalPadding(currentModifier, 2.0F);
            TextStyle2 style = AppColors.typography(composer).labelStyle;
            long color = BrowserHelpers.currentEnvironment(composer).secondaryColor;
            // Only text's flags are forwarded through textFlags; the modifier is applied directly.
            TextContent.text(composer, padded, style, text, 0, 1, 2, ComposeNodes.textFlags(dirty), 16, color);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            LayoutHelpers.updateScope(scopeUpdate, NamedDispatchLambda.create(currentModifier, text, changed, defaults, 18));
        }
    }

    /**
     * Heading text with a remembered semantics block, drawn in the primary color.
     */
    public static final void renderHeading(Composer composer, Modifier modifier, String text, int changed, int defaults) {
        Modifier currentModifier = modifier;
        composer.startRestartGroup(-724590329);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = ComposeParams.changedSlot0(composer, text) | changed;
        } else {
            dirty = changed;
        }
        int modifierDefault = defaults & 2;
        if (modifierDefault != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= ComposeParams.changedSlot1(composer, modifier);
        }
        if (LayoutHelpers.shouldCompose(composer, dirty, CommonHelpers.notEqual(dirty & 0x13, 18))) {
            if (modifierDefault != 0) {
                currentModifier = Modifier.Companion;
            }
            Composer impl = (Composer) composer;
            Object semantics = impl.rememberedValue();
            Modifier headingModifier = LayoutHelpers.semantics(currentModifier,
                    semantics == Current.EMPTY ? SemanticsLambdas.remember(impl, 72) : semantics, false);
            // The title style is resized through TextStyle.withFontSize with values 24 and 29
            // built by TextUnitKt.A03.
            TextStyle2 style = TextStyle2.withFontSize(AppColors.typography(composer).titleStyle, TextUnitKt.getSp(24),
                    TextUnitKt.getSp(29));
            long color = ComposeParams.currentEnvironment(impl).primaryColor;
            TextContent.text(composer, headingModifier, style, text, 0, 3, 2, ComposeNodes.textFlags(dirty), 16, color);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            LayoutHelpers.updateScope(scopeUpdate, NamedDispatchLambda.create(currentModifier, text, changed, defaults, 19));
        }
    }

    /**
     * A row with an icon followed by a column holding a title and an optional subtitle. iconRes is
     * compared as an int in slot 0, followed by title, subtitle and modifier in slots 1–3.
     */
    public static final void renderTitledText(Composer composer, Modifier modifier, String title, String subtitle,
            int iconRes, int changed, int defaults) {
        Modifier currentModifier = modifier;
        composer.startRestartGroup(699382196);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = ComposeParams.changedIntSlot0(composer, iconRes) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= ComposeParams.changedSlot1(composer, title);
        }
        if ((changed & 0x180) == 0) {
            dirty |= ComposeParams.changedSlot2(composer, subtitle);
        }
        int modifierDefault = defaults & 8;
        if (modifierDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= ComposeParams.changedSlot3(composer, modifier);
        }
        if (LayoutHelpers.shouldCompose(composer, dirty, CommonHelpers.notEqual(dirty & 0x493, 1170))) {
            if (modifierDefault != 0) {
                currentModifier = Modifier.Companion;
            }
            Modifier padded = PaddingModifier.padding(Modifiers.fillWidth(currentModifier), 12.0F);
            Composer impl = (Composer) composer;
            Object semantics = impl.rememberedValue();
            // This semantics call passes true, where the other text functions in this class pass
            // false.
            Modifier rowModifier = LayoutHelpers.semantics(padded,
                    semantics == Current.EMPTY ? SemanticsLambdas.remember(impl, 76) : semantics, true);
            MeasurePolicy rowPolicy = BrowserHelpers.rowPolicy(composer, 12.0F);
            int keyHash = LayoutHelpers.keyHashOf(impl.getCompositeKeyHashCode());
            CompositionLocalMap localMap = impl.getCurrentCompositionLocalMap();
            Modifier materialized = ModifierCompositor.materialize(composer, rowModifier);
            Function0 constructor = NodeOperations.CONSTRUCTOR;
            if (impl.getApplier() == null) {
                ConnectorGuard.invalidApplier();
                throw ThrowHelper.createAndThrow();
            }
            LayoutHelpers.createNode(composer, impl, constructor);
            BinaryCallback policyUpdater = NodeSetup.setMeasurePolicy(composer, rowPolicy);
            BinaryCallback localMapSetter = NodeOperations.SET_LOCAL_MAP;
            BinaryCallback keyHashUpdater = NodeSetup.setLocalMap(composer, localMap, localMapSetter, keyHash);
            Function1 modifierSetter = NodeOperations.SET_MODIFIER;
            BinaryCallback modifierUpdater = NodeSetup.setModifier(composer, materialized, modifierSetter);
            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
            // dirty & 0xe forwards iconRes's change bits to the painter lookup.
            Painter painter = PainterResources.painter(composer, iconRes, dirty & 0xe);
            Modifier.Companion empty = Modifier.Companion;
            ImageComposable.render(composer, ImageDefaults.centered(PaddingModifier.endPadding(empty, 4.0F)), painter,
                    AppColors.palette(composer).iconColor);
            // The weighted column takes the width left after the icon and its 4-unit end padding.
            Modifier columnModifier = rowScope.weight(empty, true);
            MeasurePolicy columnPolicy = ComposeChanges.columnPolicy(composer, 0);
            int columnKeyHash = LayoutHelpers.currentKeyHash(impl);
            CompositionLocalMap columnLocalMap = impl.getCurrentCompositionLocalMap();
            Modifier columnMaterialized = ModifierCompositor.materialize(composer, columnModifier);
            LayoutHelpers.createNode(composer, impl, constructor);
            NodeSetup.update(composer, columnPolicy, policyUpdater);
            NodeSetup.update(composer, columnLocalMap, localMapSetter);
            NodeSetup.updateKeyHash(composer, modifierSetter, keyHashUpdater, columnKeyHash);
            NodeSetup.update(composer, columnMaterialized, modifierUpdater);
            TextContent.text(composer, null, AppColors.typography(composer).subtitleStyle, title, 0, 0, 0,
                    dirty >> 3 & 0xe, 114, AppColors.palette(composer).iconColor);
            // A missing subtitle emits only an empty group with a different key, so slots stay
            // aligned when the subtitle appears later.
            if (subtitle == null) {
                composer.startReplaceableGroup(925807716);
            } else {
                composer.startReplaceableGroup(925807717);
                TextContent.secondaryText(composer, subtitle);
            }
            ComposeGroups.endNodeAndGroups(impl, false, true);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            LayoutHelpers.updateScope(scopeUpdate,
                    new TitleBlock(currentModifier, title, subtitle, iconRes, changed, defaults));
        }
    }

    /**
     * Full-width large text button. text, onClick and modifier use slots 0–2, bit 4 of defaults
     * marks modifier omitted, and the skip decision comes from ComposeNodes.textButtonChanged.
     */
    public static final void renderTextButton(Composer composer, Modifier modifier, String text, Function0 onClick,
            int changed, int defaults) {
        Modifier currentModifier = modifier;
        composer.startRestartGroup(1098966781);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = ComposeParams.changedSlot0(composer, text) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= ComposeParams.changedInstanceSlot1(composer, onClick);
        }
        int modifierDefault = defaults & 4;
        if (modifierDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= ComposeParams.changedSlot2(composer, modifier);
        }
        if (LayoutHelpers.shouldCompose(composer, dirty, LayoutHelpers.hasChanges3(dirty))) {
            if (modifierDefault != 0) {
                currentModifier = Modifier.Companion;
            }
            // The flags forward text's bits (dirty & 0xe) and onClick's bits (dirty & 0x70)
            // unchanged.
            Buttons.button(composer, Modifiers.fillWidth(currentModifier), ButtonSize.LARGE, text, onClick,
                    dirty & 0xe | 0x6000000 | dirty & 0x70, 31480, false, false, false, true);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            LayoutHelpers.updateScope(scopeUpdate, new ActionLambda(currentModifier, onClick, text, changed, defaults, 14));
        }
    }

    /**
     * Full-width large filled button with enabled and active switches. Bits 8 and 16 of defaults
     * mark them omitted, and in that case valueOrTrue and orTrue decide the values used.
     */
    public static final void renderButton(Composer composer, Modifier modifier, String text, Function0 onClick,
            int changed, int defaults, boolean enabled, boolean active) {
        Modifier currentModifier = modifier;
        composer.startRestartGroup(-1299018279);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = ComposeParams.changedSlot0(composer, text) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= ComposeParams.changedInstanceSlot1(composer, onClick);
        }
        int modifierDefault = defaults & 4;
        if (modifierDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= ComposeParams.changedSlot2(composer, modifier);
        }
        int enabledDefault = defaults & 8;
        if (enabledDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= ComposeParams.changedBoolSlot3(composer, enabled);
        }
        int activeDefault = defaults & 0x10;
        if (activeDefault != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirty |= BrowserHelpers.changedBoolSlot4(composer, active);
        }
        if (LayoutHelpers.shouldCompose(composer, dirty, ComposeNodes.hasChangesFiveParams(dirty))) {
            if (modifierDefault != 0) {
                currentModifier = Modifier.Companion;
            }
            enabled = ComposeSupport.valueOrTrue(enabledDefault, enabled);
            active = DefaultValues.orTrue(activeDefault, active);
            // dirty << 6 & 0x380000 moves active's change bits 13–15 to bits 19–21 of the flags
            // passed to Buttons.button.
            Buttons.button(composer, Modifiers.fillWidth(currentModifier), ButtonSize.LARGE, text, onClick,
                    LayoutHelpers.mergeFlags(dirty & 0xe | 0x30000, dirty & 0x70, dirty) | dirty << 6 & 0x380000, 31632,
                    enabled, true, active, false);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            // The restart lambda stores enabled and active as they are after the body, which may
            // have replaced them when the defaults bits were set.
            LayoutHelpers.updateScope(scopeUpdate,
                    new ButtonLambda(currentModifier, text, onClick, changed, defaults, 4, enabled, active));
        }
    }

    /**
     * Shows a sentence with an embedded clickable link. linkTarget, onLinkClick, logParams and
     * modifier use slots 0–3.
     */
    public static final void renderDisclaimerLink(Composer composer, Modifier modifier, String linkTarget,
            Function0 onLinkClick, StableMap logParams, int changed, int defaults) {
        try {
            Modifier currentModifier = modifier;
            composer.startRestartGroup(1393873765);
            int dirty;
            if ((changed & 6) == 0) {
                dirty = ComposeParams.changedSlot0(composer, linkTarget) | changed;
            } else {
                dirty = changed;
            }
            if ((changed & 0x30) == 0) {
                dirty |= ComposeParams.changedInstanceSlot1(composer, onLinkClick);
            }
            if ((changed & 0x180) == 0) {
                dirty |= ComposeParams.changedSlot2(composer, logParams);
            }
            int modifierDefault = defaults & 8;
            if (modifierDefault != 0) {
                dirty |= 0xc00;
            } else if ((changed & 0xc00) == 0) {
                dirty |= ComposeParams.changedSlot3(composer, modifier);
            }
            if (LayoutHelpers.shouldCompose(composer, dirty, CommonHelpers.notEqual(dirty & 0x493, 1170))) {
                if (modifierDefault != 0) {
                    currentModifier = Modifier.Companion;
                }
                ProvidableCompositionLocal handlerKey = ActionLocals.LOCAL_ACTION_HANDLER;
                Composer impl = (Composer) composer;
                Object actionHandler = ComposeChanges.consume(impl, handlerKey);
                // The link text is fetched first and then inserted into the full sentence
                // resource, so it normally appears inside fullText.
                String linkText = StringResources.string(composer, 2132024855);
                String fullText = StringResources.formatString(composer, linkText, 2132024854);
                ProvidableCompositionLocal environmentKey = EnvironmentLocals.LOCAL_ENVIRONMENT;
                long linkColor = ComposeParams.consume(impl, environmentKey).linkColor;
                // onLinkClick is wrapped in a MutableState, and the remembered click lambda
                // receives that state rather than the function itself.
                MutableState currentOnClick = UpdatedStates.remember(composer, onLinkClick);
                // The annotated text is rebuilt when linkColor, fullText or linkText changes, when
                // the action handler instance changes, or when the checked dirty slot flags report
                // a change. Otherwise the stored text and its click lambda are reused.
                boolean colorChanged = LayoutHelpers.changedLong(composer, linkColor,
                        ComposeChanges.changedAny(composer, fullText, linkText));
                boolean linkChanged = BrowserHelpers.secondSlotChanged(dirty) | colorChanged;
                boolean textChanged = ComposeChanges.changedInstanceWith(composer, actionHandler,
                        ComposeNodes.thirdSlotChanged(dirty), linkChanged);
                Object rememberedText = impl.rememberedValue();
                if (textChanged || rememberedText == Current.EMPTY) {
                    DisclaimerClickLambda clickLambda = new DisclaimerClickLambda(currentOnClick, actionHandler,
                            logParams, linkTarget, 8);
                    LinkDecoration decoration = LinkDecoration.UNDERLINE;
                    SpanStyle linkStyle = new SpanStyle(null, null, null, decoration, null, 65530, linkColor, 0L, 0L);
                    // linkStart is the position of linkText inside fullText, or negative when it
                    // is absent. Example: "Please shop wisely. Learn more" with link "Learn more"
                    // gives 20.
                    int linkStart = StringSupport.indexOf(fullText, linkText, 0, false);
                    AnnotatedStringBuilder builder = AnnotatedStringBuilder.create();
                    appended: {
                        int linkIndex;
                        int styleIndex;
                        Throwable styleError;
                        Throwable linkError;
                        styleFailed: {
                            // Without the link text inside the sentence, the whole sentence is the link
                            if (linkStart < 0) {
                                // The whole sentence gets a link annotation tagged
                                // "buy_responsibly" plus the underline style, so a tap anywhere on
                                // it runs the click lambda.
                                LinkClickListener listener = new LinkClickListener(clickLambda, 1);
                                linkIndex = builder.pushLink(new ClickableLink(listener, null, "buy_responsibly"));
                                try {
                                    styleIndex = builder.pushStyle(linkStyle);
                                    try {
                                        builder.append(fullText);
                                    } catch (Throwable caught) {
                                        styleError = caught;
                                        break styleFailed;
                                    }
                                    builder.pop(styleIndex);
                                } catch (Throwable caught) {
                                    linkError = caught;
                                    builder.pop(linkIndex);
                                    throw linkError;
                                }
                                builder.pop(linkIndex);
                                break appended;
                            }
                            // With linkStart 20, the builder receives "Please shop wisely. "
                            // unstyled, then "Learn more" inside the link and underline style,
                            // then the text after index 30, which is empty here.
                            builder.append(fullText.substring(0, linkStart));
                            LinkClickListener listener = new LinkClickListener(clickLambda, 2);
                            linkIndex = builder.pushLink(new ClickableLink(listener, null, "buy_responsibly"));
                            try {
                                styleIndex = builder.pushStyle(linkStyle);
                                try {
                                    builder.append(linkText);
                                } catch (Throwable caught) {
                                    styleError = caught;
                                    break styleFailed;
                                }
                                builder.pop(styleIndex);
                            } catch (Throwable caught) {
                                linkError = caught;
                                builder.pop(linkIndex);
                                throw linkError;
                            }
                            builder.pop(linkIndex);
                            builder.append(fullText.substring(linkStart + linkText.length()));
                            break appended;
                        }
                        // After an append failure, the style and then the link are popped, in
                        // reverse push order, before the original error is rethrown, keeping the
                        // builder balanced.
                        try {
                            builder.pop(styleIndex);
                            throw styleError;
                        } catch (Throwable caught) {
                            linkError = caught;
                        }
                        builder.pop(linkIndex);
                        throw linkError;
                    }
                    // The finished annotated text is stored, so later recompositions without a
                    // relevant change skip rebuilding it.
                    rememberedText = builder.toAnnotatedString();
                    impl.updateRememberedValue(rememberedText);
                }
                AnnotatedText disclaimer = (AnnotatedText) rememberedText;
                // The text uses the body style colored with the environment's primary color, while
                // the link span overrides it with linkColor and an underline.
                AnnotatedTexts.clickableText(composer, Modifiers.fillWidth(currentModifier), disclaimer,
                        TextStyle2.withColor(AppColors.typography(composer).bodyStyle,
                                BrowserEnvironment.readPrimaryColor(impl, environmentKey)));
            } else {
                composer.skipToGroupEnd();
            }
            ScopeUpdateScope scopeUpdate = composer.endRestartGroup();
            if (scopeUpdate != null) {
                LayoutHelpers.updateScope(scopeUpdate,
                        new DisclaimerRestartLambda(currentModifier, logParams, onLinkClick, linkTarget, changed,
                        defaults, 9));
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /** Rethrows a throwable without declaring it. */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked, so the original throwable is thrown unchanged, checked or
        // not. The RuntimeException return type only lets callers write throw sneakyThrow(...),
        // and no value is ever returned.
        throw (T) thrown;
    }
}
