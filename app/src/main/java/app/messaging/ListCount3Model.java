/*
 * One range of a text: its entity reference, its offset (getSize), its length, and whether the
 * count and limit fields are set.
 */
package app.messaging;

public interface ListCount3Model {
    IdRefHolder3Model getIdRef();

    int getSize();

    boolean hasCount();

    boolean hasLimit();

    int getLength();
}
