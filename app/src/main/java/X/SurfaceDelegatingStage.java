/*
 * Routes filtering and committing to whichever search stage is registered for the current surface.
 * Both methods look up stagesBySurface with the surface field at call time. Changing either public
 * field between filter and commit can therefore send the two calls to different stages.
 */
package X;

import app.messaging.SearchSurface;
import app.messaging.MissedCallHandler;
import app.messaging.NullChecks;
import com.google.common.collect.ImmutableList;

import java.util.Map;
import app.messaging.SearchStage;

public final class SurfaceDelegatingStage implements SearchStage {
    public SearchSurface surface;
    public Map stagesBySurface;

    @Override // X.SearchStage
    public boolean isEnabled() {
        return true;
    }

    @Override // X.SearchStage
    public ImmutableList filter(MissedCallHandler missedCallHandler, ImmutableList immutableList) {
        NullChecks.checkNotNull(immutableList);
        SearchStage searchStage = (SearchStage) this.stagesBySurface.get(this.surface);
        ImmutableList filtered;
        if (searchStage != null) {
            filtered = searchStage.filter(missedCallHandler, immutableList);
            if (filtered != null) {
                return filtered;
            }
        }
        // With no stage mapped to the surface, or a null result from that stage, filtering yields
        // an empty list rather than the input, so an unmapped surface shows nothing.
        filtered = ImmutableList.of();
        return filtered;
    }

    @Override // X.SearchStage
    public void commit(MissedCallHandler missedCallHandler, ImmutableList immutableList) {
        NullChecks.checkNotNull(immutableList);
        SearchStage searchStage = (SearchStage) this.stagesBySurface.get(this.surface);
        if (searchStage != null) {
            searchStage.commit(missedCallHandler, immutableList);
        }
    }
}
