/*
 * Returns TraceNodeFactory.DEFAULT for FbTraceNode.A03 and a new NoOpTraceNode for any other node,
 * including null.
 */
package app.messaging;

import com.facebook.fbtrace.FbTraceNode;

import dalvik.annotation.optimization.NeverInline;

public abstract class TraceNodeMapper {
    @NeverInline
    public static final TraceNode getTraceNodeFactory(FbTraceNode fbTraceNode) {
        return (TraceNode) (fbTraceNode == FbTraceNode.A03 ? TraceNodeFactory.DEFAULT : new NoOpTraceNode(0));
    }
}
