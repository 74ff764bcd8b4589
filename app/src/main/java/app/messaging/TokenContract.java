/*
 * A tree node that carries a token beside its id and name; NameIdPair2 implements it and
 * NestedHolder2 hands its nested child out as one.
 */
package app.messaging;

public interface TokenContract {
    String getToken();

    String getId();

    String getName();
}
