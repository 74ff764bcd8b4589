/*
 * Supplies an Android Context with no arguments; one abstract method.
 */
package app.messaging;

import android.content.Context;

public interface ContextProvider5 {
    Context getContext();
}
