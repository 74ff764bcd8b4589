/*
 * The interface that Section7 implements under the name Section, which the first commit also gives
 * to a class (Section.java); it stands here under its own name.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public interface Section14 {
    ImmutableList getTitleInfos();
    LabelSource4 getTitleInfo();
    long getCreationTime();
}
