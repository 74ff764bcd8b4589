/*
 * Stats node returning views, likes, shares and comments as label strings, plus a countable flag
 * and an integer item count.
 */
package app.messaging;

public interface ItemStats extends GraphQlNodeMarker {
    String getViewsLabel();

    String getLikesLabel();

    String getSharesLabel();

    String getCommentsLabel();

    boolean isCountable();

    int getItemCount();
}
