/*
 * The state of a thread's shared media, as SharedMediaStateHolder keeps it. Its holders read no
 * member of it.
 */
package app.messaging;

public class SharedMediaState {
}
