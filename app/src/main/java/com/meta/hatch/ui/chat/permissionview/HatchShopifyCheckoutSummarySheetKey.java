/*
 * A serializable key for an approval sheet, made of a checkout id and an expanded flag. The
 * checkout id is reported as the approval id. Equality and hashing use both fields, so two keys
 * for the same checkout that differ only in expansion are distinct keys. Serialization goes
 * through the serializer the Companion hands out.
 */
package com.meta.hatch.ui.chat.permissionview;

import app.messaging.BooleanHashHelper;
import app.messaging.CoroutineUtils;
import app.messaging.Preconditions2;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

import kotlinx.serialization.Serializable;

@Serializable
public final class HatchShopifyCheckoutSummarySheetKey extends DataClassSuper implements HatchApprovalSheetKey {
    /**
     * Shared companion whose serializer() returns the key's serializer singleton.
     */
    public static final HatchShopifyCheckoutSummarySheetKey$Companion Companion = new HatchShopifyCheckoutSummarySheetKey$Companion(0);
    /**
     * Starts out null after the no-argument constructor; the serializer assigns it right after
     * construction.
     */
    public String checkoutId;
    public boolean expanded;

    @Override
    public String getApprovalId() {
        return this.checkoutId;
    }
    
    @Override
    public boolean isExpanded() {
        return this.expanded;
    }
    
    @Override
    public boolean equals(Object p0) {
        if (this != p0) {
            if (p0 instanceof HatchShopifyCheckoutSummarySheetKey) {
                HatchShopifyCheckoutSummarySheetKey hatchShopifyCheckoutSummarySheetKey = (HatchShopifyCheckoutSummarySheetKey) p0;
                // Both fields must match; areEqual is used because checkoutId may be null on an
                // unfilled instance.
                if (Preconditions2.areEqual(this.checkoutId, hatchShopifyCheckoutSummarySheetKey.checkoutId) && this.expanded == hatchShopifyCheckoutSummarySheetKey.expanded) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }
    
    @Override
    public int hashCode() {
        int hash = CoroutineUtils.hashOrZero(this.checkoutId);
        // Mixes the expanded flag into the id hash, matching the two fields compared in equals.
        return BooleanHashHelper.combineHash(this.expanded, hash);
    }

    /**
     * Leaves both fields at their defaults; callers such as the serializer fill them afterwards.
     */
    public HatchShopifyCheckoutSummarySheetKey() {
        super(0);
    }
}
