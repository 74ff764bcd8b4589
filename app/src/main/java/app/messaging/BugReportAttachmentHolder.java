/*
 * Binds a bug-report attachment to its view and presenter. Its fields and constructor order match
 * BugReportViewHolder exactly: view, then presenter, then attachment.
 */
package app.messaging;

import android.view.View;

import com.meta.flytrap.attachment.model.BugReportAttachment;

public final class BugReportAttachmentHolder {
    public final BugReportPresenter presenter;
    public final BugReportAttachment attachment;
    public final View view;

    public BugReportAttachmentHolder(View view, BugReportPresenter presenter, BugReportAttachment attachment) {
        this.presenter = presenter;
        this.attachment = attachment;
        this.view = view;
    }
}
