/*
 * A view that UriTextReader implements. It holds only the methods that the implementer marks
 * @Override.
 */
package app.messaging;

import java.io.IOException;
import kotlin.coroutines.Continuation;

public interface TextReader {
    Object fetchBytes(String str, Continuation continuation) throws IOException ;
}
