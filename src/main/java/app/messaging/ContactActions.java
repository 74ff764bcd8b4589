/*
 * Adding and removing a contact take a CoroutineScope and a force flag, blocking and unblocking
 * take only a scope, and fetchContact takes a SuspendContinuation and returns Object. getFlow
 * exposes a MutableStateFlow.
 */
package app.messaging;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.CoroutineScope;
import android.content.Context;

import com.facebook.user.model.UserKey;

public interface ContactActions {
    MutableStateFlow getFlow();
    void addContact(Context context, CoroutineScope scope, boolean force);
    Object fetchContact(Context context, SuspendContinuation continuation);
    void removeContact(Context context, CoroutineScope scope, boolean force);
    void unblockContact(Context context, CoroutineScope scope);
    void blockContact(Context context, CoroutineScope scope);
    void refresh();
    void openProfile(UserKey userKey);
    /**
     * setFavorite takes a contact id, whereas isFavorite takes no arguments.
     */
    void setFavorite(String contactId, boolean isFavorite);
    boolean isFavorite();
    void clearCache();
}
