package app.messaging;

import android.content.Context;

// Fields:
//   context: Context
//   helper: LazyValue4

public final class ContextAndHelperHolder {
    /**
     * Both fields start null, and callers assign each one separately.
     */
    public Context context;
    public LazyValue4 helper;
}
