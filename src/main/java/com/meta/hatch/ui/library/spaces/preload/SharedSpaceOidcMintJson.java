/*
 * A serializable holder for one mint string, compared by value with a null-aware check and given
 * its serializer by the companion.
 */
package com.meta.hatch.ui.library.spaces.preload;

import app.messaging.Preconditions2;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

import kotlinx.serialization.Serializable;

@Serializable
public final class SharedSpaceOidcMintJson extends DataClassSuper {
    public static final SharedSpaceOidcMintJson$Companion Companion = new SharedSpaceOidcMintJson$Companion(0);
    public String mint;

    public SharedSpaceOidcMintJson() {
        super(0);
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof SharedSpaceOidcMintJson) && Preconditions2.areEqual(this.mint, ((SharedSpaceOidcMintJson) obj).mint);
        }
        return true;
    }

    /**
     * Hashes the mint string directly, so holders equal under equals share a hash.
     */
    public int hashCode() {
        return this.mint.hashCode();
    }
}
