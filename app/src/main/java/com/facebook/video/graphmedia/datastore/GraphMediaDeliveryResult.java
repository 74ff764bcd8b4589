/*
 * The result of delivering a video's media from the graph media store, as a payload carries it.
 */
package com.facebook.video.graphmedia.datastore;

public final class GraphMediaDeliveryResult {
}
