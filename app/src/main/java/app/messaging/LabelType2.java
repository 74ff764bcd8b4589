/*
 * A label's type as the server reports it (the GraphQL enum that LabeledNode and LabelWrapper3
 * read); the models hand it on as a LabelType. It carries no text of its own. A value this app
 * does not know reads as UNSET_OR_UNRECOGNIZED_ENUM_VALUE.
 */
package app.messaging;

public enum LabelType2 implements LabelType {
    UNSET_OR_UNRECOGNIZED_ENUM_VALUE;

    @Override
    public String getText() {
        return null;
    }

    @Override
    public String getLabel() {
        return null;
    }
}
