/*
 * Receives three strings and a raw List in one call.
 */
package app.messaging;

import java.util.List;

public interface StringListCallback
{
    void onResult(String first, String second, String third, List values);
}
