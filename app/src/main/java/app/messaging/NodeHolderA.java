/*
 * A node that holds either one referenced node (NamedItemHolder, UrlHolderFields) or a list of
 * children (NodeModelA); each implementer gives the side it has, the other reads as null.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public interface NodeHolderA {
    default Object getNodeRefA() {
        return null;
    }

    default ImmutableList getChildren() {
        return null;
    }
}
