/*
 * The interface that PageNode11 implements under the name PageHolder, which the first commit also
 * gives to a class (PageHolder.java); it stands here under its own name.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public interface PageHolder4 {
    NamedHolder9 getNamed();
    String getKind();
    ImmutableList getTags();
    String getName();
}
