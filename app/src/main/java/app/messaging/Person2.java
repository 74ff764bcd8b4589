/*
 * Holds the person attached to a Score2: a text string read with the same constant as
 * Caption9.getText, plus the id and name.
 */
package app.messaging;

public final class Person2 extends GraphQlTree implements StoryActorSpec {
    public Person2(int _offset, int[] _table) {
        super(_offset, _table);
    }

    @Override
    public String getText() {
        return getCachedNullableString(1565793390);
    }

    @Override
    public String getId() {
        return getIdField();
    }

    @Override
    public String getName() {
        return getNameField();
    }
}
