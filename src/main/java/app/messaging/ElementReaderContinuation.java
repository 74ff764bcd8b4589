/*
 * A three-argument suspend lambda that reads one JSON element from the reader's lexer, choosing
 * the reading routine by the next token. invoke builds a new instance for each call, stores the
 * first argument as the element scope and runs the body at once. Only token 6 can suspend, through
 * readElementAsync, and after it resumes the body returns the value it was resumed with.
 */
package app.messaging;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

/**
 * Suspension points:
 *   1 - JsonElementReader.readElementAsync
 */
public final class ElementReaderContinuation extends SuspendLambda implements Function3<Object, Object, Object, Object> {

    public final JsonElementReader reader;

    public int label;

    public Object element;

    public ElementReaderContinuation(Continuation completion, JsonElementReader reader) {
        super(3, completion);
        this.reader = reader;
    }

    @Override
    public final Object invoke(Object arg0, Object arg1, Object arg2) {
        Continuation completion = (Continuation) arg2;
        JsonElementReader reader = this.reader;
        // A new instance for each call starts with label 0, so the body begins at token dispatch;
        // arg1 is not used.
        ElementReaderContinuation continuation = new ElementReaderContinuation(completion, reader);
        continuation.element = arg0;
        return continuation.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = this.label;
        // Label 1 means readElementAsync suspended and has now resumed with its result; any other
        // nonzero label is an invalid state and throws.
        if (label != 0) {
            if (label != 1) {
                throw CoroutineUtils.createIllegalStateException();
            }
            ResultUnwrapper2.throwOnFailure(result);
            return result;
        }
        ResultUnwrapper2.throwOnFailure(result);
        ScopeReceiver element = (ScopeReceiver) this.element;
        JsonElementReader reader = this.reader;
        Object value;
        // Tokens 0 and 1 both read a literal, with false or true as the flag; 8 reads an object;
        // any unlisted token logs an error and throws.
        switch (reader.lexer.peekToken()) {
            case 0:
                return JsonElementReader.readLiteral(reader, false);
            case 1:
                return JsonElementReader.readLiteral(reader, true);
            case 8:
                return JsonElementReader.readObject(reader);
            case 6:
                this.label = 1;
                if ((value = JsonElementReader.readElementAsync(element, this, reader)) == suspended) {
                    return suspended;
                }
                break;
            default:
                ParserLog.logError("Can't begin reading element, unexpected token", reader.lexer);
                throw ExceptionFactory.createAndThrow();
        }
        return value;
    }
}
