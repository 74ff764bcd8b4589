/*
 * Exposes a raw Map of headers and an int status code.
 */
package app.messaging;

import java.util.Map;

public interface HttpResponseProvider {
    Map getHeaders();

    int getStatusCode();
}
