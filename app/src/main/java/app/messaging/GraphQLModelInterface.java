/*
 * A tree model of many kinds in one class (the kind its type tag names) that rebuilds itself as a
 * fresh tree of that kind: A0H and A0I run the same cases and differ only in the build they end
 * with. Both give null for a tag the model doesn't list.
 */
package app.messaging;

public interface GraphQLModelInterface {
    BaseModelWithTree A0H();

    BaseModelWithTree A0I();
}
