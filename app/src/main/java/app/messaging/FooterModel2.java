/*
 * The interface that Footer2 implements under the name FooterModel, which the first commit also
 * gives to a class (FooterModel.java); it stands here under its own name.
 */
package app.messaging;

public interface FooterModel2 {
    String getHint();
    String getFooterText();
    String getCallToAction();
}
