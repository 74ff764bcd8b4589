/*
 * A container of section fragments: its list of sections.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public interface Sections {
    ImmutableList getSections();
}
