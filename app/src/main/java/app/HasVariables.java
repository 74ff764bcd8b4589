package app;

import java.util.Map;

/**
 * Data that carries the variables of the request it was made for (the mutation data classes).
 */
public interface HasVariables {
    Map getVariables();
}
