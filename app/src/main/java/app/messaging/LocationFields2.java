/*
 * The interface that LocationNode3 implements under the name LocationFields, which the first
 * commit also gives to a class (LocationFields.java); it stands here under its own name.
 */
package app.messaging;

public interface LocationFields2 {
    ProfileFields getLocation();
}
