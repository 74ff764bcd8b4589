/*
 * Picks one string out of up to eight GraphQlTree sources held by MessageSources, walking them in
 * an order set by each method and stopping at the first tree that is present and yields a non-null
 * value. Nine methods look up a cached string by an integer key through getCachedNullableString,
 * while resolveFallbackString and resolveNameString read dedicated getters instead. The methods
 * share no state, and every call re-reads the trees from MessageSources. A tree getter runs only
 * when every earlier source in that method's order was absent or gave null, so later sources cost
 * nothing once a value is found.
 */
package app.messaging;

// Each resolver tries the trees in a fixed order and returns the first non-null value.
public abstract class CachedStringResolver {
    /**
     * Searches all eight trees, primary through septenary and then the fallback tree, for the
     * value cached under key 740313396. Example: if the primary tree is null and the secondary
     * tree returns null, the tertiary tree's non-null value is returned and the quaternary and
     * later getters are never called. A null messageSources throws NullPointerException at the
     * first getter, since no check guards it.
     */
    public static final String resolveAltString(MessageSources messageSources) {
        String cachedNullableString;
        GraphQlTree graphQlTree = messageSources.getPrimaryTree();
        // The assignment inside the condition runs only after the null check passes, so a missing
        // primary tree moves on to the secondary tree instead of throwing.
        if (graphQlTree != null && (cachedNullableString = graphQlTree.getCachedNullableString(740313396)) != null) {
            return cachedNullableString;
        }
        // Every later step repeats one pattern: fetch the tree, skip it if null, return its value
        // only if non-null, otherwise fall through to the next source.
        GraphQlTree graphQlTree2 = messageSources.getSecondaryTree();
        if (graphQlTree2 != null) {
            String cachedNullableString2 = graphQlTree2.getCachedNullableString(740313396);
            if (cachedNullableString2 != null) {
                return cachedNullableString2;
            }
        }
        GraphQlTree graphQlTree3 = messageSources.getTertiaryTree();
        if (graphQlTree3 != null) {
            String cachedNullableString3 = graphQlTree3.getCachedNullableString(740313396);
            if (cachedNullableString3 != null) {
                return cachedNullableString3;
            }
        }
        GraphQlTree graphQlTree4 = messageSources.getQuaternaryTree();
        if (graphQlTree4 != null) {
            String cachedNullableString4 = graphQlTree4.getCachedNullableString(740313396);
            if (cachedNullableString4 != null) {
                return cachedNullableString4;
            }
        }
        GraphQlTree graphQlTree5 = messageSources.getQuinaryTree();
        if (graphQlTree5 != null) {
            String cachedNullableString5 = graphQlTree5.getCachedNullableString(740313396);
            if (cachedNullableString5 != null) {
                return cachedNullableString5;
            }
        }
        GraphQlTree graphQlTree6 = messageSources.getSenaryTree();
        if (graphQlTree6 != null) {
            String cachedNullableString6 = graphQlTree6.getCachedNullableString(740313396);
            if (cachedNullableString6 != null) {
                return cachedNullableString6;
            }
        }
        GraphQlTree graphQlTree7 = messageSources.getSeptenaryTree();
        if (graphQlTree7 != null) {
            String cachedNullableString7 = graphQlTree7.getCachedNullableString(740313396);
            if (cachedNullableString7 != null) {
                return cachedNullableString7;
            }
        }
        // The fallback tree closes the walk in each method that reaches it, and is read only after
        // the septenary tree was absent or gave null.
        GraphQlTree graphQlTree8 = messageSources.getFallbackTree();
        if (graphQlTree8 != null) {
            // Its value is returned without a null check, so null still reaches the caller; a
            // present fallback tree does not guarantee a non-null result.
            return graphQlTree8.getCachedNullableString(740313396);
        }
        // Reached only when the fallback tree itself is absent, whether or not earlier trees
        // existed and gave null.
        return null;
    }

