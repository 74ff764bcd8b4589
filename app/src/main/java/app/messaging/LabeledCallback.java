package app.messaging;

import kotlin.jvm.functions.Function0;

/** Labeled click callback with subtitle */
public final class LabeledCallback {
    /**
     * onClick takes no arguments and is null until assigned, so guard calls.
     */
    public Function0 onClick;
    public String subtitle;
    public String title;
}
