/*
 * The session kinds that the AI surface arguments pass to ArgsBase, as boxed ordinals like those
 * of LazyMode.
 */
package app.messaging;

public final class ArgsTypes {
    public static final Integer ARTIFACT = Integer.valueOf(0);
    public static final Integer PSI_QUERY = Integer.valueOf(1);

    private ArgsTypes() {
    }
}
