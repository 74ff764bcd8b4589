package app.messaging;

import androidx.compose.ui.node.ComposeUiNode;

import kotlin.jvm.functions.Function0;

/**
 * What a layout emits a node with: the factory of the UI node that a composable layout adds to
 * the tree, under each name that the layouts use for it.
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

    private ColorDefaults() {
    }
}
