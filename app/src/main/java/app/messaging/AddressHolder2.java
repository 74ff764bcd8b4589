/*
 * The interface that AddressHolderNode2 implements under the name AddressHolder, which the first
 * commit also gives to a class (AddressHolder.java); it stands here under its own name.
 */
package app.messaging;

public interface AddressHolder2 {
    AddressFields2 getAddress();
    String getCountry();
}
