/*
 * Groups a Context, an ExpressionScheduler, two ConcurrentHashMaps that reject null keys and
 * values, and a ContextState2.
 */
package app.messaging;

import android.content.Context;

import java.util.concurrent.ConcurrentHashMap;

public final class ContextMapsPack {
    public Context context;

    public ExpressionScheduler repository;

    public ConcurrentHashMap map;

    public ConcurrentHashMap map2;

    public ContextState2 model;
}
