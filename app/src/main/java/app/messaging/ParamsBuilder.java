package app.messaging;

/**
 * A block of logging parameters (major_surface, minor_surface, ...) that a logger fills and sends.
 */
public class ParamsBuilder extends LogParams2 {
    /**
     * The int argument is ignored.
     */
    public ParamsBuilder(int i) {
    }
}
