/*
 * Wraps a checkout element and gives typed views of four children: checkout info, address info,
 * media refs and payment settings. Each getter looks up its child by its own key and wraps it in a
 * new object on every call.
 */
package app.messaging;

public final class CheckoutInfoNode extends BaseModel2 implements CheckoutInfoApi {
    public CheckoutInfoNode(ElementNode element) {
        super(element);
    }

    @Override
    public OptionHolderB getCheckoutInfo() {
        // Unlike the other three getters, this one has no null check, so the child from
        // getNonNullChild is wrapped as it comes.
        ElementNode node = MessagingHelpers2.getNonNullChild(this.ModelRuntime, 150241331);
        return new OptionalControlsHolder(node);
    }

    @Override
    public SlotHolderD getAddressInfo() {
        // When the lookup returns null, the getter returns null rather than an empty wrapper, and
        // callers must check for it.
        ElementNode node = ModelRuntime.getChildNode(92645877);
        if (node != null) {
            return new MediaHolderRef2(node);
        }
        return null;
    }

    @Override
    public ListHolderM getMediaRefs() {
        ElementNode node = ModelRuntime.getChildNode(1939588171);
        if (node != null) {
            return new MediaRefItems(node);
        }
        return null;
    }

    @Override
    public PaymentSettingsApi getPaymentSettings() {
        ElementNode node = ModelRuntime.getChildNode(1641975063);
        if (node != null) {
            return new PaymentSettingsNode(node);
        }
        return null;
    }
}
