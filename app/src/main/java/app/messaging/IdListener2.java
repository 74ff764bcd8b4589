package app.messaging;

/**
 * The id is a boxed Long, so implementers may receive null.
 */
public interface IdListener2 {
    void onId(Long id);
}
