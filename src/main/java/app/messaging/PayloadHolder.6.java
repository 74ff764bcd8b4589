/*
 * Keeps the PayloadModel given at construction in a final field; null is accepted.
 */
package app.messaging;

public final class PayloadHolder {
  public final PayloadModel payload;

  public PayloadHolder(final PayloadModel payload) {
    this.payload = payload;
  }

}
