/*
 * Holds a Context, a RenderFun and five callbacks, two taking one argument and three taking none;
 * having no methods, it leaves call order to its users.
 */
package app.messaging;

import android.content.Context;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ComposeHostState extends java.lang.Object {
    public Context context;
    public RenderFun renderer;
    public Function1 onResult;
    public Function1 onError;
    public Function0 onAttach;
    public Function0 onResume;
    public Function0 onDetach;
}
