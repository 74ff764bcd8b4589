package app.messaging;

import android.content.Context;

/**
 * Something that holds the Context its work runs in.
 */
public class ContextOwner {
    public Context context;
}
