/*
 * Asks a language detector, fetched for the current session from the service locator, to identify
 * the language of a string.
 */
package obsarel;

import app.messaging.DownloadResult;
import X.LanguageDetector;
import X.LanguageMatch;
import app.messaging.Preconditions2;
import app.messaging.ServiceLocator4;
import app.messaging.AppContext2;

public final class LidOdinAndroidBridge {
    public static final String predictLanguage(String str) {
        Preconditions2.checkNotNull(str);
        DownloadResult result = ((LanguageDetector) ServiceLocator4.getInstance(AppContext2.getSession(), 98461)).detect(str);
        LanguageMatch langMatch = (LanguageMatch) result.value;
        // Both the success flag and a non-null match are required; otherwise callers get an empty
        // string instead of a code.
        if (result.success && langMatch != null) {
            return langMatch.language.code;
        }
        return "";
    }
}
