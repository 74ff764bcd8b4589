/*
 * Receives the final text of an audio caption session and routes it to one of two callbacks.
 * onCompleteText branches on the ordinal of the session result: it either hands the text to onText
 * or reports a boolean through onResult. After reporting, it removes itself from the owner's
 * activeCallbacks. The tentative and partial fragment callbacks do nothing.
 */
package app.messaging;

import com.meta.cal.AudioSessionInfo;
import com.meta.cal.AudioSessionResult;
import com.meta.cal.CaptionCallback;

import kotlin.jvm.functions.Function1;

public final class CaptionResultCallback extends CaptionCallback {
    /**
     * When true, any completed session whose language is not "en" is reported through onResult
     * instead of producing text.
     */
    public final boolean englishOnly;
    public final Function1 onResult;
    public final Function1 onText;
    public final CaptionSessionManager owner;

    public CaptionResultCallback(CaptionSessionManager captionSessionManager, Function1 function1, Function1 function12, boolean z) {
        super(0);
        this.englishOnly = z;
        this.onResult = function1;
        this.onText = function12;
        this.owner = captionSessionManager;
    }

    @Override
    public void onCompleteText(String text, AudioSessionInfo sessionInfo) {
        Preconditions2.checkNotNullParameter(sessionInfo, 1);
        AudioSessionResult audioSessionResult = sessionInfo.result;
        if (audioSessionResult != null) {
            int ordinal = audioSessionResult.ordinal();
            // Ordinal 0 delivers text, ordinal 1 reports true, ordinal 2 reports false. A null
            // result, or any other ordinal, throws before the callback is removed from
            // activeCallbacks.
            if (ordinal != 0) {
                if (ordinal != 1) {
                    if (ordinal == 2) {
                        this.onResult.invoke(false);
                        this.owner.activeCallbacks.remove(this);
                        return;
                    }
                    throw CoroutineUtils.noWhenBranchMatched();
                }
                this.onResult.invoke(true);
                this.owner.activeCallbacks.remove(this);
                return;
            }
            // "en".equals also covers a null languageId, which counts as non-English. For example,
            // with englishOnly set and languageId "fr", onResult(true) runs and onText is not
            // called.
            if (this.englishOnly && !"en".equals(sessionInfo.languageId)) {
                this.onResult.invoke(true);
            } else {
                this.onText.invoke(text);
            }
            // Removal comes after the callback fires, so the owner stops tracking this instance
            // once it has reported.
            this.owner.activeCallbacks.remove(this);
            return;
        }
        throw CoroutineUtils.noWhenBranchMatched();
    }

    @Override
    public void onTentativeTextFragment(String fragment) {
    }

    @Override
    public void onTextFragment(String fragment) {
    }
}
