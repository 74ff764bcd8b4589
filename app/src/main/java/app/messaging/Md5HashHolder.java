/*
 * Shared HashAlgorithm over the "MD5" digest, labelled "Hashing.md5()".
 */
package app.messaging;

public abstract class Md5HashHolder {

   public static final HashAlgorithm md5HashFunction = new MessageDigestHashAlgorithm("MD5", "Hashing.md5()");
}
