/*
 * Pairs a resolved internet address with an expiry time in milliseconds, and prints both together.
 */
package app.messaging;

import java.net.InetAddress;

public final class InetAddressEntry {
  public InetAddress address;
  public long expiryTime;

  @Override
  public String toString() {
    return StringFormatter3.concatWithSuffix("InetAddress (", String.valueOf(this.address), ", expiry: ", " ms", this.expiryTime);
  }
}
