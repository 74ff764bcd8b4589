/*
 * A layout component holding a path, clip and transition settings and an optional component tree.
 * Building its layout first resolves an attached layer from the tree inside a traced section. It
 * then hands that layer, the component and the dispatcher to a render lambda, which produces the
 * single child of a row state built from the lifecycle box.
 */
package app.messaging;

import android.graphics.Path;

import com.facebook.litho.ComponentTree;

import dalvik.annotation.optimization.NeverInline;

public final class PathClipComponent extends Component4 {
    public final Path path;
    public final ShapeMaskRenderer clipShape;
    public final Component2 background;
    public final ComponentBox lifecycle;
    public final boolean clipChildren;
    public final RenderEffect2 transition;
    public final ComponentTree componentTree;

    /**
     * All references start null and clipChildren starts false, so createLayout then resolves the
     * layer from a null tree.
     */
    public PathClipComponent() {
        this((Path) null, (Component2) null, (ComponentTree) null, (RenderEffect2) null,
                (ComponentBox) null, (ShapeMaskRenderer) null, false);
    }

    @NeverInline
    public PathClipComponent(Path path,
                             Component2 background,
                             ComponentTree componentTree,
                             RenderEffect2 transition,
                             ComponentBox lifecycle,
                             ShapeMaskRenderer clipShape,
                             boolean clipChildren) {
        this.path = path;
        this.clipShape = clipShape;
        this.background = background;
        this.lifecycle = lifecycle;
        this.clipChildren = clipChildren;
        this.transition = transition;
        this.componentTree = componentTree;
    }

    @Override
    public LayoutResult createLayout(Dispatcher4 dispatcher) {
        Preconditions2.checkNotNullAt(dispatcher, 0);
        ComponentTree attachedLayer;
        // exitSection sits in finally, so the section entered here is closed even when resolving
        // the layer throws, and later sections stay paired.
        dispatcher.enterSection(-846185774, 0);
        try {
            attachedLayer = (ComponentTree) QuicksnapTask.dispatchWithContext(dispatcher, this,
                    new Object[]{componentTree}, 78);
        } finally {
            dispatcher.exitSection();
        }
        EmptySize visibility = EmptySize.EMPTY;
        Model model = CallModelFactory.createModel(DefaultOptions.DEFAULT, false);
        ChildSpec content = ExecutorHolder4.buildChild(dispatcher, model,
                new StatusRenderLambda(0, attachedLayer, this, dispatcher));
        return ViewUtils2.createRowState(lifecycle, visibility, content);
    }
}
