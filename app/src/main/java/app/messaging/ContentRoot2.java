/*
 * The interface that ContentRoot and PrimarySecondaryPair implement under this name, with the
 * methods they override; where they name one method two ways, each name hands on to the other, and
 * each implementer overrides one of them.
 */
package app.messaging;

public interface ContentRoot2 {
    default MediaHolder3 getMediaHolder() {
        return getPrimary();
    }

    default MediaHolder3 getPrimary() {
        return getMediaHolder();
    }

    default Reference3 getReference() {
        return getSecondary();
    }

    default Reference3 getSecondary() {
        return getReference();
    }
}
