/*
 * The interface that Page2 implements under the name PageModel, which the first commit also gives
 * to a class (PageModel.java); it stands here under its own name.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public interface PageModel2 {
    SignatureSource getCaption();
    ImmutableList getTitles();
    ImmutableList getSubtitles();
    boolean isPinned();
}
