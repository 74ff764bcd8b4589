/*
 * One event of a browsing computer's stream: its name and payload (empty when absent), the
 * optional context, its sequence number and its time in milliseconds. ComputerEventJsonSerializer
 * reads and writes it (event, payload, context, seq, ts_ms).
 */
package com.meta.hatch.ui.status.browser.data;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

import kotlinx.serialization.Serializable;

@Serializable
public final class ComputerEventJson extends DataClassSuper {
    public String event;
    public String payload;
    public ComputerContextJson context;
    public long seq;
    public long tsMs;

    /** Sets no fields; the serializer fills them in. */
    public ComputerEventJson(int i) {
        super(0);
    }
}
