/*
 * Keeps an Android Handler with a Runnable task, two no-argument actions and a flag in public
 * fields.
 */
package app.messaging;

import android.os.Handler;

import kotlin.jvm.functions.Function0;

public final class HandlerTaskHolder {

    public Handler handler;
    public Runnable task;
    public Function0 action0;
    public Function0 action1;
    public boolean flag;
}
