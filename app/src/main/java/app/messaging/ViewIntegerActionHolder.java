/*
 * Holds a no-argument Kotlin function, a view and a boxed Integer that can be null.
 */
package app.messaging;

import android.view.View;

import kotlin.jvm.functions.Function0;

public final class ViewIntegerActionHolder {
    public Function0 action;
    public View view;
    public Integer value;
}
