package app.messaging;

/**
 * The result of a GraphQL call that failed, beside GraphQlSuccess: its error, or the reason it
 * carries on (null when there is none).
 */
public class ConsentFailure extends GraphQlResult {
    public final Object error;

    public ConsentFailure(Object error) {
        super(null);
        this.error = error;
    }

    public static ConsentFailure of(Object error) {
        return new ConsentFailure(error);
    }
}
