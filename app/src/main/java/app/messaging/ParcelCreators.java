/*
 * Rebuilds message metadata, sticker-service params and results, and account and login results and
 * credentials from a Parcel. The kind stored at construction selects one case in createFromParcel,
 * which mostly creates an empty object and assigns its fields one by one; kinds 62 and 64 instead
 * pass the parcel to a constructor that reads the first fields itself. The three static factories
 * differ only in name and each returns a new instance. Each case must read exactly the fields the
 * writer wrote, in the same order and of the same types, or every later field is misread.
 */
package app.messaging;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.auth.protocol.UserTypeResult;
import com.facebook.auth.protocol.authenticatecredentialcheck.AuthCredentialCheckResult;
import com.facebook.auth.protocol.createmessengeraccount.CreateMessengerAccountCredentials;
import com.facebook.auth.protocol.facebookaccountinfo.FacebookAccountInfoResult;
import com.facebook.auth.protocol.instagramauthenticate.InstagramPasswordCredentials;
import com.facebook.auth.protocol.instagramauthenticate.InstagramPasswordUserInfo;
import com.facebook.auth.protocol.instagramauthenticate.InstagramUserInfo;
import com.facebook.auth.protocol.linkedfbuserfromigsession.LinkedFbUserFromIgSessionInfo;
import com.facebook.stickers.service.models.FetchStickersByPackIdsParams;
import com.facebook.stickers.service.models.FetchStickersByPackIdsResult;
import com.facebook.stickers.service.models.RefreshCustomStickerUrisParams;
import com.facebook.stickers.service.models.RefreshCustomStickerUrisResult;
import com.facebook.stickers.service.models.RefreshedStickerUris;
import com.facebook.stickers.service.models.SaveStickerAssetParams;
import com.facebook.stickers.service.models.StickerSearchParams;
import com.facebook.xapp.messaging.threadview.model.kaimetadata.KaiMessageMetadata;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;

/**
 * Parcelable.Creator shared by many parcelable classes: kind, the number a class registers its
 * CREATOR under, selects the class it reads back, in the order that class's writeToParcel wrote
 * it. A kind whose class has no case here yet (2, 4-7, 55, 56, 63, 67, 68, 73, 74: their
 * classes wait for other types) fails.
 */
public final class ParcelCreators implements Parcelable.Creator {
    /**
     * Fixed at construction and read by createFromParcel; newArray ignores it.
     */
    public final int kind;

    public ParcelCreators(int kind) {
        this.kind = kind;
    }

    public static ParcelCreators create(int kind) {
        return new ParcelCreators(kind);
    }

    public static ParcelCreators getCreator(int kind) {
        return new ParcelCreators(kind);
    }

