/*
 * What WebPageObserver keeps for one browser's current page: its id and first and last URLs, the
 * rule group and config entries chosen for it, whether it is active (discover mode) and how its
 * path matched, the click waiting for a result, the last record, the ids already completed and the
 * snapshot to flush. A SyncJob's owner and a TimedTask's result name the page they belong to.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

import java.util.List;
import java.util.Set;

public final class PageState4 {
    public String pageId;
    public String initialUrl;
    public String lastUrl;
    public RuleGroup ruleGroup;
    public List configEntries;
    public boolean active;
    public LazyMode pathMatch;
    public DoubleStrings pending;
    public DoubleRecord record;
    public Set completedIds;
    public ImmutableList snapshot;
    public boolean flushPending;
}
