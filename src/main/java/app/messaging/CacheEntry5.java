/*
 * Immutable value describing one cached media attachment: its payload, metadata, local and
 * encrypted-destination URIs, mime type, request type and flags. Entries are never changed in
 * place. Callers build a new one, as copyWithPayloadAndMetadata does, and swap it into the
 * registry's map, whose compare-and-set replace relies on the equals defined here.
 * hasE2eeDestination is not passed in but computed from the destination URI, so every copy that
 * carries the URI over keeps the flag.
 */
package app.messaging;

import android.net.Uri;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class CacheEntry5 extends DataClassSuper {
    public final AttachmentMetadata metadata;
    public final MediaAttachment payload;
    public final Uri persistentFilePath;
    public final Uri e2eeDestinationUri;
    public final String mimeType;
    public final boolean isLegacyDocument;
    public final Uri receiverFetchCdnUri;
    public final Integer mediaRequestType;
    public final boolean receiverFetchSkippedDueToRequestLevel;
    public final boolean hasE2eeDestination;

    /**
     * Only mediaRequestType is checked here; the other reference arguments are stored as given,
     * including null.
     */
    public CacheEntry5(Uri persistentFilePath, Uri e2eeDestinationUri, Uri receiverFetchCdnUri, MediaAttachment payload, AttachmentMetadata metadata, Integer mediaRequestType, String mimeType, boolean isLegacyDocument, boolean receiverFetchSkippedDueToRequestLevel) {
        super(0);
        Checks.checkParameterNotNull(mediaRequestType, 7);
        this.metadata = metadata;
        this.payload = payload;
        this.persistentFilePath = persistentFilePath;
        this.e2eeDestinationUri = e2eeDestinationUri;
        this.mimeType = mimeType;
        this.isLegacyDocument = isLegacyDocument;
        this.receiverFetchCdnUri = receiverFetchCdnUri;
        this.mediaRequestType = mediaRequestType;
        this.receiverFetchSkippedDueToRequestLevel = receiverFetchSkippedDueToRequestLevel;
        // Derived rather than passed, so this flag can never disagree with e2eeDestinationUri
        // within one entry.
        this.hasE2eeDestination = e2eeDestinationUri != null;
    }

    /**
     * Builds a new entry that takes everything but payload and metadata from the given one. The
     * destination URI, and so hasE2eeDestination, carries over unchanged. This is how the
     * registry's merge rewrites an entry without losing its encrypted destination.
     */
    public static CacheEntry5 copyWithPayloadAndMetadata(MediaAttachment mediaAttachment, AttachmentMetadata attachmentMetadata, CacheEntry5 mediaCacheEntry) {
        Uri uri = mediaCacheEntry.persistentFilePath;
        Uri uri2 = mediaCacheEntry.e2eeDestinationUri;
        String str = mediaCacheEntry.mimeType;
        boolean z = mediaCacheEntry.isLegacyDocument;
        Uri uri3 = mediaCacheEntry.receiverFetchCdnUri;
        Integer num = mediaCacheEntry.mediaRequestType;
        boolean z2 = mediaCacheEntry.receiverFetchSkippedDueToRequestLevel;
        Checks.checkNotNull(num);
        return new CacheEntry5(uri, uri2, uri3, mediaAttachment, attachmentMetadata, num, str, z, z2);
    }

    /**
     * Compares every stored field except hasE2eeDestination, which follows from e2eeDestinationUri
     * anyway. The registry's replace calls use this to decide whether the expected entry is still
     * mapped.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CacheEntry5)) {
            return false;
        }
        CacheEntry5 mediaCacheEntry = (CacheEntry5) obj;
        return Checks.areEqual(this.metadata, mediaCacheEntry.metadata) && Checks.areEqual(this.payload, mediaCacheEntry.payload) && Checks.areEqual(this.persistentFilePath, mediaCacheEntry.persistentFilePath) && Checks.areEqual(this.e2eeDestinationUri, mediaCacheEntry.e2eeDestinationUri) && Checks.areEqual(this.mimeType, mediaCacheEntry.mimeType) && this.isLegacyDocument == mediaCacheEntry.isLegacyDocument && Checks.areEqual(this.receiverFetchCdnUri, mediaCacheEntry.receiverFetchCdnUri) && this.mediaRequestType == mediaCacheEntry.mediaRequestType && this.receiverFetchSkippedDueToRequestLevel == mediaCacheEntry.receiverFetchSkippedDueToRequestLevel;
    }

    /**
     * Folds the same fields as equals, in the same order, with the usual multiply-by-31 scheme, so
     * equal entries hash alike. The request type is mixed in together with its looked-up name.
     */
    public final int hashCode() {
        int i = ((((CoroutineUtils.hashOrZero(this.metadata) * 31 + CoroutineUtils.hashOrZero(this.payload)) * 31 + CoroutineUtils.hashOrZero(this.persistentFilePath)) * 31 + CoroutineUtils.hashOrZero(this.e2eeDestinationUri)) * 31 + BooleanHelper.hashCodeOrZero(this.mimeType)) * 31;
        int i1 = (BooleanHashHelper.combineBoolean(this.isLegacyDocument, i) + HashUtil.hashOrZero(this.receiverFetchCdnUri)) * 31;
        Integer num = this.mediaRequestType;
        int i2 = (i1 + IteratorUtil.combinedHash(num, MediaRequestTypeNames.nameOf(num))) * 31;
        return BooleanHashHelper.finishBoolean(this.receiverFetchSkippedDueToRequestLevel, i2);
    }

    /**
     * Builds the text from a builder seeded with the payload under an encryptedPayload label, then
     * appends the URIs, mime type, flags and request type by name. Metadata is not printed.
     */
    public final String toString() {
        MediaAttachment mediaAttachment = this.payload;
        Uri uri = this.persistentFilePath;
        Uri uri2 = this.e2eeDestinationUri;
        String str = this.mimeType;
        boolean z = this.isLegacyDocument;
        Uri uri3 = this.receiverFetchCdnUri;
        Integer num = this.mediaRequestType;
        // A null request type prints as "null" rather than going through the name lookup.
        String nameOf = num != null ? MediaRequestTypeNames.nameOf(num) : "null";
        boolean z2 = this.receiverFetchSkippedDueToRequestLevel;
        StringBuilder sb = CollectionUtils2.startBuilder(mediaAttachment, "encryptedPayload: ");
        sb.append(", persistentFilePath: ");
        sb.append(uri);
        sb.append(", e2eeDestinationUri: ");
        sb.append(uri2);
        sb.append(", mimeType: ");
        sb.append(str);
        sb.append(", isLegacyDocument: ");
        sb.append(z);
        sb.append(", receiverFetchCdnUri: ");
        sb.append(uri3);
        sb.append(", mediaRequestType: ");
        sb.append(nameOf);
        return TraceUtils.appendWithBoolean(", receiverFetchSkippedDueToRequestLevel: ", sb, z2);
    }
}
