/*
 * Maps a throwable to a code: 8 for network exceptions, 7 for service exceptions, otherwise 13,
 * null included.
 */
package app.messaging;

import com.facebook.fbservice.service.ServiceException;

public abstract class ErrorCodeResolver {
    public static final long getErrorCode(Throwable th) {
        long j = 13;
        if (th instanceof NetworkException) {
            j = 8;
        } else if (th instanceof ServiceException) {
            return 7;
        }
        return j;
    }
}
