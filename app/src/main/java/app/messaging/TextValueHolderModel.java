/*
 * The text value holder that TextHolder15 implements: its text value.
 */
package app.messaging;

public interface TextValueHolderModel {
    TextValueModel2 getTextValue();
}
