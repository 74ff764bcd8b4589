/*
 * Holds a Context, an ExpressionScheduler and two raw Maps.
 */
package app.messaging;

import android.content.Context;

import java.util.Map;

public final class ContextMaps {
    public Context context;

    public ExpressionScheduler model;

    public Map map;

    public Map map2;
}
