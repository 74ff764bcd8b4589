package app.messaging;

public abstract interface ComparisonHelper {

    public abstract boolean matches(Object linearMatrixEditInfo, Object matrixEditInfo);

    public abstract Object getLeft();
    public abstract Object getRight();

    // Records the count on the composer, then scores 30 on a match and 0 otherwise
    public static int compareAndScore(ComparisonHelper helper, ComposerContext2 composer, Object left, Object right, int count)
    {
        // Runs before matches, so count is recorded whether or not the pair matches.
        composer.recordScore(count);
        return ( helper.matches(left, right)?30:0 );
    }
}
