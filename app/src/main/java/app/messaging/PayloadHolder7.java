/*
 * Keeps the PayloadModel given at construction in a final field; null is accepted.
 */
package app.messaging;

public final class PayloadHolder7 {
  public final PayloadModel payload;

  public PayloadHolder7(final PayloadModel payload) {
    this.payload = payload;
  }

}
