/*
 * A NodeInfoBase subtype that holds a semantics node list and a BaseCollections metadata value.
 */
package app.messaging;

import java.util.List;

public final class NodeWithMetadata extends NodeInfoBase {
    public List semanticsNodes;
    public BaseCollections metadata;
}
