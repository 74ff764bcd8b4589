package app.messaging;

// ─── Flags ───

/** Four flags with count */
public final class FlagQuadHolder {
    /**
     * The four positional booleans default to false; swapping them still compiles.
     */
    public boolean firstFlag;
    public boolean secondFlag;
    public boolean thirdFlag;
    public boolean fourthFlag;
    public int count;
}
