/*
 * The interface that ConcreteRefNode implements under the name ConcreteRefModel, which the first
 * commit also gives to a class (ConcreteRefModel.java); it stands here under its own name.
 */
package app.messaging;

public interface ConcreteRefModel2 {
    ConcreteRefFragment getConcreteRef();
}
