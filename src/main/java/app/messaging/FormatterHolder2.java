/*
 * Holds the function made by TypedConverter.create with index 37.
 */
package app.messaging;

import kotlin.jvm.functions.Function1;

public abstract class FormatterHolder2 {
    public static final Function1 formatter = TypedConverter.create(37);
}
