/*
 * Holds a RankedRootType child, the top of the ranked item chain.
 */
package app.messaging;

public interface RankedRootWrapperType {
    RankedRootType getRankedRoot();
}
