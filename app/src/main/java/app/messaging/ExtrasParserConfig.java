/*
 * The thread key resolver that screens take from the app's components (id 65638): it reads back
 * the thread keys that intents and bundles carry as strings.
 */
package app.messaging;

import com.facebook.messaging.model.threadkey.ThreadKey;

public class ExtrasParserConfig {
    /** The key that keyString stands for, or null where it is no thread key. */
    public static ThreadKey parseThreadKey(ExtrasParserConfig resolver, String keyString) {
        return ThreadKey.parse(keyString);
    }
}
