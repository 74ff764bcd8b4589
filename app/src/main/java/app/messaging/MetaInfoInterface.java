/*
 * Holds a MetaInterface child, which some models read as getNode and others as getMetaInfo (the
 * same child), so each name hands on to the other.
 */
package app.messaging;

public interface MetaInfoInterface {
    default MetaInterface getNode() {
        return getMetaInfo();
    }

    default MetaInterface getMetaInfo() {
        return getNode();
    }
}
