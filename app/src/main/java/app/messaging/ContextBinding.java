/*
 * Has the same field layout as ContextState: a Context, an FvF and an ExpressionScheduler.
 */
package app.messaging;

import android.content.Context;

import X.FvF;

public final class ContextBinding {
    public Context context;

    public FvF config;

    public ExpressionScheduler controller;
}
