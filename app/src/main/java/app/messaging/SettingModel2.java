/*
 * The interface that Setting2 implements under the name SettingModel, which the first commit also
 * gives to a class (SettingModel.java); it stands here under its own name.
 */
package app.messaging;

public interface SettingModel2 {
    OptionHolderModel2 getOptionHolder();
}
