/*
 * With kind 0 it renders a product card in a column. The card has an image area with a placeholder
 * background and an optional selection border, then header, title and detail lines, then a product
 * item row. The retailer decides whether the store or merchant name goes above or below the title.
 * With kind 1 it launches an effect that holds the product, keyed on index and label, and shows an
 * indicator box only when selected. Any other kind returns null.
 */
package app.messaging;

import androidx.compose.ui.Modifier;

import com.meta.hatch.shopping.model.ShoppingResultProduct;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionContext;
import androidx.compose.ui.layout.MeasurePolicy;

public final class ShoppingProductLambda extends LambdaBase implements Function3 {
    public final int kind;
    /**
     * A ShoppingResultProduct in kind 0; kind 1 uses it only as the effect's input and as a
     * remember key.
     */
    public final Object product;
    public final boolean selected;
    /**
     * Passed to the title text in kind 0 and to launchEffect in kind 1.
     */
    public final int index;
    /**
     * The fallback title in kind 0 when the product title is null or empty; passed to launchEffect
     * in kind 1.
     */
    public final String label;

    public ShoppingProductLambda(Object obj, String str, int i, int i2, boolean z) {
        super(3);
        this.kind = i2;
        this.product = obj;
        this.selected = z;
        this.index = i;
        this.label = str;
    }

