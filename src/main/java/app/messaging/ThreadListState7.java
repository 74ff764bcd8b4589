/*
 * Holds the user session, a ServiceLocator7, two list adapters, a surface tracker, a metrics
 * collector and an item list. SessionHub nests an instance of this holder in its session field.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;

import java.util.List;

public final class ThreadListState7 {
    public FbUserSession userSession;
    public ServiceLocator7 repository;
    public PrimaryListAdapter adapterA;
    public SecondaryListAdapter adapterB;
    public NavSurfaceTracker presenter;
    public EngagementMetricsCollector controller;
    public List items;
}
