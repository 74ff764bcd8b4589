/*
 * Typed payload that carries a graph media delivery result and its source URL.
 */
package app.messaging;

import com.facebook.video.graphmedia.datastore.GraphMediaDeliveryResult;

public final class MediaDeliveryPayload extends TypedPayloadBase {
   public GraphMediaDeliveryResult deliveryResult;
   public String sourceUrl;
}
