/*
 * Handles content committed through an input connection by wrapping it in a
 * StickerMakerMaybeConvertAndSendEvent and posting that event on the composer's event bus. The
 * session is required and stored, but it is not used when a commit is handled.
 */
package app.messaging;

import android.os.Bundle;

import androidx.core.view.inputmethod.InputConnectionCompat;
import androidx.core.view.inputmethod.InputContentInfoCompat;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.xapp.messaging.composer.sticker.maker.event.StickerMakerMaybeConvertAndSendEvent;

import redex.$StoreFenceHelper;

public final class StickerCommitListener implements InputConnectionCompat.OnCommitContentListener {
    public final FbUserSession session;
    public final ComposerContext2 sink;

    public StickerCommitListener(FbUserSession fbUserSession, ComposerContext2 composerContext) {
        NullChecks.checkNotNullParameter(fbUserSession, 0);
        NullChecks.checkNotNullParameter(composerContext, 1);
        this.session = fbUserSession;
        this.sink = composerContext;
    }

    @Override
    public final boolean onCommitContent(InputContentInfoCompat inputContentInfoCompat, int i, Bundle bundle) {
        NullChecks.checkNotNull(inputContentInfoCompat);
        StickerMakerMaybeConvertAndSendEvent stickerMakerMaybeConvertAndSendEvent = new StickerMakerMaybeConvertAndSendEvent();
        stickerMakerMaybeConvertAndSendEvent.A01 = inputContentInfoCompat;
        stickerMakerMaybeConvertAndSendEvent.A00 = i;
        // This volatile write comes after both field stores, so they are published before the
        // event is posted.
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        EventBus.post(this.sink, stickerMakerMaybeConvertAndSendEvent);
        return true;
    }
}
