/*
 * View holder for a media attachment that keeps the MediaResource with its Context and session,
 * plus thumbnail, download, preview and progress models; the constructor sets none of them, so
 * each is null until assigned after construction.
 */
package app.messaging;

import androidx.recyclerview.widget.RecyclerView;

import android.content.Context;
import android.view.View;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.ui.media.attachments.model.MediaResource;

public final class AttachmentViewHolder extends RecyclerView.ViewHolder {
    public AttachmentThumbnailModel thumbnailModel;
    public AttachmentDownloadModel downloadModel;
    public AttachmentPreviewModel previewModel;
    public AttachmentProgressModel progressModel;
    public Context context;
    public FbUserSession userSession;
    public MediaResource mediaResource;

    public AttachmentViewHolder(View view) {
        super(view);
    }
}
