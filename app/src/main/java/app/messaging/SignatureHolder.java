/*
 * What a signature bundle keeps beside the signature it signs with; the bundle only holds it.
 */
package app.messaging;

public interface SignatureHolder {
}
