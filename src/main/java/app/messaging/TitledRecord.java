/*
 * A view that TitledRecordWrapper implements. It holds only the methods that the implementer marks
 * @Override.
 */
package app.messaging;

public interface TitledRecord {
    FieldMetadata getMetadata();

    FirstTitle getChildA();

    SecondTitle getChildB();

    ThirdTitle getChildC();

    FourthTitle getChildD();
}
