/*
 * Wraps a MailboxHealthReport together with a boolean flag, false by default.
 */
package app.messaging;

import com.facebook.msys.mca.MailboxHealthReport;

public final class MailboxHealthHolder {
    public MailboxHealthReport report;
    public boolean flag;
}
