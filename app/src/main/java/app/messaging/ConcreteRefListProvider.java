package app.messaging;

import com.google.common.collect.ImmutableList;

/**
 * A node that holds its concrete refs.
 */
public interface ConcreteRefListProvider extends GraphQlNodeMarker {
    ImmutableList getConcreteRefs();
}
