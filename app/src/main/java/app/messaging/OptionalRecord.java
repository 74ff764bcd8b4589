/*
 * Three nullable fields; both constructors leave them null, ignoring the int argument.
 */
package app.messaging;

public final class OptionalRecord {
  public RecordInfo info;
  public Integer count;
  public String name;

  public OptionalRecord() {}

  public OptionalRecord(int i) {}
}
