/*
 * Keeps two byte arrays side by side; each field is null until assigned.
 */
package app.messaging;

public final class ByteArrayPairHolder {
    public byte[] first;
    public byte[] second;
}
