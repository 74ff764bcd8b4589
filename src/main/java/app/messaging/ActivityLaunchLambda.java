/*
 * Builds one of two objects, chosen by caseIndex, when invoked with four arguments. Case 0 bundles
 * an Intent, an ads context and an IntentHost into an IabIntentHolder. It then fills the holder's
 * three results from ConfigLambdaProvider and its holder from SwitchContinuation. Case 1 removes
 * any fragment tagged fx_muse_signup_root and sets up a MuseSignupSheetDismissal that listens to
 * both fragment and activity lifecycles. It then calls a reflected method on the activity and
 * returns the dismissal object to the caller. Any other caseIndex returns null.
 */
package app.messaging;

import androidx.fragment.app.FragmentManager;

import kotlin.jvm.functions.Function4;

import android.app.Application;
import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.facebook.browser.iabcontext.IABAdsContext;
import com.facebook.messaging.hatchkit.setup.container.MuseSignupSheetDismissal;

import kotlin.jvm.functions.Function0;

public final class ActivityLaunchLambda extends LambdaBase implements Function4 {
    /**
     * Chooses which branch invoke runs; it is fixed at construction, so one instance always yields
     * the same kind of result.
     */
    public final int caseIndex;

    public ActivityLaunchLambda(int i) {
        // The value passed to the base matches the four parameters of invoke.
        super(4);
        this.caseIndex = i;
    }

    @Override
    public Object invoke(Object o, Object o2, Object o3, Object o4) {
        switch (this.caseIndex) {
            case 0:
                Intent intent = (Intent) o;
                IABAdsContext iABAdsContext = (IABAdsContext) o2;
                IntentHost intentHost = (IntentHost) o4;
                IteratorUtil.requireAsymmetric(intent, o3, intentHost);
                IabIntentHolder iabIntentHolder = new IabIntentHolder();
                iabIntentHolder.intent = intent;
                iabIntentHolder.context = iABAdsContext;
                iabIntentHolder.host = intentHost;
                Integer num = IntConstants.DEFAULT_INT;
                // resultA and resultB are resolved from the third argument with the same default;
                // resultC is resolved against the holder itself, after its intent, context and
                // host fields are filled in.
                iabIntentHolder.resultA = ConfigLambdaProvider.resolveConfig(num, o3, 138);
                iabIntentHolder.resultB = ConfigLambdaProvider.resolveConfig(num, o3, 137);
                iabIntentHolder.resultC = ConfigLambdaProvider.resolveConfig(num, iabIntentHolder, 139);
                // The holder field is set last, wrapping the holder once all its other fields are
                // populated.
                iabIntentHolder.holder = SwitchContinuation.create(iabIntentHolder, 105);
                return iabIntentHolder;
            case 1:
                FragmentActivity fragmentActivity = (FragmentActivity) o;
                Function0 function0 = (Function0) o4;
                TraceUtils.checkFourNotNull(fragmentActivity, o2, o3, function0);
                FragmentManager fragmentStack = fragmentActivity.getSupportFragmentManager();
                Preconditions2.checkNotNull(fragmentStack);
                // A fragment under the same tag the new dismissal uses is handed to
                // AlertBuilderFactory.removeFragment before anything new is registered.
                Fragment existing = fragmentStack.findFragmentByTag("fx_muse_signup_root");
                if (existing != null) {
                    AlertBuilderFactory.removeFragment(existing, fragmentStack);
                }
                MuseSignupSheetDismissal museSignupSheetDismissal = new MuseSignupSheetDismissal();
                museSignupSheetDismissal.tag = "fx_muse_signup_root";
                museSignupSheetDismissal.callback = function0;
                Application application = fragmentActivity.getApplication();
                museSignupSheetDismissal.application = application;
                // The activity class and task id are stored before any listener is registered, so
                // they are in place before a callback can fire.
                museSignupSheetDismissal.activityClass = fragmentActivity.getClass();
                museSignupSheetDismissal.taskId = fragmentActivity.getTaskId();
                museSignupSheetDismissal.lifecycleCallback = new LifecycleCallback(museSignupSheetDismissal, 0);
                // The fragment manager is fetched again and stored on the dismissal, so the
                // dismissal keeps the same manager its fragment callback was registered on.
                FragmentManager fragmentStack2 = fragmentActivity.getSupportFragmentManager();
                fragmentStack2.registerCallbacks(museSignupSheetDismissal.lifecycleCallback, false);
                museSignupSheetDismissal.fragmentManager = fragmentStack2;
                // The dismissal itself is the activity-lifecycle listener, registered on the
                // Application, so it receives callbacks for every activity of the app, not only
                // this one.
                application.registerActivityLifecycleCallbacks(museSignupSheetDismissal);
                // If the reflected call throws a RuntimeException, close() is called on the
                // dismissal before rethrowing, so the caller never gets a half-set-up object;
                // other exception types are not caught here.
                try {
                    ReflectionInvoker.method.invoke(fragmentActivity, o2, o3);
                    return museSignupSheetDismissal;
                } catch (RuntimeException e) {
                    museSignupSheetDismissal.close();
                    throw e;
                }
            default:
                // Any caseIndex other than 0 or 1 yields null rather than failing.
                return null;
        }
    }
}
