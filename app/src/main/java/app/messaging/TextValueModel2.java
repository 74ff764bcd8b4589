/*
 * The interface that TextWrapperC implements under the name TextValueModel, which the first commit
 * also gives to a class (TextValueModel.java); it stands here under its own name.
 */
package app.messaging;

public interface TextValueModel2 {
    String getValueText();
}
