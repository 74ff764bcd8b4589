/*
 * Declares two callbacks that receive a ComposerHost, one on attach and one on detach.
 */
package app.messaging;

public interface ComposerListener2 {
    void onAttach(ComposerHost host);

    void onDetach(ComposerHost host);
}
