/*
 * Builds the payment-entry section of a PaymentEntryScreen as one container added to the given
 * sink. The container always holds a dropdown of the screen's entries. It may then hold a
 * fixed-width CVV input when an inline CVV card is captured, and a fixed-width footer text.
 * Selection, dropdown and CVV text changes go back through the captured setter functions.
 */
package app.messaging;

import com.facebook.orca.sheul.R;
import com.fbpay.w3c.CardDetails;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PaymentEntryListBuilder extends LambdaBase implements Function1 {
    public final PaymentEntryScreen this$0;
    public final int $selectedPaymentEntryIndex;
    public final Function1 $setSelectedIndex;
    public final MutableStateHolder2 $isShowingDropdown;
    public final Function1 $setIsShowingDropdown;
    public final CardDetails $inlineCvvCard;
    public final ComponentContext3 $this_render;
    public final String $cvvInputText;
    public final Function1 $setCvvInputText;
    public final FieldListener $cvvTextInputHandle;
    public final boolean $isLoading;

    public PaymentEntryListBuilder(PaymentEntryScreen screen, ComponentContext3 componentContext3, FieldListener fieldListener, MutableStateHolder2 dispatcher5, CardDetails cardDetails, String str, Function1 function1, Function1 function12, Function1 function13, int i, boolean z) {
        super(1);
        this.this$0 = screen;
        this.$selectedPaymentEntryIndex = i;
        this.$setSelectedIndex = function1;
        this.$isShowingDropdown = dispatcher5;
        this.$setIsShowingDropdown = function12;
        this.$inlineCvvCard = cardDetails;
        this.$this_render = componentContext3;
        this.$cvvInputText = str;
        this.$setCvvInputText = function13;
        this.$cvvTextInputHandle = fieldListener;
        this.$isLoading = z;
    }

    @Override
    public final Object invoke(Object obj) {
        NoteEventSink sink = (NoteEventSink) obj;
        // A null sink fails here, before anything is built.
        Preconditions2.requireArg(sink, 0);
        PaymentEntryScreen paymentEntryScreen = this.this$0;
        int i = this.$selectedPaymentEntryIndex;
        Function1 function1 = this.$setSelectedIndex;
        MutableStateHolder2 dispatcher5 = this.$isShowingDropdown;
        Function1 function12 = this.$setIsShowingDropdown;
        CardDetails cardDetails = this.$inlineCvvCard;
        ComponentContext3 componentContext3 = this.$this_render;
        String str = this.$cvvInputText;
        Function1 function13 = this.$setCvvInputText;
        FieldListener fieldListener = this.$cvvTextInputHandle;
        boolean z = this.$isLoading;
        BaseStyle baseStyle = ComponentBox.DEFAULT;
        ArrayList list = CollectionFactory.newArrayList();
        // The dropdown always comes first. Its selection comes from the captured index and its
        // open state from the isShowingDropdown holder.
        list.add(new PaymentEntryDropdownComponent(paymentEntryScreen.autofillService, paymentEntryScreen.paymentEntries, function1, function12, i, StateUtils.getValue(dispatcher5), false, false));
        // Without an inline CVV card, no CVV box is built.
        if (cardDetails != null) {
            ComponentBox box = BoxBuilder.withWidth(baseStyle, Dimension2.ofValue(SizeConstants.CVV_WIDTH));
            ArrayList list2 = CollectionFactory.newArrayList();
            AutofillService2 autofillService2 = paymentEntryScreen.autofillService;
            String resolve = StringResolver.resolve(componentContext3, R.string.string_0x7f1400a0);
            // The expected CVV length is derived from the card itself.
            int mapCvv = CardDetailsMapper.mapCvv(cardDetails);
            ConfigLambdaProvider create = ConfigLambdaProvider.create(paymentEntryScreen, 115);
            // The last flag is the negation of isLoading, so it is false while loading.
            list2.add(new PanInputComponent(null, null, autofillService2, fieldListener, null, null, resolve, str, null, null, create, function13, null, mapCvv, 4, false, true, !z));
            list.add(new ComponentResult(box, null, null, null, null, null, null, null, list2, false));
        }
        // The footer is added only when showFooterText is false. When it is true, the container
        // holds just the dropdown and any CVV box.
        if (!paymentEntryScreen.showFooterText) {
            ComponentBox box2 = BoxBuilder.withWidth(baseStyle, Dimension2.ofValue(SizeConstants.FOOTER_WIDTH));
            ArrayList list3 = CollectionFactory.newArrayList();
            list3.add(new TextComponent(paymentEntryScreen.autofillService, TextAlignment.TEXT_START, null, R.string.string_0x7f140266));
            list.add(new ComponentResult(box2, null, null, null, null, null, null, null, list3, false));
        }
        // All children sit in one container, so the sink receives exactly one component per call.
        sink.add(new ComponentResult(baseStyle, null, null, null, null, null, null, null, list, false));
        return Unit.INSTANCE;
    }
}
