/*
 * Mutable binding of a Class to an attribute map and a list of params.
 */
package app.messaging;

import java.util.List;
import java.util.Map;

public final class TypeBinding {

    public Class type;
    public Map attributes;
    public List params;

    /**
     * Only this constructor creates the params list; the no-arg constructor leaves all three
     * fields null.
     */
    public TypeBinding(Class type, Map attributes) {
        this.params = CollectionFactory.newArrayList();
        this.type = type;
        this.attributes = attributes;
    }

    public TypeBinding() {}
}
