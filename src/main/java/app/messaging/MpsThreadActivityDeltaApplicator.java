/*
 * Delta applicator that holds thread activity data and a builder factory and overrides only its
 * tag.
 */
package app.messaging;

public final class MpsThreadActivityDeltaApplicator extends DeltaApplicatorBase {
    public ThreadActivityData activityDelta;
    public BuilderFactory store;

    @Override
    public String getTAG() {
        return "MpsThreadActivityDeltaApplicator";
    }
}