    /**
     * Same walk as resolveAltString under key 544498023, except that the primary tree is never
     * consulted: the search starts at the secondary tree and covers seven sources. A value held
     * only by the primary tree is therefore never returned, and the result is null if every other
     * source is absent or null.
     */
    public static final String resolveDefaultString(MessageSources messageSources) {
        String cachedNullableString;
        // First step of this method, so a null secondary tree here simply moves on to the tertiary
        // tree.
        GraphQlTree graphQlTree = messageSources.getSecondaryTree();
        if (graphQlTree != null && (cachedNullableString = graphQlTree.getCachedNullableString(544498023)) != null) {
            return cachedNullableString;
        }
        GraphQlTree graphQlTree2 = messageSources.getTertiaryTree();
        if (graphQlTree2 != null) {
            String cachedNullableString2 = graphQlTree2.getCachedNullableString(544498023);
            if (cachedNullableString2 != null) {
                return cachedNullableString2;
            }
        }
        GraphQlTree graphQlTree3 = messageSources.getQuaternaryTree();
        if (graphQlTree3 != null) {
            String cachedNullableString3 = graphQlTree3.getCachedNullableString(544498023);
            if (cachedNullableString3 != null) {
                return cachedNullableString3;
            }
        }
        GraphQlTree graphQlTree4 = messageSources.getQuinaryTree();
        if (graphQlTree4 != null) {
            String cachedNullableString4 = graphQlTree4.getCachedNullableString(544498023);
            if (cachedNullableString4 != null) {
                return cachedNullableString4;
            }
        }
        GraphQlTree graphQlTree5 = messageSources.getSenaryTree();
        if (graphQlTree5 != null) {
            String cachedNullableString5 = graphQlTree5.getCachedNullableString(544498023);
            if (cachedNullableString5 != null) {
                return cachedNullableString5;
            }
        }
        GraphQlTree graphQlTree6 = messageSources.getSeptenaryTree();
        if (graphQlTree6 != null) {
            String cachedNullableString6 = graphQlTree6.getCachedNullableString(544498023);
            if (cachedNullableString6 != null) {
                return cachedNullableString6;
            }
        }
        GraphQlTree graphQlTree7 = messageSources.getFallbackTree();
        if (graphQlTree7 != null) {
            // As in resolveAltString, the fallback value is returned as is, null included.
            return graphQlTree7.getCachedNullableString(544498023);
        }
        return null;
    }

    /**
     * Full eight-tree walk under key 1687144399 in the same order as resolveAltString; the two
     * differ only in the key passed to each tree.
     */
    public static final String resolveDisplayString(MessageSources messageSources) {
        String cachedNullableString;
        GraphQlTree graphQlTree = messageSources.getPrimaryTree();
        if (graphQlTree != null && (cachedNullableString = graphQlTree.getCachedNullableString(1687144399)) != null) {
            return cachedNullableString;
        }
        GraphQlTree graphQlTree2 = messageSources.getSecondaryTree();
        if (graphQlTree2 != null) {
            String cachedNullableString2 = graphQlTree2.getCachedNullableString(1687144399);
            if (cachedNullableString2 != null) {
                return cachedNullableString2;
            }
        }
        GraphQlTree graphQlTree3 = messageSources.getTertiaryTree();
        if (graphQlTree3 != null) {
            String cachedNullableString3 = graphQlTree3.getCachedNullableString(1687144399);
            if (cachedNullableString3 != null) {
                return cachedNullableString3;
            }
        }
        GraphQlTree graphQlTree4 = messageSources.getQuaternaryTree();
        if (graphQlTree4 != null) {
            String cachedNullableString4 = graphQlTree4.getCachedNullableString(1687144399);
            if (cachedNullableString4 != null) {
                return cachedNullableString4;
            }
        }
        GraphQlTree graphQlTree5 = messageSources.getQuinaryTree();
        if (graphQlTree5 != null) {
            String cachedNullableString5 = graphQlTree5.getCachedNullableString(1687144399);
            if (cachedNullableString5 != null) {
                return cachedNullableString5;
            }
        }
        GraphQlTree graphQlTree6 = messageSources.getSenaryTree();
        if (graphQlTree6 != null) {
            String cachedNullableString6 = graphQlTree6.getCachedNullableString(1687144399);
            if (cachedNullableString6 != null) {
                return cachedNullableString6;
            }
        }
        GraphQlTree graphQlTree7 = messageSources.getSeptenaryTree();
        if (graphQlTree7 != null) {
            String cachedNullableString7 = graphQlTree7.getCachedNullableString(1687144399);
            if (cachedNullableString7 != null) {
                return cachedNullableString7;
            }
        }
        GraphQlTree graphQlTree8 = messageSources.getFallbackTree();
        if (graphQlTree8 != null) {
            // Unchecked final return, so a null cached value in the fallback tree becomes the
            // method's result.
            return graphQlTree8.getCachedNullableString(1687144399);
        }
        return null;
    }

