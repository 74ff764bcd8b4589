/*
 * Abstract data holder of four LazyProvider2 fields and a ShippingStyle; subclasses inherit them
 * and read or assign them directly.
 */
package app.messaging;

import com.facebook.payments.shipping.model.ShippingStyle;

public abstract class AbstractShippingState {
    public LazyProvider2 first;
    public LazyProvider2 second;
    public LazyProvider2 third;
    public LazyProvider2 fourth;
    public ShippingStyle style;
}
