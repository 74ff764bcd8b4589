package app.messaging;

import java.util.List;

/**
 * pageCount is boxed, so null differs from zero; items is a raw List.
 */
public final class ListState {
  // The state before any load: no source, page state, count or items.
  public static final ListState DEFAULT = new ListState();

  public TitleProvider dataSource;
  public PageState pageState;
  public Integer pageCount;
  public List items;
}
