/*
 * Holds an optional request and text plus a flag; bits in mask null out the arguments that a
 * caller left unset.
 */
package app.messaging;

public final class OptionalArgs {
    public OptionalArgs(ThreadQueryRequest request, String id, String value, int mask, boolean z) {
        // id is only checked for null here; it is not stored anywhere.
        Preconditions.checkParameterNotNull(id);
        // Bit 16 drops request and bit 32 drops value: a mask of 48 clears both, 16 clears only
        // the request, and 0 keeps both.
        if((mask&16) != 0) {
            request = null;
        }
        if((mask&32) != 0) {
            value = null;
        }
        this.flag = z;
        this.request = request;
        this.text = value;
    }
    public final boolean flag;
    public final String text;
    public final ThreadQueryRequest request;
}
