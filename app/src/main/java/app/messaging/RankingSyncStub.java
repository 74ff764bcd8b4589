/*
 * Empty class with two no-op constructors and no other members.
 */
package app.messaging;

public final class RankingSyncStub {
  public RankingSyncStub() {}

  public RankingSyncStub(int i) {}
}
