/*
 * What the dogfooding assistant shows for one build: its deeplinks, gatekeepers, variants and
 * quick experiments, whether it is enabled, and its name. The models read the four lists in that
 * order as first..fourth list or as items A..D (the same fields), so each name hands on to its
 * pair.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public interface DogfoodingData extends GraphQlNodeMarker {
    boolean isEnabled();

    String getName();

    default ImmutableList getFirstList() {
        return getItemsA();
    }

    default ImmutableList getItemsA() {
        return getFirstList();
    }

    default ImmutableList getSecondList() {
        return getItemsB();
    }

    default ImmutableList getItemsB() {
        return getSecondList();
    }

    default ImmutableList getThirdList() {
        return getItemsC();
    }

    default ImmutableList getItemsC() {
        return getThirdList();
    }

    default ImmutableList getFourthList() {
        return getItemsD();
    }

    default ImmutableList getItemsD() {
        return getFourthList();
    }

    default ImmutableList getDeeplinks() {
        return getFirstList();
    }

    default ImmutableList getGatekeepers() {
        return getSecondList();
    }

    default ImmutableList getVariants() {
        return getThirdList();
    }

    default ImmutableList getQuickExperiments() {
        return getFourthList();
    }
}
