/*
 * Holds an untyped tag list; ItemDetailsHolder.getOwners returns this type.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public interface TagListHolderAlt extends GraphQlNodeMarker {
    ImmutableList getTags();
}
