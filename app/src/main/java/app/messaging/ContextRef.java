/*
 * Pairs an Android Context with an ExecutorContext reference held in a field named session.
 */
package app.messaging;

import android.content.Context;

public final class ContextRef {
    public Context context;
    public ExecutorContext session;
}