    /**
     * Reads getFallbackString rather than a keyed lookup and checks only four trees: primary,
     * secondary, tertiary, then senary. The quaternary, quinary and septenary trees and the
     * fallback tree are never read, so a value held only there cannot be found. Example: primary
     * and secondary null, tertiary returning null, senary present with a value: the senary value
     * is returned.
     */
    public static final String resolveFallbackString(MessageSources messageSources) {
        String fallbackString;
        GraphQlTree graphQlTree = messageSources.getPrimaryTree();
        if (graphQlTree != null && (fallbackString = graphQlTree.getFallbackString()) != null) {
            return fallbackString;
        }
        GraphQlTree graphQlTree2 = messageSources.getSecondaryTree();
        if (graphQlTree2 != null) {
            String fallbackString2 = graphQlTree2.getFallbackString();
            if (fallbackString2 != null) {
                return fallbackString2;
            }
        }
        GraphQlTree graphQlTree3 = messageSources.getTertiaryTree();
        if (graphQlTree3 != null) {
            String fallbackString3 = graphQlTree3.getFallbackString();
            if (fallbackString3 != null) {
                return fallbackString3;
            }
        }
        // Jumps from the tertiary tree straight to the senary tree, which ends this walk.
        GraphQlTree graphQlTree4 = messageSources.getSenaryTree();
        if (graphQlTree4 != null) {
            // The senary tree plays the role the fallback tree plays elsewhere: its result is
            // returned unchecked, null included.
            return graphQlTree4.getFallbackString();
        }
        // Returned when the senary tree is absent, even if a skipped tree would hold a value.
        return null;
    }

    /**
     * Seven-tree walk under key -877823861 that leaves out the secondary tree, going primary,
     * tertiary, quaternary, quinary, senary, septenary, fallback. Example: primary null, secondary
     * holding a value, tertiary returning null and quaternary holding a value gives the quaternary
     * value, because the secondary tree is never read.
     */
    public static final String resolveLabelString(MessageSources messageSources) {
        String cachedNullableString;
        GraphQlTree graphQlTree = messageSources.getPrimaryTree();
        if (graphQlTree != null && (cachedNullableString = graphQlTree.getCachedNullableString(-877823861)) != null) {
            return cachedNullableString;
        }
        // Second step is the tertiary tree, not the secondary one; inserting the secondary tree
        // here would change which value wins.
        GraphQlTree graphQlTree2 = messageSources.getTertiaryTree();
        if (graphQlTree2 != null) {
            String cachedNullableString2 = graphQlTree2.getCachedNullableString(-877823861);
            if (cachedNullableString2 != null) {
                return cachedNullableString2;
            }
        }
        GraphQlTree graphQlTree3 = messageSources.getQuaternaryTree();
        if (graphQlTree3 != null) {
            String cachedNullableString3 = graphQlTree3.getCachedNullableString(-877823861);
            if (cachedNullableString3 != null) {
                return cachedNullableString3;
            }
        }
        GraphQlTree graphQlTree4 = messageSources.getQuinaryTree();
        if (graphQlTree4 != null) {
            String cachedNullableString4 = graphQlTree4.getCachedNullableString(-877823861);
            if (cachedNullableString4 != null) {
                return cachedNullableString4;
            }
        }
        GraphQlTree graphQlTree5 = messageSources.getSenaryTree();
        if (graphQlTree5 != null) {
            String cachedNullableString5 = graphQlTree5.getCachedNullableString(-877823861);
            if (cachedNullableString5 != null) {
                return cachedNullableString5;
            }
        }
        GraphQlTree graphQlTree6 = messageSources.getSeptenaryTree();
        if (graphQlTree6 != null) {
            String cachedNullableString6 = graphQlTree6.getCachedNullableString(-877823861);
            if (cachedNullableString6 != null) {
                return cachedNullableString6;
            }
        }
        GraphQlTree graphQlTree7 = messageSources.getFallbackTree();
        if (graphQlTree7 != null) {
            // Final source, returned without a null check.
            return graphQlTree7.getCachedNullableString(-877823861);
        }
        return null;
    }

