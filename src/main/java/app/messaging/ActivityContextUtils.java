/*
 * Finds the FragmentActivity behind a Context and fetches a listener registry for it.
 * findFragmentActivity peels ContextWrapper layers recursively: a wrapper around a wrapper around
 * the activity takes two steps. It throws when it reaches a context that is neither a wrapper nor
 * a FragmentActivity. getViewModelState takes the registry from a session-scoped service when
 * hasNotch is true, and otherwise from a RegistryViewModel owned by that activity.
 */
package app.messaging;

import android.content.Context;
import android.content.ContextWrapper;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

public abstract class ActivityContextUtils {
    public static final FragmentActivity findFragmentActivity(Context context) {
        if (context instanceof FragmentActivity) {
            return (FragmentActivity) context;
        }
        if (context instanceof ContextWrapper) {
            Context baseContext = ((ContextWrapper) context).getBaseContext();
            Preconditions2.checkNotNull(baseContext);
            return findFragmentActivity(baseContext);
        }
        throw CollectionFactory.illegalArgument(StringTable8.getConstant(273));
    }

    public static final ListenerRegistry2 getViewModelState(Context context) {
        if (NotchDetector.hasNotch(context)) {
            return ((RegistryHolder3) ServiceLocator4.get(SharedUtils.getSessionFromContextNoInline(context), 132354)).registry;
        }
        FragmentActivity findFragmentActivity = findFragmentActivity(context);
        // ViewModelProvider returns the same RegistryViewModel for the same activity, so repeated
        // calls from one activity share one registry.
        return ((RegistryViewModel) new ViewModelProvider(findFragmentActivity, ViewModelFactories.INSTANCE).get(RegistryViewModel.class)).registry;
    }
}
