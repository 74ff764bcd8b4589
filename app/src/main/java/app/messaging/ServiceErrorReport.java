/*
 * Formats a service failure, together with whether the load came from a user action, into a
 * one-line diagnostic string. toString dereferences exception, so it throws when exception is
 * null.
 */
package app.messaging;

import com.facebook.common.stringformat.StringFormatUtil;
import com.facebook.fbservice.service.ServiceException;

public final class ServiceErrorReport {

    public ServiceException exception;
    public boolean wasLoadFromUserAction;

    @Override
    public String toString() {
        String report = StringFormatUtil.formatStrLocaleSafe(
                "Error wasLoadFromUserAction=%s, exception=%s",
                Boolean.valueOf(this.wasLoadFromUserAction),
                this.exception.toString());
        Preconditions2.checkNotNull(report);
        return report;
    }
}
