/*
 * The body of an HTTP response: a one-shot stream of bytes, read through its source.
 */
package app.messaging;

public abstract class ResponseBody {
    public abstract BufferedSource2 source();
}
