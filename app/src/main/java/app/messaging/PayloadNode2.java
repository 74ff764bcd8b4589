/*
 * The interface that SuggestionList2 implements under the name PayloadNode, which the first commit
 * also gives to a class (PayloadNode.java); it stands here under its own name.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public interface PayloadNode2 {
    ImmutableList getSuggestions();
}
