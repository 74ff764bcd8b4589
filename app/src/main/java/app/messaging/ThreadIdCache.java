/*
 * Six nullable Long fields named first through sixth, declared out of order.
 */
package app.messaging;

public final class ThreadIdCache {
  public Long third;

  public Long fifth;

  public Long second;

  public Long first;

  public Long fourth;

  public Long sixth;
}
