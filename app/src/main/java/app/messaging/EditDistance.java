package app.messaging;

/**
 * Provides a string similarity metric based on the Levenshtein distance algorithm.
 */
public abstract class EditDistance {

    /**
     * Calculates the Levenshtein edit distance between two strings.
     * <p>
     * The edit distance is a metric for quantifying how dissimilar two strings are by
     * counting the minimum number of operations (insertions, deletions, or substitutions)
     * required to transform one string into the other.
     * <p>
     * For example, the edit distance between "kitten" and "sitting" is 3.
     *
     * @param x The first string.
     * @param y The second string.
     * @return The Levenshtein edit distance between the two strings, with an early exit once
     *         every cost in a row exceeds 2147483646.
     */
    public static final int levenshteinDistance(String x, String y) {
        int m = x.length();
        int n = y.length();
        // An empty string makes the distance the other length, so two empty strings give 0.
        if (m == 0) return n;
        if (n == 0) return m;

        // Only two rows sized by x are kept, so memory grows with x alone.
        int[] v0 = new int[m + 1];
        int[] v1 = new int[m + 1];
        int i;

        // Initialize the first row (v0)
        for (i = 0; i <= m; i++) {
            v0[i] = i;
        }

        // Iterate through the inputs
        for (int jj = 1; jj <= n; jj++) {
            char yChar = y.charAt(jj - 1);
            // Column 0 is the cost of building the first jj characters of y from nothing.
            v1[0] = jj;
            int minVal = Integer.MAX_VALUE;

            for (i = 1; i <= m; i++) {
                char xChar = x.charAt(i - 1);
                int cost = (xChar == yChar) ? 0 : 1;

                // Fill in the current row (v1)
                v1[i] = Math.min(Math.min(
                        v1[i - 1] + 1,
                        v0[i] + 1),
                        v0[i - 1] + cost
                );
                if (minVal > v1[i]) {
                    minVal = v1[i];
                }
            }

            // If we are on the last iteration, return the result
            if (jj == n) {
                // Cell values never exceed the longer length, so these caps only matter for
                // strings near Integer.MAX_VALUE characters.
                if (v1[m] > 2147483646) {
                    return Integer.MAX_VALUE;
                }
            } else if (minVal > 2147483646) {
                // Early exit if the cheapest possible cost is too high
                return minVal;
            }

            // Swap rows
            int[] temp = v0;
            v0 = v1;
            v1 = temp;
        }

        // The final swap leaves the last row in v0, so v0[m] is the distance.
        return v0[m];
    }
}
