/*
 * The interface that Tag6 implements under the name TagModel, which the first commit also gives to
 * a class (TagModel.java); it stands here under its own name.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public interface TagModel3 {
    ImmutableList getTags();
}
