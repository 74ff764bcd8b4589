/*
 * Turns a ThreadScene into a ReplyPreviewFactories element, passing along the header and footer
 * flags fixed at construction. The no-argument constructor sets both flags to false.
 */
package app.messaging;

import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * Creates the reply preview element for a thread scene.
 */
public final class ThreadSceneFactory implements SceneFactory {
    public final boolean hasHeader;
    public final boolean hasFooter;

    public ThreadSceneFactory() {
        this(false, false);
    }

    public ThreadSceneFactory(boolean hasHeader, boolean hasFooter) {
        this.hasHeader = hasHeader;
        this.hasFooter = hasFooter;
    }

    @Override
    public Object createElement(Object component, List children, Function1 state) {
        // A component that is not a ThreadScene throws ClassCastException at this cast.
        ThreadScene ts = (ThreadScene) component;
        boolean hasHeader = this.hasHeader;
        boolean hasFooter = this.hasFooter;
        return new ReplyPreviewFactories(ts, hasHeader, hasFooter);
    }
}
