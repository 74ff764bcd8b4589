/*
 * Carries one wallet payment option in serialized form and turns it into a WalletPaymentOption
 * through toModel. There, most text fields are normalized or trimmed, and cardBrand, label, detail
 * and the nested card info collapse into a single detail value on the model. Equality and hashing
 * compare the raw fields, not the normalized values toModel would produce.
 */
package com.meta.hatch.ui.chat.permissions;

import app.messaging.BooleanHashHelper;
import app.messaging.HatchChatUtils;
import app.messaging.ListUtils;
import app.messaging.MiscUtils;
import app.messaging.ObjectHashing;
import app.messaging.Preconditions2;
import kotlinx.serialization.KSerializer;
import app.messaging.SetFactory2;
import app.messaging.TextUtils2;
import app.messaging.WalletPaymentOption;
import app.messaging.WalletPaymentOptionJsonSerializer;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

import kotlinx.serialization.Serializable;

import redex.$StoreFenceHelper;

@Serializable
public final class WalletPaymentOptionJson extends DataClassSuper {
    public static final Companion Companion = new Companion(0);

    public WalletCardInfoJson cardInfo;
    public String cardBrand;
    public String caption;
    public String detail;
    public String displayName;
    public Boolean isDefault;
    public String label;
    public String logoUrl;
    public String paymentId;
    public String subtitle;
    public String type;

    public WalletPaymentOptionJson() {
        super(0);
        paymentId = null;
        displayName = null;
        type = null;
        subtitle = null;
        logoUrl = null;
        cardBrand = null;
        label = null;
        detail = null;
        cardInfo = null;
        caption = null;
        isDefault = null;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
    }

    /**
     * Leaves all fields null without the explicit assignments the no-argument constructor makes.
     */
    public WalletPaymentOptionJson(int i) {
        super(0);
    }

    public static final class Companion {
        public /* synthetic */ Companion(int i) {
            this();
        }

        public Companion() {
        }

        public final KSerializer serializer() {
            return WalletPaymentOptionJsonSerializer.INSTANCE;
        }
    }

    /**
     * Returns null when type or paymentId normalizes to null, since both are required on the
     * model; every other model field may end up null.
     */
    public final WalletPaymentOption toModel() {
        String safeType = HatchChatUtils.normalizeString(this.type);
        String safeId = HatchChatUtils.normalizeString(this.paymentId);
        if (safeType == null || safeId == null) {
            return null;
        }

        String displayName = HatchChatUtils.normalizeString(this.displayName);
        String subtitle = HatchChatUtils.normalizeString(this.subtitle);
        String logoUrl = HatchChatUtils.normalizeString(this.logoUrl);

        // Each candidate is trimmed only when present, so a missing value stays null and is never
        // passed to trimToNull.
        String trimmedCardBrand = this.cardBrand != null ? TextUtils2.trimToNull(this.cardBrand) : null;
        String trimmedLabel = this.label != null ? TextUtils2.trimToNull(this.label) : null;
        String trimmedDetail = this.detail != null ? TextUtils2.trimToNull(this.detail) : null;
        WalletCardInfoJson cardInfo = this.cardInfo;
        String trimmedCardInfoBrand = null;
        String trimmedCardInfoLast4 = null;
        // Card info brand and last4 come last among the detail candidates, so they are used only
        // when cardBrand, label and detail all come out null. For example, cardBrand, label and
        // detail all null, no card brand, and last4 "4242" gives detail "4242".
        if (cardInfo != null) {
            trimmedCardInfoBrand = cardInfo.brand != null ? TextUtils2.trimToNull(cardInfo.brand) : null;
            trimmedCardInfoLast4 = cardInfo.last4 != null ? TextUtils2.trimToNull(cardInfo.last4) : null;
        }

        // The first non-null of the candidate detail texts
        String mergedDetail = (String) ListUtils.firstOrNull(SetFactory2.listOfNonNull(
                new String[]{trimmedCardBrand, trimmedLabel, trimmedDetail, trimmedCardInfoBrand, trimmedCardInfoLast4}));
        String caption = this.caption != null ? TextUtils2.trimToNull(this.caption) : null;
        // A missing isDefault counts as true, so an option without the flag is treated as the
        // default; an explicit false is kept.
        boolean isDefaultValue = this.isDefault != null ? this.isDefault : true;

        WalletPaymentOption model = new WalletPaymentOption();
        model.id = safeId;
        model.displayName = displayName;
        model.type = safeType;
        model.subtitle = subtitle;
        model.logoUrl = logoUrl;
        model.detail = mergedDetail;
        model.caption = caption;
        model.isDefault = isDefaultValue;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return model;
    }

    @Override
    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof WalletPaymentOptionJson) {
                WalletPaymentOptionJson that = (WalletPaymentOptionJson) o;
                if (Preconditions2.areEqual(paymentId, that.paymentId) && Preconditions2.areEqual(displayName, that.displayName)
                        && Preconditions2.areEqual(type, that.type) && Preconditions2.areEqual(subtitle, that.subtitle)
                        && Preconditions2.areEqual(logoUrl, that.logoUrl) && Preconditions2.areEqual(cardBrand, that.cardBrand)
                        && Preconditions2.areEqual(label, that.label) && Preconditions2.areEqual(detail, that.detail)
                        && Preconditions2.areEqual(cardInfo, that.cardInfo) && Preconditions2.areEqual(caption, that.caption)
                        && Preconditions2.areEqual(isDefault, that.isDefault)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Folds the eleven field hashes with a multiply-by-31 chain, in the same order equals
        // compares them, so equal objects hash equally. cardInfo goes through ObjectHashing and
        // isDefault through BooleanHashHelper.
        return (((((((((MiscUtils.hashCodeOrZero(paymentId) * 31 + MiscUtils.hashCodeOrZero(displayName)) * 31
                + MiscUtils.hashCodeOrZero(type)) * 31 + MiscUtils.hashCodeOrZero(subtitle)) * 31
                + MiscUtils.hashCodeOrZero(logoUrl)) * 31 + MiscUtils.hashCodeOrZero(cardBrand)) * 31
                + MiscUtils.hashCodeOrZero(label)) * 31 + MiscUtils.hashCodeOrZero(detail)) * 31
                + ObjectHashing.hashOf(cardInfo)) * 31 + MiscUtils.hashCodeOrZero(caption)) * 31
                + BooleanHashHelper.hashOf(isDefault);
    }
}
