/*
 * Single-constant enum; its constructor sets value to 0 for its one member.
 */
package app.messaging;

public enum SecretType {
    SECRET_TYPE_UNKNOWN;

    public final int value;

    SecretType() {
        this.value = 0;
    }

}
