/*
 * Something that carries a map of named extras that can be read and written.
 */
package app.messaging;

import java.util.Map;

public interface ExtrasContainer {
    Object getExtra(String key);

    Map getExtras();

    void putExtra(String key, Object value);

    void putAllExtras(Map values);
}
