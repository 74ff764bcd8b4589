package com.facebook.video.graphmedia.datastore;

/**
 * The result of delivering one graph media item from the data store; MediaDeliveryPayload carries
 * it beside the item's source URL.
 */
public final class GraphMediaDeliveryResult {
}