    public static ParcelCreators forType(int kind) {
        return new ParcelCreators(kind);
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        switch (kind) {
            case 3: {
                KaiMessageMetadata metadata = new KaiMessageMetadata();
                metadata.appId = parcel.readString();
                // The two flags travel as ints, and any non-zero value reads as true, so an int of
                // 2 gives true and only 0 gives false.
                metadata.enabled = parcel.readInt() != 0;
                metadata.pinned = parcel.readInt() != 0;
                return metadata;
            }
            case 48: {
                FetchStickersByPackIdsParams params = new FetchStickersByPackIdsParams();
                // The serialized object is cast to ImmutableList, so anything else that was
                // written fails here with ClassCastException.
                params.packIds = (ImmutableList) parcel.readSerializable();
                return params;
            }
            case 49: {
                FetchStickersByPackIdsResult result = new FetchStickersByPackIdsResult();
                result.packs = (ImmutableList) parcel.readSerializable();
                // The packs list comes before the per-pack map; swapping them would make each cast
                // fail.
                result.stickersByPackId = (ImmutableMap) parcel.readSerializable();
                return result;
            }
            case 50: {
                RefreshCustomStickerUrisParams params = new RefreshCustomStickerUrisParams();
                params.stickerUris = (ImmutableMap) parcel.readSerializable();
                return params;
            }
            case 51: {
                RefreshCustomStickerUrisResult result = new RefreshCustomStickerUrisResult();
                // The only field is a single int count.
                result.updatedCount = parcel.readInt();
                return result;
            }
            case 52: {
                RefreshedStickerUris uris = new RefreshedStickerUris();
                // The still Uri precedes the animated one, and both are read with Uri's class
                // loader.
                uris.stillUri = (Uri) parcel.readParcelable(Uri.class.getClassLoader());
                uris.animatedUri = (Uri) parcel.readParcelable(Uri.class.getClassLoader());
                return uris;
            }
            case 53: {
                SaveStickerAssetParams params = new SaveStickerAssetParams();
                params.id = parcel.readString();
                params.fileName = parcel.readString();
                // The two strings come before the asset Uri.
                params.assetUri = (Uri) parcel.readParcelable(Uri.class.getClassLoader());
                return params;
            }
            case 54: {
                StickerSearchParams params = new StickerSearchParams();
                params.query = parcel.readString();
                params.locale = parcel.readString();
                return params;
            }
            case 57: {
                UserTypeResult result = new UserTypeResult();
                result.userId = parcel.readString();
                result.userType = parcel.readString();
                return result;
            }
            case 58: {
                AuthCredentialCheckResult result = new AuthCredentialCheckResult();
                // Unlike kind 3, these three flags are single bytes, and each non-zero byte reads
                // as true; all three precede the three strings.
                result.isValid = parcel.readByte() != 0;
                result.isVerified = parcel.readByte() != 0;
                result.isLinked = parcel.readByte() != 0;
                result.message = parcel.readString();
                result.status = parcel.readString();
                result.code = parcel.readString();
                return result;
            }
            case 59: {
                CreateMessengerAccountCredentials credentials = new CreateMessengerAccountCredentials();
                // The order is name, then email, then password.
                credentials.name = parcel.readString();
                credentials.email = parcel.readString();
                credentials.password = parcel.readString();
                return credentials;
            }
            case 60: {
                FacebookAccountInfoResult result = new FacebookAccountInfoResult();
                result.name = parcel.readString();
                result.email = parcel.readString();
                result.pictureUrl = parcel.readString();
                return result;
            }
            case 61: {
                InstagramPasswordCredentials credentials = new InstagramPasswordCredentials();
                credentials.username = parcel.readString();
                credentials.password = parcel.readString();
                return credentials;
            }
            case 62: {
                // The base part comes first, then the credentials, as writeToParcel wrote them.
                InstagramPasswordUserInfo info = new InstagramPasswordUserInfo(parcel);
                info.credentials = (InstagramPasswordCredentials) RuntimeHelpers.readParcelableOf(parcel, InstagramPasswordCredentials.class);
                return info;
            }
            case 64:
                // The parcel constructor reads every field, so nothing else is read here.
                return new InstagramUserInfo(parcel);
            case 65: {
                LinkedFbUserFromIgSessionInfo info = new LinkedFbUserFromIgSessionInfo();
                info.fbName = parcel.readString();
                info.fbEmail = parcel.readString();
                // The two byte flags lie between the Facebook email and the Instagram username.
                info.isVerified = parcel.readByte() != 0;
                info.isPrimary = parcel.readByte() != 0;
                info.igUsername = parcel.readString();
                // One int sits between the Instagram username and the access token, so it must be
                // read there, not with the other strings.
                info.linkedFbUserId = parcel.readInt();
                info.fbAccessToken = parcel.readString();
                info.igProfilePicUrl = parcel.readString();
                return info;
            }
            default:
                // Any kind with no case, including those listed in the class comment, throws
                // IllegalStateException with the kind in its message.
                throw new IllegalStateException("No parcel reader for kind " + kind);
        }
    }

    @Override
    public Object[] newArray(int size) {
        // The array is always Object[] whatever the kind, so newArray(3) gives an Object[3] of
        // nulls.
        return new Object[size];
    }
}
