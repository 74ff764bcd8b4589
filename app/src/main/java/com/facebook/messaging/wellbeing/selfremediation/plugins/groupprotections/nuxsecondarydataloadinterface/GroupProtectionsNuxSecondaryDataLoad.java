/*
 * Gathers what a group protections NUX load needs and resolves its two services once, when it is
 * built. The constructor takes four arguments and stores them, then looks up shared preferences
 * and a NUX loader. All fields are final, so every later use shares these same instances.
 */
package com.facebook.messaging.wellbeing.selfremediation.plugins.groupprotections.nuxsecondarydataloadinterface;

import android.content.Context;

import app.messaging.ContextualProviderFactory;
import app.messaging.MessagingUtils2;
import app.messaging.NuxLoader;
import app.messaging.ProviderFactory;
import app.messaging.QueryObserver;
import app.messaging.ServiceLocator7;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.prefs.shared.FbSharedPreferences;

public final class GroupProtectionsNuxSecondaryDataLoad {
    public final Context context;
    public final QueryObserver dataRequest;
    public final FbSharedPreferences sharedPreferences;
    public final FbUserSession userSession;
    public final NuxLoader nuxLoader;
    public final ThreadKey threadKey;
    public GroupProtectionsNuxSecondaryDataLoad(Context context, FbUserSession fbUserSession, ThreadKey threadKey, QueryObserver queryObserver) {
        // All four arguments are checked before any field is assigned, so a null argument aborts
        // construction before anything else runs.
        MessagingUtils2.checkFourNotNull(fbUserSession, context, queryObserver, threadKey);
        this.userSession = fbUserSession;
        this.context = context;
        this.dataRequest = queryObserver;
        this.threadKey = threadKey;
        // Preferences come from a shared-preferences context, not from the context passed in.
        this.sharedPreferences = ServiceLocator7.getPreferences(ProviderFactory.getSharedPrefsContext());
        // The loader is looked up through a provider tied to the given context. The cast throws
        // ClassCastException if that provider returns another type.
        this.nuxLoader = (NuxLoader) ServiceLocator7.getOrCreate(ContextualProviderFactory.create(context, 82750));
    }
}
