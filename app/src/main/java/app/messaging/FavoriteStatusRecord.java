/*
 * Pairs a long id with an Integer status code; equality compares both, and the hash blends in a
 * name picked from the code.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class FavoriteStatusRecord extends DataClassSuper {

    public long id;

    public Integer code;

    @Override
    public boolean equals(Object other) {
        return this == other ||
               (other instanceof FavoriteStatusRecord &&
                this.id == ((FavoriteStatusRecord) other).id &&
                this.code == ((FavoriteStatusRecord) other).code);
    }

    @Override
    public int hashCode() {
        // Mix the constant's name into the hash along with its value.
        String label;
        // The switch unboxes code, so it must be non-null; codes 1, 2 and 3 give NOT_ELIGIBLE,
        // CANNOT_FAVORITE_SELF and UNKNOWN, and any other value, for example 0, gets CAP_EXCEEDED.
        switch (this.code) {
            case 1:
                label = "NOT_ELIGIBLE";
                break;
            case 2:
                label = "CANNOT_FAVORITE_SELF";
                break;
            case 3:
                label = "UNKNOWN";
                break;
            default:
                label = "CAP_EXCEEDED";
        }
        // The id is hashed first by hashLong, and that value is passed with the label and the code
        // to combineStateHash.
        return StateUtils.combineStateHash(label, this.code,
                                           AppointmentEventHelper.hashLong(this.id));
    }

    public FavoriteStatusRecord() {
        super(0);
    }
}
