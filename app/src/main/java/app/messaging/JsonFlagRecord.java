/*
 * Carries a JSONObject, a text and a primitive flag. The two object fields are compared through
 * Preconditions2.areEqual and the flag with !=, and the hash threads one running value through all
 * three fields.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

import org.json.JSONObject;

public final class JsonFlagRecord extends DataClassSuper {

    public JSONObject json;
    public String text;
    public boolean flag;

    public JsonFlagRecord() {
        super(0);
    }

    @Override public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof JsonFlagRecord)) return false;
        JsonFlagRecord that = (JsonFlagRecord) o;
        if (!Preconditions2.areEqual(json, that.json)) return false;
        if (!Preconditions2.areEqual(text, that.text)) return false;
        if (this.flag != that.flag) return false;
        return true;
    }

    @Override public int hashCode() {
        // The running hash starts from the JSON object, then takes in the text as a seed, and
        // finishes with the flag. Keep this order if fields are added, or stored hashes will no
        // longer match.
        int hash = CoroutineUtils.referenceHash(json);
        hash = StringFormatter3.seededStringHash(text, hash);
        return BooleanHashHelper.hashBoolean(flag, hash);
    }
}
