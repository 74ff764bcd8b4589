/*
 * A thumb/details model read from one node: ThumbInfo (tree) and ThreadDetails2 (node wrapper)
 * implement it over the same keys. OptionListComponent and HatchUiAction use the name as a
 * two-constant enum instead (values(), ordinal); those users are not fitted here.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public interface OptionValue {
    String getFileName();

    ImmutableList getThumbParts();

    ThumbKind getThumbKind();

    LinkKind getLinkKind();

    String getHash();

    int getFileSize();

    String getId();
}
