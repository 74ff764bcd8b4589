/*
 * Forwards a product details screen into ProductDetailsLayout.render through a two-argument
 * lambda. The constructor stores the presentation, hydration state, callbacks, selections and
 * status flags, together with two change bitmasks and one defaults bitmask. invoke obtains the
 * Composer from its own two arguments. It converts the change bitmasks through ChangeFlags and
 * passes everything on in render's parameter order. No state is kept between calls, and each
 * invoke makes exactly one render call.
 */
package app.messaging;

import kotlinx.collections.immutable.ImmutableMap;

import androidx.compose.ui.Modifier;

import com.meta.hatch.shopping.model.ProductDetailsPresentation;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.Composer;

/**
 * All inputs are final and fixed at construction. A different selection map or flag therefore
 * needs a new instance.
 */
public final class ProductDetailsContent extends LambdaBase implements SuspendFunction2 {
    public final boolean $addToCartFailed;
    public final ProductDetailsPresentation $presentation;
    public final ImmutableMap $selections;
    public final boolean $isAddingToCart;
    public final boolean $buyFailed;
    public final String $botName;
    public final boolean $hasHydrationFailure;
    public final boolean $isBuying;
    public final SuspendFunction2 $onSelect;
    public final Function1 $onAction;
    public final SuspendFunction2 $onRelatedProductClick;
    public final String $hostMessageId;
    /**
     * $$changed and $$changed1 hold change bits for the parameters of render, split across two
     * ints. $$default holds the bits for parameters left at their defaults.
     */
    public final int $$changed;
    public final int $$changed1;
    public final int $$default;
    public final HydrationState $hydration;
    public final SuspendFunction2 $onSelectHeroImage;
    public final Function0 $onRetry;
    public final Function3 $header;
    public final AnalyticsContext $analytics;
    public final Modifier $modifier;

    public ProductDetailsContent(
            Modifier modifier,
            ProductDetailsPresentation presentation,
            AnalyticsContext analytics,
            HydrationState hydration,
            String botName,
            String hostMessageId,
            Function0 onRetry,
            Function1 onAction,
            SuspendFunction2 onSelect,
            SuspendFunction2 onRelatedProductClick,
            SuspendFunction2 onSelectHeroImage,
            Function3 header,
            ImmutableMap selections,
            int changed,
            int changed1,
            int defaults,
            boolean hasHydrationFailure,
            boolean isBuying,
            boolean buyFailed,
            boolean isAddingToCart,
            boolean addToCartFailed) {
        // Arity 2 matches invoke's Composer and change-bits arguments.
        super(2);
        $presentation = presentation;
        $selections = selections;
        $hydration = hydration;
        $hasHydrationFailure = hasHydrationFailure;
        $isBuying = isBuying;
        $buyFailed = buyFailed;
        $isAddingToCart = isAddingToCart;
        $addToCartFailed = addToCartFailed;
        $botName = botName;
        $onSelect = onSelect;
        $onAction = onAction;
        $onRelatedProductClick = onRelatedProductClick;
        $onSelectHeroImage = onSelectHeroImage;
        $onRetry = onRetry;
        $hostMessageId = hostMessageId;
        $analytics = analytics;
        $header = header;
        $modifier = modifier;
        $$changed = changed;
        $$changed1 = changed1;
        $$default = defaults;
    }

    @Override
    public Object invoke(Object object, Object changedArg) {
        // The Composer comes from castToComposer, which is given both arguments. The rest of the
        // method works only with that result.
        Composer decorated = LayoutHelpers.castToComposer(object, changedArg);
        ProductDetailsPresentation presentation = $presentation;
        Modifier modifier = $modifier;
        HydrationState hydration = $hydration;
        String botName = $botName;
        String hostMessageId = $hostMessageId;
        Function0 onRetry = $onRetry;
        Function1 onAction = $onAction;
        SuspendFunction2 onSelect = $onSelect;
        SuspendFunction2 onRelatedProductClick = $onRelatedProductClick;
        SuspendFunction2 onSelectHeroImage = $onSelectHeroImage;
        Function3 header = $header;
        ImmutableMap selections = $selections;
        // The two words go through different helpers: changedFlags for the first and
        // updateChangedFlags for the second. $$default is passed on unchanged.
        int changedFlags = ChangeFlags.changedFlags($$changed);
        int changedFlags1 = ChangeFlags.updateChangedFlags($$changed1);
        int defaults = $$default;
        boolean hasHydrationFailure = $hasHydrationFailure;
        boolean isBuying = $isBuying;
        boolean buyFailed = $buyFailed;
        boolean isAddingToCart = $isAddingToCart;
        boolean addToCartFailed = $addToCartFailed;
        // The order here is render's parameter order, not the constructor's. $analytics is read
        // directly from the field and placed fourth. Swapping two same-typed arguments, such as
        // the SuspendFunction2 callbacks or the trailing booleans, would compile but misroute
        // them.
        ProductDetailsLayout.render(decorated, modifier, presentation, $analytics, hydration, botName, hostMessageId, onRetry, onAction, onSelect, onRelatedProductClick, onSelectHeroImage, header, selections, changedFlags, changedFlags1, defaults, hasHydrationFailure, isBuying, buyFailed, isAddingToCart, addToCartFailed);
        return Unit.INSTANCE;
    }
}
