/*
 * Hands a GarvoriaContext to one of several targets, with caseIndex choosing the target's type and
 * the work: it stores the environment on a screen state, consent dialog fragment or view model
 * holder, or logs a read success for cases 1 and 2.
 */
package app.messaging;

import com.facebook.orca.sheul.R;
import com.facebook.privacy.consent.bloks.messenger.MsgConsentFlowDialogFragment;

public final class ContainerBinder implements Binder {
    public final int caseIndex;
    public final Object target;

    public ContainerBinder(Object target, int caseIndex) {
        this.caseIndex = caseIndex;
        this.target = target;
    }

    @Override
    public final void bind(GarvoriaContext environment) {
        int index = this.caseIndex;
        // The check runs before the switch, so a null environment fails for every case.
        Preconditions2.checkNotNullParameter(environment);
        switch (index) {
            case 0:
                ScreenState yv = (ScreenState) this.target;
                yv.environment = environment;
                environment.values.get(R.id.id_0x7f0b0217);
                // Only a screen in ARRAY_END mode is reported to the crash reporter; in any other
                // mode the screen just keeps the environment.
                if (yv.mode == LazyMode.ARRAY_END) {
                    CrashReporter.reporter.report(yv);
                    break;
                }
                break;
            case 1:
                ResultWrapper.logMpsReadSuccess(this.target, environment);
                break;
            // Same call as case 1; both indices take one path.
            case 2:
                ResultWrapper.logMpsReadSuccess(this.target, environment);
                break;
            case 3:
                ((MsgConsentFlowDialogFragment) this.target).environment = environment;
                break;
            // Any index outside 0 to 3 lands here, so the target must be a ViewModelHolder or the
            // cast throws ClassCastException.
            default:
                ViewModelHolder vm = (ViewModelHolder) this.target;
                String name = ViewModelHolder.__redex_internal_original_name;
                vm.environment = environment;
                break;
        }

    }
}
