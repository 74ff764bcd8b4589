/*
 * Serializable body of the viewer-token response. CloudflareImageFetcher.fetchViewerToken decodes
 * it with CloudflareImageTokenJsonSerializer and reads only its token field.
 */
package com.meta.hatch.network;

import app.messaging.Preconditions2;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

import kotlinx.serialization.Serializable;

@Serializable
public final class CloudflareImageTokenJson extends DataClassSuper {

    public static final CloudflareImageTokenJson$Companion Companion = new CloudflareImageTokenJson$Companion(0);

    /**
     * fetchViewerToken rejects this value when it is null or empty.
     */
    public String token;


    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof CloudflareImageTokenJson) {
                CloudflareImageTokenJson json = (CloudflareImageTokenJson)other;
                // Two instances are equal when Preconditions2.areEqual reports their tokens equal.
                if (Preconditions2.areEqual(this.token, json.token)) {
                    return true;
                }

                return false;
            } else {
                return false;
            }
        } else {
            return true;
        }
    }

    
    public int hashCode() {
        // Calls hashCode on the token directly, so the token must be non-null before an instance
        // is hashed.
        return this.token.hashCode();
    }

    /**
     * Leaves token null until the serializer or a caller sets it.
     */
    public CloudflareImageTokenJson() {
        super(0);
    }
}
