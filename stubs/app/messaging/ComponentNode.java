/*
 * Stand-in for the maker's UI component framework (not available): the component base under the
 * name that row containers and render methods use; the same as Component2 (Component extends it).
 */
package app.messaging;

public abstract class ComponentNode extends Component2 {
    public ComponentNode() {
    }

    public ComponentNode(Class type) {
        super(type);
    }
}
