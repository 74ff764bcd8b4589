/*
 * Bundles a session, a context, a LiveData and a MutableLiveData, four ServiceLocator7 references
 * and a MigColorScheme as public fields; the class has no methods, so callers wire and read them
 * directly.
 */
package app.messaging;

import android.content.Context;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.mig.scheme.interfaces.MigColorScheme;

public final class ColorSchemeHolder4 {
    public FbUserSession userSession;

    public Context context;

    public LiveData liveData;

    public MutableLiveData mutableLiveData;

    public ServiceLocator7 serviceLocatorOne;
    public ServiceLocator7 serviceLocatorTwo;
    public ServiceLocator7 serviceLocatorThree;
    public ServiceLocator7 serviceLocatorFour;

    public MigColorScheme colorScheme;
}
