/*
 * Holds one DNS resource record (owner name, type, class, TTL and raw record data) plus a byte
 * count, and renders them as text for debugging.
 */
package app.messaging;

import java.util.Arrays;

public final class DnsAnswer {
  public DnsName name;
  public int numOfBytes;
  public short type;
  public short klass;
  public int ttl;
  public byte[] rdata;

  @Override
  public String toString() {
    String e = String.valueOf(this.name);
    short s = this.type;
    short s2 = this.klass;
    int i = this.ttl;
    // Arrays.toString prints the bytes as a signed decimal list such as [10, 0, 0, 1], or null
    // when no data is set.
    String str = Arrays.toString(this.rdata);
    int i2 = this.numOfBytes;
    return CollectionFactory.finish(StringBuilders.newBuilder("DnsAnswer{mName=", e)
        .append(", mType=")
        .append(s)
        .append(", mKlass=")
        .append(s2)
        .append(", mTtl=")
        .append(i)
        .append(", mRdata=")
        .append(str)
        .append(", mNumOfBytes=")
        .append(i2));
  }
}
