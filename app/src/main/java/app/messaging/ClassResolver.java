/*
 * Resolves an Object for a given Class, with a Kotlin Function0 as a second argument.
 */
package app.messaging;

import kotlin.jvm.functions.Function0;

public interface ClassResolver {
    Object resolveClass(Class cls, Function0 function0);
}
