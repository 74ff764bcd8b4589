/*
 * Holds an ordered list of IABJourneyNudgePixelElement records as an IabExperience. toJson turns
 * each element into an object inside a pixel_elements array, reading the element's fields
 * directly. writeToParcel writes the list size and then lets each element write its own five
 * fields. Equality and hashing follow the list, which must be non-null for toJson, hashCode and
 * writeToParcel.
 */
package com.facebook.browser.iabcontext.extensions.journeynudge;

import app.messaging.CollectionFactory;
import app.messaging.MessagingUtils2;
import app.messaging.Preconditions2;
import app.messaging.SwitchingParcelCreator;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.browser.iabcontext.IabExperience;
import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public final class IABJourneyNudgeExtension extends DataClassSuper implements IabExperience {
    public static final Parcelable.Creator CREATOR = new SwitchingParcelCreator(38);
    public List pixelElements;

    @Override
    public final JSONObject toJson() {
        try {
            JSONObject jsonObjectA16 = CollectionFactory.newJsonObject();
            // The array holds one object per list element, in iteration order, so an empty list
            // yields an empty array.
            JSONArray jSONArray = new JSONArray();
            Iterator it = this.pixelElements.iterator();
            while (it.hasNext()) {
                IABJourneyNudgePixelElement iABJourneyNudgePixelElement = (IABJourneyNudgePixelElement) it.next();
                JSONObject jsonObjectA162 = CollectionFactory.newJsonObject();
                // Android's JSONObject.put removes the key for a null value, so a null
                // cssSelector, pixelEventType, anchorText or url is left out of that element's
                // object.
                jsonObjectA162.put("css_selector", iABJourneyNudgePixelElement.cssSelector);
                jsonObjectA162.put("pixel_event_type", iABJourneyNudgePixelElement.pixelEventType);
                jsonObjectA162.put("anchor_text", iABJourneyNudgePixelElement.anchorText);
                // rank is an int, so it is always present in the element's object.
                jsonObjectA162.put("rank", iABJourneyNudgePixelElement.rank);
                jsonObjectA162.put("url", iABJourneyNudgePixelElement.url);
                jSONArray.put(jsonObjectA162);
            }
            jsonObjectA16.put("pixel_elements", jSONArray);
            return jsonObjectA16;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof IABJourneyNudgeExtension) && Preconditions2.areEqual(this.pixelElements, ((IABJourneyNudgeExtension) obj).pixelElements);
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.pixelElements.hashCode();
    }

    @Override
    public final String toString() {
        return MessagingUtils2.formatWithParen("IABJourneyNudgeExtension(pixelElements=", this.pixelElements);
    }

    public IABJourneyNudgeExtension() {
        super(0);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        Preconditions2.requireNonNullParcel(parcel);
        List list = this.pixelElements;
        int size = list.size();
        parcel.writeInt(size);
        Iterator it = list.iterator();
        int i2 = 0;
        while (true) {
            // Exactly size elements are written after the count, and an empty list writes only 0.
            // There is no null marker here, so every entry must be non-null. For two elements the
            // parcel holds 2, then each element's five fields in turn.
            if (!(i2 != size)) {
                return;
            }
            ((IABJourneyNudgePixelElement) it.next()).writeToParcel(parcel, i);
            i2++;
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
