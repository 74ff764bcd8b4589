/*
 * Rewrites trees of DnfTerm nodes, each holding literals and child terms. normalize folds the
 * input right to left through combineProducts, starting from an empty term, then runs distribute
 * with no pending literals. combineProducts grafts one tree under every leaf of another and joins
 * literal lists at the leaves. distribute does the rest recursively. It merges consecutive DnfAnd
 * literals into runs and pushes DnfOr literals down into leaves. It lifts grandchildren out of
 * children that have no literals, and attaches the trailing AND run either to the children or to
 * the node itself.
 */
package app.messaging;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import kotlin.collections.EmptyList;

public abstract class DnfNormalizer {

    public static final DnfTerm normalize(List terms) {
        EmptyList emptyList = EmptyList.INSTANCE;
        // Even empty input goes through distribute. It comes back as a term with no literals and a
        // single empty child term.
        DnfTerm rootAccumulator = new DnfTerm(emptyList, emptyList);
        if (!terms.isEmpty()) {
            // The loop moves only with previous(), so terms are visited only if the iterator
            // starts at the end of the list.
            ListIterator iterator = terms.listIterator();
            while (iterator.hasPrevious()) {
                // Combine products right-to-left
                DnfTerm innerProduct = (DnfTerm) iterator.previous();
                // The accumulator is always the second argument, so for [A, B] the result is
                // combineProducts(A, combineProducts(B, empty)).
                rootAccumulator = combineProducts(innerProduct, rootAccumulator);
            }
        }
        return distribute(emptyList, rootAccumulator);
    }

