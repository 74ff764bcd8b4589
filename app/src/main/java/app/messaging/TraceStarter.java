/*
 * Returns a boolean for a TitleProvider4, and builds a PayloadRequest from a trace node, an
 * untyped payload and a long time.
 */
package app.messaging;

import com.facebook.fbtrace.FbTraceNode;

public interface TraceStarter {
	boolean shouldShow(TitleProvider4 titleProvider4);

	PayloadRequest startTrace(FbTraceNode fbTraceNode, Object payload, long time);
}
