/*
 * Holds a name, success and failure Function0 callbacks, and a byte array.
 */
package app.messaging;

import kotlin.jvm.functions.Function0;

public final class CallbackBytesState {
    public String name;
    public Function0 onSuccess;
    public Function0 onFailure;
    public byte[] data;
}
