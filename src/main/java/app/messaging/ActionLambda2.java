/*
 * A two-argument callable whose behaviour is chosen by the variant fixed at construction, with
 * target and flag carrying the data each branch casts and uses. Variant 0 submits a query built
 * from a timestamp and a thread summary, then reports the result handle to a callback. Variants 1
 * to 3 are composable render bodies that either render a toggle or section item or skip. Any other
 * variant builds a CarouselItemComponent from the second argument and an ItemDetails;
 * MultiActionLambda creates variant 4 for exactly this per-item use.
 */
package app.messaging;

import com.facebook.messaging.model.threads.ThreadSummary;

import kotlin.Unit;

import redex.$StoreFenceHelper;

public final class ActionLambda2 extends LambdaBase implements BiInvokable {
    /**
     * Only 0 to 3 have their own branches; every other value falls into the carousel-item builder.
     */
    public final int variant;
    /**
     * Its type must match the variant: QueryRequester for 0, ToggleItem for 1 and 2, SectionItem
     * for 3, ItemDetails otherwise. A mismatched pair fails with ClassCastException at the cast.
     */
    public final Object target;
    /**
     * Means forceRefresh for variant 0, the enabled state for toggles, a render argument for
     * sections, and the scrollable setting for carousel items.
     */
    public final boolean flag;

    public ActionLambda2(int variant, Object target, boolean flag) {
        // Passes 2 to LambdaBase, matching the two arguments invoke takes.
        super(2);
        this.variant = variant;
        this.target = target;
        this.flag = flag;
    }

    @Override
    public Object invoke(Object first, Object second) {
        ComposerScope composer;
        ToggleItem item;
        boolean enabled;
        int changedFlags;
        int defaultFlags;
        switch (this.variant) {
            case 0:
                {
                    long timestamp = Boxes.toLong(first);
                    ThreadSummary summary = (ThreadSummary) second;
                    QueryRequester requester = (QueryRequester) this.target;
                    // Both suppliers are invoked on every call, so each submission uses the query
                    // and client current at that moment.
                    String query = (String) requester.querySupplier.invoke();
                    QueryClient client = (QueryClient) requester.clientSupplier.invoke();
                    boolean forceRefresh = this.flag;
                    // The task captures the requester, summary, query, timestamp and flag.
                    // resultCallback runs only after submit returns, so it can receive the
                    // handle's value together with the same flag.
                    QueryHandle handle = client.submit(query, new QueryTask(requester, summary, query, timestamp, forceRefresh));
                    requester.resultCallback.invoke(forceRefresh, handle.value);
                    break;
                }
            case 1:
                {
                    composer = (ComposerScope) first;
                    // The low bit goes to shouldExecute as is, and the second argument is true
                    // unless the low two bits equal 2: changed 2 gives (0, false), changed 3 gives
                    // (1, true).
                    int changed = Boxes.toInt(second);
                    // render unless the composer reports that nothing changed
                    if (composer.shouldExecute(changed & 1, IntChecks.notEqual(changed & 3, 2))) {
                        item = (ToggleItem) this.target;
                        enabled = this.flag;
                        // Variants 1 and 2 differ only in these two int arguments to render.
                        changedFlags = 3080;
                        defaultFlags = 4;
                        ToggleItemContent.render(composer, null, item, changedFlags, defaultFlags, enabled, false);
                        break;
                    }
                    // Skipping replaces rendering when shouldExecute returns false.
                    composer.skip();
                    break;
                }
            case 2:
                {
                    composer = (ComposerScope) first;
                    int changed = Boxes.toInt(second);
                    if (composer.shouldExecute(changed & 1, IntChecks.notEqual(changed & 3, 2))) {
                        item = (ToggleItem) this.target;
                        enabled = this.flag;
                        changedFlags = 8;
                        defaultFlags = 12;
                        ToggleItemContent.render(composer, null, item, changedFlags, defaultFlags, enabled, false);
                        break;
                    }
                    composer.skip();
                    break;
                }
            case 3:
                {
                    composer = (ComposerScope) first;
                    int changed = Boxes.toInt(second);
                    if (composer.shouldExecute(changed & 1, IntChecks.notEqual(changed & 3, 2))) {
                        SectionItemContent.render(composer, null, (SectionItem) this.target, 0, 4, this.flag);
                        break;
                    }
                    composer.skip();
                    break;
                }
            default:
                {
                    CarouselItem carouselItem = (CarouselItem) second;
                    // The first argument is ignored here; the carousel item must be non-null.
                    Checks.checkNotNull(carouselItem);
                    ItemDetails details = (ItemDetails) this.target;
                    ItemSize itemSize = details.itemSize;
                    int width = itemSize.width;
                    int height = itemSize.height;
                    // Scrollability comes from the captured flag, not from details:
                    // MultiActionLambda passes whether the items overflow the available width.
                    boolean scrollable = this.flag;
                    boolean clipToPadding = details.clipToPadding;
                    boolean nestedScrollEnabled = details.nestedScrollEnabled;
                    boolean pagingEnabled = details.pagingEnabled;
                    ItemDecorationSpec decoration = details.decoration;
                    String testKey = details.testKey;
                    BiInvokable onBound = details.onItemBound;
                    BiInvokable onUnbound = details.onItemUnbound;
                    // Every other component field is read from details at call time, with width
                    // and height taken from details.itemSize.
                    CarouselItemComponent component = new CarouselItemComponent();
                    component.item = carouselItem;
                    component.width = width;
                    component.height = height;
                    component.scrollable = scrollable;
                    component.clipToPadding = clipToPadding;
                    component.nestedScrollEnabled = nestedScrollEnabled;
                    component.pagingEnabled = pagingEnabled;
                    component.decoration = decoration;
                    component.testKey = testKey;
                    component.onBound = onBound;
                    component.onUnbound = onUnbound;
                    // store fence so the initialized fields are visible to other threads
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    // This branch returns the built component, while variants 0 to 3 fall through
                    // to Unit.
                    return component;
                }
        }
        return Unit.INSTANCE;
    }
}
