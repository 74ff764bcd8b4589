/*
 * The interface that FooterFields implements under the name FooterModel, which the first commit
 * also gives to a class (FooterModel.java); it stands here under its own name.
 */
package app.messaging;

public interface FooterModel3 {
    String getFooterText();
    String getFooterUrl();
    String getFooterLabel();
    String getFooterId();
}
