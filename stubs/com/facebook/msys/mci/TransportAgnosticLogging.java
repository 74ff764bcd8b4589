/*
 * Stand-in for msys' transport-agnostic logging pipe (com.facebook.msys.mci), the maker's native
 * runtime that can't be had, which hands logged events to the maker's servers. Callers give an
 * event's values in groups of four, each ending with the field's payload, and the event's schema
 * (an EventDefinition or ColumnSpec table naming the event, or an event object of its own); this one
 * writes the event's name and payloads to the Android log (tag "TAL"). It sends nothing.
 */
package com.facebook.msys.mci;

import android.util.Log;

import app.messaging.ColumnSpec;
import app.messaging.EventDefinition;

import java.util.ArrayList;
import java.util.List;

public final class TransportAgnosticLogging {
    static final String TAG = "TAL";

    private TransportAgnosticLogging() {
    }

    public static void logTalEventToPipe(PrivacyContext privacyContext, int mode, boolean flag, int groupCount,
            Object[] values, Object schema) {
        List<Object> payloads = new ArrayList<>(groupCount);
        for (int group = 0; group < groupCount; group++) {
            payloads.add(values[group * 4 + 3]);
        }
        String event = schema instanceof EventDefinition[] ? ((EventDefinition[]) schema)[0].name
                : schema instanceof ColumnSpec[] ? ((ColumnSpec[]) schema)[0].name : String.valueOf(schema);
        Log.d(TAG, event + " " + payloads);
    }
}
