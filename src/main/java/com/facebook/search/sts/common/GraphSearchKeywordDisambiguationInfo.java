/*
 * Describes one candidate in a keyword disambiguation list: a text kept as subtext, a type string,
 * an optional link and image, and two optional nested objects, an icon and a snippet with icon.
 * Jackson maps it through generated serializer and deserializer classes and ignores unknown JSON
 * properties. The Parcel format puts 0/1 markers before the nested objects so either may be null.
 * equals and hashCode cover all six fields.
 */
package com.facebook.search.sts.common;

import app.messaging.CreatorFactoryB;
import app.messaging.Preconditions2;
import app.messaging.StringFormatter3;
import app.messaging.CoroutineUtils;
import app.messaging.ProviderFactory;
import app.messaging.MiscUtils;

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
public final class GraphSearchKeywordDisambiguationInfo extends DataClassSuper implements Parcelable {
    public static final Parcelable.Creator CREATOR = CreatorFactoryB.createCreator(7);
    @JsonProperty("icon")
    public SearchKeywordResultIcon icon;
    @JsonProperty("image_url")
    public String imageUri;
    @JsonProperty("link_url")
    public String linkUri;
    @JsonProperty("snippet_with_icon")
    public SearchKeywordStructuredText snippetWithIcon;
    /**
     * The JSON "text" property is stored in subtext.
     */
    @JsonProperty("text")
    public String subtext;
    @JsonProperty("type")
    public String type;

    /**
     * subtext and type start as the empty string; the other fields start null.
     */
    public GraphSearchKeywordDisambiguationInfo() {
        super(0);
        this.subtext = "";
        this.type = "";
        this.linkUri = null;
        this.icon = null;
        this.imageUri = null;
        this.snippetWithIcon = null;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof GraphSearchKeywordDisambiguationInfo) {
                GraphSearchKeywordDisambiguationInfo other = (GraphSearchKeywordDisambiguationInfo) o;
                if (Preconditions2.areEqual(this.subtext, other.subtext) && Preconditions2.areEqual(this.type, other.type) && Preconditions2.areEqual(this.linkUri, other.linkUri) && Preconditions2.areEqual(this.icon, other.icon) && Preconditions2.areEqual(this.imageUri, other.imageUri) && Preconditions2.areEqual(this.snippetWithIcon, other.snippetWithIcon)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int subtextHash = CoroutineUtils.hashOrZero(this.subtext);
        // Folds the fields in the order subtext, type, linkUri, icon, imageUri, snippetWithIcon,
        // multiplying by 31 between each; the two nested objects use their own hashing helpers.
        return (((StringFormatter3.combineStringHash(this.type, subtextHash) + MiscUtils.hashCodeOrZero(this.linkUri)) * 31 + StringFormatter3.hashOfNullable(this.icon)) * 31 + MiscUtils.hashCodeOrZero(this.imageUri)) * 31
                + ProviderFactory.hashObjectOrZero(this.snippetWithIcon);
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        Preconditions2.checkParcelFlags(dest, 0);
        dest.writeString(this.subtext);
        dest.writeString(this.type);
        dest.writeString(this.linkUri);
        // A 0 marker stands for a null icon, and a 1 is followed by the icon's own parcel data, so
        // a reader must check the marker before reading the icon.
        if (this.icon == null) {
            dest.writeInt(0);
        } else {
            dest.writeInt(1);
            this.icon.writeToParcel(dest, flags);
        }
        dest.writeString(this.imageUri);
        // snippetWithIcon is written last, so the null case can return right after its marker with
        // nothing left to write.
        if (this.snippetWithIcon == null) {
            dest.writeInt(0);
            return;
        }
        dest.writeInt(1);
        this.snippetWithIcon.writeToParcel(dest, flags);
    }

    // Leaves every field at its type's default value.
    public GraphSearchKeywordDisambiguationInfo(int i) {
        super(0);
    }
}
