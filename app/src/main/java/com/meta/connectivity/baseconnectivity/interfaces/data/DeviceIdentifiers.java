/*
 * Value holder for four string identifiers of a device, all of which may be null. equals compares
 * all four fields, and hashCode folds the same four fields, so equal objects always produce equal
 * hashes. toString prints every field with its label, and the kotlinx serializer is reached
 * through Companion.
 */
package com.meta.connectivity.baseconnectivity.interfaces.data;

import app.messaging.CoroutineUtils;
import app.messaging.Preconditions2;
import app.messaging.StringFormatter3;
import app.messaging.Strings2;

import kotlinx.serialization.Serializable;

@Serializable
public final class DeviceIdentifiers {
    public static final DeviceIdentifiers$Companion Companion = new DeviceIdentifiers$Companion(0);
    public String btcAddress;
    public String pairingSession;
    public String serialNumber;
    public String stableIdentifier;

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // The class is final, so instanceof accepts exactly this class and rejects null.
        if (!(obj instanceof DeviceIdentifiers)) {
            return false;
        }
        DeviceIdentifiers deviceIdentifiers = (DeviceIdentifiers) obj;
        // Every identifier must match, so two objects that share a serial number but differ in any
        // other field are unequal.
        return Preconditions2.areEqual(this.stableIdentifier, deviceIdentifiers.stableIdentifier) && Preconditions2.areEqual(this.serialNumber, deviceIdentifiers.serialNumber) && Preconditions2.areEqual(this.pairingSession, deviceIdentifiers.pairingSession) && Preconditions2.areEqual(this.btcAddress, deviceIdentifiers.btcAddress);
    }

    @Override
    public int hashCode() {
        // Hashing starts from stableIdentifier, then folds in serialNumber, pairingSession and
        // btcAddress in turn, which is the reverse of the nesting order written here.
        return StringFormatter3.combineHash(this.btcAddress, StringFormatter3.combineHash(this.pairingSession, StringFormatter3.combineHash(this.serialNumber, CoroutineUtils.hashNullable(this.stableIdentifier))));
    }

    @Override
    public String toString() {
        return Strings2.concatNineStrings("DeviceIdentifiers(stableIdentifier=", this.stableIdentifier, ", serialNumber=", this.serialNumber, ", pairingSession=", this.pairingSession, ", btcAddress=", this.btcAddress, ")");
    }
}
