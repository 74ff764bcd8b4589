/*
 * The interface that NamedModel2 implements under the name NameFields, which the first commit also
 * gives to a class (NameFields.java); it stands here under its own name.
 */
package app.messaging;

public interface NameFields2 {
    MediaTypeValue getNameType();
    String getIdentifier();
    String getName();
    String getNameFirst();
    String getNameFull();
    String getNameLast();
    String getNameMiddle();
    String getNameShort();
}
