/*
 * The interface that OptionHolder9 implements under the name OptionHolderModel, which the first
 * commit also gives to a class (OptionHolderModel.java); it stands here under its own name.
 */
package app.messaging;

public interface OptionHolderModel2 {
    OptionModel4 getOption();
}
