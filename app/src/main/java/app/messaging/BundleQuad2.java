/*
 * Four nullable info fields, null under either constructor; only the first field's type differs
 * from BundleQuadTwo.
 */
package app.messaging;

public final class BundleQuad2 {
  public ScheduleInfo first;
  public EntryInfo second;
  public ThreadListConfig third;
  public ExtraInfo fourth;

  public BundleQuad2() {
    first = null;
    second = null;
    third = null;
    fourth = null;
  }

  public BundleQuad2(int i) {}
}
