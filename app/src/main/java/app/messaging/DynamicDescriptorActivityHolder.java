package app.messaging;

import com.facebook.payments.auth.dynamicdescriptor.DynamicDescriptorMainActivity;

/**
 * Keeps the DynamicDescriptorMainActivity passed in as a final field, so every reader of the
 * holder gets that same activity.
 */
public final class DynamicDescriptorActivityHolder {
    public final DynamicDescriptorMainActivity activity;

    public DynamicDescriptorActivityHolder(final DynamicDescriptorMainActivity dynamicDescriptorMainActivity) {
        this.activity = dynamicDescriptorMainActivity;
    }
}
