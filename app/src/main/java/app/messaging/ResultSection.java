/*
 * One section of a contact picker's filter results: its items and its title (null when the filter
 * shows no section titles).
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public final class ResultSection {
    public ImmutableList items;
    public String title;
}
