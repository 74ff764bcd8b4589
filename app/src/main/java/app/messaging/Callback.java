/*
 * Single-method completion callback that is Serializable, so Java serialization of an
 * implementation succeeds only if all its non-transient fields are serializable too.
 */
package app.messaging;

import java.io.Serializable;

public interface Callback extends Serializable {
    default void onComplete() {
    }
}
