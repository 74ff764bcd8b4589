/*
 * Abstract holder of five LazyProvider2 fields and a CardFormStyle; subclasses read and assign
 * them directly.
 */
package app.messaging;

import com.facebook.payments.paymentmethods.cardform.CardFormStyle;

public abstract class AbstractSixStatesB {
    public LazyProvider2 first;
    public LazyProvider2 second;
    public LazyProvider2 third;
    public LazyProvider2 fourth;
    public LazyProvider2 fifth;
    public CardFormStyle style;
}
