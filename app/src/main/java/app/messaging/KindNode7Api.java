/*
 * The interface that KindNode7 implements under this name, with the methods it overrides.
 */
package app.messaging;

public interface KindNode7Api {
    PrivacyLevel getKind();
}
