/*
 * Plain mutable record with no behaviour. It has public fields for paging numbers, texts, header,
 * entries and flags, plus two volatile LoadTask fields whose writes become visible across threads
 * without locking.
 */
package app.messaging;

import java.util.List;

public final class ComposerState13 implements ComposerStateBase {
    public int pageSize;
    public EmptyLiteMessageWithSize extras;
    public String footer;
    public HeaderInfo header;
    public List entries;

    public String subtitle;

    public String title;

    public boolean isVisible;
    public boolean hasMore;

    public int pageIndex;
    public Integer totalCount;

    public boolean isLoading;

    public boolean isEnabled;
    public SourceInfo sourceInfo;

    public volatile LoadTask pendingLoad;

    public volatile LoadTask pendingRefresh;
}
