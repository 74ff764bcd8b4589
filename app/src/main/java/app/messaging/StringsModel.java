/*
 * The interface that Strings3 implements under this name, with the methods it overrides.
 */
package app.messaging;

public interface StringsModel {
    String getFirstString();
    String getFourthString();
    String getSecondString();
    String getThirdString();
}
