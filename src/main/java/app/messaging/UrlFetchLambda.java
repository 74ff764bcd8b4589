/*
 * Runs one of two blocking jobs on the captured string. Variant 0 treats the string as JSON text
 * and decodes it with SavedSpaceFrameJsonSerializer. Variant 1 opens the string as a java.net.URL
 * and returns its input stream. create copies the string into a fresh instance, and invoke runs
 * that instance with Unit.
 */
package app.messaging;

import kotlinx.serialization.json.Json;

import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlin.Unit;

public final class UrlFetchLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final int variant;
    public final String url;

    public UrlFetchLambda(String str, Continuation continuation, int i) {
        super(2, continuation);
        this.variant = i;
        this.url = str;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        switch (this.variant) {
            case 0:
                return new UrlFetchLambda(this.url, continuation, 0);
            default:
                return new UrlFetchLambda(this.url, continuation, 1);
        }
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                return ((UrlFetchLambda) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            default:
                return ((UrlFetchLambda) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (this.variant) {
            case 0:
                try {
                    ResultUnwrapper2.throwOnFailure(obj);
                    String str = this.url;
                    // Text longer than 524288 characters is rejected before parsing; a length of
                    // exactly 524288 is still accepted.
                    if (str.length() > 524288) {
                        throw CollectionFactory.newLimitException();
                    }
                    Json extrasSerializer = TypeHolder.type;
                    SavedSpaceFrameJsonSerializer serializer = SavedSpaceFrameJsonSerializer.INSTANCE;
                    // Parses with the default spec, casts the parsed value to String, and then
                    // decodes that string with the serializer.
                    return extrasSerializer.decode((String) extrasSerializer.parse(str, SpecDefaults.DEFAULT_SPEC), serializer);
                } catch (Throwable th) {
                    throw rethrow(th);
                }
            default:
                try {
                    ResultUnwrapper2.throwOnFailure(obj);
                    // The stream is returned open and the caller must close it. The connection is
                    // made on whatever thread runs this body.
                    return new java.net.URL(this.url).openStream();
                } catch (Throwable th2) {
                    throw rethrow(th2);
                }
        }
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
