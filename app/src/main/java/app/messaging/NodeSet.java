/*
 * Holds four NodeEntry slots; both constructors leave them null, the no-argument one assigning
 * null explicitly.
 */
package app.messaging;

import redex.$StoreFenceHelper;

public final class NodeSet {
    public NodeEntry nodeA;

    public NodeEntry nodeB;

    public NodeEntry nodeC;

    public NodeEntry nodeD;

    public NodeSet() {
        this.nodeA = null;
        this.nodeB = null;
        this.nodeC = null;
        this.nodeD = null;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
    }

    public NodeSet(int i) {
    }
}