    public static final DnfTerm distribute(List literalsAccumulator, DnfTerm currentTerm) {
        ArrayList simplifiedLiterals = CollectionFactory.newArrayList();
        // pendingAndLiterals starts from the inherited literals. Any DnfOr found at this node is
        // added to it and handed to every child.
        ArrayList pendingAndLiterals = ListUtils.copyToArrayList(literalsAccumulator);
        ArrayList collectedFlatLiterals = null;

        // Separate current term literals into AND terms (flat) and complex OR terms (nested)
        for (DnfLiteral mLiteral : (List<DnfLiteral>) currentTerm.literals) {
            // Consecutive DnfAnd literals merge into one run. A plain literal closes the open run,
            // which is emitted as a single DnfAnd ahead of that literal, so the order between runs
            // and plain literals is kept. A run still open after the loop is handled further down.
            if (mLiteral instanceof DnfAnd) {
                List flattenedAndList = ((DnfAnd) mLiteral).literals;
                if (collectedFlatLiterals != null) {
                    collectedFlatLiterals.addAll(flattenedAndList);
                } else {
                    collectedFlatLiterals = ListUtils.copyToArrayList(flattenedAndList);
                }
            } else if (mLiteral instanceof DnfOr) {
                pendingAndLiterals.add(mLiteral);
            } else {
                if (collectedFlatLiterals != null) {
                    simplifiedLiterals.add(new DnfAnd(collectedFlatLiterals));
                    collectedFlatLiterals = null;
                }
                simplifiedLiterals.add(mLiteral);
            }
        }

        // Process nested OR children
        List distributedChildren = CollectionFactory.newArrayList();
        List rawChildren = currentTerm.children;
        for (DnfTerm rawChild : (List<DnfTerm>) rawChildren) {
            DnfTerm distributedChild = distribute(pendingAndLiterals, rawChild);
            List resultLiterals = distributedChild.literals;
            
            // The assignment inside the condition matters. A child with literals, or with neither
            // literals nor children, is kept as one node. A child with no literals but some
            // children is replaced by those children, which lifts them one level up.
            if (!resultLiterals.isEmpty() || (resultLiterals = distributedChild.children).isEmpty()) {
                resultLiterals = Collections.singletonList(distributedChild);
            }
            EnumSubList.addAllTo(resultLiterals, distributedChildren);
        }

        // With no children, a leaf holding the pending literals is created. This is how DnfOr
        // literals from this level and above end up in leaves.
        if (distributedChildren.isEmpty()) {
            List singleChild = Collections.singletonList(new DnfTerm(pendingAndLiterals, EmptyList.INSTANCE));
            distributedChildren = singleChild;
        }
        // The original list is kept here because distributedChildren is reassigned when the run is
        // distributed, and the loop must walk the children as they were.
        List childrenSnapshot = distributedChildren;

        // Distribute collected AND literals if conditions align
        if (collectedFlatLiterals != null) {
            boolean shouldDistribute = false;
            // The loop runs only when there are children. The run is distributed if any child's
            // first literal is a DnfAnd.
            if (!(distributedChildren instanceof Collection) || !distributedChildren.isEmpty()) {
                Iterator childIterator = distributedChildren.iterator();
                while (childIterator.hasNext()) {
                    DnfTerm child = (DnfTerm) childIterator.next();
                    List childLits = child.literals;
                    Object childHead = ListUtils.firstOrNull(childLits);
                    if (childHead != null && childHead instanceof DnfAnd) {
                        shouldDistribute = true;
                        break;
                    }
                }
            }

            if (shouldDistribute) {
                List distributedChildrenCopy = ListCopier2.copyOf(distributedChildren);
                distributedChildren = distributedChildrenCopy;
                
                for (DnfTerm nestedChild : (List<DnfTerm>) childrenSnapshot) {
                    List expandedLiterals;
                    List baseLits = nestedChild.literals;
                    DnfLiteral headLiteral = (DnfLiteral) ListUtils.firstOrNull(baseLits);
                    
                    // A child whose first literal is a DnfAnd loses that head and gets a merged
                    // DnfAnd appended after its remaining literals. For [And(x), p] with run [y],
                    // the result is [p, And(x, y)].
                    if (headLiteral instanceof DnfAnd) {
                        ArrayList lists = ListUtils.concatLists(((DnfAnd) headLiteral).literals, collectedFlatLiterals);
                        List wrappedAnd = Collections.singletonList(new DnfAnd(lists));
                        List trimmedTail = ListUtils.dropFirstN(baseLits, 1);
                        expandedLiterals = ListUtils.concatLists(trimmedTail, wrappedAnd);
                    } else {
                        // Otherwise the run becomes a new DnfAnd. It is the child's only literal
                        // when the child had none, and is placed after the child's literals when
                        // it had some.
                        expandedLiterals = Collections.singletonList(new DnfAnd(collectedFlatLiterals));
                        if (headLiteral != null) {
                            expandedLiterals = ListUtils.concatLists(baseLits, expandedLiterals);
                        }
                    }
                    
                    List finalChildChildren = nestedChild.children;
                    distributedChildrenCopy.add(new DnfTerm(expandedLiterals, finalChildChildren));
                }
            } else {
                // When no child starts with a DnfAnd, the run stays on this node, after its other
                // literals.
                simplifiedLiterals.add(new DnfAnd(collectedFlatLiterals));
            }
        }

        return new DnfTerm(simplifiedLiterals, distributedChildren);
    }

    public static final DnfTerm combineProducts(DnfTerm productA, DnfTerm productB) {
        List emptyListA = productA.children;
        List expandedLiterals;
        List expandedChildren;
        
        // A without children is a leaf. The result is B's literals followed by A's, with B's
        // children. For A=[a] and B=[b] with children [C], the result is [b, a] with children [C].
        if (emptyListA.isEmpty()) {
            List literalsA = productA.literals;
            expandedLiterals = ListUtils.concatLists(productB.literals, literalsA);
            expandedChildren = productB.children;
        } else {
            expandedLiterals = productA.literals;
            ArrayList childrenList = ListCopier2.copyOf(emptyListA);
            expandedChildren = childrenList;
            // A non-leaf keeps its own literals. B is combined into each child in turn, so B ends
            // up under every leaf of A.
            for (DnfTerm innerChild : (List<DnfTerm>) emptyListA) {
                childrenList.add(combineProducts(innerChild, productB));
            }
        }
        
        return new DnfTerm(expandedLiterals, expandedChildren);
    }
}
