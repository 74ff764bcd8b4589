/*
 * A node whose leaf (key -184856909) is read as getEntryLeaf by EntryNode3 and as getLocation by
 * ThreadLocationWrapper, so each hands on to its pair.
 */
package app.messaging;

public interface EntryNodeView extends GraphQlNodeMarker {
    default EntryLeafView getEntryLeaf() {
        return getLocation();
    }

    default EntryLeafView getLocation() {
        return getEntryLeaf();
    }
}
