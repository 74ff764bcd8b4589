/*
 * Holds a long time, a no-argument Kotlin function and a raw list of items.
 */
package app.messaging;

import java.util.List;

import kotlin.jvm.functions.Function0;

public final class FunctionListHolder {
    public long time;
    public Function0 action;
    public List items;
}
