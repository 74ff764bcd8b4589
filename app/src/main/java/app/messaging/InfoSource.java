/*
 * A node of the data model that holds a banner and its entries.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public interface InfoSource {
    BannerSource getInfo();

    ImmutableList getEntries();
}
