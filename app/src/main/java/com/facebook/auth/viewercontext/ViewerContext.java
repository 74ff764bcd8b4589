/*
 * Immutable value object of eight strings and five flags, all set once in the constructor. equals
 * compares all thirteen fields, while hashCode mixes only four of them, which keeps equal contexts
 * hashing alike. The Parcel round trip works only while writeToParcel and CREATOR agree on the
 * same field order.
 */
package com.facebook.auth.viewercontext;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

/**
 * Who the app acts as on the server: a user (or a page) id with its access token, session key,
 * secret and cookies, the claims sent with requests, and the kind of context. EMPTY, with no
 * user id, stands for no one logged in. Parcels its strings, then its flags, in field order.
 */
public final class ViewerContext implements Parcelable {
    /**
     * Every string is null and every flag false, so a context built with the same arguments equals
     * EMPTY.
     */
    public static final ViewerContext EMPTY = new ViewerContext(null, null, null, null, null, null, null, null, false, false, false, false, false);
    /**
     * The viewer context that the current thread acts as, where one is set for it; the credentials
     * store touches it before it builds a context from the stored strings.
     */
    public static final ThreadLocal A03 = new ThreadLocal();

    /**
     * Java evaluates arguments left to right, so the eight readString and five readInt calls run
     * in constructor parameter order. That order matches writeToParcel; reordering either side
     * shifts every later field.
     */
    public static final Parcelable.Creator<ViewerContext> CREATOR = new Parcelable.Creator<ViewerContext>() {
        @Override
        public ViewerContext createFromParcel(Parcel in) {
            // Each flag comes back true for any nonzero int, and writeToParcel writes only 1 or 0.
            return new ViewerContext(in.readString(), in.readString(), in.readString(), in.readString(), in.readString(), in.readString(), in.readString(), in.readString(),
                in.readInt() != 0, in.readInt() != 0, in.readInt() != 0, in.readInt() != 0, in.readInt() != 0);
        }

        @Override
        public ViewerContext[] newArray(int size) {
            return new ViewerContext[size];
        }
    };

    public final String mAnalyticsClaim;
    public final String mAuthToken;
    public final String mSessionCookiesString;
    public final String mSessionKey;
    public final String mSessionSecret;
    public final String mTimelineClaim;
    public final String mUserId;
    public final String mUsername;
    public final boolean mIsGroupsAnonymousVoice;
    public final boolean mIsPPlusContinuityModeContext;
    public final boolean mIsPageContext;
    public final boolean mIsRoomGuestContext;
    public final boolean mIsTimelineViewAsContext;

    /**
     * Arguments are stored as given, with no null checks, so any string field may be null.
     */
    public ViewerContext(String analyticsClaim, String authToken, String sessionCookiesString, String sessionKey, String sessionSecret, String timelineClaim, String userId, String username,
            boolean isGroupsAnonymousVoice, boolean isPPlusContinuityModeContext, boolean isPageContext, boolean isRoomGuestContext, boolean isTimelineViewAsContext) {
        this.mAnalyticsClaim = analyticsClaim;
        this.mAuthToken = authToken;
        this.mSessionCookiesString = sessionCookiesString;
        this.mSessionKey = sessionKey;
        this.mSessionSecret = sessionSecret;
        this.mTimelineClaim = timelineClaim;
        this.mUserId = userId;
        this.mUsername = username;
        this.mIsGroupsAnonymousVoice = isGroupsAnonymousVoice;
        this.mIsPPlusContinuityModeContext = isPPlusContinuityModeContext;
        this.mIsPageContext = isPageContext;
        this.mIsRoomGuestContext = isRoomGuestContext;
        this.mIsTimelineViewAsContext = isTimelineViewAsContext;
    }

    @Override
    public final boolean equals(Object other) {
        // Same-instance shortcut, which skips the thirteen field comparisons.
        if (this == other) {
            return true;
        }
        // instanceof is false for null, so equals(null) returns false.
        if (!(other instanceof ViewerContext)) {
            return false;
        }
        ViewerContext that = (ViewerContext) other;
        // Objects.equals counts two nulls as equal, so two contexts with the same unset strings
        // still compare equal.
        return Objects.equals(mAnalyticsClaim, that.mAnalyticsClaim) && Objects.equals(mAuthToken, that.mAuthToken)
            && Objects.equals(mSessionCookiesString, that.mSessionCookiesString) && Objects.equals(mSessionKey, that.mSessionKey)
            && Objects.equals(mSessionSecret, that.mSessionSecret) && Objects.equals(mTimelineClaim, that.mTimelineClaim)
            && Objects.equals(mUserId, that.mUserId) && Objects.equals(mUsername, that.mUsername)
            && mIsGroupsAnonymousVoice == that.mIsGroupsAnonymousVoice && mIsPPlusContinuityModeContext == that.mIsPPlusContinuityModeContext
            && mIsPageContext == that.mIsPageContext && mIsRoomGuestContext == that.mIsRoomGuestContext
            && mIsTimelineViewAsContext == that.mIsTimelineViewAsContext;
    }

    @Override
    public final int hashCode() {
        // All four hashed fields are also compared in equals, so equal contexts always share a
        // hash. Contexts that differ only in, say, mUsername are unequal yet hash alike.
        return Objects.hash(mUserId, mAuthToken, mSessionKey, mIsPageContext);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // Strings are written first, in constructor parameter order, then the flags, which is the
        // order CREATOR reads them back.
        dest.writeString(mAnalyticsClaim);
        dest.writeString(mAuthToken);
        dest.writeString(mSessionCookiesString);
        dest.writeString(mSessionKey);
        dest.writeString(mSessionSecret);
        dest.writeString(mTimelineClaim);
        dest.writeString(mUserId);
        dest.writeString(mUsername);
        // Each flag is encoded as 1 or 0, since Parcel is used here only through writeInt and
        // readInt.
        dest.writeInt(mIsGroupsAnonymousVoice ? 1 : 0);
        dest.writeInt(mIsPPlusContinuityModeContext ? 1 : 0);
        dest.writeInt(mIsPageContext ? 1 : 0);
        dest.writeInt(mIsRoomGuestContext ? 1 : 0);
        dest.writeInt(mIsTimelineViewAsContext ? 1 : 0);
    }
}
