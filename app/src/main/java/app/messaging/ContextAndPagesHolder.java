package app.messaging;

import android.content.Context;

/**
 * Holds a Context and ServiceLocator7.
 *
 * Fields:
 *   context: Context
 *   pages: ServiceLocator7
 */
public final class ContextAndPagesHolder {
    /**
     * Both references start null until a caller assigns them.
     */
    public Context context;
    public ServiceLocator7 pages;
}
