package app.messaging;

import androidx.compose.ui.node.ComposeUiNode;

import kotlin.jvm.functions.Function0;

/**
 * What a layout emits a node with: the factory of the UI node that a composable layout adds to
 * the tree, under each name that the layouts use for it, and Compose UI's setters of the node's
 * measure policy, composition locals, composite key hash and modifier, as the layouts hand them to
 * NodeUpdater and LayoutHelper after the node is created.
 */
public final class ColorDefaults {
    public static final Function0<ComposeUiNode> CONSTRUCTOR = ComposeUiNode.Companion.getConstructor();
    public static final Function0<ComposeUiNode> CREATE_NODE = CONSTRUCTOR;
    public static final Function0<ComposeUiNode> DEFAULT = CONSTRUCTOR;
    public static final Function0<ComposeUiNode> DEFAULT_ACTION = CONSTRUCTOR;
    public static final Function0<ComposeUiNode> Default = CONSTRUCTOR;
    public static final Function0<ComposeUiNode> EMPTY_ACTION = CONSTRUCTOR;
    public static final Function0<ComposeUiNode> EMPTY_CALLBACK = CONSTRUCTOR;
    public static final Function0<ComposeUiNode> FACTORY = CONSTRUCTOR;
    public static final Function0<ComposeUiNode> INSTANCE = CONSTRUCTOR;
    public static final Function0<ComposeUiNode> NODE_FACTORY = CONSTRUCTOR;
    public static final Function0<ComposeUiNode> NO_OP = CONSTRUCTOR;
    public static final Function0<ComposeUiNode> NoOp = CONSTRUCTOR;
    public static final Function0<ComposeUiNode> ROOT_FACTORY = CONSTRUCTOR;
    public static final Function0<ComposeUiNode> companionFunction = CONSTRUCTOR;
    public static final Function0<ComposeUiNode> constructor = CONSTRUCTOR;
    public static final Function0<ComposeUiNode> defaultAction = CONSTRUCTOR;
    public static final Function0<ComposeUiNode> defaultCallback = CONSTRUCTOR;
    public static final Function0<ComposeUiNode> defaultColorProvider = CONSTRUCTOR;
    public static final Function0<ComposeUiNode> defaultFunction = CONSTRUCTOR;
    public static final Function0<ComposeUiNode> defaultLambda = CONSTRUCTOR;
    public static final Function0<ComposeUiNode> emptyAction = CONSTRUCTOR;
    public static final Function0<ComposeUiNode> factory = CONSTRUCTOR;
    public static final Function0<ComposeUiNode> noOp = CONSTRUCTOR;
    public static final Function0<ComposeUiNode> nodeConstructor = CONSTRUCTOR;
    public static final Function0<ComposeUiNode> nodeFactory = CONSTRUCTOR;
    public static final Function0<ComposeUiNode> none = CONSTRUCTOR;
    public static final Function0<ComposeUiNode> noop = CONSTRUCTOR;
    public static final Function0<ComposeUiNode> noopAction = CONSTRUCTOR;
    public static final Function0<ComposeUiNode> setupAction = CONSTRUCTOR;
    public static final NodeSetter SET_MEASURE_POLICY = NodeSetter.of(ComposeUiNode.Companion.getSetMeasurePolicy());
    public static final NodeSetter SET_RESOLVED_COMPOSITION_LOCALS =
            NodeSetter.of(ComposeUiNode.Companion.getSetResolvedCompositionLocals());
    public static final NodeSetter SET_COMPOSITE_KEY_HASH = NodeSetter.of(ComposeUiNode.Companion.getSetCompositeKeyHash());
    public static final NodeSetter SET_MODIFIER = NodeSetter.of(ComposeUiNode.Companion.getSetModifier());

    private ColorDefaults() {
    }
}
