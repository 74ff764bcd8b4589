/*
 * All four fields start pointing at the same shared EmptyList.INSTANCE; the int constructor
 * skips this and leaves them null.
 */
package app.messaging;

import kotlin.collections.EmptyList;

import java.util.List;

/**
 * A mutable holder for four lists, all empty at first.
 */
public final class ListQuartet {
  public List listOne;
  public List listTwo;
  public List listThree;
  public List listFour;

  public ListQuartet() {
    EmptyList empty = EmptyList.INSTANCE;
    listOne = empty;
    listTwo = empty;
    listThree = empty;
    listFour = empty;
  }

  public ListQuartet(int i) {}
}
