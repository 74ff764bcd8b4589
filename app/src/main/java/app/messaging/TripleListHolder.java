package app.messaging;

import com.google.common.collect.ImmutableList;

/**
 * Holds three untyped lists; ConfigContainer.getConfigA returns this type.
 */
public interface TripleListHolder extends GraphQlNodeMarker {
    ImmutableList getListA();

    ImmutableList getListB();

    ImmutableList getListC();
}
