package app.messaging;

import java.util.List;

/** Result state holding a list. */
public final class ListHolder11 implements ResultState3 {

  /**
   * Public and mutable; null until assigned.
   */
  public List trays;
}
