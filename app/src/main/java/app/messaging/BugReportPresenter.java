/*
 * Presents the attachments of a bug report, as the view holders of those attachments keep it.
 */
package app.messaging;

public class BugReportPresenter {
}
