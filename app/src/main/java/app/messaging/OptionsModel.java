/*
 * An option set: its kind and its four options, A to D.
 */
package app.messaging;

public interface OptionsModel extends GraphQlNodeMarker {
    OptionKind getOptionKind();

    OptionAModel getOptionA();

    OptionBModel getOptionB();

    OptionCModel getOptionC();

    OptionDModel getOptionD();
}
