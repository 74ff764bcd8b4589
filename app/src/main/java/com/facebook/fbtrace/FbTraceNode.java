/*
 * A node of a request trace, that a TraceStarter starts a payload request from.
 */
package com.facebook.fbtrace;

public final class FbTraceNode {
}
