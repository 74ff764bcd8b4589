/*
 * Supplies a fresh Chronometer for each create call through one shared stateless instance,
 * rejecting a null context first.
 */
package app.messaging;

import android.content.Context;
import android.widget.Chronometer;

public final class ChronometerFactory implements ComponentFactory7 {
    public static final ChronometerFactory instance = new ChronometerFactory();

    @Override
    public final Object create(Context context) {
        Preconditions2.checkNotNull(context);
        return new Chronometer(context);
    }
}
