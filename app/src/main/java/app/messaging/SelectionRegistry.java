/*
 * Holds a raw LinkedHashMap that iterates in insertion order, with a one-argument onSelect and a
 * no-argument onReset Kotlin callback.
 */
package app.messaging;

import java.util.LinkedHashMap;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class SelectionRegistry {
    public LinkedHashMap entries;
    public Function1 onSelect;
    public Function0 onReset;
}
