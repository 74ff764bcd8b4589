/*
 * Holds an HttpClient and two booleans, which stay false until set.
 */
package app.messaging;

public final class NetworkClientFlagsHolder {
    public HttpClient client;
    public boolean flag;
    public boolean flag2;
}
