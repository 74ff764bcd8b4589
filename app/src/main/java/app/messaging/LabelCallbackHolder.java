package app.messaging;

import kotlin.jvm.functions.Function0;

/** Title, subtitle, and click callback */
public final class LabelCallbackHolder {
    /**
     * Same fields as LabeledCallback, yet the two types are unrelated.
     */
    public Function0 onClick;
    public String subtitle;
    public String title;
}
