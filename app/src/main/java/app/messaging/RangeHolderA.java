/*
 * A node that holds one action range under key -1676926655 (ActionHolderFields reads it as
 * ActionFields).
 */
package app.messaging;

public interface RangeHolderA {
    ActionModel9 getRangeA();
}
