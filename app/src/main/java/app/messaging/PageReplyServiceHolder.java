/*
 * Fetches a service from ServiceLocator5 by a fixed key at construction and keeps it as a final
 * PageReplyService.
 */
package app.messaging;

public final class PageReplyServiceHolder  {
    public final PageReplyService service = (PageReplyService) ServiceLocator5.getService(148473);
}
