/*
 * Rebuilds nineteen unrelated Parcelable types from a Parcel, choosing the reader by the int fixed
 * when the creator is constructed. createFromParcel reads each type's fields in a fixed order that
 * must match the order the writer used, because a Parcel holds no field names and a skipped or
 * extra read shifts every later value. Three read styles appear: plain sequential reads, an int
 * presence marker before nullable fields where 0 means null, and, for types 10 to 17, a
 * size-prefixed block whose end position is restored in a finally block. Types 4, 5 and 7 throw
 * when a required string reads as null, and an unknown type yields null. newArray uses the same
 * numbering to make arrays of the matching element type.
 */
package app.messaging;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.video.heroplayer.ipc.PrefetchTaskDataFetchCompletedEvent;
import com.facebook.video.heroplayer.ipc.PrefetchTaskDataFetchIssuedEvent;
import com.facebook.videocodec.effects.model.MsqrdGLConfig;
import com.facebook.xapp.messaging.feature.activation.messagepostauthor.model.MessageFetchedXMAData;
import com.facebook.xapp.messaging.feature.activation.messagepostauthor.model.MessagePostAuthorItem;
import com.facebook.xapp.messaging.threadview.theme.custom.model.ThreadThemeReactionAssetInfo;
import com.fbpay.hub.paymentmethods.api.FbPayPayPal;
import com.fbpay.hub.paymentmethods.api.FbPayPaymentDefaultInfo;
import com.fbpay.hub.paymentmethods.api.FbPayShopPay;
import com.github.mikephil.charting.data.Entry;
import com.google.common.collect.ImmutableList;
import com.meta.images.metadata.gen_ai.model.ImageUploadProvenanceMetadata;
import com.meta.mfa.GetAttestKeyRequest;
import com.meta.mfa.GetAttestKeyResponse;
import com.meta.mfa.ListAttestKeysRequest;
import com.meta.mfa.ListAttestKeysResponse;
import com.meta.mfa.MfaAttestKeyPreview;
import com.meta.mfa.MfaCredentialError;
import com.meta.mfa.SignPayloadRequest;
import com.meta.mfa.SignPayloadResponse;

import java.util.Collections;
import java.util.HashSet;

import libraries.wearablesattribution.WearablesAttributionPayload;

/**
 * Parcelable creator shared by several types; {@link #type} selects which one is built.
 */
public final class TypedParcelableCreator implements Parcelable.Creator {
    /**
     * Set once in the constructor and never changed, so one instance serves one type for its whole
     * life; createFromParcel and newArray both switch on it, and they stay in step only while
     * their case numbers name the same classes.
     */
    public final int type;

    /**
     * Takes the number as given with no range check; a value outside 0 to 18 is only noticed
     * later, when createFromParcel returns null and newArray returns an empty array.
     */
    public TypedParcelableCreator(int i) {
        this.type = i;
    }

    /** Number of bytes read from the parcel since the given start position. */
    public static int bytesReadSince(Parcel parcel, int i) {
        // Works because dataPosition advances as each value is read. When i is taken before the
        // size int, the result already counts that 4-byte int: with i = 100 the position after
        // readInt is 104, so the result is 4, and a block whose size is exactly 4 holds no fields.
        return parcel.dataPosition() - i;
    }

