/*
 * A NodeInfoBase subtype that holds only a public list of children.
 */
package app.messaging;

import java.util.List;

public final class ChildrenList extends NodeInfoBase {
    public List children;
}
