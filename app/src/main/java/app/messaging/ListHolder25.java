/*
 * A GraphQL node with a signature and two item lists; unless an implementer overrides them, it
 * reads as disabled with a null id.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public interface ListHolder25 extends GraphQlNodeMarker {
    SignatureNode getSignature();
    ImmutableList getItems();
    ImmutableList getExtraItems();
    default boolean isEnabled() {
        return false;
    }

    default String getId() {
        return null;
    }
}
