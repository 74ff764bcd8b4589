/*
 * Holds three strings and a no-argument action, each null until assigned.
 */
package app.messaging;

import kotlin.jvm.functions.Function0;

public final class StringCallbackHolder {

    public String text0;
    public String text1;
    public String text2;
    public Function0 action;
}
