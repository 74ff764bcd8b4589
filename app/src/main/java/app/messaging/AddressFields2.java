/*
 * The interface that AddressNode2 implements under the name AddressFields, which the first commit
 * also gives to a class (AddressFields.java); it stands here under its own name.
 */
package app.messaging;

public interface AddressFields2 {
    String getStreet();
    String getPostalCode();
}
