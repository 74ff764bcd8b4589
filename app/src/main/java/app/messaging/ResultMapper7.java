/*
 * Single-method contract converting a FetchRequest2 into an untyped Object result.
 */
package app.messaging;

public interface ResultMapper7 {

    Object convert(FetchRequest2 fetchRequest2);
}
