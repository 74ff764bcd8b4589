package app.messaging;

import androidx.fragment.app.FragmentManager;

/**
 * Gates whether a screen should be intercepted.
 */
public interface InterceptorGate {
  /**
   * Checks whether the container should be intercepted now.
   */
  boolean shouldIntercept(FragmentManager fragmentManager, int containerViewId);

  /**
   * Performs the interception on the container with containerViewId.
   */
  void onAttachBase(FragmentManager fragmentManager, ClassLoader classLoader, int containerViewId);

  /**
   * Determines whether the container is eligible for interception.
   */
  boolean canHandle(FragmentManager fragmentManager, int containerViewId);
}
