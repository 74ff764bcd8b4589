/*
 * Abstract tree-node base that holds a Jackson JsonNodeFactory for building JSON nodes and reports
 * an empty default name. The no-argument constructor leaves the factory null.
 */
package app.messaging;

import com.fasterxml.jackson.databind.node.JsonNodeCreator;
import com.fasterxml.jackson.databind.node.JsonNodeFactory;

public abstract class NodeFactoryBase extends TreeNodeBase implements JsonNodeCreator {
    public static final long serialVersionUID = 1L;
    public final JsonNodeFactory _nodeFactory;

    @Override
    public String getDefaultName() {
        return "";
    }

    public NodeFactoryBase() {
        super(0);
        this._nodeFactory = null;
    }

    public NodeFactoryBase(JsonNodeFactory constraintSet) {
        super(0);
        this._nodeFactory = constraintSet;
    }
}
