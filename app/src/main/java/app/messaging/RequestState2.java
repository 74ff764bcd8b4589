/*
 * Mutable request state with a title, a subtitle and an Integer status. The no-argument
 * constructor gives empty strings and LazyMode.DEFAULT_STATE, and the hash turns the status into a
 * name.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class RequestState2 extends DataClassSuper {
    public Integer status;
    public String subtitle;
    public String title;

    public RequestState2() {
        super(0);
        // Status defaults to LazyMode.DEFAULT_STATE while title and subtitle start as empty
        // strings.
        Integer defaultState = LazyMode.DEFAULT_STATE;
        this.title = "";
        this.subtitle = "";
        this.status = defaultState;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RequestState2)) {
            return false;
        }
        RequestState2 requestState2 = (RequestState2) obj;
        return Preconditions2.areEqual(this.title, requestState2.title) && Preconditions2.areEqual(this.subtitle, requestState2.subtitle) && this.status == requestState2.status;
    }

    public int hashCode() {
        String str;
        int combineString = StringFormatter3.combineString(this.subtitle, CoroutineUtils.stringHash(this.title));
        // The status contributes both its name's hash and its numeric value.
        int intValue = this.status.intValue();
        // Maps 1 to QUEUED, 2 to UNKNOWN and any other value to ACCEPTED; status 2 yields 2 +
        // "UNKNOWN".hashCode() + the combined title and subtitle hash.
        if (intValue != 1) {
            str = intValue != 2 ? "ACCEPTED" : "UNKNOWN";
        } else {
            str = "QUEUED";
        }
        return intValue + str.hashCode() + combineString;
    }

    // Leaves all fields unset.
    public RequestState2(int i) {
        super(0);
    }
}
