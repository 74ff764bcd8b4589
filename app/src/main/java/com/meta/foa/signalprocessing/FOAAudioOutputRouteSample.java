package com.meta.foa.signalprocessing;

/**
 * One sample of the audio output route: the type of the output port (port_type) and when it was
 * taken, in milliseconds (timestamp_ms); AudioOutputRouteSampleSerializer converts it.
 */
public final class FOAAudioOutputRouteSample {
    public String portType;
    public long timestampMs;
}
