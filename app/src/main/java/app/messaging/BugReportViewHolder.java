/*
 * Binds a bug-report attachment to the view that shows it and the presenter that handles it. The
 * constructor takes the view first, then the presenter, then the attachment.
 */
package app.messaging;

import android.view.View;

import com.meta.flytrap.attachment.model.BugReportAttachment;

public final class BugReportViewHolder {
    public final BugReportPresenter presenter;
    public final BugReportAttachment attachment;
    public final View view;

    public BugReportViewHolder(View view, BugReportPresenter presenter, BugReportAttachment attachment) {
        this.presenter = presenter;
        this.attachment = attachment;
        this.view = view;
    }
}
