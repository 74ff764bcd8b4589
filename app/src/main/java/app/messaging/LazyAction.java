/*
 * Pairs a flyout mode source with a no-argument action, which this class never runs.
 */
package app.messaging;

import kotlin.jvm.functions.Function0;

public final class LazyAction {
   public FlyoutMode source;
   public Function0 action;
}
