/*
 * Holds immutable request data: a name, a parameter map and a flag that decides whether the map is
 * used as is or normalized first. As an AccountInfoProvider it reports the name as the user id,
 * turns the map into a token string through ParamsEncoder, and turns it into JSON extras. Equality
 * and hashing cover all three fields.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

import dalvik.annotation.optimization.NeverInline;

import java.util.Map;

import org.json.JSONObject;

public final class RequestParams extends DataClassSuper implements AccountInfoProvider {
    public final boolean encodeValues;
    public final String name;
    public final Map params;

    @Override
    public String getUserId() {
        return this.name;
    }

    @NeverInline
    public RequestParams(String str, Map map, boolean z) {
        super(0);
        // Only the map is null-checked; the name may be null, and equals compares it with a
        // null-tolerant check.
        NullChecks.checkSecondParameter(map);
        this.name = str;
        this.params = map;
        this.encodeValues = z;
    }

    @Override
    public String getToken() {
        Map map;
        // When encodeValues is false, the map goes through MapConversions.normalize before
        // encoding; getExtras makes the same choice.
        if (!this.encodeValues) {
            map = MapConversions.normalize(this.params);
        } else {
            map = this.params;
        }
        return ParamsEncoder.encode(map);
    }

    @Override
    public JSONObject getExtras() {
        Map map;
        if (!this.encodeValues) {
            map = MapConversions.normalize(this.params);
        } else {
            map = this.params;
        }
        return new JSONObject(map);
    }

    @Override
    public int hashCode() {
        return BooleanHashHelper.mixBoolean(this.encodeValues, HashHelpers.mixHash(this.params, CoroutineUtils.hashCodeOf(this.name)));
    }

    @Override
    public boolean equals(Object obj) {
        if (!(this == obj)) {
            if (obj instanceof RequestParams) {
                RequestParams requestParams = (RequestParams) obj;
                if (!(NullChecks.areEqual(this.name, requestParams.name)) || !NullChecks.areEqual(this.params, requestParams.params) || this.encodeValues != requestParams.encodeValues) {
                    return false;
                }
            } else {
                return false;
            }
        }
        return true;
    }
}
