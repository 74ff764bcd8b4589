/*
 * Builds log tags that say which process wrote the line: the process's uid and pid stand before
 * the tag, so lines of the app's several processes can be told apart in one log.
 */
package app.messaging;

import android.os.Process;

import java.util.Locale;

public final class TagResolver {
    private TagResolver() {
    }

    /** For example "UID: [10123]  PID: [4567] PhoneskyVerificationUtils". */
    public static String prependProcessInfo(String tag) {
        return String.format(Locale.US, "UID: [%s]  PID: [%s] ", Process.myUid(), Process.myPid()) + tag;
    }
}
