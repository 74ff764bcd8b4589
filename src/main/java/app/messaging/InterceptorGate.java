package app.messaging;

/**
 * Gates whether a screen should be intercepted.
 */
public interface InterceptorGate {
  /**
   * Checks whether the container should be intercepted now.
   */
  boolean shouldIntercept(FragmentStackManager fragmentManager, int containerViewId);

  /**
   * Performs the interception on the container with containerViewId.
   */
  void onAttachBase(FragmentStackManager fragmentManager, ClassLoader classLoader, int containerViewId);

  /**
   * Determines whether the container is eligible for interception.
   */
  boolean canHandle(FragmentStackManager fragmentManager, int containerViewId);
}
