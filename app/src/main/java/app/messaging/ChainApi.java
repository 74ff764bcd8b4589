/*
 * The interface that Promo2 and Chain implement under this name, with the methods they override;
 * where they name one method two ways, each name hands on to the other, and each implementer
 * overrides one of them.
 */
package app.messaging;

public interface ChainApi {
    default CoverHolder2 getPromoCover() {
        return getEntry();
    }

    default CoverHolder2 getEntry() {
        return getPromoCover();
    }
}
