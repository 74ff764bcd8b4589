/*
 * Reads the native error code of the placeholder data and returns the first value from
 * LazyMode.values(6) whose PlaceholderErrorCode native value matches it.
 */
package app.messaging;

import com.alvador.AlvaDorModelsMCFBridgejniDispatcher;

public abstract class PlaceholderErrorCodeMapper {
    public static Integer fromNativeErrorCode(PlaceholderData placeholderData) {
        int nativeCode = AlvaDorModelsMCFBridgejniDispatcher.MPSEBEncryptedPlaceholderDataGetErrorCodeNative(placeholderData);
        for (Integer num : LazyMode.values(6)) {
            if (PlaceholderErrorCode.toNativeValue(num) == nativeCode) {
                return num;
            }
        }
        // When no value matches, it throws the exception from newIllegalArgumentInt, which carries
        // the unmatched native code.
        throw Strings2.newIllegalArgumentInt("Unknown MPSEBEncryptedPlaceholderErrorCode value: ", nativeCode);
    }
}
