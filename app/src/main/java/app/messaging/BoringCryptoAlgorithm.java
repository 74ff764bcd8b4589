/*
 * How an algorithm stands toward FIPS mode: ALGORITHM_REQUIRES_BORINGCRYPTO marks one that may run
 * in FIPS mode only when the BoringCrypto module is there (ConstantHolderBoringCrypto keeps it).
 */
package app.messaging;

public enum BoringCryptoAlgorithm {
    ALGORITHM_REQUIRES_BORINGCRYPTO
}
