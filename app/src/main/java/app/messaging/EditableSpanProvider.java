/*
 * Returns a list of spans from an Editable, filtered through a SpanFilter.
 */
package app.messaging;

import android.text.Editable;

import java.util.List;

public interface EditableSpanProvider {
    List findSpans(Editable editable, SpanFilter spanFilter);
}
