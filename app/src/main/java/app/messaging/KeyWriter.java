/*
 * Every method here forwards to one of two calls on the kotlinx PluginGeneratedSerialDescriptor
 * base: addElement with an optional flag, or pushAnnotation. The many names differ only in that
 * flag. The first group passes false, the second passes true, and the third passes the caller's
 * flag through. Elements take their indexes in the order they are added, so a serializer adds them
 * in its field order and places each annotation call right after the element it belongs to.
 */
package app.messaging;

import java.lang.annotation.Annotation;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

/**
 * The descriptor of a generated serializer: the class's serial name and its elements in order,
 * each required or optional (optional ones have a default and may be left out). The names below
 * are the ones the serializers call to add an element or an annotation.
 */
public class KeyWriter extends PluginGeneratedSerialDescriptor {
    /**
     * elementsCount sizes the base descriptor's per-element tables, so it should equal the number
     * of elements the serializer goes on to add. serialName is the name the descriptor reports for
     * the class.
     */
    public KeyWriter(String serialName, GeneratedSerializer<?> serializer, int elementsCount) {
        super(serialName, serializer, elementsCount);
    }

    // Required elements

    public final void addElement(String name) { addElement(name, false); }
    /**
     * With false, isElementOptional reports false for the element, and a generated deserializer
     * treats its absence from the input as a missing field.
     */
    public final void add(String name) { addElement(name, false); }
    public final void element(String name) { addElement(name, false); }
    public final void addKey(String name) { addElement(name, false); }
    public final void addRequiredElement(String name) { addElement(name, false); }
    public final void addRequired(String name) { addElement(name, false); }
    public final void addName(String name) { addElement(name, false); }
    public final void writeKey(String name) { addElement(name, false); }
    public final void putElement(String name) { addElement(name, false); }
    public final void putKey(String name) { addElement(name, false); }
    public final void append(String name) { addElement(name, false); }
    public final void addRequiredKey(String name) { addElement(name, false); }
    public final void addRequiredName(String name) { addElement(name, false); }
    public final void addFirstElement(String name) { addElement(name, false); }
    public final void addFirstKey(String name) { addElement(name, false); }
    public final void addNamedElement(String name) { addElement(name, false); }
    public final void addAnnotatedElement(String name) { addElement(name, false); }
    public final void setLabel(String name) { addElement(name, false); }
    public final void addRequiredField(String name) { addElement(name, false); }
    public final void addElements(String name) { addElement(name, false); }
    /** A nullable element without a default is still required. */
    public final void addNullable(String name) { addElement(name, false); }

    // Optional elements (they have a default)

    public final void addOptionalElement(String name) { addElement(name, true); }
    /**
     * With true, isElementOptional reports true, so input that leaves this element out decodes to
     * the property's default value.
     */
    public final void addOptional(String name) { addElement(name, true); }
    public final void optionalElement(String name) { addElement(name, true); }
    public final void addOptionalName(String name) { addElement(name, true); }
    public final void addElementWithDefault(String name) { addElement(name, true); }
    public final void addOptionalField(String name) { addElement(name, true); }

    // Optional when the flag says so

    public final void element(String name, boolean optional) { addElement(name, optional); }
    /**
     * For example, addField("id", true) records the same element as addOptionalElement("id"), and
     * addField("id", false) records the same element as addElement("id").
     */
    public final void addOptionalKey(String name, boolean optional) { addElement(name, optional); }
    public final void addOptional(String name, boolean optional) { addElement(name, optional); }
    public final void addOptionalElement(String name, boolean optional) { addElement(name, optional); }
    public final void addOptionalField(String name, boolean optional) { addElement(name, optional); }
    public final void addKeyWithDefault(String name, boolean optional) { addElement(name, optional); }
    public final void addKeyOptional(String name, boolean optional) { addElement(name, optional); }
    public final void addElementWithFlag(String name, boolean optional) { addElement(name, optional); }
    public final void addField(String name, boolean optional) { addElement(name, optional); }
    public final void addElementWithOption(String name, boolean optional) { addElement(name, optional); }

    // Annotations of the element added last

    public final void addTag(Annotation annotation) { pushAnnotation(annotation); }
    /**
     * pushAnnotation attaches to the element added most recently, so it must follow the addElement
     * call for the element it annotates.
     */
    public final void addAnnotation(Annotation annotation) { pushAnnotation(annotation); }
}
