/*
 * Stores the products map, two message ids, a content lambda, an actions flag and packed change
 * flags. On invoke it calls ShoppingProductCardsKt.ShoppingProductList with the composer from
 * LayoutHelpers.castToComposer and returns Unit.INSTANCE.
 */
package app.messaging;

import kotlinx.collections.immutable.ImmutableMap;

import androidx.compose.runtime.Composer;

import kotlin.Unit;

/**
 * Composable lambda that forwards the products by pill id, the message ids, the content
 * and the actions flag to ShoppingProductCardsKt.ShoppingProductList.
 */
public final class ProductPillLambda extends LambdaBase implements SuspendFunction2 {
    public final ImmutableMap productsByPillId;
    public final String messageId;
    public final String canonicalMessageId;
    public final boolean actionsEnabled;
    public final SuspendFunction2 content;
    public final int changed;

    /**
     * The constructor takes changed before actionsEnabled, the same order the call in invoke uses
     * for the converted flags and the boolean.
     */
    public ProductPillLambda(
            String messageId,
            String canonicalMessageId,
            SuspendFunction2 content,
            ImmutableMap productsByPillId,
            int changed,
            boolean actionsEnabled) {
        super(2);
        this.productsByPillId = productsByPillId;
        this.messageId = messageId;
        this.canonicalMessageId = canonicalMessageId;
        this.actionsEnabled = actionsEnabled;
        this.content = content;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composerObj, Object changedObj) {
        Composer c = LayoutHelpers.castToComposer(composerObj, changedObj);
        ImmutableMap products = productsByPillId;
        String msg = messageId;
        String conv = canonicalMessageId;
        boolean en = actionsEnabled;
        // The arguments follow the constructor's order, not the field order: messageId,
        // canonicalMessageId, content, products, the converted flags, and then the actions flag
        // last.
        ShoppingProductCardsKt.ShoppingProductList(c, msg, conv, content, products, ChangeFlags.changedFlags(changed), en);
        return Unit.INSTANCE;
    }
}
