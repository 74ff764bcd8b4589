package app.messaging;

import com.google.common.collect.ImmutableList;

/**
 * Model of a tree node that holds a list of typed reference containers
 * (TypedRefListContainerNode reads them from its tree).
 */
public interface TypedRefListContainerModel {

    ImmutableList<? extends TypedRefContainerModel> getTypedRefItems();
}
