/*
 * Holds one SharedMediaTabContentImplementation, fixed at construction in a final public field.
 * SharedMediaTabHolder reaches it through this holder.
 */
package app.messaging;

import com.facebook.messaging.sharedcontent.plugins.media.tabcontent.SharedMediaTabContentImplementation;

public final class SharedMediaTabContentHolder {
    public final SharedMediaTabContentImplementation implementation;

    public SharedMediaTabContentHolder(final SharedMediaTabContentImplementation implementation) {
        this.implementation = implementation;
    }
}
