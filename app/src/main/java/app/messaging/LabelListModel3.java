/*
 * The interface that LabelList implements under the name LabelListModel, which the first commit
 * also gives to a class (LabelListModel.java); it stands here under its own name.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public interface LabelListModel3 {
    ImmutableList getLabels();

    LabelModel getFirstLabel();
}
