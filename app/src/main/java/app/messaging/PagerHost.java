/*
 * Host of a media pager: keeps the index of the page it shows, which scroll listeners update.
 */
package app.messaging;

public final class PagerHost {
    public int index;

    public void setCurrentPage(int position) {
        this.index = position;
    }
}
