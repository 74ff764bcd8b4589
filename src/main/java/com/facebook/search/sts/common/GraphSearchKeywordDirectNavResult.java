/*
 * Carries one direct-navigation result of a keyword search: an id, a title, an optional link,
 * snippet and image, two verification flags, a grammar type and a raw integer type. Jackson maps
 * the JSON names in the annotations to these fields through generated serializer and deserializer
 * classes, and ignores unknown JSON properties. As a Parcelable, the order of writeToParcel is its
 * parcel format. equals and hashCode both use all nine fields.
 */
package com.facebook.search.sts.common;

import app.messaging.CreatorFactoryB;
import app.messaging.Preconditions2;
import app.messaging.StringFormatter3;
import app.messaging.CoroutineUtils;
import app.messaging.MiscUtils;
import app.messaging.BooleanHashHelper;
import app.messaging.MessagingHelpers2;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.common.json.AutoGenJsonDeserializer;
import com.facebook.common.json.AutoGenJsonSerializer;
import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import redex.$StoreFenceHelper;

@AutoGenJsonSerializer
@JsonIgnoreProperties(ignoreUnknown = true)
@AutoGenJsonDeserializer
public final class GraphSearchKeywordDirectNavResult extends DataClassSuper implements Parcelable {
    /**
     * Android uses CREATOR to rebuild instances from a Parcel, so what it reads must match the
     * order writeToParcel writes.
     */
    public static final Parcelable.Creator CREATOR = CreatorFactoryB.createCreator(6);
    @JsonProperty("fbid")
    public String fbid;
    @JsonProperty("grammar_type")
    public String grammarType;
    @JsonProperty("img_url")
    public String imageUri;
    @JsonProperty("is_fb_verified_for_content")
    public boolean isFbVerifiedForContent;
    @JsonProperty("is_verified")
    public boolean isVerified;
    @JsonProperty("link_url")
    public String linkUri;
    @JsonProperty("snippet")
    public String snippet;
    @JsonProperty("title")
    public String title;
    /**
     * Stored as a plain int taken from the JSON "type" property; this class maps it to no named
     * kind.
     */
    @JsonProperty("type")
    public int rawType;

    /**
     * The no-argument constructor gives fbid and title the empty string and leaves the other
     * strings null and the flags false, so those two are not null right after construction.
     */
    public GraphSearchKeywordDirectNavResult() {
        super(0);
        this.fbid = "";
        this.title = "";
        this.linkUri = null;
        this.snippet = null;
        this.imageUri = null;
        this.isVerified = false;
        this.isFbVerifiedForContent = false;
        this.grammarType = null;
        this.rawType = 0;
        // A volatile store after the field writes; under the Java memory model those writes are
        // ordered before it.
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof GraphSearchKeywordDirectNavResult) {
                GraphSearchKeywordDirectNavResult other = (GraphSearchKeywordDirectNavResult) o;
                // Strings are compared through Preconditions2.areEqual and the two flags and
                // rawType through ==; all nine must match.
                if (Preconditions2.areEqual(this.fbid, other.fbid) && Preconditions2.areEqual(this.title, other.title) && Preconditions2.areEqual(this.linkUri, other.linkUri) && Preconditions2.areEqual(this.snippet, other.snippet) && Preconditions2.areEqual(this.imageUri, other.imageUri) && this.isVerified == other.isVerified && this.isFbVerifiedForContent == other.isFbVerifiedForContent && Preconditions2.areEqual(this.grammarType, other.grammarType) && this.rawType == other.rawType) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int fbidHash = CoroutineUtils.hashOrZero(this.fbid);
        // Each step multiplies the running hash by 31 before adding the next field, in the order
        // fbid, title, linkUri, snippet, imageUri, then the two flags, grammarType and rawType.
        int hash = (((StringFormatter3.combineStringHash(this.title, fbidHash) + MiscUtils.hashCodeOrZero(this.linkUri)) * 31 + MiscUtils.hashCodeOrZero(this.snippet)) * 31 + MiscUtils.hashCodeOrZero(this.imageUri)) * 31;
        int combineBooleanHash = BooleanHashHelper.combineBooleanHash(this.isVerified, hash);
        return (BooleanHashHelper.combineBooleanHash(this.isFbVerifiedForContent, combineBooleanHash) + MessagingHelpers2.safeHash(this.grammarType)) * 31 + this.rawType;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        Preconditions2.checkParcel(dest);
        dest.writeString(this.fbid);
        dest.writeString(this.title);
        dest.writeString(this.linkUri);
        dest.writeString(this.snippet);
        dest.writeString(this.imageUri);
        // Each boolean is stored as a full int, 1 for true and 0 for false, so a reader takes two
        // ints here before grammarType.
        dest.writeInt(this.isVerified ? 1 : 0);
        dest.writeInt(this.isFbVerifiedForContent ? 1 : 0);
        dest.writeString(this.grammarType);
        dest.writeInt(this.rawType);
    }

    // Leaves every field at its type's default value.
    public GraphSearchKeywordDirectNavResult(int i) {
        super(0);
    }
}
