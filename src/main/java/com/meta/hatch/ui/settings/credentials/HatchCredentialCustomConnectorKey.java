/*
 * Navigation key for a custom connector credential, identified by a name and a host string. Two
 * keys are equal only when both fields match. The Companion exposes the serializer, which handles
 * name as element 0 and host as element 1.
 */
package com.meta.hatch.ui.settings.credentials;

import app.messaging.CoroutineUtils;
import app.messaging.MediaViewerResult;
import app.messaging.MessagingHelpers2;
import app.messaging.Preconditions2;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

import kotlinx.serialization.Serializable;

@Serializable
public final class HatchCredentialCustomConnectorKey extends DataClassSuper implements MediaViewerResult {
    public static final HatchCredentialCustomConnectorKey$Companion Companion = new HatchCredentialCustomConnectorKey$Companion(0);
    public String host;
    public String name;

    public HatchCredentialCustomConnectorKey() {
        super(0);
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof HatchCredentialCustomConnectorKey)) {
            return false;
        }
        HatchCredentialCustomConnectorKey hatchCredentialCustomConnectorKey = (HatchCredentialCustomConnectorKey) other;
        return Preconditions2.areEqual(this.name, hatchCredentialCustomConnectorKey.name) && Preconditions2.areEqual(this.host, hatchCredentialCustomConnectorKey.host);
    }

    /**
     * Seeds the hash of host with the hash of name, so it depends on the same two fields that
     * equals compares. Any field added to equals must also be added here, or equal keys could hash
     * differently.
     */
    public int hashCode() {
        return MessagingHelpers2.hashWithSeed(this.host, CoroutineUtils.hashOf(this.name));
    }
}
