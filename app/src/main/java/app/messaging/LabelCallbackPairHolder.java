package app.messaging;

import kotlin.jvm.functions.Function0;

/** Labeled callback pair with icon */
public final class LabelCallbackPairHolder {
    /**
     * onClick and onLongClick are both Function0, so swapping them still compiles.
     */
    public Function0 onClick;
    public Function0 onLongClick;
    public IconType source;
    public String label;
}
