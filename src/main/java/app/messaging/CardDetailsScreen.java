/*
 * Renders a card detail screen by reading each LiveData field through the render context and
 * passing the results into one ScreenComponent. Each read runs inside a numbered context section;
 * if the read throws, the section is closed and the error is rethrown. A boolean flag counts as
 * set only when it equals the value from CollectionFactory.trueValue(), so a null observation
 * reads as false. The carousel items are counted for non-empty strings, and that count, together
 * with the primary and expired flags, feeds one of the trailing flags. The observed values are
 * also handed to StepUpStatusRenderer, which receives the context, expiry month, subtitle, title
 * and the three flags.
 */
package app.messaging;

import androidx.lifecycle.MutableLiveData;

import com.facebook.orca.sheul.R;

import java.util.Iterator;
import java.util.List;

import kotlin.jvm.functions.Function0;

import kotlin.collections.EmptyList;

public final class CardDetailsScreen extends BaseComponent {
    public AutofillService2 theme;
    public Function0 onEdit;
    public Function0 onDelete;
    public Function0 onBack;
    public MutableLiveData title;
    public MutableLiveData subtitle;
    public MutableLiveData items;
    public MutableLiveData isPrimary;
    public MutableLiveData isDefault;
    public MutableLiveData expiryMonth;
    public MutableLiveData isExpired;
    public MutableLiveData isFrozen;

    @Override
    public ComponentResult render(ComponentContext3 context) {
        Preconditions2.checkIndex(context, 0);
        context.startSection(-496667231, 0);
        String title;
        try {
            title = AlertBuilderFactory.observeString(this.title, context);
        } catch (Throwable e) {
            // a failed step still closes the open section
            context.endSection();
            throw e;
        }
        // A missing title falls back to an empty string, so the renderer never receives null for
        // it.
        if (title == null) {
            title = "";
        }

        context.startSection(-496667230, 0);
        List carouselItems;
        try {
            carouselItems = (List) LiveDataObserver.observe(this.items, context);
        } catch (Throwable e) {
            context.endSection();
            throw e;
        }
        context.endSection();
        // Null items become the shared empty list, so the counting loop below needs no null check.
        if (carouselItems == null) {
            carouselItems = EmptyList.INSTANCE;
        }

        context.startSection(-496667229, 0);
        Boolean primaryValue;
        try {
            primaryValue = AlertBuilderFactory.observeBoolean(this.isPrimary, context);
        } catch (Throwable e) {
            context.endSection();
            throw e;
        }
        Boolean trueValue = CollectionFactory.trueValue();
        // Comparing against the true value instead of unboxing means a null observation gives
        // false rather than an exception.
        boolean primary = trueValue.equals(primaryValue);
        context.startSection(-496667228, 0);
        Boolean defaultValue;
        try {
            defaultValue = AlertBuilderFactory.observeBoolean(this.isDefault, context);
        } catch (Throwable e) {
            context.endSection();
            throw e;
        }
        boolean defaultCard = trueValue.equals(defaultValue);
        context.startSection(-496667227, 0);
        Integer expiryMonth;
        try {
            expiryMonth = (Integer) LiveDataObserver.observe(this.expiryMonth, context);
        } catch (Throwable e) {
            context.endSection();
            throw e;
        }
        context.endSection();
        context.startSection(-496667226, 0);
        Boolean expiredValue;
        try {
            expiredValue = AlertBuilderFactory.observeBoolean(this.isExpired, context);
        } catch (Throwable e) {
            context.endSection();
            throw e;
        }
        boolean expired = trueValue.equals(expiredValue);
        context.startSection(-496667225, 0);
        Boolean frozenValue;
        try {
            frozenValue = AlertBuilderFactory.observeBoolean(this.isFrozen, context);
        } catch (Throwable e) {
            context.endSection();
            throw e;
        }
        boolean frozen = trueValue.equals(frozenValue);
        // count the non-empty entries
        int nonEmptyCount = 0;
        if (!carouselItems.isEmpty()) {
            Iterator iterator = carouselItems.iterator();

            while (iterator.hasNext()) {
                // Only strings with length above zero are counted. The ++nonEmptyCount < 0 test
                // catches an int that wrapped negative and throws through IterationGuard and
                // ThrowHelper. Example: ["1234", "", "5678"] gives a count of 2.
                if (CollectionFactory.nextString(iterator).length() > 0 && ++nonEmptyCount < 0) {
                    IterationGuard.throwOverflow();
                    throw ThrowHelper.createAndThrow();
                }
            }
        }

        // Example: seven non-empty items on a card that is neither primary nor expired gives true.
        // Six is the lowest count that can turn it on, and a primary or expired card always leaves
        // it off.
        boolean showShimmer = nonEmptyCount >= 6 && !primary && !expired;
        context.startSection(-496667224, 0);
        String subtitle;
        try {
            subtitle = AlertBuilderFactory.observeString(this.subtitle, context);
        } catch (Throwable e) {
            context.endSection();
            throw e;
        }

        // An expired card passes null in one string slot and swaps another resource. ActionInvoker
        // ids 6 and 7 bind this component as two callbacks. The trailing flags are expired ||
        // showShimmer, then !frozen && !primary, then primary.
        return new ScreenComponent(this.theme, null, null, new CardNetworkInfo(CardNetwork.VISA, this.theme),
                TextAlignment.TEXT_START, Dimension2.ofValue(Clock4.defaultDimension()), null, null,
                null, expired ? null : R.string.string_0x7f14024c, null, null, null,
                null, null, new ActionInvoker(this, 6), new ActionInvoker(this, 7),
                new StepUpStatusRenderer(this, context, expiryMonth, subtitle, title, defaultCard, primary, expired),
                R.string.string_0x7f140251,
                expired ? R.string.string_0x7f1401d7 : R.string.string_0x7f14024e,
                Clock4.dimensionOf(6), ChatHeadUtils.getDefaultDelay(), false,
                expired || showShimmer, !frozen && !primary, primary, false, false, false);
    }
}
