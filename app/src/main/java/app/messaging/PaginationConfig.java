package app.messaging;

/**
 * The settings a paginated list field is mapped with: callers build it from a small int that
 * picks the page layout of that field (0 to 3).
 */
public final class PaginationConfig {
    public final int type;

    public PaginationConfig(int type) {
        this.type = type;
    }
}
