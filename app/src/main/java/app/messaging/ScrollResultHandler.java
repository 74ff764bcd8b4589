/*
 * Handles a finished scroll request by subtype. A success without extras logs a warning. An error
 * logs its request id and message. Any other subtype ends in an exception.
 */
package app.messaging;

import java.util.Map;

public final class ScrollResultHandler implements ScrollResultListener {

    @Override
    public void onConsumed(ScrollResult scrollResult) {
        if (scrollResult instanceof ScrollSuccessResult) {
            Map<String, Object> stringObjectMap = ((ScrollSuccessResult) scrollResult).extras;
            // Null extras on a success is logged rather than thrown, and handling stops there.
            if (stringObjectMap == null) {
                Logger4.warn("IABInnerFrameDemo", StringFormatter3.concat("scrollTo callback returned Success without scroll result: ", scrollResult));
                return;
            }
            stringObjectMap.get("isElementFound");
            stringObjectMap.get("isScrollSuccessful");
            stringObjectMap.get("isHighlighted");
            stringObjectMap.get("scrollErrorReason");
            stringObjectMap.get("scrollErrorMessage");
            return;
        }
        // Only the two handled subtypes are expected; anything else throws the exception built by
        // CoroutineUtils.createException.
        if (!(scrollResult instanceof ScrollErrorResult)) {
            throw CoroutineUtils.createException();
        }
        ScrollErrorResult errorResult = (ScrollErrorResult) scrollResult;
        // The error's key is logged as the request id and its value as the error message.
        Logger4.error("IABInnerFrameDemo", Strings2.concatFourStrings("scrollTo callback failed: requestId=", errorResult.key, ", errorMessage=", errorResult.value));
    }
}
