/*
 * A model view: LinkItemListAlt implements it over a model tree, and
 * LinkContainerNode3.getLinkContainer returns it under this type. It holds only the getters that
 * the implementer marks @Override.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public interface LinkItemListAltInterface {
    ImmutableList toLinkItemListAlt();

    TitleNodeInterface getLinkContainerRoot();
}