    /**
     * Full eight-tree walk in the same order as resolveAltString, but reading getNameString from
     * each tree instead of a keyed cached string.
     */
    public static final String resolveNameString(MessageSources messageSources) {
        String nameString;
        GraphQlTree graphQlTree = messageSources.getPrimaryTree();
        if (graphQlTree != null && (nameString = graphQlTree.getNameString()) != null) {
            return nameString;
        }
        GraphQlTree graphQlTree2 = messageSources.getSecondaryTree();
        if (graphQlTree2 != null) {
            String nameString2 = graphQlTree2.getNameString();
            if (nameString2 != null) {
                return nameString2;
            }
        }
        GraphQlTree graphQlTree3 = messageSources.getTertiaryTree();
        if (graphQlTree3 != null) {
            String nameString3 = graphQlTree3.getNameString();
            if (nameString3 != null) {
                return nameString3;
            }
        }
        GraphQlTree graphQlTree4 = messageSources.getQuaternaryTree();
        if (graphQlTree4 != null) {
            String nameString4 = graphQlTree4.getNameString();
            if (nameString4 != null) {
                return nameString4;
            }
        }
        GraphQlTree graphQlTree5 = messageSources.getQuinaryTree();
        if (graphQlTree5 != null) {
            String nameString5 = graphQlTree5.getNameString();
            if (nameString5 != null) {
                return nameString5;
            }
        }
        GraphQlTree graphQlTree6 = messageSources.getSenaryTree();
        if (graphQlTree6 != null) {
            String nameString6 = graphQlTree6.getNameString();
            if (nameString6 != null) {
                return nameString6;
            }
        }
        GraphQlTree graphQlTree7 = messageSources.getSeptenaryTree();
        if (graphQlTree7 != null) {
            String nameString7 = graphQlTree7.getNameString();
            if (nameString7 != null) {
                return nameString7;
            }
        }
        GraphQlTree graphQlTree8 = messageSources.getFallbackTree();
        if (graphQlTree8 != null) {
            // As in the keyed resolvers, the fallback tree's name is returned unchecked, so the
            // result may be null.
            return graphQlTree8.getNameString();
        }
        return null;
    }

    /**
     * Full eight-tree walk under key 1932263261, in the same order as resolveAltString.
     */
    public static final String resolvePreviewString(MessageSources messageSources) {
        String cachedNullableString;
        GraphQlTree graphQlTree = messageSources.getPrimaryTree();
        if (graphQlTree != null && (cachedNullableString = graphQlTree.getCachedNullableString(1932263261)) != null) {
            return cachedNullableString;
        }
        GraphQlTree graphQlTree2 = messageSources.getSecondaryTree();
        if (graphQlTree2 != null) {
            String cachedNullableString2 = graphQlTree2.getCachedNullableString(1932263261);
            if (cachedNullableString2 != null) {
                return cachedNullableString2;
            }
        }
        GraphQlTree graphQlTree3 = messageSources.getTertiaryTree();
        if (graphQlTree3 != null) {
            String cachedNullableString3 = graphQlTree3.getCachedNullableString(1932263261);
            if (cachedNullableString3 != null) {
                return cachedNullableString3;
            }
        }
        GraphQlTree graphQlTree4 = messageSources.getQuaternaryTree();
        if (graphQlTree4 != null) {
            String cachedNullableString4 = graphQlTree4.getCachedNullableString(1932263261);
            if (cachedNullableString4 != null) {
                return cachedNullableString4;
            }
        }
        GraphQlTree graphQlTree5 = messageSources.getQuinaryTree();
        if (graphQlTree5 != null) {
            String cachedNullableString5 = graphQlTree5.getCachedNullableString(1932263261);
            if (cachedNullableString5 != null) {
                return cachedNullableString5;
            }
        }
        GraphQlTree graphQlTree6 = messageSources.getSenaryTree();
        if (graphQlTree6 != null) {
            String cachedNullableString6 = graphQlTree6.getCachedNullableString(1932263261);
            if (cachedNullableString6 != null) {
                return cachedNullableString6;
            }
        }
        GraphQlTree graphQlTree7 = messageSources.getSeptenaryTree();
        if (graphQlTree7 != null) {
            String cachedNullableString7 = graphQlTree7.getCachedNullableString(1932263261);
            if (cachedNullableString7 != null) {
                return cachedNullableString7;
            }
        }
        GraphQlTree graphQlTree8 = messageSources.getFallbackTree();
        if (graphQlTree8 != null) {
            // Unchecked final return; null here means no source produced a value.
            return graphQlTree8.getCachedNullableString(1932263261);
        }
        return null;
    }

