/*
 * The same six nullable Long fields as ThreadIdCache, first through sixth.
 */
package app.messaging;

public final class ThreadIdSet {
  public Long fifth;

  public Long second;

  public Long third;

  public Long first;

  public Long fourth;

  public Long sixth;
}
