/*
 * A node that holds a list of child nodes.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public interface NodeList4 extends NodeListData {
    ImmutableList getNodes();
}