    /**
     * Three-step walk under key 2097666357: primary, then septenary, then the fallback tree. The
     * secondary through senary trees are never read, so a value stored only in, for example, the
     * tertiary tree is not found and the method can return null even though that tree holds one.
     */
    public static final String resolveShortString(MessageSources messageSources) {
        String cachedNullableString;
        GraphQlTree graphQlTree = messageSources.getPrimaryTree();
        if (graphQlTree != null && (cachedNullableString = graphQlTree.getCachedNullableString(2097666357)) != null) {
            return cachedNullableString;
        }
        // Goes straight from the primary tree to the septenary tree; adding a tree between them
        // changes which value wins when several sources hold one.
        GraphQlTree graphQlTree2 = messageSources.getSeptenaryTree();
        if (graphQlTree2 != null) {
            String cachedNullableString2 = graphQlTree2.getCachedNullableString(2097666357);
            if (cachedNullableString2 != null) {
                return cachedNullableString2;
            }
        }
        GraphQlTree graphQlTree3 = messageSources.getFallbackTree();
        if (graphQlTree3 != null) {
            // Returned as is, null included, as the last source.
            return graphQlTree3.getCachedNullableString(2097666357);
        }
        // Reached only when the fallback tree is absent.
        return null;
    }

    /**
     * Full eight-tree walk under key 1332059137, in the same order as resolveAltString.
     */
    public static final String resolveSubtitleString(MessageSources messageSources) {
        String cachedNullableString;
        GraphQlTree graphQlTree = messageSources.getPrimaryTree();
        if (graphQlTree != null && (cachedNullableString = graphQlTree.getCachedNullableString(1332059137)) != null) {
            return cachedNullableString;
        }
        GraphQlTree graphQlTree2 = messageSources.getSecondaryTree();
        if (graphQlTree2 != null) {
            String cachedNullableString2 = graphQlTree2.getCachedNullableString(1332059137);
            if (cachedNullableString2 != null) {
                return cachedNullableString2;
            }
        }
        GraphQlTree graphQlTree3 = messageSources.getTertiaryTree();
        if (graphQlTree3 != null) {
            String cachedNullableString3 = graphQlTree3.getCachedNullableString(1332059137);
            if (cachedNullableString3 != null) {
                return cachedNullableString3;
            }
        }
        GraphQlTree graphQlTree4 = messageSources.getQuaternaryTree();
        if (graphQlTree4 != null) {
            String cachedNullableString4 = graphQlTree4.getCachedNullableString(1332059137);
            if (cachedNullableString4 != null) {
                return cachedNullableString4;
            }
        }
        GraphQlTree graphQlTree5 = messageSources.getQuinaryTree();
        if (graphQlTree5 != null) {
            String cachedNullableString5 = graphQlTree5.getCachedNullableString(1332059137);
            if (cachedNullableString5 != null) {
                return cachedNullableString5;
            }
        }
        GraphQlTree graphQlTree6 = messageSources.getSenaryTree();
        if (graphQlTree6 != null) {
            String cachedNullableString6 = graphQlTree6.getCachedNullableString(1332059137);
            if (cachedNullableString6 != null) {
                return cachedNullableString6;
            }
        }
        GraphQlTree graphQlTree7 = messageSources.getSeptenaryTree();
        if (graphQlTree7 != null) {
            String cachedNullableString7 = graphQlTree7.getCachedNullableString(1332059137);
            if (cachedNullableString7 != null) {
                return cachedNullableString7;
            }
        }
        GraphQlTree graphQlTree8 = messageSources.getFallbackTree();
        if (graphQlTree8 != null) {
            // Unchecked final return, so null can still come back from a present fallback tree.
            return graphQlTree8.getCachedNullableString(1332059137);
        }
        return null;
    }

