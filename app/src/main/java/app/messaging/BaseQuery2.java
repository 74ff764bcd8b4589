/*
 * The interface that BooleanSetter2, LocalHiddenInputSetter, ThreadIdInputSetter and the others
 * extend under the name BaseQuery, which the first commit also gives to an abstract class
 * (BaseQuery.java); it stands here under its own name.
 */
package app.messaging;

public interface BaseQuery2 {
}
