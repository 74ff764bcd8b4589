/*
 * Looks up a KMS client in a copy-on-write list; the prefix test uses only the key URI, so a match
 * returns the first registered client.
 */
package app.messaging;

import java.security.GeneralSecurityException;
import java.util.Iterator;
import java.util.Locale;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Manages the list of registered KMS clients.
 */
public abstract class KmsClientRegistry {
    public static final CopyOnWriteArrayList clients = new CopyOnWriteArrayList();

    /**
     * Returns the first registered client if {@code keyUri} starts with the supported prefix.
     *
     * @throws GeneralSecurityException if no client is returned
     * @return the first registered client
     */
    public static _8kQ getClient(String keyUri) throws GeneralSecurityException {
        // Iteration runs over a snapshot, so clients registered during the loop do not disturb it.
        Iterator it = clients.iterator();
        while (it.hasNext()) {
            _8kQ client = (_8kQ) it.next();
            // Lowercasing with Locale.US keeps the prefix match independent of the device locale.
            if (keyUri.toLowerCase(Locale.US).startsWith(StringTable4.getStringByIndex(1095))) {
                return client;
            }
        }
        // An empty list or a non-matching URI both end here.
        throw ThreadViewHelper.newGeneralSecurityException(StringUtils2.concatStrings("No KMS client does support: ", keyUri));
    }
}
