/*
 * A model that hands out its values child.
 */
package app.messaging;

public interface ValuesContract {
    ValueHolderContract getValues();
}
