/*
 * Gives subclasses a public no-argument Kotlin callback field; the abstract class itself cannot be
 * instantiated.
 */
package app.messaging;

import kotlin.jvm.functions.Function0;

public abstract class Function0HolderBase {
    public Function0 callback;
}
