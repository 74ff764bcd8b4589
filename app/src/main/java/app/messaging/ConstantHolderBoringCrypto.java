/*
 * Keeps BoringCryptoAlgorithm.ALGORITHM_REQUIRES_BORINGCRYPTO in a static constant assigned during
 * class initialization.
 */
package app.messaging;

public abstract class ConstantHolderBoringCrypto {
   public static final BoringCryptoAlgorithm boringCryptoAlgorithm;

   static {
      boringCryptoAlgorithm = BoringCryptoAlgorithm.ALGORITHM_REQUIRES_BORINGCRYPTO;
   }
}
