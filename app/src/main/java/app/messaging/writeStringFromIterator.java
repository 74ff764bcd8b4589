/*
 * A caption with a label and a list of values (CaptionModel4 reads both from its node); the
 * first commit names this interface so.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public interface writeStringFromIterator {
    String getLabel();

    ImmutableList getValues();
}
