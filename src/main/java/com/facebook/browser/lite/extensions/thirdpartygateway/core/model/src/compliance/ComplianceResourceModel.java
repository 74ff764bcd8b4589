/*
 * Holds four string properties of a compliance resource (name, checksum, URL and version) as a
 * serializable value type. Equality and hash both cover exactly these four fields, and the
 * serializer is reached through the static Companion.
 */
package com.facebook.browser.lite.extensions.thirdpartygateway.core.model.src.compliance;

import app.messaging.CoroutineUtils;
import app.messaging.MessagingHelpers2;
import app.messaging.MiscUtils;
import app.messaging.Preconditions2;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

import kotlinx.serialization.Serializable;

@Serializable
public final class ComplianceResourceModel extends DataClassSuper {
    public static final ComplianceResourceModel$Companion Companion = new ComplianceResourceModel$Companion(0);
    public String resourceName;
    public String resourceChecksum;
    public String resourceUrl;
    public String resourceVersion;

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ComplianceResourceModel)) {
            return false;
        }
        ComplianceResourceModel otherModel = (ComplianceResourceModel) other;
        // All four fields must match, and the check stops at the first mismatch. Any argument that
        // is not a ComplianceResourceModel, including null, returns false at the instanceof check.
        return Preconditions2.areEqual(this.resourceName, otherModel.resourceName) &&
               Preconditions2.areEqual(this.resourceUrl, otherModel.resourceUrl) &&
               Preconditions2.areEqual(this.resourceChecksum, otherModel.resourceChecksum) &&
               Preconditions2.areEqual(this.resourceVersion, otherModel.resourceVersion);
    }

    @Override
    public final int hashCode() {
        // The name and URL contributions are added together before the first multiply by 31, and
        // then checksum and version are folded in. With contributions 1, 2, 3 and 4, the result is
        // ((1+2)*31+3)*31+4 = 2980, and int overflow wraps silently.
        return (((((CoroutineUtils.seedHash(this.resourceName) + MiscUtils.hashCodeOrZero(this.resourceUrl)) * 31)
                  + MiscUtils.hashCodeOrZero(this.resourceChecksum)) * 31)
                + MessagingHelpers2.safeHash(this.resourceVersion));
    }

    /**
     * There is no field initializer here, so all four fields stay null until they are assigned.
     */
    public ComplianceResourceModel() {
        super(0);
    }
}
