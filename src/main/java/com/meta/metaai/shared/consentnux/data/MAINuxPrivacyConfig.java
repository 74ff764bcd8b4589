/*
 * Holds the consent NUX settings that the repository caches, stores in preferences as JSON and
 * reads back when it writes consent. The fields are public and mutable, filled in after
 * construction. Equality, hashing and the readable form all cover the same nine fields. fetchedAt
 * drives both the sync timing and the stored consent state, and null there means the config was
 * never fetched from the server.
 */
package com.meta.metaai.shared.consentnux.data;

import app.messaging.BooleanHashHelper;
import app.messaging.CollectionFactory;
import app.messaging.CoroutineUtils;
import app.messaging.LazyMode;
import app.messaging.LazyValue4;
import app.messaging.MessagingUtils2;
import app.messaging.MiscUtils;
import app.messaging.Preconditions2;
import app.messaging.ProviderFactory;
import app.messaging.SerializerFactory;
import app.messaging.StringFormatter3;
import app.messaging.StringTable10;

import java.util.Date;
import java.util.List;

import kotlinx.serialization.Serializable;

@Serializable
public final class MAINuxPrivacyConfig {
    public static final MAINuxPrivacyConfig$Companion Companion = new MAINuxPrivacyConfig$Companion(0);
    /**
     * Per-field serializer slots used by the serializer; only the ninth is set, and it is created
     * lazily, while the rest are null.
     */
    public static final LazyValue4[] childSerializers = {null, null, null, null, null, null, null, null, SerializerFactory.lazySerializer(LazyMode.UNSEEN, 49)};
    public MAITextWithEntitiesModel attributedText;
    public String consentKey;
    /**
     * Null means no server fetch; storeConsent sends 0 in its place, and saveConfig records
     * UNKNOWN_SERVER_STATE when nuxRequired is also false.
     */
    public Date fetchedAt;
    /**
     * Entry points already shown the NUX; storeConsent appends one after each consent the server
     * accepts.
     */
    public List entryPointsNuxed;
    public MAITextWithEntitiesModel descriptionText;
    public String nuxType;
    public int minimumDurationMs;
    /**
     * When true, saveConfig records the coarse state as UNSEEN whatever fetchedAt holds.
     */
    public boolean nuxRequired;
    public boolean isBlocking;

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MAINuxPrivacyConfig)) {
            return false;
        }
        MAINuxPrivacyConfig mAINuxPrivacyConfig = (MAINuxPrivacyConfig) other;
        // Compares every field with null-safe equality; adding a field means updating this method,
        // hashCode and toString together.
        if (!Preconditions2.areEqual(this.fetchedAt, mAINuxPrivacyConfig.fetchedAt) || this.nuxRequired != mAINuxPrivacyConfig.nuxRequired || !Preconditions2.areEqual(this.nuxType, mAINuxPrivacyConfig.nuxType) || !Preconditions2.areEqual(this.attributedText, mAINuxPrivacyConfig.attributedText) || !Preconditions2.areEqual(this.descriptionText, mAINuxPrivacyConfig.descriptionText) || !Preconditions2.areEqual(this.consentKey, mAINuxPrivacyConfig.consentKey) || this.minimumDurationMs != mAINuxPrivacyConfig.minimumDurationMs || this.isBlocking != mAINuxPrivacyConfig.isBlocking || !Preconditions2.areEqual(this.entryPointsNuxed, mAINuxPrivacyConfig.entryPointsNuxed)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Folds the fields in the same order as equals, multiplying by 31 between steps and
        // hashing nulls safely, so equal configs get equal hashes.
        int iNullSafeHash = StringFormatter3.nullSafeHash(this.fetchedAt) * 31;
        int iHashCodeOrZero = (((BooleanHashHelper.addBooleanHash(this.nuxRequired, iNullSafeHash) + MiscUtils.hashCodeOrZero(this.nuxType)) * 31 + StringFormatter3.nullSafeHash(this.attributedText)) * 31 + ProviderFactory.nullableHash(this.descriptionText)) * 31;
        int iWithDuration = (StringFormatter3.nullSafeHashWithSeed(this.consentKey, iHashCodeOrZero) + this.minimumDurationMs) * 31;
        int iWithBlocking = BooleanHashHelper.addBooleanHash(this.isBlocking, iWithDuration);
        return CoroutineUtils.hashListWithSeed(this.entryPointsNuxed, iWithBlocking);
    }

    @Override
    public String toString() {
        Date date = this.fetchedAt;
        boolean z = this.nuxRequired;
        String str = this.nuxType;
        MAITextWithEntitiesModel mAITextWithEntitiesModel = this.attributedText;
        MAITextWithEntitiesModel mAITextWithEntitiesModel2 = this.descriptionText;
        String str2 = this.consentKey;
        int i = this.minimumDurationMs;
        boolean z2 = this.isBlocking;
        // The helper appends the entry point list last and closes the text built from the other
        // eight fields.
        return MessagingUtils2.appendWrapped(this.entryPointsNuxed, ", entryPointsNuxed=",
                CollectionFactory.builderWithObject(date, "MAINuxPrivacyConfig(fetchedAt=").append(", nuxRequired=").append(z).append(", nuxType=")
                .append(str).append(", attributedText=").append(mAITextWithEntitiesModel).append(", descriptionText=").append(mAITextWithEntitiesModel2)
                .append(StringTable10.lookupString(282)).append(str2).append(", minimumDurationMs=").append(i).append(", isBlocking=")
                .append(z2));
    }
}
