/*
 * Holds four Function0 callbacks, each null until assigned.
 */
package app.messaging;

import kotlin.jvm.functions.Function0;

public final class FourCallbacks {
    public Function0 first;
    public Function0 second;
    public Function0 third;
    public Function0 fourth;
}
