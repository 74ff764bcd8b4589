package app.messaging;

import com.google.common.collect.ImmutableList;

/**
 * What MediaUserConnection gives (the interface its callers read it through).
 */
public interface MediaUserConnectionModel {
    ImmutableList getMediaEdges();
    MediaUserModel getMediaUser();
}
