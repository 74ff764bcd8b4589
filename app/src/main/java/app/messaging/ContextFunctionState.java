/*
 * Holds a Context, a SoftReportLogger, a DialogController with DialogOptions, a name, and three
 * Function0 callbacks for start, stop and error.
 */
package app.messaging;

import android.content.Context;

import kotlin.jvm.functions.Function0;

public final class ContextFunctionState {
    public Context context;
    public SoftReportLogger reporter;
    public DialogController first;
    public DialogOptions second;
    public String name;
    public Function0 onStart;
    public Function0 onStop;
    public Function0 onError;
}
