/*
 * Attach, detach and page range calls on a ComponentContext2; nothing orders start and end.
 */
package app.messaging;

public interface PageRenderer
{
    void onAttach(ComponentContext2 context);

    void onDetach(ComponentContext2 context, FeedPageLoader loader);

    void onPageRange(ComponentContext2 context, FeedPageLoader loader, int start, int end);
}
