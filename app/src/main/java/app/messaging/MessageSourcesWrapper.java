/*
 * Presents the node as a set of alternative typed branches. Each getOptin getter checks whether
 * the underlying GraphQlTree fulfills one particular type name and, only if it does, returns that
 * branch through the tree's getCachedNullableReinterpret call cast to GraphQlTreeType. A node that
 * fulfills none of the tested types yields null from all eight getters. getTypeName reports the
 * node's own type name, which a caller can inspect instead of probing the getters one by one.
 */
package app.messaging;

public final class MessageSourcesWrapper extends BaseModel2 implements MessageSources {
    public MessageSourcesWrapper(ElementNode node) {
        super(node);
    }

    @Override
    public GraphQlTreeType getOptinA() {
        // The cast requires every node given to this wrapper to be a GraphQlTree; any other
        // ElementNode makes each getOptin call throw ClassCastException.
        GraphQlTree tree = (GraphQlTree) this.node;
        if (tree.fulfillsType("ZeroAutoFlexOptin")) {
            return (GraphQlTreeType) tree.getCachedNullableReinterpret(60042401, GraphQlTreeType.class, -200118005);
        }
        return null;
    }

    @Override
    public GraphQlTreeType getOptinB() {
        GraphQlTree tree = (GraphQlTree) this.node;
        // Unlike most getters here, the tested type name comes from StringTable4 by index, so this
        // branch matches whatever name that table holds at index 1068.
        if (tree.fulfillsType(StringTable4.getStringByIndex(1068))) {
            return (GraphQlTreeType) tree.getCachedNullableReinterpret(-1209946152, GraphQlTreeType.class, 1959310334);
        }
        return null;
    }

    @Override
    public GraphQlTreeType getOptinC() {
        GraphQlTree tree = (GraphQlTree) this.node;
        if (tree.fulfillsType("ZeroDialtoneOptin")) {
            return (GraphQlTreeType) tree.getCachedNullableReinterpret(803081671, GraphQlTreeType.class, -1421664906);
        }
        return null;
    }

    @Override
    public GraphQlTreeType getOptinD() {
        GraphQlTree tree = (GraphQlTree) this.node;
        if (tree.fulfillsType("ZeroFlexMessengerOptin")) {
            return (GraphQlTreeType) tree.getCachedNullableReinterpret(-888855713, GraphQlTreeType.class, -487781969);
        }
        return null;
    }

    @Override
    public GraphQlTreeType getOptinE() {
        GraphQlTree tree = (GraphQlTree) this.node;
        if (tree.fulfillsType("ZeroFreeMessengerOptin")) {
            return (GraphQlTreeType) tree.getCachedNullableReinterpret(-1730903470, GraphQlTreeType.class, -1268260228);
        }
        return null;
    }

    @Override
    public GraphQlTreeType getOptinF() {
        GraphQlTree tree = (GraphQlTree) this.node;
        if (tree.fulfillsType("ZeroLightswitchOptin")) {
            return (GraphQlTreeType) tree.getCachedNullableReinterpret(-1704726865, GraphQlTreeType.class, -1439775935);
        }
        return null;
    }

    @Override
    public GraphQlTreeType getOptinG() {
        GraphQlTree tree = (GraphQlTree) this.node;
        // This type name is also taken from StringTable4, here at index 8.
        if (tree.fulfillsType(StringTable4.getStringByIndex(8))) {
            return (GraphQlTreeType) tree.getCachedNullableReinterpret(1149014236, GraphQlTreeType.class, -1194875672);
        }
        return null;
    }

    @Override
    public GraphQlTreeType getOptinH() {
        GraphQlTree tree = (GraphQlTree) this.node;
        if (tree.fulfillsType("ZeroTimeBasedOptin")) {
            return (GraphQlTreeType) tree.getCachedNullableReinterpret(-1208223213, GraphQlTreeType.class, -1440264995);
        }
        return null;
    }

    /**
     * Reads no key; the node reports its own type name.
     */
    @Override
    public String getTypeName() {
        return this.node.getTypeName();
    }
}
