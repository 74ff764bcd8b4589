/*
 * Opens the FRX flow for a user. It resolves a launcher from a provider and registers a dismiss
 * callback on the fragment manager whose lifetime is tied to the lifecycle owner. It then builds
 * FRX params from the numeric id string and a text argument, and launches the flow's fragment with
 * them.
 */
package app.messaging;

import android.content.Context;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LifecycleOwner;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.integrity.frx.model.FRXParams;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.user.model.UserKey;

import dalvik.annotation.optimization.NeverInline;

import kotlin.jvm.functions.Function0;

public final class FrxLauncher {
    public final ServiceHolder frxProvider = ServiceHolderFactory.createProvider(66018);

    @NeverInline
    public FrxLauncher() {
    }

    public void launchFrx(Context context, FragmentManager fragmentManager, LifecycleOwner lifecycleOwner, FbUserSession fbUserSession, String str, String str2, Function0 function0) {
        NullChecks.requireSession(fbUserSession);
        // str2 must be present. str must be a decimal number, because Long.parseLong below throws
        // NumberFormatException otherwise.
        NullChecks.requireText(str2);
        CommunityActionRouter createLauncher = ((FrxComponentProvider) ServiceHolder.resolve(this.frxProvider)).createLauncher(context);
        OnDismissCallback dismissCallback = new OnDismissCallback(createLauncher, function0, 3);
        fragmentManager.A0Z.add(dismissCallback);
        // Unregisters the callback again when the owner goes away.
        lifecycleOwner.getLifecycle().addObserver(new LifecycleObserverAdapter(dismissCallback, fragmentManager, 1));
        // The launcher from the component provider is cast to FrxSession, so any other type throws
        // ClassCastException here.
        FrxSession frxSession = (FrxSession) createLauncher;
        UserKey userKey = ProviderFactory.userKeyFromString(str);
        FrxParamsBuilder paramsBuilder = EventParams.createParams(frxSession);
        paramsBuilder.target = ActionTarget.DEFAULT_TARGET;
        BooleanStringHelper.setStringField(ThreadSettingsSource.DEFAULT, paramsBuilder, str2);
        // The same str feeds both keys: for "123", the thread key is built from the long 123 and
        // the user key from the string "123".
        paramsBuilder.threadKey = ThreadKey.fromMontageId(Long.parseLong(str));
        paramsBuilder.userKey = userKey;
        paramsBuilder.enableLogging = true;
        FRXParams fRXParams = new FRXParams(paramsBuilder);
        frxSession.fragmentHolder.launch(fragmentManager, fbUserSession, fRXParams);
    }
}
