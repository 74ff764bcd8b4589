/*
 * The interface that LocationWrapperModel implements under the name LocationWrapper, which the
 * first commit also gives to a class (LocationWrapper.java); it stands here under its own name.
 */
package app.messaging;

public interface LocationWrapper2 {
    AddressInfo getAddressInfo();
}
