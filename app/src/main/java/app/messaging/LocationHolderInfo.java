/*
 * The interface that LocationHolder3 implements under this name, with the methods it overrides.
 */
package app.messaging;

public interface LocationHolderInfo {
    LocationInfo getAddressHolder();
}
