/*
 * Renders the same checkout row layout as the other checkout rows, but its card network row comes
 * from uContext and is wrapped in a card box with a small bottom margin. The first string id given
 * to the row comes from the string field, and the row's first two boolean flags are fixed at false
 * and true.
 */
package app.messaging;

import com.facebook.orca.sheul.R;

import java.util.ArrayList;

import kotlin.jvm.functions.Function0;

public final class ActionRowComponent6 extends BaseComponent {
    public Function0 onClick;
    public int index;
    /**
     * string holds an int resource id that is passed through unresolved as the row's first string
     * id.
     */
    public int string;
    public AutofillService2 thread;
    public CardNetwork uContext;

    @Override
    public Component2 render(ComponentContext3 ctx) {
        Preconditions2.checkNotNullAt(ctx, 0);
        AutofillService2 autofillService2 = this.thread;
        int i = this.string;
        long padding = Clock4.getDefaultPadding();
        long scaledSpacing = Clock4.getScaledSpacing(5);
        ComponentBox cardBox = BoxUtils.marginBottom(ComponentBox.EMPTY, SpacingFactory.getSmallSpacing());
        ArrayList cardItems = CollectionFactory.newArrayList();
        // uContext supplies the network, so any network can be shown here, unlike OtpSendArgs,
        // which always uses VISA.
        CardNetwork cardNetwork = this.uContext;
        cardItems.add(new CardNetworkRow(cardNetwork, autofillService2));
        ComponentResult card = new ComponentResult(cardBox, null, null, null, null, null, null, null, cardItems, false);
        // The action invoker uses selector 5 and the dispatch function selector 3, both bound to
        // this; index and onClick are not read in render.
        ActionInvoker actionInvoker = ActionInvoker.create(this, 5);
        Dimension2 paddingDimension = Dimension2.fromLong(padding);
        DispatchFunction dispatchFunction = DispatchFunction.of(this, 3);
        TextAlignment textAlignment = TextAlignment.TEXT_START;
        return new CheckoutRowComponent(autofillService2, null, null, card, textAlignment, paddingDimension,
                null, null, null, null, null, null, null, null, null, actionInvoker, null, dispatchFunction,
                i, R.string.string_0x7f1401d7, scaledSpacing, scaledSpacing, false, true, true, false, false, false, false);
    }
}