    /**
     * Reads from the parcel's current position and, on success, leaves it just after the last
     * value consumed, or for types 10 to 17 at the declared block end, so the caller can read
     * whatever follows. On a throw, the position is wherever the failing read stopped, except in
     * the size-prefixed cases.
     */
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Each case must read exactly what the matching writer wrote, in the same order; one
        // missing or extra read shifts every later value and usually fails far from the cause.
        switch (this.type) {
            case 0:
                // The event kind is passed to the constructor rather than read from the parcel, so
                // the stream for this type starts directly with the video id.
                PrefetchTaskDataFetchCompletedEvent prefetchTaskDataFetchCompletedEvent = new PrefetchTaskDataFetchCompletedEvent(PrefetchEventType.PREFETCH_TASK_DATA_FETCH_COMPLETED);
                prefetchTaskDataFetchCompletedEvent.mVideoId = parcel.readString();
                prefetchTaskDataFetchCompletedEvent.mIsFollowupPrefetch = parcel.readString();
                prefetchTaskDataFetchCompletedEvent.mStreamType = parcel.readString();
                // Three longs follow the three strings; since only position identifies them,
                // swapping two of these reads would silently swap the values rather than fail.
                prefetchTaskDataFetchCompletedEvent.mTotalBytesPrefetched = parcel.readLong();
                prefetchTaskDataFetchCompletedEvent.mNetworkBytesPrefetched = parcel.readLong();
                prefetchTaskDataFetchCompletedEvent.mDurationPrefetchedMs = parcel.readLong();
                prefetchTaskDataFetchCompletedEvent.mBytesCalculationOrigin = parcel.readString();
                return prefetchTaskDataFetchCompletedEvent;
            case 1:
                // Same leading three strings as type 0, but the stream stops there, with no byte
                // counts or origin string.
                PrefetchTaskDataFetchIssuedEvent prefetchTaskDataFetchIssuedEvent = new PrefetchTaskDataFetchIssuedEvent(PrefetchEventType.PREFETCH_TASK_DATA_FETCH_ISSUED);
                prefetchTaskDataFetchIssuedEvent.mVideoId = parcel.readString();
                prefetchTaskDataFetchIssuedEvent.mIsFollowupPrefetch = parcel.readString();
                prefetchTaskDataFetchIssuedEvent.mStreamType = parcel.readString();
                return prefetchTaskDataFetchIssuedEvent;
            case 2:
                MsqrdGLConfig msqrdGLConfig = new MsqrdGLConfig();
                // prepare is called on the new object before any read and is not given the parcel,
                // so it consumes nothing from the stream.
                ConfigHelpers.prepare(msqrdGLConfig);
                msqrdGLConfig.strength = parcel.readFloat();
                // Presence marker pattern used throughout: a 0 int stands alone and means null,
                // any other int is followed by the value. So a stream of 0, then 1 and a list,
                // sets description to null and fills items from that list.
                if (parcel.readInt() == 0) {
                    msqrdGLConfig.description = null;
                } else {
                    msqrdGLConfig.description = parcel.readString();
                }
                if (parcel.readInt() == 0) {
                    msqrdGLConfig.items = null;
                } else {
                    // ImmutableList.copyOf takes a snapshot of the list that was read, so later
                    // changes to that list cannot reach the config; it also rejects null elements,
                    // so a list holding null fails here.
                    msqrdGLConfig.items = ImmutableList.copyOf(ParcelValueReaders.readList(parcel));
                }
                // enabled has no marker: the int itself is the value, compared with 1, while
                // visible on the next line goes through BooleanReaders; both read from the parcel,
                // so their order must stay as written.
                msqrdGLConfig.enabled = ValueHelpers.isEqual(parcel.readInt(), 1);
                msqrdGLConfig.visible = BooleanReaders.readBooleanValue(parcel);
                // label is read with no marker in front, unlike description and subtitle around
                // it.
                msqrdGLConfig.label = parcel.readString();
                if (parcel.readInt() == 0) {
                    msqrdGLConfig.subtitle = null;
                } else {
                    msqrdGLConfig.subtitle = parcel.readString();
                }
                // Unlike items, options has no presence marker, so a list is always read here.
                msqrdGLConfig.options = ImmutableList.copyOf(ParcelValueReaders.readList(parcel));
                msqrdGLConfig.locked = BooleanReaders.readBooleanValue(parcel);
                if (parcel.readInt() == 0) {
                    msqrdGLConfig.iconUrl = null;
                } else {
                    msqrdGLConfig.iconUrl = parcel.readString();
                }
                if (parcel.readInt() == 0) {
                    msqrdGLConfig.thumbnail = null;
                } else {
                    // The value comes back untyped from readValue and is cast; a value of another
                    // class fails here with ClassCastException.
                    msqrdGLConfig.thumbnail = (ParcelableItem) ParcelValueReaders.readValue(parcel);
                }
                if (parcel.readInt() == 0) {
                    msqrdGLConfig.hint = null;
                } else {
                    msqrdGLConfig.hint = parcel.readString();
                }
                if (parcel.readInt() == 0) {
                    msqrdGLConfig.category = null;
                } else {
                    msqrdGLConfig.category = parcel.readString();
                }
                // author and the seven has-flags after it carry no markers, so each of these reads
                // happens for every config.
                msqrdGLConfig.author = parcel.readString();
                msqrdGLConfig.hasAudio = BooleanReaders.readBooleanValue(parcel);
                msqrdGLConfig.hasVideo = BooleanReaders.readBooleanValue(parcel);
                msqrdGLConfig.hasEffects = BooleanReaders.readBooleanValue(parcel);
                msqrdGLConfig.hasMask = BooleanReaders.readBooleanValue(parcel);
                msqrdGLConfig.hasFilter = BooleanReaders.readBooleanValue(parcel);
                msqrdGLConfig.hasFace = BooleanReaders.readBooleanValue(parcel);
                msqrdGLConfig.hasBody = BooleanReaders.readBooleanValue(parcel);
                msqrdGLConfig.extraValue = ExtraValueReaders.readExtraValue(parcel);
                HashSet newHashSet = ValueHelpers.newHashSet();
                // The tag set is a count followed by entries; the loop advances only by the index
                // readStringInto returns, and a count of 0 or below skips the loop entirely,
                // leaving the set as newHashSet made it.
                int readInt = parcel.readInt();
                int i = 0;
                while (i < readInt) {
                    i = RuntimeHelpers.readStringInto(parcel, newHashSet, i);
                }
                // Wrapping with Collections.unmodifiableSet makes tagSet read-only for its users;
                // the wrapper is a view over newHashSet, which no other reference here keeps.
                msqrdGLConfig.tagSet = Collections.unmodifiableSet(newHashSet);
                return msqrdGLConfig;
            case 3:
                MessagePostAuthorItem messagePostAuthorItem = new MessagePostAuthorItem();
                // The loader obtained here is used only by the readParcelable call for
                // fetchedXmaData further down.
                ClassLoader itemClassLoader = RuntimeHelpers.classLoaderOf(messagePostAuthorItem);
                // messageId, authorId, body, sentAt and title are read with no marker; isEdited is
                // a bare int, and every other field is preceded by a presence int.
                messagePostAuthorItem.messageId = parcel.readString();
                messagePostAuthorItem.authorId = parcel.readString();
                if (parcel.readInt() == 0) {
                    messagePostAuthorItem.authorName = null;
                } else {
                    messagePostAuthorItem.authorName = parcel.readString();
                }
                if (parcel.readInt() == 0) {
                    messagePostAuthorItem.authorAvatarUrl = null;
                } else {
                    messagePostAuthorItem.authorAvatarUrl = parcel.readString();
                }
                messagePostAuthorItem.body = parcel.readString();
                if (parcel.readInt() == 0) {
                    messagePostAuthorItem.replyToId = null;
                } else {
                    messagePostAuthorItem.replyToId = parcel.readString();
                }
                // isEdited is the int itself compared with 1, not a marker followed by a value.
                messagePostAuthorItem.isEdited = ValueHelpers.isEqual(parcel.readInt(), 1);
                if (parcel.readInt() == 0) {
                    messagePostAuthorItem.threadKey = null;
                } else {
                    messagePostAuthorItem.threadKey = parcel.readString();
                }
                if (parcel.readInt() == 0) {
                    messagePostAuthorItem.fetchedXmaData = null;
                } else {
                    messagePostAuthorItem.fetchedXmaData = (MessageFetchedXMAData) parcel.readParcelable(itemClassLoader);
                }
                if (parcel.readInt() == 0) {
                    messagePostAuthorItem.mediaUrl = null;
                } else {
                    messagePostAuthorItem.mediaUrl = parcel.readString();
                }
                if (parcel.readInt() == 0) {
                    messagePostAuthorItem.previewText = null;
                } else {
                    messagePostAuthorItem.previewText = parcel.readString();
                }
                if (parcel.readInt() == 0) {
                    // isFromMe is nullable: a 0 marker leaves it null, which is distinct from
                    // false, so readers of this field see three states.
                    messagePostAuthorItem.isFromMe = null;
                } else {
                    messagePostAuthorItem.isFromMe = BooleanReaders.readBooleanValue(parcel);
                }
                if (parcel.readInt() == 0) {
                    messagePostAuthorItem.attachments = null;
                } else {
                    messagePostAuthorItem.attachments = ExtraValueReaders.readNestedValue(parcel);
                }
                if (parcel.readInt() == 0) {
                    messagePostAuthorItem.priority = null;
                } else {
                    messagePostAuthorItem.priority = PriorityReaders.readPriority(parcel);
                }
                if (parcel.readInt() == 0) {
                    messagePostAuthorItem.stickerId = null;
                } else {
                    messagePostAuthorItem.stickerId = parcel.readString();
                }
                messagePostAuthorItem.sentAt = parcel.readString();
                if (parcel.readInt() == 0) {
                    messagePostAuthorItem.signature = null;
                } else {
                    messagePostAuthorItem.signature = parcel.readString();
                }
                if (parcel.readInt() == 0) {
                    messagePostAuthorItem.deepLink = null;
                } else {
                    messagePostAuthorItem.deepLink = parcel.readString();
                }
                messagePostAuthorItem.title = parcel.readString();
                return messagePostAuthorItem;
            case 4:
                // The fields are gathered into locals because the constructor needs them all at
                // once; the stream order is firstString, firstUri, secondUri, secondString,
                // thirdUri, while the constructor takes the three Uris first and then the two
                // strings.
                ClassLoader classLoader = ThreadThemeReactionAssetInfo.class.getClassLoader();
                String firstString = parcel.readString();
                // firstString is required: when it reads as null the case throws before any Uri is
                // read.
                if (firstString != null) {
                    Uri thirdUri = null;
                    Uri firstUri = parcel.readInt() == 0 ? null : (Uri) parcel.readParcelable(classLoader);
                    Uri secondUri = parcel.readInt() == 0 ? null : (Uri) parcel.readParcelable(classLoader);
                    String secondString = parcel.readString();
                    if (secondString != null) {
                        // thirdUri stays null on a 0 marker because it was set to null above;
                        // firstUri and secondUri use the same rule inline.
                        if (parcel.readInt() != 0) {
                            thirdUri = (Uri) parcel.readParcelable(classLoader);
                        }
                        ThreadThemeReactionAssetInfo threadThemeReactionAssetInfo = new ThreadThemeReactionAssetInfo(firstUri, secondUri, thirdUri, firstString, secondString);
                        return threadThemeReactionAssetInfo;
                    }
                    // Reached when secondString is null; both Uris have already been consumed from
                    // the parcel by then.
                    throw ValueHelpers.newNullValueException("Required value was null.");
                }
                throw ValueHelpers.newNullValueException("Required value was null.");
            case 5:
                ClassLoader payPalClassLoader = FbPayPayPal.class.getClassLoader();
                // str starts null and is replaced only when the presence int is nonzero; it ends
                // up as accountId.
                String str = null;
                if (parcel.readInt() != 0) {
                    str = parcel.readString();
                }
                String email = StringReaders.readStringValue(parcel);
                boolean isDefault = ValueHelpers.isTrue(parcel.readInt());
                FbPayPaymentDefaultInfo fbPayPaymentDefaultInfo = null;
                String displayName = StringReaders.readStringValue(parcel);
                String payerId = StringReaders.readStringValue(parcel);
                // token, nonce and country are required in that order; the first one that reads as
                // null throws, and nothing after it is read.
                String token = parcel.readString();
                if (token != null) {
                    String nonce = parcel.readString();
                    if (nonce != null) {
                        String country = parcel.readString();
                        if (country != null) {
                            boolean isVerified = FlagReaders.readFlag(parcel);
                            if (parcel.readInt() != 0) {
                                // defaultInfo stays null on a 0 marker; otherwise the nested
                                // object is read with the class loader of FbPayPayPal.
                                fbPayPaymentDefaultInfo = (FbPayPaymentDefaultInfo) parcel.readParcelable(payPalClassLoader);
                            }
                            // The object is created only after every read has succeeded, so a
                            // throw above never leaves a half-filled instance behind.
                            FbPayPayPal fbPayPayPal = new FbPayPayPal();
                            fbPayPayPal.defaultInfo = fbPayPaymentDefaultInfo;
                            fbPayPayPal.accountId = str;
                            fbPayPayPal.isDefault = isDefault;
                            fbPayPayPal.email = email;
                            fbPayPayPal.displayName = displayName;
                            fbPayPayPal.payerId = payerId;
                            fbPayPayPal.token = token;
                            fbPayPayPal.nonce = nonce;
                            fbPayPayPal.country = country;
                            fbPayPayPal.isVerified = isVerified;
                            return fbPayPayPal;
                        }
                        throw ValueHelpers.newNullValueException("Required value was null.");
                    }
                    throw ValueHelpers.newNullValueException("Required value was null.");
                }
                throw ValueHelpers.newNullValueException("Required value was null.");
            case 6:
                // Four flags read through three different helpers; the stream order is primary,
                // active, verified, expired, and the assignments below keep that order.
                boolean primary = ValueHelpers.isTrue(IntReaders.readIntValue(parcel));
                boolean active = BooleanReaders.readBoolean(parcel);
                boolean verified = BooleanReaders.readBoolean(parcel);
                boolean expired = FlagReaders.readFlag(parcel);
                FbPayPaymentDefaultInfo defaultInfo = new FbPayPaymentDefaultInfo();
                defaultInfo.isPrimary = primary;
                defaultInfo.isActive = active;
                defaultInfo.isVerified = verified;
                defaultInfo.isExpired = expired;
                return defaultInfo;
            case 7:
                // amount is read before any required check, so even a parcel that later fails has
                // already had this long consumed.
                long amount = parcel.readLong();
                String shopToken = parcel.readString();
                if (shopToken != null) {
                    // enabled sits between token and merchantId in the stream, so it is read only
                    // once token has proved non-null.
                    boolean enabled = BooleanReaders.readBoolean(parcel);
                    String merchantId = parcel.readString();
                    if (merchantId != null) {
                        String shopId = parcel.readString();
                        if (shopId != null) {
                            FbPayShopPay fbPayShopPay = new FbPayShopPay();
                            fbPayShopPay.amount = amount;
                            fbPayShopPay.token = shopToken;
                            fbPayShopPay.isEnabled = enabled;
                            fbPayShopPay.merchantId = merchantId;
                            fbPayShopPay.shopId = shopId;
                            return fbPayShopPay;
                        }
                        throw ValueHelpers.newNullValueException("Required value was null.");
                    }
                    throw ValueHelpers.newNullValueException("Required value was null.");
                }
                throw ValueHelpers.newNullValueException("Required value was null.");
            case 8:
                Entry entry = new Entry(0);
                entry.A00 = 0.0f;
                entry.A00 = parcel.readFloat();
                entry.A01 = parcel.readFloat();
                // The two floats are always read; the third value follows only when the marker
                // equals exactly 1, so any other marker, including 2, skips that read.
                if (parcel.readInt() == 1) {
                    entry.A02 = RuntimeHelpers.readGenericValue(parcel, Object.class);
                }
                return entry;
            case 9:
                ImageUploadProvenanceMetadata imageUploadProvenanceMetadata = new ImageUploadProvenanceMetadata();
                // readFirstFlag is given both the parcel and the new object, and its result is
                // used as the presence marker for modelName in place of a plain readInt.
                int metadataFlag = ParcelFlagReaders.readFirstFlag(parcel, imageUploadProvenanceMetadata);
                if (metadataFlag == 0) {
                    imageUploadProvenanceMetadata.modelName = null;
                } else {
                    imageUploadProvenanceMetadata.modelName = parcel.readString();
                }
                // hasCropFlag is the bare int compared with 1, with no marker of its own.
                imageUploadProvenanceMetadata.hasCropFlag = ValueHelpers.isEqual(parcel.readInt(), 1);
                if (parcel.readInt() == 0) {
                    imageUploadProvenanceMetadata.modelVersion = null;
                } else {
                    imageUploadProvenanceMetadata.modelVersion = parcel.readString();
                }
                imageUploadProvenanceMetadata.hasFilterFlag = BooleanReaders.readBooleanValue(parcel);
                if (parcel.readInt() == 0) {
                    imageUploadProvenanceMetadata.editorName = null;
                } else {
                    imageUploadProvenanceMetadata.editorName = parcel.readString();
                }
                imageUploadProvenanceMetadata.isGenAi = BooleanReaders.readBooleanValue(parcel);
                // hasAiLabelFlag is filled by readNestedValue, the same reader used for
                // attachments in type 3, with no marker in front of it.
                imageUploadProvenanceMetadata.hasAiLabelFlag = ExtraValueReaders.readNestedValue(parcel);
                if (parcel.readInt() == 0) {
                    imageUploadProvenanceMetadata.editorVersion = null;
                } else {
                    imageUploadProvenanceMetadata.editorVersion = parcel.readString();
                }
                // provenanceType has no marker and is always read, between editorVersion and
                // source.
                imageUploadProvenanceMetadata.provenanceType = parcel.readString();
                if (parcel.readInt() == 0) {
                    imageUploadProvenanceMetadata.source = null;
                } else {
                    imageUploadProvenanceMetadata.source = parcel.readString();
                }
                return imageUploadProvenanceMetadata;
            case 10: {
                GetAttestKeyRequest getAttestKeyRequest = new GetAttestKeyRequest(0);
                // Size-prefixed block: fields are read only while they lie within the declared size.
                int start = parcel.dataPosition();
                // size counts from start and includes this 4-byte int, so bytesReadSince(parcel,
                // start) < size means unread bytes remain in the block. Example: start 200 and
                // size 40 give a block end of 240; after the size int the position is 204, and
                // since 4 < 40 nonce is read.
                int size = parcel.readInt();
                try {
                    // A size below 4 cannot even cover its own length int. The throw still runs
                    // the finally block, which moves the position to start + size before the
                    // exception leaves.
                    if (size < 4) {
                        throw CommonHelpers.newBadParcelableException("Parcelable too small");
                    }
                    // Each later field is read only while the block still has bytes, so a block
                    // that ends after nonce leaves appId, keyIds and scopes as the constructor set
                    // them instead of reading into whatever follows the block.
                    if (bytesReadSince(parcel, start) < size) {
                        getAttestKeyRequest.nonce = parcel.readString();
                        if (bytesReadSince(parcel, start) < size) {
                            getAttestKeyRequest.appId = parcel.readString();
                            if (bytesReadSince(parcel, start) < size) {
                                getAttestKeyRequest.keyIds = parcel.createStringArrayList();
                                if (bytesReadSince(parcel, start) < size) {
                                    getAttestKeyRequest.scopes = parcel.createStringArrayList();
                                }
                            }
                        }
                    }
                } finally {
                    // Guards the addition below: when start is greater than Integer.MAX_VALUE -
                    // size, start + size would wrap to a negative int. Example: size
                    // Integer.MAX_VALUE - 50 with start 100 gives 100 > 50, so this throws. A
                    // throw from finally replaces any exception the try block raised.
                    if (start > Integer.MAX_VALUE - size) {
                        throw CommonHelpers.newBadParcelableException("Overflow in the size of parcelable");
                    }
                    // Jumping to the declared end skips any bytes past the last field read, so the
                    // next value in the parcel starts where the writer put it even when this
                    // reader consumed less.
                    parcel.setDataPosition(start + size);
                }
                return getAttestKeyRequest;
            }
            case 11: {
                GetAttestKeyResponse getAttestKeyResponse = new GetAttestKeyResponse(0);
                int start = parcel.dataPosition();
                int size = parcel.readInt();
                try {
                    if (size < 4) {
                        throw CommonHelpers.newBadParcelableException("Parcelable too small");
                    }
                    if (bytesReadSince(parcel, start) < size) {
                        // attestation is a byte array read with createByteArray, followed by four
                        // strings, each behind the same remaining-bytes check.
                        getAttestKeyResponse.attestation = parcel.createByteArray();
                        if (bytesReadSince(parcel, start) < size) {
                            getAttestKeyResponse.keyId = parcel.readString();
                            if (bytesReadSince(parcel, start) < size) {
                                getAttestKeyResponse.publicKey = parcel.readString();
                                if (bytesReadSince(parcel, start) < size) {
                                    getAttestKeyResponse.attestationCert = parcel.readString();
                                    if (bytesReadSince(parcel, start) < size) {
                                        getAttestKeyResponse.signature = parcel.readString();
                                    }
                                }
                            }
                        }
                    }
                } finally {
                    if (start > Integer.MAX_VALUE - size) {
                        throw CommonHelpers.newBadParcelableException("Overflow in the size of parcelable");
                    }
                    // Same end jump as type 10, run whether the reads above finished or threw.
                    parcel.setDataPosition(start + size);
                }
                return getAttestKeyResponse;
            }
            case 12: {
                ListAttestKeysRequest listAttestKeysRequest = new ListAttestKeysRequest(0);
                int start = parcel.dataPosition();
                int size = parcel.readInt();
                try {
                    if (size < 4) {
                        throw CommonHelpers.newBadParcelableException("Parcelable too small");
                    }
                    if (bytesReadSince(parcel, start) < size) {
                        // appId and then the alias list, each read only while the block has bytes
                        // left.
                        listAttestKeysRequest.appId = parcel.readString();
                        if (bytesReadSince(parcel, start) < size) {
                            listAttestKeysRequest.keyAliases = parcel.createStringArrayList();
                        }
                    }
                } finally {
                    if (start > Integer.MAX_VALUE - size) {
                        throw CommonHelpers.newBadParcelableException("Overflow in the size of parcelable");
                    }
                    parcel.setDataPosition(start + size);
                }
                return listAttestKeysRequest;
            }
            case 13: {
                ListAttestKeysResponse listAttestKeysResponse = new ListAttestKeysResponse(0);
                int start = parcel.dataPosition();
                int size = parcel.readInt();
                try {
                    if (size < 4) {
                        throw CommonHelpers.newBadParcelableException("Parcelable too small");
                    }
                    if (bytesReadSince(parcel, start) < size) {
                        // A single guard covers the whole array: once any byte remains after the
                        // size int, every element is read through MfaAttestKeyPreview.CREATOR, and
                        // the finally block then sets the position to start + size.
                        listAttestKeysResponse.keys = (MfaAttestKeyPreview[]) parcel.createTypedArray(MfaAttestKeyPreview.CREATOR);
                    }
                } finally {
                    if (start > Integer.MAX_VALUE - size) {
                        throw CommonHelpers.newBadParcelableException("Overflow in the size of parcelable");
                    }
                    parcel.setDataPosition(start + size);
                }
                return listAttestKeysResponse;
            }
            case 14: {
                MfaAttestKeyPreview mfaAttestKeyPreview = new MfaAttestKeyPreview(0);
                int start = parcel.dataPosition();
                int size = parcel.readInt();
                try {
                    if (size < 4) {
                        throw CommonHelpers.newBadParcelableException("Parcelable too small");
                    }
                    if (bytesReadSince(parcel, start) < size) {
                        // Nine strings in fixed order, each read only while bytes remain; a block
                        // that ends after keyId leaves issuer through fingerprint unassigned.
                        mfaAttestKeyPreview.appId = parcel.readString();
                        if (bytesReadSince(parcel, start) < size) {
                            mfaAttestKeyPreview.appName = parcel.readString();
                            if (bytesReadSince(parcel, start) < size) {
                                mfaAttestKeyPreview.keyId = parcel.readString();
                                if (bytesReadSince(parcel, start) < size) {
                                    mfaAttestKeyPreview.issuer = parcel.readString();
                                    if (bytesReadSince(parcel, start) < size) {
                                        mfaAttestKeyPreview.subject = parcel.readString();
                                        if (bytesReadSince(parcel, start) < size) {
                                            mfaAttestKeyPreview.createdAt = parcel.readString();
                                            if (bytesReadSince(parcel, start) < size) {
                                                mfaAttestKeyPreview.publicKey = parcel.readString();
                                                if (bytesReadSince(parcel, start) < size) {
                                                    mfaAttestKeyPreview.label = parcel.readString();
                                                    if (bytesReadSince(parcel, start) < size) {
                                                        mfaAttestKeyPreview.fingerprint = parcel.readString();
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                } finally {
                    if (start > Integer.MAX_VALUE - size) {
                        throw CommonHelpers.newBadParcelableException("Overflow in the size of parcelable");
                    }
                    // Resets to the block end even when fewer than nine strings were present.
                    parcel.setDataPosition(start + size);
                }
                return mfaAttestKeyPreview;
            }
            case 15: {
                MfaCredentialError mfaCredentialError = new MfaCredentialError(0);
                int start = parcel.dataPosition();
                int size = parcel.readInt();
                try {
                    if (size < 4) {
                        throw CommonHelpers.newBadParcelableException("Parcelable too small");
                    }
                    if (bytesReadSince(parcel, start) < size) {
                        // code and then message, the second read only if the block extends past
                        // the first.
                        mfaCredentialError.code = parcel.readString();
                        if (bytesReadSince(parcel, start) < size) {
                            mfaCredentialError.message = parcel.readString();
                        }
                    }
                } finally {
                    if (start > Integer.MAX_VALUE - size) {
                        throw CommonHelpers.newBadParcelableException("Overflow in the size of parcelable");
                    }
                    parcel.setDataPosition(start + size);
                }
                return mfaCredentialError;
            }
            case 16: {
                SignPayloadRequest signPayloadRequest = new SignPayloadRequest();
                int start = parcel.dataPosition();
                int size = parcel.readInt();
                try {
                    if (size < 4) {
                        throw CommonHelpers.newBadParcelableException("Parcelable too small");
                    }
                    if (bytesReadSince(parcel, start) < size) {
                        signPayloadRequest.keyId = parcel.readString();
                        if (bytesReadSince(parcel, start) < size) {
                            signPayloadRequest.keyAlias = parcel.readString();
                            if (bytesReadSince(parcel, start) < size) {
                                // flags is read as a single byte between keyAlias and the payload
                                // byte array; moving it would shift payload and payloadParts.
                                signPayloadRequest.flags = parcel.readByte();
                                if (bytesReadSince(parcel, start) < size) {
                                    signPayloadRequest.payload = parcel.createByteArray();
                                    if (bytesReadSince(parcel, start) < size) {
                                        // payloadParts is the last field and is read only if bytes
                                        // remain after payload.
                                        signPayloadRequest.payloadParts = parcel.createStringArrayList();
                                    }
                                }
                            }
                        }
                    }
                } finally {
                    if (start > Integer.MAX_VALUE - size) {
                        throw CommonHelpers.newBadParcelableException("Overflow in the size of parcelable");
                    }
                    parcel.setDataPosition(start + size);
                }
                return signPayloadRequest;
            }
            case 17: {
                SignPayloadResponse signPayloadResponse = new SignPayloadResponse(0);
                int start = parcel.dataPosition();
                int size = parcel.readInt();
                try {
                    if (size < 4) {
                        throw CommonHelpers.newBadParcelableException("Parcelable too small");
                    }
                    if (bytesReadSince(parcel, start) < size) {
                        // signature precedes keyId here, while the other MFA types in this file
                        // place keyId near the front; the order is fixed by the stream, not by the
                        // field names.
                        signPayloadResponse.signature = parcel.readString();
                        if (bytesReadSince(parcel, start) < size) {
                            signPayloadResponse.keyId = parcel.readString();
                        }
                    }
                } finally {
                    if (start > Integer.MAX_VALUE - size) {
                        throw CommonHelpers.newBadParcelableException("Overflow in the size of parcelable");
                    }
                    parcel.setDataPosition(start + size);
                }
                return signPayloadResponse;
            }
            case 18:
                WearablesAttributionPayload wearablesAttributionPayload = new WearablesAttributionPayload();
                // As in type 9, readFirstFlag supplies the first presence marker, here for
                // decodeKey; the three later fields each read their own marker int.
                int payloadFlag = ParcelFlagReaders.readFirstFlag(parcel, wearablesAttributionPayload);
                if (payloadFlag == 0) {
                    wearablesAttributionPayload.decodeKey = null;
                } else {
                    wearablesAttributionPayload.decodeKey = parcel.readString();
                }
                if (parcel.readInt() == 0) {
                    wearablesAttributionPayload.attributionValue = null;
                } else {
                    wearablesAttributionPayload.attributionValue = parcel.readString();
                }
                if (parcel.readInt() == 0) {
                    wearablesAttributionPayload.metadataExtras = null;
                } else {
                    wearablesAttributionPayload.metadataExtras = parcel.readString();
                }
                if (parcel.readInt() == 0) {
                    wearablesAttributionPayload.serialNumber = null;
                } else {
                    wearablesAttributionPayload.serialNumber = parcel.readString();
                }
                return wearablesAttributionPayload;
            // Unknown type: nothing is read and null is returned, so the parcel position is
            // unchanged.
            default:
                return null;
        }
    }

    /**
     * Returns an array of the concrete element type so that typed array reads using this creator
     * can store elements without ArrayStoreException; for a known type a negative i throws
     * NegativeArraySizeException.
     */
    @Override
    public final Object[] newArray(int i) {
        // This uses the same type numbering as createFromParcel. An unknown type returns
        // CoroutineUtils.emptyArray() whatever size was requested.
        switch (this.type) {
            case 0:
                return new PrefetchTaskDataFetchCompletedEvent[i];
            case 1:
                return new PrefetchTaskDataFetchIssuedEvent[i];
            case 2:
                return new MsqrdGLConfig[i];
            case 3:
                return new MessagePostAuthorItem[i];
            case 4:
                return new ThreadThemeReactionAssetInfo[i];
            case 5:
                return new FbPayPayPal[i];
            case 6:
                return new FbPayPaymentDefaultInfo[i];
            case 7:
                return new FbPayShopPay[i];
            case 8:
                return new Entry[i];
            case 9:
                return new ImageUploadProvenanceMetadata[i];
            case 10:
                return new GetAttestKeyRequest[i];
            case 11:
                return new GetAttestKeyResponse[i];
            case 12:
                return new ListAttestKeysRequest[i];
            case 13:
                return new ListAttestKeysResponse[i];
            case 14:
                return new MfaAttestKeyPreview[i];
            case 15:
                return new MfaCredentialError[i];
            case 16:
                return new SignPayloadRequest[i];
            case 17:
                return new SignPayloadResponse[i];
            case 18:
                return new WearablesAttributionPayload[i];
            default:
                return CoroutineUtils.emptyArray();
        }
    }
}
