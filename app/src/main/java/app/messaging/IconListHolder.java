package app.messaging;

import com.google.common.collect.ImmutableList;

/**
 * Combines one IconHolder2 with an immutable image list.
 */
public interface IconListHolder extends GraphQlNodeMarker {
    default IconHolder2 getIconHolder() {
        return null;
    }

    default ImmutableList getImages() {
        return null;
    }

    IconHolder2 getActionModel();

    ImmutableList<IdUriContainerAlt> getLinks();
}
