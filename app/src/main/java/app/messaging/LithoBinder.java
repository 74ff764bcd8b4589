/*
 * bind, setItems, refresh and unbind are abstract, while onAttach and onRecycle default to empty
 * bodies.
 */
package app.messaging;

import java.util.List;

public interface LithoBinder {
    void bind(KeyProvider keyProvider, boolean enabled);
    void setItems(List items);
    void refresh();
    void unbind();

    default void onAttach() {
    }

    default void onRecycle() {
    }
}
