/*
 * Holds an android Handler and a Runnable together with two int values.
 */
package app.messaging;

import android.os.Handler;

public final class HandlerTask2 {
    public Handler handler;

    public Runnable runnable;

    public int start;

    public int end;
}
