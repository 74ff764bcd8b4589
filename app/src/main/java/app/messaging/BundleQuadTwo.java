/*
 * Same shape as BundleQuad2 except that first is a StreamInfo; every field starts null under both
 * constructors.
 */
package app.messaging;

public final class BundleQuadTwo {
  public StreamInfo first;
  public EntryInfo second;
  public ThreadListConfig third;
  public ExtraInfo fourth;

  public BundleQuadTwo() {
    first = null;
    second = null;
    third = null;
    fourth = null;
  }

  public BundleQuadTwo(int i) {}
}
