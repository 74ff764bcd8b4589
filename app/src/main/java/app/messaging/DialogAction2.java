/*
 * Pairs a url with an Integer code; the hash mixes in the url, the code and a constant name picked
 * from the code.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class DialogAction2 extends DataClassSuper {
    public String url;
    public Integer code;

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj instanceof DialogAction2) {
            DialogAction2 other = (DialogAction2) obj;
            return Preconditions2.areEqual(this.url, other.url) && this.code == other.code;
        }
        return false;
    }

    @Override
    public int hashCode() {
        String title;
        int hash = CoroutineUtils.hashCodeOrZero(this.url);
        // code is an enum ordinal; its constant name goes into the hash
        int ordinal = this.code.intValue();
        // The mapping works out as 0 to OPEN_URL, 1 to DISMISS_DIALOG and 2 to UNKNOWN; every
        // other value also falls back to OPEN_URL.
        if (ordinal != 0) {
            if (ordinal != 1) {
                title = ordinal != 2 ? "OPEN_URL" : "UNKNOWN";
            } else {
                title = "DISMISS_DIALOG";
            }
        } else {
            title = "OPEN_URL";
        }
        // The chosen name, the raw code and the url hash all go into combineNameHash.
        return StateUtils.combineNameHash(title, ordinal, hash);
    }

    public DialogAction2() {
        super(0);
    }
}
