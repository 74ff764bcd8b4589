/*
 * Returns a user id string from one of four kinds of object, picked by the type code: a User, a
 * UserKey, a list item holding a user, or a tray item. For tray items, a note prompt id takes the
 * place of the user id when one is present.
 */
package app.messaging;

import com.facebook.messaging.tray.model.metadata.notes.TrayListItemNotePromptsMetadata;
import com.facebook.presence.api.model.NotePrompt;
import com.facebook.user.model.User;
import com.facebook.user.model.UserKey;

public final class UserIdExtractor extends Extractor {
    public final int type;

    public UserIdExtractor(int i) {
        this.type = i;
    }

    @Override
    public String getUserId(Object obj) {
        User user;
        switch (this.type) {
            case 0:
                return ((User) obj).id;
            case 1:
                return ((UserKey) obj).id;
            case 2:
                user = ((UserListItem) obj).user;
                break;
            case 3:
                TrayItem trayItem = (TrayItem) obj;
                // The metadata is looked up by class tag. When it or its prompt is absent, the
                // tray item's own user supplies the id.
                TrayListItemNotePromptsMetadata trayListItemNotePromptsMetadata = (TrayListItemNotePromptsMetadata) trayItem.getMetadata().get(TrayListItemNotePromptsMetadata.classTag);
                if (trayListItemNotePromptsMetadata != null) {
                    NotePrompt notePrompt = trayListItemNotePromptsMetadata.notePrompt;
                    if (notePrompt != null) {
                        // The prompt id is turned into text with String.valueOf; for example, a
                        // prompt id 42 gives 42 as a string.
                        return String.valueOf(notePrompt.promptId);
                    }
                }
                user = trayItem.user;
                break;
            default:
                // Any type above 3 gives null.
                return null;
        }
        // Cases 2 and 3 meet here. A null user id fails the check rather than being returned,
        // unlike cases 0 and 1, which return the id unchecked.
        String str = user.id;
        Preconditions2.checkNotNull(str);
        return str;
    }
}
