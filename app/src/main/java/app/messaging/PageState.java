package app.messaging;

import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * The state of one page of a paged surface: which page it is, the position it opens at, the page
 * shown now (shared with the pager's section state) and the items it shows.
 */
public class PageState {

    public int pageIndex;
    public int defaultPosition;
    public AtomicInteger currentPage;
    public String promptId;
    public List items;
}
