package app.messaging;

import java.util.List;
import java.util.Map;

/**
 * Everything of a parsed Garvoria template that lays out a bundle: its root node, components,
 * state names and list, async queries, variables and controllers.
 */
public final class GarvoriaLayout {
    public final GarvoriaLayoutNode root;
    public final Object rootOverride;
    public final List components;
    public final List stateNames;
    public final Object stateOverride;
    public final List asyncQueries;
    public final List stateList;
    public final Map externalVariables;
    public final Map variables;
    public final Map controllers;

    public GarvoriaLayout(GarvoriaLayoutNode root, Object rootOverride, List components, List stateNames, Object stateOverride,
            List asyncQueries, List stateList, Map externalVariables, Map variables, Map controllers) {
        this.root = root;
        this.rootOverride = rootOverride;
        this.components = components;
        this.stateNames = stateNames;
        this.stateOverride = stateOverride;
        this.asyncQueries = asyncQueries;
        this.stateList = stateList;
        this.externalVariables = externalVariables;
        this.variables = variables;
        this.controllers = controllers;
    }
}
