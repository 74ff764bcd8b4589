/*
 * A mutable holder for a count, a dirty flag and an AgentSurface state, keyed by TAG.
 */
package app.messaging;

public final class ThreadStateHolder5 implements ShareMarkerThirtyFour {
    public static final MetadataKey TAG = new MetadataKey(ThreadStateHolder5.class, null);
    public Integer count;
    public boolean dirty;
    public AgentSurface state;
}
