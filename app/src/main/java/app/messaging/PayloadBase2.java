/*
 * The interface that TextPayload2 implements under the name PayloadBase, which the first commit
 * also gives to an abstract class (PayloadBase.java); it stands here under its own name.
 */
package app.messaging;

public interface PayloadBase2 {
}
