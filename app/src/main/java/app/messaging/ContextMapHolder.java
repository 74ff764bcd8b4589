/*
 * Pairs an Android Context with a raw Map, both null until assigned.
 */
package app.messaging;

import android.content.Context;

import java.util.Map;

public final class ContextMapHolder {
    public Context context;
    public Map map;
}
