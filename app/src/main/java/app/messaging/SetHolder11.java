/*
 * Holds one set, obtained from CollectionFactory.newSet when the holder is created.
 */
package app.messaging;

import dalvik.annotation.optimization.NeverInline;

public final class SetHolder11 {
    public final java.util.Set set;
    
    @NeverInline
    public SetHolder11() {
        this.set = CollectionFactory.newSet();
    }
}
