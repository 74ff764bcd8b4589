/*
 * The interface that MediaInfoWrapper implements under the name MediaInfoModel, which the first
 * commit also gives to a class (MediaInfoModel.java); it stands here under its own name.
 */
package app.messaging;

public interface MediaInfoModel2 {
    FlagModel8 getSourceR();
    MediaChoiceModel getPair();
    String getId();
    int getCount4();
}
