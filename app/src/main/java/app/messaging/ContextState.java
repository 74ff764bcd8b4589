/*
 * Holds a Context, an FvF and an ExpressionScheduler, the same layout as ContextBinding and
 * ContextHolder17.
 */
package app.messaging;

import android.content.Context;

import X.FvF;

public final class ContextState {
    public Context context;

    public FvF config;

    public ExpressionScheduler controller;
}
