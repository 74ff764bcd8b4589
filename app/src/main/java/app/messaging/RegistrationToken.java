/*
 * Takes a PairHolder9 adapter and offers argument-free refresh and loadNext calls.
 */
package app.messaging;

public interface RegistrationToken {
    void loadNext();

    void refresh();

    void setAdapter(PairHolder9 adapter);
}
