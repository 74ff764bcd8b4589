/*
 * A payment request as PaymentRequestFactory fills it: its id, payload, tags, auth descriptor,
 * parameters and the texts shown with it.
 */
package app.messaging;

import java.util.Map;
import java.util.Set;

public final class PaymentRequest {
    public String id;
    public Object payload;
    public Set tags;
    public AuthRequestDescriptor descriptor;
    public Map params;
    public String label;
    public String description;
    public String detail;
    public String note;
}
