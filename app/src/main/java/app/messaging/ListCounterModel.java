/*
 * One range of a text: its entity reference (read as getIdRef or getTextOwner), its start (getSize
 * or getRunStart) and its length. Models read the same slot under either name, so each hands on to
 * its pair; a flag the model does not hold reads false.
 */
package app.messaging;

public interface ListCounterModel {
    default IdRefHolderModel getIdRef() {
        return getTextOwner();
    }

    default IdRefHolderModel getTextOwner() {
        return getIdRef();
    }

    default int getSize() {
        return getRunStart();
    }

    default int getRunStart() {
        return getSize();
    }

    default boolean hasCount() {
        return false;
    }

    default boolean hasLimit() {
        return false;
    }

    default boolean isBold() {
        return false;
    }

    default boolean isItalic() {
        return false;
    }

    int getLength();
}
