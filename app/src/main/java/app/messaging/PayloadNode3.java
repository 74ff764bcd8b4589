/*
 * The interface that PayloadListModel implements under the name PayloadNode, which the first
 * commit also gives to a class (PayloadNode.java); it stands here under its own name.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public interface PayloadNode3 {
    ImmutableList getNodes();
}
