/*
 * Stores a string for a thread key inside a JSON map that is kept in preferences under
 * NuxPrefKeys.THREAD_STRINGS.
 */
package app.messaging;

import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.google.gson.Gson;

import java.util.Map;

public abstract class ThreadStringPrefsWriter {
    public static final void saveThreadString(Context context, FbUserSession fbUserSession, ThreadKey threadKey, String threadData, boolean saveFlag) {
        Preconditions2.checkNotNull(fbUserSession);
        Preconditions2.checkArgumentNotNull(threadData);

        // This action is dispatched on every call, before the save flag is checked and regardless
        // of its value.
        UiFactory.dispatchIntAction(MessagingHelpers.getInjectedService(context), 2132019855);

        // Nothing is stored unless saving is requested and a thread key exists.
        if (saveFlag && threadKey != null) {
            ThreadStringStore threadStringStore = (ThreadStringStore) ServiceLocator5.get(132470);
            Map threadMap = ThreadStringStore.readMap(threadStringStore);
            // Entries are keyed by the thread key's string form, so a second save for the same
            // thread replaces the earlier string.
            threadMap.put(threadKey.toString(), threadData);
            PrefsEditor2 editor = ServiceLocator7.getEditor(threadStringStore.prefs);
            ServiceLocator7.ensureOpen(threadStringStore.provider);
            // The whole map, not just the new entry, is serialized with Gson and replaces the
            // stored value.
            editor.putString(NuxPrefKeys.THREAD_STRINGS, new Gson().toJson(threadMap));
            editor.commit();
        }
    }
}
