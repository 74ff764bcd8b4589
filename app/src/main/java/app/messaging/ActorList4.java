/*
 * The interface that ActorList2 implements under the name ActorList, which the first commit also
 * gives to a class (ActorList.java); it stands here under its own name.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public interface ActorList4 {
    AltTextValue getActor();
    ImmutableList getTags();
    String getDisplayName();
}
