/*
 * Resolves an attachment's MIME type, looking it up by extension through Android's MimeTypeMap
 * when the stored type is missing, blank or a wildcard, and resets three pieces of chat composer
 * state. The two methods share no state.
 */
package app.messaging;

import android.webkit.MimeTypeMap;

import androidx.compose.runtime.MutableState;

import com.meta.hatch.model.HatchAttachmentFile;
import com.meta.hatch.ui.chat.view.HatchChatViewModel;

import java.util.Iterator;
import kotlin.jvm.internal.Intrinsics;


public abstract class AttachmentMimeTypes {
    public static final String resolveMimeType(HatchAttachmentFile file) {
        Intrinsics.checkNotNull(file);
        String mimeType = file.mimeType;
        if (mimeType == null || StringUtils.isBlank(mimeType) || StringUtils.containsChar(mimeType, '*')) {
            // Guess from the extensions of the file name and the URI
            String fileName = file.name;
            String uri = file.url;
            Iterator iterator = MediaFormats.candidatesFor(fileName, StringUtils.lastSegment(uri, uri)).iterator();
            // Candidates are tried in order and the first one MimeTypeMap recognises wins; when
            // none match, the generic binary type is returned.
            do {
                if (!iterator.hasNext()) {
                    return "application/octet-stream";
                }
                String candidate = CollectionFactory.nextString(iterator);
                mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(InternalHelpers.toLowerRoot(StringUtils.stripDot(candidate, "")));
            } while (mimeType == null);
        }
        return mimeType;
    }

    public static final void resetComposerState(MutableState valueState, MutableState flagState, MutableState visibleState, HatchChatViewModel model) {
        valueState.setValue(NoValue.VALUE);
        Boolean falseValue = CollectionFactory.falseBox();
        flagState.setValue(falseValue);
        // visibleState is cleared and ClearToast emitted only when MutableStates.A0Z reports true
        // for it.
        if (MutableStates.A0Z(visibleState)) {
            visibleState.setValue(falseValue);
            model.toastEvents.emit(ClearToast.INSTANCE);
        }
    }
}
