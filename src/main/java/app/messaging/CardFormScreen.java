/*
 * Builds a card entry form of three PanInputComponent fields inside nested containers. The first
 * field is for the card number and sits in a column of its own. The expiry and holder fields each
 * sit in a zero-sized box inside a second column with default top padding. Three change callbacks
 * are created first through SwitchContinuation with ids 95, 97 and 96. Each one goes to its field
 * alongside the matching Function1 handler field of this component. Labels and hints are resolved
 * from string resources through the context. Each field's error flag is copied from the matching
 * isNumberValid, isExpiryValid or isHolderValid field.
 */
package app.messaging;

import com.facebook.orca.sheul.R;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

public final class CardFormScreen extends BaseComponent {
    public AutofillService2 theme;
    public ComponentHandle headerModel;
    public ComponentHandle footerModel;
    public ComponentHandle actionModel;
    public Function1 onCardNumberChanged;
    public Function1 onCardHolderChanged;
    public Function1 onCardExpiryChanged;
    public Function1 onSubmit;
    public Function1 onCancel;
    public Function1 onClear;
    public String cardNumber;
    public String cardHolder;
    public String cardExpiry;
    public boolean isNumberValid;
    public boolean isExpiryValid;
    public boolean isHolderValid;

    @Override
    public ComponentResult render(ComponentContext3 context) {
        Preconditions2.checkIndex(context, 0);
        context.startSection(-926044659, 0);
        Function1 onNumberChanged;
        try {
            // Callback id 95 is bound to this component and goes only to the card number field,
            // next to onCardNumberChanged.
            onNumberChanged = SwitchContinuation.createAndStart(context, this, 95);
        } catch (Throwable e) {
            // a failed step still closes the open section
            context.endSection();
            throw e;
        }
        context.startSection(-926044658, 0);
        Function1 onExpiryChanged;
        try {
            onExpiryChanged = SwitchContinuation.createAndStart(context, this, 97);
        } catch (Throwable e) {
            context.endSection();
            throw e;
        }
        // The holder callback (96) is created after the expiry callback (97). Each field gets its
        // callback through its own variable, not by creation order.
        context.startSection(-926044657, 0);
        Function1 onHolderChanged;
        try {
            onHolderChanged = SwitchContinuation.createAndStart(context, this, 96);
        } catch (Throwable e) {
            context.endSection();
            throw e;
        }

        // ComponentBox.EMPTY is the base style for every container and box in the tree below.
        BaseStyle emptyStyle = ComponentBox.EMPTY;
        ArrayList components = CollectionFactory.newList();
        Dimension2 noBottomPadding = SpacingFactory.zeroDimension();
        ArrayList contentChildren = CollectionFactory.newList();

        ArrayList rowChildren = CollectionFactory.newList();
        AutofillService2 theme = this.theme;
        String numberLabel = StringResolver.resolveString(context, R.string.string_0x7f1400ac);
        String cardNumber = this.cardNumber;
        Function1 onNumberChange = this.onCardNumberChanged;
        ComponentHandle headerModel = this.headerModel;
        EmptyFocusListener focusListener = new EmptyFocusListener(0);
        EmptyActionListener imeAction = new EmptyActionListener(0);
        boolean errorStatus = this.isNumberValid;
        String numberHint = StringResolver.resolveString(context, R.string.string_0x7f1400f1);
        LazyValueFactory2 inputType = LazyValueFactory2.createInstance(97);
        // The number field is the only one that passes true in the first trailing boolean. The
        // 255, the 4 and the last true are the same for all three fields.
        rowChildren.add(new PanInputComponent(imeAction, focusListener, theme, headerModel, null, null,
                numberLabel, cardNumber, numberHint, null, inputType, onNumberChange, onNumberChanged,
                255, 4, errorStatus, true, true));
        contentChildren.add(new ColumnComponent(emptyStyle, null, null, null, null, null, null, null,
                null, rowChildren, false));

        Dimension2 topPadding = SpacingFactory.defaultDimension();
        ArrayList cardFieldsList = CollectionFactory.newList();
        Float expandBefore = ProviderFactory.defaultFloat();
        Float expandAfter = ThreadViewHelper.zeroFloat();
        // The raw bits of 0.0 are wrapped as the Dimension2 for both boxes below. The boxes also
        // share the same two floats, so the expiry and holder boxes are built with identical
        // sizing.
        long zeroBits = Double.doubleToRawLongBits(0.0);
        ComponentBox cardNumberBox = BoxBuilder.boxOf(emptyStyle, Dimension2.ofValue(zeroBits), expandBefore, expandAfter, null);

        ArrayList rowChildren2 = CollectionFactory.newList();
        AutofillService2 theme2 = this.theme;
        String expiryLabel = StringResolver.resolveString(context, R.string.string_0x7f140092);
        String cardExpiry = this.cardExpiry;
        Function1 onExpiryChange = this.onCardExpiryChanged;
        ComponentHandle footerModel = this.footerModel;
        FocusListener2 focusListener2 = new FocusListener2(0);
        ActionListener2 imeAction2 = new ActionListener2(0);
        boolean expiryError = this.isExpiryValid;
        String expiryHint = StringResolver.resolveString(context, R.string.string_0x7f1400f0);
        LazyValueFactory2 inputType2 = LazyValueFactory2.createInstance(97);
        // The expiry field uses FocusListener2 and ActionListener2 instead of the empty listeners,
        // and takes footerModel as its handle.
        rowChildren2.add(new PanInputComponent(imeAction2, focusListener2, theme2, footerModel, null, null,
                expiryLabel, cardExpiry, expiryHint, null, inputType2, onExpiryChange, onExpiryChanged,
                255, 4, expiryError, false, true));
        cardFieldsList.add(new ContainerComponent(cardNumberBox, null, null, null, null, null, null, null,
                rowChildren2, false));

        ComponentBox cardHolderBox = BoxBuilder.boxOf(emptyStyle, Dimension2.ofValue(zeroBits), expandBefore, expandAfter, null);

        ArrayList rowChildren3 = CollectionFactory.newList();
        AutofillService2 theme3 = this.theme;
        String holderLabel = StringResolver.resolveString(context, R.string.string_0x7f1400a1);
        String cardHolder = this.cardHolder;
        Function1 onHolderChange = this.onCardHolderChanged;
        ComponentHandle actionModel = this.actionModel;
        // cardNumber is checked before it is stored as the text of the listener handed to the
        // holder field.
        Preconditions2.checkIndex(cardNumber, 0);
        TextInputListener textInputListener = new TextInputListener();
        textInputListener.text = cardNumber;
        // The volatile write comes after the listener's text is set. Under the Java memory model
        // it orders that store before any later read of the same volatile.
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        boolean holderError = this.isHolderValid;
        String holderHint = StringResolver.resolveString(context, R.string.string_0x7f1400ef);
        LazyValueFactory2 inputType3 = LazyValueFactory2.createInstance(97);
        // The holder field passes the TextInputListener in the first slot and null where the other
        // fields pass a focus listener.
        rowChildren3.add(new PanInputComponent(textInputListener, null, theme3, actionModel, null, null,
                holderLabel, cardHolder, holderHint, null, inputType3, onHolderChange, onHolderChanged,
                255, 4, holderError, false, true));
        cardFieldsList.add(new ContainerComponent(cardHolderBox, null, null, null, null, null, null, null,
                rowChildren3, false));

        // This column with default top padding groups the expiry and holder containers under the
        // number row.
        contentChildren.add(new ColumnComponent(emptyStyle, topPadding, null, null, null, null, null, null,
                null, cardFieldsList, false));
        // The whole content column sits in a container with zero bottom padding, which is the only
        // child of the returned outer container.
        components.add(new ContainerComponent(emptyStyle, noBottomPadding, null, null, null, null, null, null,
                contentChildren, false));

        return new ContainerComponent(emptyStyle, null, null, null, null, null, null, null, components, false);
    }
}
