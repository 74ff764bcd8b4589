/*
 * Groups an ArchiveGridMapper, a PresenterHolder, a LoaderHolder, a StateFlowHolder, a
 * FlowCollector4, an untyped payload and an enabled flag; it loads nothing itself.
 */
package app.messaging;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class PageLoader3 {
    public ArchiveGridMapper model;
    public PresenterHolder presenter;
    public LoaderHolder handler;
    public MutableStateFlow adapter;
    public Object payload;
    public boolean enabled;
    public FlowCollector4 binder;
}
