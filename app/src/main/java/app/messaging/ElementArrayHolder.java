/*
 * Holds an array of elements, every slot of which ArrayBackedSet shows as a member.
 */
package app.messaging;

public final class ElementArrayHolder {
    public final Object[] elements;

    public ElementArrayHolder(Object[] elements) {
        this.elements = elements;
    }
}
