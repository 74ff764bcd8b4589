/*
 * The interface that KindRef3 implements under this name, with the methods it overrides.
 */
package app.messaging;

public interface KindRef3Api {
    PrivacyLevel getKind();
}
