package app.messaging;

/**
 * How a child's content is made and mounted: the scheduler (or render mode) it is made on, the
 * factory that makes its view or drawable, an optional description, how many made contents may be
 * kept for reuse, and whether contents may be made ahead of the first mount.
 */
public final class RenderSpecArgs {
    public final Object scheduler;
    public final Object factory;
    public final Object description;
    public final int poolSize;
    public final boolean canPreallocate;

    public RenderSpecArgs(Object scheduler, Object factory, Object description, int poolSize, boolean canPreallocate) {
        this.scheduler = scheduler;
        this.factory = factory;
        this.description = description;
        this.poolSize = poolSize;
        this.canPreallocate = canPreallocate;
    }

    public RenderSpecArgs(Object mode, Object factory, int poolSize, boolean canPreallocate) {
        this(mode, factory, null, poolSize, canPreallocate);
    }

    /** Makes the content with the factory, where the factory is one that can make it. */
    public Object createContent(android.content.Context context) {
        return factory instanceof ComponentFactory7 ? ((ComponentFactory7) factory).create(context) : null;
    }
}
