/*
 * Declares runIfAllowed, which takes a FragmentManager and a Function0 action and returns a
 * boolean.
 */
package app.messaging;

import androidx.fragment.app.FragmentManager;

import kotlin.jvm.functions.Function0;

public interface RunGate {
    boolean runIfAllowed(FragmentManager fragmentManager, Function0 action);
}
