/*
 * A lookup that a group members surface keeps beside its fragment (MembersSurfaceBundle, LookupHolder).
 */
package app.messaging;

public class Lookup {
}
