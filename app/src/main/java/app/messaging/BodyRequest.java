/*
 * Groups a request body provider with a nullable Integer count and a label.
 */
package app.messaging;

import com.facebook.tigon.TigonBodyProvider;

public final class BodyRequest {
    public TigonBodyProvider body;

    public Integer count;

    public String label;
}
