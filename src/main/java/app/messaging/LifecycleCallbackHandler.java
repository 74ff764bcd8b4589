package app.messaging;

import kotlin.jvm.functions.Function0;

/**
 * Lifecycle listener that hands the owner's animator a dismiss callback on
 * pause and runs a custom callback on resume.
 */
public final class LifecycleCallbackHandler implements LifecycleListener6 {

  public final AnimationOwner owner;
  public final Function0 onResumeAction;

  public LifecycleCallbackHandler(final AnimationOwner owner, final Function0 onResumeAction) {
    this.owner = owner;
    this.onResumeAction = onResumeAction;
  }

  @Override
  public void onPause() {
    // On pause the dismiss callback is submitted to the animator, not run directly.
    final AnimatorController asc = owner.animator;
    asc.submit(UiHelpers3.dismissCallback(asc));
  }

  @Override
  public void onResume() {
    // The action is invoked on every resume and must not be null.
    final Function0 action = onResumeAction;
    action.invoke();
  }
}
