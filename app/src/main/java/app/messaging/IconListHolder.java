/*
 * Groups an icon holder, an action model of the same IconHolder2 type, an untyped image list and
 * typed IdUriContainerAlt links.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public interface IconListHolder extends GraphQlNodeMarker {
    IconHolder2 getIconHolder();

    ImmutableList getImages();

    IconHolder2 getActionModel();

    ImmutableList<IdUriContainerAlt> getLinks();
}
