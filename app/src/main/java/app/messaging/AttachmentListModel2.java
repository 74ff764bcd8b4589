/*
 * The interface that AttachmentList4 implements under the name AttachmentListModel, which the
 * first commit also gives to a class (AttachmentListModel.java); it stands here under its own
 * name.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public interface AttachmentListModel2 {
    ImmutableList getAttachments();
}