    /**
     * Shares resolveShortString's three-tree order of primary, septenary, fallback; only the key,
     * -1458021726, differs. The two orders are written out separately, so changing one leaves the
     * other untouched.
     */
    public static final String resolveSummaryString(MessageSources messageSources) {
        String cachedNullableString;
        GraphQlTree graphQlTree = messageSources.getPrimaryTree();
        if (graphQlTree != null && (cachedNullableString = graphQlTree.getCachedNullableString(-1458021726)) != null) {
            return cachedNullableString;
        }
        // Second and only middle step; the secondary through senary trees are never consulted.
        GraphQlTree graphQlTree2 = messageSources.getSeptenaryTree();
        if (graphQlTree2 != null) {
            String cachedNullableString2 = graphQlTree2.getCachedNullableString(-1458021726);
            if (cachedNullableString2 != null) {
                return cachedNullableString2;
            }
        }
        GraphQlTree graphQlTree3 = messageSources.getFallbackTree();
        if (graphQlTree3 != null) {
            // Returned unchecked as the last source.
            return graphQlTree3.getCachedNullableString(-1458021726);
        }
        return null;
    }

    /**
     * Full eight-tree walk under key 507156368, in the same order as resolveAltString.
     */
    public static final String resolveTitleString(MessageSources messageSources) {
        String cachedNullableString;
        GraphQlTree graphQlTree = messageSources.getPrimaryTree();
        if (graphQlTree != null && (cachedNullableString = graphQlTree.getCachedNullableString(507156368)) != null) {
            return cachedNullableString;
        }
        GraphQlTree graphQlTree2 = messageSources.getSecondaryTree();
        if (graphQlTree2 != null) {
            String cachedNullableString2 = graphQlTree2.getCachedNullableString(507156368);
            if (cachedNullableString2 != null) {
                return cachedNullableString2;
            }
        }
        GraphQlTree graphQlTree3 = messageSources.getTertiaryTree();
        if (graphQlTree3 != null) {
            String cachedNullableString3 = graphQlTree3.getCachedNullableString(507156368);
            if (cachedNullableString3 != null) {
                return cachedNullableString3;
            }
        }
        GraphQlTree graphQlTree4 = messageSources.getQuaternaryTree();
        if (graphQlTree4 != null) {
            String cachedNullableString4 = graphQlTree4.getCachedNullableString(507156368);
            if (cachedNullableString4 != null) {
                return cachedNullableString4;
            }
        }
        GraphQlTree graphQlTree5 = messageSources.getQuinaryTree();
        if (graphQlTree5 != null) {
            String cachedNullableString5 = graphQlTree5.getCachedNullableString(507156368);
            if (cachedNullableString5 != null) {
                return cachedNullableString5;
            }
        }
        GraphQlTree graphQlTree6 = messageSources.getSenaryTree();
        if (graphQlTree6 != null) {
            String cachedNullableString6 = graphQlTree6.getCachedNullableString(507156368);
            if (cachedNullableString6 != null) {
                return cachedNullableString6;
            }
        }
        GraphQlTree graphQlTree7 = messageSources.getSeptenaryTree();
        if (graphQlTree7 != null) {
            String cachedNullableString7 = graphQlTree7.getCachedNullableString(507156368);
            if (cachedNullableString7 != null) {
                return cachedNullableString7;
            }
        }
        GraphQlTree graphQlTree8 = messageSources.getFallbackTree();
        if (graphQlTree8 != null) {
            // Unchecked final return, matching every other resolver in this class.
            return graphQlTree8.getCachedNullableString(507156368);
        }
        // Reached only when the fallback tree is absent.
        return null;
    }
}
