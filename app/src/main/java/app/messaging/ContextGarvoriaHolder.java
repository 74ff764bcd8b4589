/*
 * Holds an array of argument objects, an Android context, a context object and a screen query, all
 * null by default.
 */
package app.messaging;

import android.content.Context;

public final class ContextGarvoriaHolder {
    public GarvoriaArgument[] items;
    public Context context;
    public GarvoriaContext first;
    public GarvoriaScreenQuery screenQuery;
}
