/*
 * The text holder that TextHolder4 implements; ThumbHolder hands it out as its thumb.
 */
package app.messaging;

public interface TextHolderModel {
    TextListModel5 getTexts();
}
