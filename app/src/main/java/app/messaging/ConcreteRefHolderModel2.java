/*
 * The interface that ConcreteRefHolderNode implements under the name ConcreteRefHolderModel, which
 * the first commit also gives to a class (ConcreteRefHolderModel.java); it stands here under its
 * own name.
 */
package app.messaging;

public interface ConcreteRefHolderModel2 {
    ConcreteRefModel2 getConcreteRefValue();
}
