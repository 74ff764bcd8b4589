/*
 * Adapts the ConsentPrompt constructor to a Kotlin four-argument function, so it can be passed
 * where a Function4 is expected. invoke unboxes the flag and the int, checks the string and the
 * callback, then builds the prompt.
 */
package app.messaging;

import kotlin.jvm.functions.Function4;

import dalvik.annotation.optimization.NeverInline;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class ConsentPromptFactory extends FunctionReferenceImpl implements Function4 {
    public static final ConsentPromptFactory INSTANCE = new ConsentPromptFactory();

    public ConsentPromptFactory() {
        super(4, ConsentPrompt.class, "<init>", "<init>(Ljava/lang/String;ZILkotlin/jvm/functions/Function1;)V", 0);
    }

    @Override
    @NeverInline
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        String str = (String) obj;
        boolean boolean_ = CollectionUtils2.toBoolean(obj2);
        int i = CollectionUtils2.toInt(obj3);
        Function1 function1 = (Function1) obj4;
        Preconditions2.checkNotNull(str);
        Preconditions2.checkCallbackNotNull(function1);
        // The descriptor above lists String, boolean, int, Function1, but the constructor here
        // takes the string, the callback, the int and then the flag.
        return new ConsentPrompt(str, function1, i, boolean_);
    }
}
