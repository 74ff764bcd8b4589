/*
 * Stand-in for the maker's crypto library's key chain (not available here): where a cipher gets the
 * key it encrypts with, the key of its MAC and a fresh IV for each encryption.
 */
package com.facebook.crypto.keychain;

public interface KeyChain {
    byte[] getCipherKey();

    byte[] getMacKey();

    byte[] getNewIV();
}
