/*
 * Slots for five components, all null until set, plus one shared EmptyComponent created once with
 * the class.
 */
package app.messaging;

public final class ComponentRegistry3 {
    public static final EmptyComponent EMPTY = new EmptyComponent();
    public FirstComponent first;
    public SecondComponent second;
    public ThirdComponent third;
    public FourthComponent fourth;
    public MediaListener fifth;
}
