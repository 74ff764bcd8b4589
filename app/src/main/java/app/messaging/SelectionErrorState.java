/*
 * ValueSource2 holding an optional errorCode, null until assigned, whose hash maps each code to a
 * name string.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

import redex.$StoreFenceHelper;

public final class SelectionErrorState extends DataClassSuper implements ValueSource2 {
    public Integer errorCode = null;

    public SelectionErrorState() {
        super(0);
        // volatile write acts as a store fence after the field initialisation
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
    }

    /**
     * The int argument is ignored. errorCode still starts null, but no fence write follows as it
     * does in the no-argument constructor.
     */
    public SelectionErrorState(int i) {
        super(0);
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof SelectionErrorState) {
                return this.errorCode == ((SelectionErrorState) obj).errorCode;
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        Integer num = this.errorCode;
        if (num == null) {
            // A null errorCode hashes to 0.
            return 0;
        }
        int iIntValue = num.intValue();
        // Codes 1, 2 and 3 get their own names and every other value falls to NO_SELECTION. For
        // example, code 2 hashes as "INVALID_TEXT".hashCode() + 2.
        String code = iIntValue != 1 ? iIntValue != 2 ? iIntValue != 3 ? "NO_SELECTION" : "UNSUPPORTED_SELECTION" : "INVALID_TEXT" : "TEXT_TOO_LARGE";
        return code.hashCode() + num.intValue();
    }
}
