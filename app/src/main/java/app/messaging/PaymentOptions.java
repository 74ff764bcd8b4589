/*
 * Reads a display name and a list of option strings; the options come straight from
 * modelRuntime.getStringList as an ImmutableList, not as wrapped models.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public final class PaymentOptions extends BaseModel implements PaymentOptionsData {
    @Override
    public String getDisplayName() {
        return this.modelRuntime.getStringValue(1729455531);
    }

    @Override
    public ImmutableList getOptions() {
        return this.modelRuntime.getStringList(1203480039);
    }

    public PaymentOptions(ElementNode rootNode) {
        super(rootNode);
    }
}
