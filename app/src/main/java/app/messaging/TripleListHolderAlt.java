/*
 * Holds the same three lists; ConfigContainer.getConfigB returns this distinct type.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public interface TripleListHolderAlt extends GraphQlNodeMarker {
    ImmutableList getListA();

    ImmutableList getListB();

    ImmutableList getListC();
}
