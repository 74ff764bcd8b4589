package app.messaging;

import com.facebook.graphservice.tree.TreeJNI;

/**
 * The result of a social cue fetch: the cue's summary (may be null) with either the result token
 * that the response gives or the result tree found in it.
 */
public final class CueResult {
    public final CueSummary summary;
    public final String resultToken;
    public final TreeJNI resultTree;

    public CueResult(CueSummary summary, String resultToken) {
        this.summary = summary;
        this.resultToken = resultToken;
        this.resultTree = null;
    }

    public CueResult(CueSummary summary, TreeJNI resultTree) {
        this.summary = summary;
        this.resultToken = null;
        this.resultTree = resultTree;
    }
}
