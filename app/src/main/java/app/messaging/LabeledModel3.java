/*
 * The interface that LabeledNode implements under the name LabeledModel, which the first commit
 * also gives to a class (LabeledModel.java); it stands here under its own name.
 */
package app.messaging;

public interface LabeledModel3 {
    LabelType getType();
}
