/*
 * Builds an attachment model from a parent, a user session and a bottom-sheet configuration. All
 * three go through one null check before they are copied into the new model's fields.
 */
package com.facebook.dialtone.plugins.messenger.messageattachment;

import app.ArgumentChecks;
import app.AttachmentModel;
import app.AttachmentParent;
import app.messaging.BottomSheetConfig2;

import com.facebook.auth.usersession.FbUserSession;

import redex.$StoreFenceHelper;

public final class DialtoneMessageAttachment {
    public static final AttachmentModel create(AttachmentParent attachmentParent, FbUserSession fbUserSession, BottomSheetConfig2 bottomSheetConfig2) {
        ArgumentChecks.checkNotNull(fbUserSession, bottomSheetConfig2, attachmentParent);
        AttachmentModel attachmentModel = new AttachmentModel();
        attachmentModel.fbUserSession = fbUserSession;
        attachmentModel.bottomSheetConfig = bottomSheetConfig2;
        attachmentModel.attachmentParent = attachmentParent;
        // Under the Java memory model, this volatile write comes after the three field stores and
        // keeps them ahead of any later publication of the model.
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return attachmentModel;
    }
}
