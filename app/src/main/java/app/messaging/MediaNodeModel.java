package app.messaging;

import com.google.common.collect.ImmutableList;

/**
 * The node that the GraphQlTree cores' getDimension returns (MediaNode5): its edges, enabled flag,
 * label, string list, URL, expiry time, kind, creation time and id. The BaseModel2 models read the
 * same node (the same field keys) as a Timestamp.
 */
public interface MediaNodeModel extends GraphQlNodeMarker {
    ListSource11 getMediaEdges();

    boolean isEnabled();

    String getMediaLabel();

    ImmutableList getStringList();

    String getMediaUrl();

    long getExpiryTime();

    String getMediaKind();

    long getCreationTime();

    String getId();
}
