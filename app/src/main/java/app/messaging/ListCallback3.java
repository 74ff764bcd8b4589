/*
 * Callback receiving a String paired with a raw List, returning nothing to its caller.
 */
package app.messaging;

import java.util.List;

public interface ListCallback3 {
    void accept(String str, List list);
}
