/*
 * A test over mutations: whether it takes every mutation, whether it takes one by its data, and
 * whether it takes one by its id. ThreadKeyMatcher takes those whose thread key equals its own.
 */
package app.messaging;

public interface MutationFilter {
    boolean matchesAll();

    boolean matches(MutationData mutationData);

    boolean matchesId(String str);
}
