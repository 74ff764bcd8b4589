/*
 * Holds one Signature, one Cipher and one Mac side by side; any of them may stay null.
 */
package app.messaging;

import java.security.Signature;

import javax.crypto.Cipher;
import javax.crypto.Mac;

public final class CryptoHolder {
    public Signature signature;
    public Cipher cipher;
    public Mac mac;
}
