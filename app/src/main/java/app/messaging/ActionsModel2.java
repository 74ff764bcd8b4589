/*
 * The interface that ActionsWrapper2 implements under the name ActionsModel, which the first
 * commit also gives to a class (ActionsModel.java); it stands here under its own name.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public interface ActionsModel2 {
    ImmutableList getActionList();
}
