/*
 * Holds an immutable list with one element, Unit.INSTANCE.
 */
package app.messaging;

import java.util.Collections;
import java.util.List;

import kotlin.Unit;

public abstract class SingletonListHolder {
    public static final List units = Collections.singletonList(Unit.INSTANCE);
}
