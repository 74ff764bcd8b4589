/*
 * Holds a SharedMediaTabContentImplementation, fixed at construction. It has the same shape as
 * SharedMediaTabContentHolder but is a separate, incompatible type.
 */
package app.messaging;

import com.facebook.messaging.sharedcontent.plugins.media.tabcontent.SharedMediaTabContentImplementation;

public final class SharedMediaTabContentHolderB {
    public final SharedMediaTabContentImplementation implementation;

    public SharedMediaTabContentHolderB(final SharedMediaTabContentImplementation implementation) {
        this.implementation = implementation;
    }
}
