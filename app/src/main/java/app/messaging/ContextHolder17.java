/*
 * Repeats the ContextState layout a third time: a Context, an FvF and an ExpressionScheduler.
 */
package app.messaging;

import android.content.Context;

import X.FvF;

public final class ContextHolder17 {
    public Context context;

    public FvF config;

    public ExpressionScheduler controller;
}
