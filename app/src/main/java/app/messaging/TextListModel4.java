/*
 * The interface that TextListNode7 implements under the name TextListModel, which the first commit
 * also gives to a class (TextListModel.java); it stands here under its own name.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public interface TextListModel4 {
    ImmutableList getTextRuns();
    String getPlainText();
}
