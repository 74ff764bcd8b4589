/*
 * Screen key holding an optional categoryId, null by default, which alone decides equals and
 * hashCode. The Companion supplies the serializer that fills it.
 */
package com.meta.hatch.ui.settings.connectors;

import app.messaging.MediaViewerResult;
import app.messaging.Preconditions2;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

import kotlinx.serialization.Serializable;

import redex.$StoreFenceHelper;

@Serializable
public final class HatchConnectorSearchScreenKey extends DataClassSuper implements MediaViewerResult {
    public static final HatchConnectorSearchScreenKey$Companion Companion = new HatchConnectorSearchScreenKey$Companion(0);
    /**
     * Null is a legal value meaning no category. hashCode maps null to 0 instead of dereferencing
     * it.
     */
    public String categoryId;

    public HatchConnectorSearchScreenKey() {
        super(0);
        this.categoryId = null;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof HatchConnectorSearchScreenKey) {
                HatchConnectorSearchScreenKey other = (HatchConnectorSearchScreenKey) obj;
                if (Preconditions2.areEqual(this.categoryId, other.categoryId)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        String str = this.categoryId;
        // Example: categoryId "abc" hashes as "abc".hashCode(), while null gives 0.
        if (str == null) {
            return 0;
        }
        return str.hashCode();
    }

    // Leaves the field unset; used by the serializer, which assigns it.
    public HatchConnectorSearchScreenKey(int i) {
        super(0);
    }
}
