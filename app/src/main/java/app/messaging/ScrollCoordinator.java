/*
 * Coordinates a scrolling surface's callbacks: the scroll listeners forward each scroll and each
 * committed update to scrollCallback and updateCallback, and onEnter and onExit run when the
 * surface is entered or left; any of them may be unset.
 */
package app.messaging;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function5;

public final class ScrollCoordinator {
    public Function5 scrollCallback;
    public Function5 updateCallback;
    public Function0 onEnter;
    public Function0 onExit;
}
