/*
 * The interface that TagHolder implements under the name TagHolderModel, which the first commit
 * also gives to a class (TagHolderModel.java); it stands here under its own name.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public interface TagHolderModel2 {
    String getTagKey();
    String getLabel();
    ImmutableList getTags();
}
