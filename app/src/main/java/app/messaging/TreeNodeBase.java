/*
 * The base of NodeFactoryBase, the JSON container nodes that keep a node factory: a serializable
 * node whose kinds each give a default name.
 */
package app.messaging;

import java.io.Serializable;

public abstract class TreeNodeBase implements Serializable {
    /**
     * The int argument is not read.
     */
    public TreeNodeBase(int i) {
    }

    public abstract String getDefaultName();
}
