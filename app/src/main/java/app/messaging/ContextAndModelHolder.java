package app.messaging;

import android.content.Context;

/**
 * Holds a Context and Provider4 reference.
 *
 * Fields:
 *   context: Context
 *   provider: Provider4
 */
public final class ContextAndModelHolder {
    /**
     * Both references start null until a caller assigns them.
     */
    public Context context;
    public Provider4 provider;
}
