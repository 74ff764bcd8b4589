/*
 * Seven text-input callbacks, five taking one argument and two taking none, plus an isEnabled flag
 * that is false until set.
 */
package app.messaging;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ComposerCallbacks extends java.lang.Object {
    public Function1 onTextChange;
    public Function0 onFocus;
    public Function0 onBlur;
    public Function1 onCompose;
    public Function1 onSelectionChange;
    public Function1 onKeyEvent;
    public Function1 onImeAction;
    public boolean isEnabled;
}
