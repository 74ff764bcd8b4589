/*
 * Bundles a session, four ServiceLocator7 references, a ContactPickerAdapter, a
 * BetterRecyclerView, a MigColorScheme, a context, a BaseFragment4 and a CancelSignal2 as public
 * fields; the class has no methods, so nothing here connects the adapter to the view.
 */
package app.messaging;

import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.mig.scheme.interfaces.MigColorScheme;
import com.facebook.widget.recyclerview.BetterRecyclerView;

public final class RecyclerHolder2 {
    public FbUserSession userSession;

    public ServiceLocator7 serviceLocatorOne;
    public ServiceLocator7 serviceLocatorTwo;
    public ServiceLocator7 serviceLocatorThree;
    public ServiceLocator7 serviceLocatorFour;

    public ContactPickerAdapter contactPickerAdapter;

    public BetterRecyclerView recyclerView;

    public MigColorScheme colorScheme;

    public Context context;

    public BaseFragment4 baseFragment;

    public CancelSignal2 cancelSignal;
}
