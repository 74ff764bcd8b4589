package app.messaging;

import android.content.Context;

/** Context with source and target */
public final class ContextTargetHolder {
    /**
     * Storing a Context keeps it reachable as long as this holder is.
     */
    public Context context;
    public ContextSource source;
    public TextTarget target;
}