    @Override // kotlin.jvm.functions.Function3
    public Object invoke(Object obj, Object obj2, Object obj3) {
        Composer composer;
        boolean z;
        Composer composerImpl;
        switch (this.kind) {
            case 0: {
                Modifier modifier2 = (Modifier) obj;
                composer = (Composer) obj2;
                int changed = CollectionFactory.toInt(obj3);
                Preconditions2.checkNotNull(modifier2, 0);
                // Computes the modifier's change bits when the caller did not supply them, before
                // the skip test.
                if ((changed & 6) == 0) {
                    changed |= BrowserHelpers.changedStableFlagBit1(composer, modifier2);
                }
                z = true;
                if (!LayoutHelpers.flagBit(composer, changed, MessagingHelpers2.notEqual(changed & 19, 18))) {
                    composer.skipToGroupEnd();
                } else {
                    composerImpl = (Composer) composer;
                    Object remembered = composerImpl.rememberedValue();
                    Object empty = ComposerEmpty.EMPTY;
                    // The focus modifier reuses a remembered semantics object or builds one with
                    // createAndRegister, and 4 of bottom padding follows each card.
                    Modifier itemModifier = PaddingModifier.padding(LayoutHelpers.focusModifier(modifier2, remembered != empty ? remembered : HatchLambdaDispatcher.createAndRegister(composerImpl, 78), true), 0.0f, 0.0f, 0.0f, 4.0f);
                    ShoppingResultProduct shoppingResultProduct = (ShoppingResultProduct) this.product;
                    boolean z3 = this.selected;
                    int i2 = this.index;
                    String str = this.label;
                    MeasurePolicy measurePolicy = ComposeNodes.columnPolicy(composer, 0);
                    int hashLongField = ComposeHelpers.hashLongField(composerImpl);
                    CompositionContext locals = composerImpl.getCurrentCompositionLocalMap();
                    Modifier materialized = ModifierCompositor.materialize(composer, itemModifier);
                    Function0 function0 = ColorDefaults.nodeConstructor;
                    if (composerImpl.getApplier() == null) {
                        ConnectorGuard.invalidApplier();
                        throw ExceptionFactory.createAndThrow();
                    }
                    UiHelpers2.createNode(composer, composerImpl, function0);
                    NodeUpdater.setAll(composer, measurePolicy, locals, materialized, hashLongField);
                    MessageShape shape = DimensionDp.defaultShape();
                    Modifier modifier22 = Modifier.Companion;
                    // The image area is full width with aspect ratio 0.8019324, clipped to the
                    // default shape and filled with the placeholder colour.
                    Modifier imageModifier = CardShapeUtils.background(Boxing.clip(ModifierAlpha.aspectRatio(Modifiers.fillWidth, 0.8019324f), shape), ThemeProvider4.getAppColors(composer).placeholderColor);
                    Modifier borderModifier;
                    // Only a selected product gets a border in the selection colour. An unselected
                    // one gets Modifier.Companion, so the then() call below adds nothing.
                    if (z3) {
                        borderModifier = BorderModifier.border(modifier22, shape, ThemeProvider4.getAppColorsWithKey(composer, 1917068275).selectionColor);
                        UiComposerImpl.endGroup(composerImpl, false);
                    } else {
                        composer.startReplaceGroup(1917070632);
                        UiComposerImpl.endGroup(composerImpl, false);
                        borderModifier = modifier22;
                    }
                    ShoppingResultsUi.productSummary(composer, imageModifier.then(borderModifier), shoppingResultProduct, 384, 0, true);
                    String str2 = shoppingResultProduct.name;
                    // The title falls back to the label, and to the empty string when the label is
                    // null, so str2 is never null when its length is read below.
                    if (StringUtils.isNullOrEmpty(str2)) {
                        str2 = str == null ? "" : str;
                    }
                    // Instacart products show the store line above the title, other products below it
                    boolean equals = "instacart".equals(shoppingResultProduct.retailer);
                    String header;
                    String detail;
                    // There are four cases. A matched retailer with a storeName puts the store
                    // name in the header and no detail. A matched retailer without one puts
                    // merchantName in the header. Any other retailer leaves the header null and
                    // puts merchantName in the detail. A null merchantName in the last two cases
                    // leaves both null.
                    if (!equals || (header = shoppingResultProduct.storeName) == null) {
                        detail = shoppingResultProduct.merchantName;
                        header = detail;
                        if (detail == null || !equals) {
                            header = null;
                        }
                        if (detail == null || equals) {
                            detail = null;
                        }
                    } else {
                        detail = null;
                    }
                    // Each optional line opens a group with a different key when absent than when
                    // present, so a product gaining or losing a header keeps the following groups
                    // aligned.
                    if (header == null) {
                        composer.startReplaceGroup(-699845887);
                    } else {
                        composer.startReplaceGroup(-699845886);
                        ShoppingResultsUi.sectionHeader(composer, PaddingModifier.padding(modifier22, 0.0f, 8.0f, 0.0f, 0.0f), header, 48, 0);
                    }
                    UiComposerImpl.endGroup(composerImpl, false);
                    if (str2.length() > 0) {
                        composer.startReplaceGroup(1917090666);
                        // The title carries 8 of top padding only when no header was drawn, so the
                        // gap under the image is not doubled.
                        TextContent2.text(composer, header == null ? PaddingModifier.padding(modifier22, 0.0f, 8.0f, 0.0f, 0.0f) : modifier22, IconModel.withFontWeight(ThemeProvider4.getAppTypography(composer).productTitle, FontWeights.bodyWeight), str2, 0, i2, 2, 1572864, 24, 0L);
                    } else {
                        composer.startReplaceGroup(-699352862);
                    }
                    UiComposerImpl.endGroup(composerImpl, false);
                    if (detail == null) {
                        composer.startReplaceGroup(-699324033);
                    } else {
                        composer.startReplaceGroup(-699324032);
                        ShoppingResultsUi.sectionHeader(composer, null, detail, 0, 2);
                    }
                    UiComposerImpl.endGroup(composerImpl, false);
                    // The product item row is drawn last, whatever optional lines came before it.
                    ShoppingResultsUi.productItem(composer, null, ThemeProvider4.getAppTypography(composer).productDetail, shoppingResultProduct, 0, 4);
                    // z is true in this kind, so the column is closed the same way as the other
                    // node-creating blocks close theirs.
                    UiComposerImpl.endGroup(composerImpl, z);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                composer = (Composer) obj2;
                int changed = CollectionFactory.toInt(obj3);
                // z is false in this kind and is passed to the closing end call below.
                z = false;
                if (LayoutHelpers.flagBit(composer, changed, MessagingHelpers2.notEqual(changed & 17, 16))) {
                    Integer valueOf = Integer.valueOf(this.index);
                    String str5 = this.label;
                    // The effect object is rebuilt only when the product instance changes; index
                    // and label are passed to launchEffect alongside it.
                    boolean productChanged = composer.changedInstance(this.product);
                    composerImpl = (Composer) composer;
                    Object effect = composerImpl.rememberedValue();
                    if (productChanged || effect == ComposerEmpty.EMPTY) {
                        effect = new HatchUiSuspendLambda(this.product, null, 14);
                        composerImpl.updateRememberedValue(effect);
                    }
                    UiHelpers2.rememberSuspend2(composer, effect, valueOf, str5);
                    // When selected, a padded box holds the indicator. Otherwise an empty group
                    // with its own key keeps the slot layout consistent.
                    if (this.selected) {
                        Modifier boxModifier = PaddingModifier.defaultPadding(UiHelpers2.defaultSizeAt(composer, -763800655));
                        MeasurePolicy createBoolState = UiHelpers2.createBoolState(false);
                        int hashLongField2 = ComposeHelpers.hashLongField(composerImpl);
                        CompositionContext locals2 = composerImpl.getCurrentCompositionLocalMap();
                        Modifier materialized2 = ModifierCompositor.materialize(composer, boxModifier);
                        Function0 function02 = ColorDefaults.nodeConstructor;
                        if (composerImpl.getApplier() == null) {
                            ConnectorGuard.invalidApplier();
                            throw ExceptionFactory.createAndThrow();
                        }
                        UiHelpers2.createNode(composer, composerImpl, function02);
                        NodeUpdater.setAll(composer, createBoolState, locals2, materialized2, hashLongField2);
                        VoiceOptionsContent.indicator(composer, null, 0, 3, 0L);
                        UiComposerImpl.endGroup(composerImpl, true);
                    } else {
                        composer.startReplaceGroup(-763594040);
                    }
                    UiComposerImpl.endGroup(composerImpl, z);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default:
                // Unknown kinds draw nothing and return null instead of Unit.INSTANCE.
                return null;
        }
    }
}
