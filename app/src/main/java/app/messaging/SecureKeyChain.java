package app.messaging;

import com.facebook.crypto.keychain.KeyChain;

import java.security.SecureRandom;

/**
 * KeyChain that supplies a fixed cipher key and random 12-byte IVs; MAC keys are not supported.
 */
public final class SecureKeyChain implements KeyChain
{
   public SecureRandom random;
   public byte[] cipherKey;

   @Override
   public final byte[] getCipherKey()
   {
      return cipherKey;
   }

   @Override
   public final byte[] getMacKey()
   {
      // Always throws, so no MAC key can be obtained from this chain.
      throw CollectionUtils2.unsupported();
   }

   @Override
   public final byte[] getNewIV()
   {
      // Each call returns a new 12-byte array filled from random, so callers never share an IV
      // array.
      byte[] iv = new byte[12];
      random.nextBytes(iv);
      return iv;
   }
}
