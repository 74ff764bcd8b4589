/*
 * Describes an error by its source, retry count, retry flag, reason code and fallback. equals and
 * hashCode cover all five fields, and hashCode turns the reason code into a name before mixing it
 * in.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class ErrorState6 extends DataClassSuper {
    public ShareMarkerFortyTwo source;

    public int retryCount;

    public boolean isRetryable;
    public Integer reasonCode;
    public EnumValue fallback;

    public ErrorState6() {
        super(0);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ErrorState6)) return false;
        ErrorState6 that = (ErrorState6) other;
        if (!EqualityHelper.areEqual(this.source, that.source)) return false;
        if (this.retryCount != that.retryCount) return false;
        if (this.reasonCode != that.reasonCode) return false;
        if (this.isRetryable != that.isRetryable) return false;
        return EqualityHelper.areEqual(this.fallback, that.fallback);
    }

    @Override
    public int hashCode() {
        // source and retryCount are summed before the first multiply by 31. reasonCode must be
        // non-null before this method runs, because the next line unboxes it with intValue, which
        // throws NullPointerException on null.
        int result = (CoroutineUtils.hashOf(this.source) + this.retryCount) * 31;
        // reasonCode holds an enum ordinal; its constant name takes part in the hash
        int reason = this.reasonCode.intValue();
        String reasonName;
        // Codes 1 to 9 each pick their own name, and every other value, including 0 or a negative
        // number, falls to NO_INTERNET; 3 gives NO_CHANNELS and 12 gives NO_INTERNET.
        switch (reason) {
            case 1:
                reasonName = "GENERAL_ERROR";
                break;
            case 2:
                reasonName = "NO_MESSAGES";
                break;
            case 3:
                reasonName = "NO_CHANNELS";
                break;
            case 4:
                reasonName = "NO_MEDIA";
                break;
            case 5:
                reasonName = "EDUCATION";
                break;
            case 6:
                reasonName = "USERNAME_HINT_NO_RESULTS";
                break;
            case 7:
                reasonName = "DEFAULT_NO_RESULTS";
                break;
            case 8:
                reasonName = "MARKETPLACE_NO_RECENT_SEARCHES";
                break;
            case 9:
                reasonName = "INTEGRITY";
                break;
            default:
                reasonName = "NO_INTERNET";
                break;
        }
        // Both the chosen name and the raw code go into the hash, so 0 and 12 share a name but are
        // still passed as different numbers.
        result = BundleReader.combineNamed(reasonName, reason, result);
        result = BooleanHashHelper.mixBooleanHash(this.isRetryable, result);
        result = CoroutineUtils.combineHashWith(this.fallback, result);
        return result;
    }
}
