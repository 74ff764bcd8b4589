package app.messaging;

import com.facebook.auth.usersession.FbUserSession;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** Eligibility check for a NUX, built from session-based config readers. */
public final class NuxEligibility {

  public final Function1 shouldShow;
  public final Function1 isLimitedCheck;
  public final Function1 sessionCheck;
  public final Function0 onEligible;
  public final Function0 onIneligible;
  public final Function1 limitedState;

  /**
   * onEligible and onIneligible are stored but never used by isEligible.
   */
  public NuxEligibility() {
    Function1 shouldShowFn =
        ViewUtils2.newQE6Wrapper(NuxState.DEFAULT, 105);

    Function1 isLimitedFn =
        ViewUtils2.newQE6Wrapper(DeviceTierResolver.INSTANCE, 106);

    Function0 onEligibleFn = PowerSaveModeReader.INSTANCE;

    Function0 onIneligibleFn = DataSaverReader.INSTANCE;

    Function1 sessionFn =
        ViewUtils2.newQE6Wrapper(QuicksnapGatingExposures.INSTANCE, 107);

    Function1 limitedStateFn =
        ViewUtils2.newQE6Wrapper(DeviceTierResolver.INSTANCE, 104);

    this.shouldShow = shouldShowFn;
    this.isLimitedCheck = isLimitedFn;
    this.limitedState = limitedStateFn;

    this.onEligible = onEligibleFn;
    this.onIneligible = onIneligibleFn;
    this.sessionCheck = sessionFn;
  }

  /**
   * Passes when the limited check holds, or when the state is enabled and the limited state is
   * LIMITED; then runs the session check and returns the state's eligible flag.
   */
  public final boolean isEligible(FbUserSession fbUserSession) {
    NuxState nuxState = (NuxState) shouldShow.invoke(fbUserSession);

    // A true limited check passes on its own, ignoring whether the state is enabled.
    boolean fLimited  = AppointmentEventHelper.matches(fbUserSession, isLimitedCheck);

    if (!fLimited) {
      if (!nuxState.enabled) {
        return false;

      } else {
        Object limitedState = this.limitedState.invoke(fbUserSession);
        // This is an identity comparison with the LIMITED constant.
        if (limitedState != LimitedState.LIMITED) {
          return false;
        }
      }
    }

    // The session check's result is ignored. It runs only on the passing path, before the eligible
    // flag is read.
    sessionCheck.invoke(fbUserSession);

    return nuxState.eligible;
  }
}
