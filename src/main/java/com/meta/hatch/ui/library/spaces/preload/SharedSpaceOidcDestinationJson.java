/*
 * A serializable holder for one destination string; two holders are equal when their destinations
 * match under a null-aware comparison, and the serializer comes from the companion.
 */
package com.meta.hatch.ui.library.spaces.preload;

import app.messaging.Preconditions2;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

import kotlinx.serialization.Serializable;

@Serializable
public final class SharedSpaceOidcDestinationJson extends DataClassSuper {
    public static final SharedSpaceOidcDestinationJson$Companion Companion = new SharedSpaceOidcDestinationJson$Companion(0);
    public String destination;

    public SharedSpaceOidcDestinationJson() {
        super(0);
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof SharedSpaceOidcDestinationJson) && Preconditions2.areEqual(this.destination, ((SharedSpaceOidcDestinationJson) obj).destination);
        }
        return true;
    }

    /**
     * The hash is taken from the destination string itself, which keeps it consistent with equals.
     */
    public int hashCode() {
        return this.destination.hashCode();
    }
}
