/*
 * The interface that FlagNodeList2 implements under the name FlagNodeList, which the first commit
 * also gives to a class (FlagNodeList.java); it stands here under its own name.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public interface FlagNodeList3 {
    ImmutableList getFlagNodes();
}
