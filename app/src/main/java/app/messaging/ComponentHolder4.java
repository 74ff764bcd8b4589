/*
 * Creates a new EventRegistry and a ComponentLocator built with 3, one of each per instance.
 */
package app.messaging;

import dalvik.annotation.optimization.NeverInline;

public final class ComponentHolder4 {
    public final EventRegistry first;
    public final Provider4 second;

    @NeverInline
    public ComponentHolder4() {
        this.first = new EventRegistry();
        this.second = new ComponentLocator(3);
    }

}
