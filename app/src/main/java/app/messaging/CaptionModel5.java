/*
 * The interface that CaptionFields implements under the name CaptionModel, which the first commit
 * also gives to a class (CaptionModel.java); it stands here under its own name.
 */
package app.messaging;

public interface CaptionModel5 {
    String getCaptionText();
    String getCaptionUrl();
    String getCaptionLabel();
    String getCaptionId();
}
