/*
 * Renders a payment-card section into a NoteEventSink, using one of two bodies picked by variant,
 * and the shared fields are read differently in each body. Variant 0 adds a dropdown of all cards
 * from a CardListScreen. It then adds a CVV input sized by the selected card, but only when the
 * flag is set and a card is present. Any other variant shows a PaymentStateC's selected entry as a
 * one-item dropdown plus a CVV input, grouped in one spaced ComponentResult. In both bodies,
 * selection, dropdown and CVV text changes flow back through the captured setter functions.
 */
package app.messaging;

import com.facebook.orca.sheul.R;
import com.fbpay.w3c.CardDetails;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PaymentCardSectionBuilder extends LambdaBase implements Function1 {
    // Selects which of the two merged bodies runs.
    public final int variant;
    public final Object screen;
    /**
     * In variant 0 this is the selected dropdown index. In the other variant it fills the CVV
     * input's length slot, where variant 0 uses CardDetailsMapper.mapCvv instead.
     */
    public final int selectedIndexOrCvvLength;
    public final Object setSelectedIndex;
    public final Object isShowingDropdown;
    public final Object setIsShowingDropdown;
    /**
     * Variant 0 reads this as whether to show the CVV input. The other variant passes its negation
     * as the input's last flag.
     */
    public final boolean isLoadingOrShowsCvv;
    /**
     * This is a nullable CardDetails in variant 0, and a MutableStateHolder2 holding the selected
     * index in the other variant.
     */
    public final Object selectionOrCard;
    public final Object renderContext;
    public final String cvvInputText;
    public final Object setCvvInputText;
    public final boolean cvvFieldOption;
    public final Object cvvTextInputHandle;
    public final boolean cvvActionOption;

    public PaymentCardSectionBuilder(Object obj, Object obj2, Object obj3, Object obj4, Object obj5, Object obj6, Object obj7, Object obj8, String str, int i, int i2, boolean z, boolean z2, boolean z3) {
        super(1);
        this.variant = i2;
        this.screen = obj;
        this.selectedIndexOrCvvLength = i;
        this.setSelectedIndex = obj6;
        this.isShowingDropdown = obj4;
        this.setIsShowingDropdown = obj7;
        this.isLoadingOrShowsCvv = z;
        this.selectionOrCard = obj5;
        this.renderContext = obj2;
        this.cvvInputText = str;
        this.setCvvInputText = obj8;
        this.cvvFieldOption = z2;
        this.cvvTextInputHandle = obj3;
        this.cvvActionOption = z3;
    }

    @Override
    public final Object invoke(Object obj) {
        Component2 component;
        int i = this.variant;
        NoteEventSink sink = (NoteEventSink) obj;
        if (i != 0) {
            // Single selected entry followed by a CVV input.
            Preconditions2.requireArg(sink, 0);
            Dimension2 createSpacing = SpacingFactory.createSpacing();
            PaymentStateC paymentStateC = (PaymentStateC) this.screen;
            MutableStateHolder2 selectedIndexState = (MutableStateHolder2) this.selectionOrCard;
            Function1 function1 = (Function1) this.setSelectedIndex;
            MutableStateHolder2 dispatcher5 = (MutableStateHolder2) this.isShowingDropdown;
            Function1 function12 = (Function1) this.setIsShowingDropdown;
            ComponentContext3 componentContext3 = (ComponentContext3) this.renderContext;
            String str = this.cvvInputText;
            int i2 = this.selectedIndexOrCvvLength;
            Function1 function13 = (Function1) this.setCvvInputText;
            boolean z = this.cvvFieldOption;
            FieldListener fieldListener = (FieldListener) this.cvvTextInputHandle;
            boolean z2 = this.isLoadingOrShowsCvv;
            boolean z3 = this.cvvActionOption;
            BaseStyle baseStyle = ComponentBox.DEFAULT;
            ArrayList list = CollectionFactory.newArrayList();
            // Only the selected entry is offered. The index comes from the state holder and the
            // open flag from the dropdown state. The trailing flags are true, false here, where
            // variant 0 passes false, false.
            list.add(new PaymentEntryDropdownComponent(paymentStateC.autofillService, Collections.singletonList(paymentStateC.selectedEntry), function1, function12, CollectionFactory.toInt(selectedIndexState.getValue()), StateUtils.getValue(dispatcher5), true, false));
            String resolve = StringResolver.resolve(componentContext3, R.string.string_0x7f1400a0);
            String resolve2 = StringResolver.resolve(componentContext3, R.string.string_0x7f1400d6);
            // DeferredActionRunner3 gets code 2 here and code 1 in variant 0, each with that
            // variant's screen and cvvActionOption. For example, isLoadingOrShowsCvv true makes
            // the last flag false.
            list.add(new PanInputComponent(null, null, paymentStateC.autofillService, fieldListener, null, null, resolve, str, resolve2, null, new DeferredActionRunner3(2, paymentStateC, z3), function13, null, i2, 4, z, true, !z2));
            // Both children go into one container with the spacing created above, so the sink
            // receives a single component.
            component = new ComponentResult(baseStyle, createSpacing, null, null, null, null, null, null, list, false);
            sink.add(component);
        } else {
            // Entry dropdown, optionally followed by a CVV input for the given card.
            Preconditions2.requireArg(sink, 0);
            CardListScreen cardListScreen = (CardListScreen) this.screen;
            AutofillService2 autofillService2 = cardListScreen.theme;
            List list = cardListScreen.cards;
            int i2 = this.selectedIndexOrCvvLength;
            Function1 function12 = (Function1) this.setSelectedIndex;
            boolean value = StateUtils.getValue((MutableStateHolder2) this.isShowingDropdown);
            Function1 function13 = (Function1) this.setIsShowingDropdown;
            // The dropdown is added before the CVV check, so it appears even when no CVV input
            // follows.
            sink.add(new PaymentEntryDropdownComponent(autofillService2, list, function12, function13, i2, value, false, false));
            if (this.isLoadingOrShowsCvv) {
                CardDetails cardDetails = (CardDetails) this.selectionOrCard;
                // A null card adds nothing more, even when the flag is true.
                if (cardDetails != null) {
                    AutofillService2 autofillService22 = cardListScreen.theme;
                    ComponentContext3 componentContext3 = (ComponentContext3) this.renderContext;
                    String resolve = StringResolver.resolve(componentContext3, R.string.string_0x7f1400a0);
                    String str = this.cvvInputText;
                    // The expected CVV length is taken from the card itself, not from a captured
                    // field as in the other variant.
                    int mapCvv = CardDetailsMapper.mapCvv(cardDetails);
                    String resolve2 = StringResolver.resolve(componentContext3, R.string.string_0x7f1401d2);
                    Integer resolveColor = ThemeColorSet.resolveColor(cardListScreen.theme.themeColors, ColorKey.SECONDARY_TEXT);
                    Dimension2 ofValue = Dimension2.ofValue(CardListRequest.DEFAULT_WIDTH);
                    Function1 function14 = (Function1) this.setCvvInputText;
                    boolean z = this.cvvFieldOption;
                    FieldListener fieldListener = (FieldListener) this.cvvTextInputHandle;
                    boolean z2 = this.cvvActionOption;
                    // Unlike the other variant, this input gets a fixed width, the secondary-text
                    // colour and a different hint string, and its last flag is always true.
                    component = new PanInputComponent(null, null, autofillService22, fieldListener, ofValue, resolveColor, resolve, str, null, resolve2, new DeferredActionRunner3(1, cardListScreen, z2), function14, null, mapCvv, 4, z, true, true);
                    sink.add(component);
                }
            }
        }
        return Unit.INSTANCE;
    }
}
