package app.messaging;

import kotlin.jvm.functions.Function0;

public final class TextArgs {
    public final Function0 action;
    public final CharSequence text;
    public final IconType config;

    public TextArgs(IconType iconType, CharSequence text, Function0 function0) {
        this.config = iconType;
        this.text = text;
        this.action = function0;
    }
}
