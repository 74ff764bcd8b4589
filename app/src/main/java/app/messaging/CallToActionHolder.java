/*
 * Groups a call-to-action, an immutable list and a text string as mutable public fields, each null
 * at construction.
 */
package app.messaging;

import com.facebook.messaging.business.common.calltoaction.model.CallToAction;
import com.google.common.collect.ImmutableList;

public final class CallToActionHolder {
    public CallToAction callToAction;
    public ImmutableList items;
    public String text;
}
