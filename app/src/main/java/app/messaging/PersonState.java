/*
 * Stateless person state: all instances are equal to each other and share one constant hash. Both
 * constructors ignore their arguments, and the static instance can be reused.
 */
package app.messaging;

public final class PersonState implements BooleanState {
    public static final PersonState instance = new PersonState(0);

    public PersonState() {
    }

    public PersonState(int i) {
    }

    @Override
    public boolean equals(Object obj) {
        return this == obj || (obj instanceof PersonState);
    }

    @Override
    public int hashCode() {
        return 1546277349;
    }

    @Override
    public String toString() {
        return "Person";
    }
}
