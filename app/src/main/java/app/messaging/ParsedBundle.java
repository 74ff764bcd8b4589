package app.messaging;

import java.util.List;
import java.util.Map;

/**
 * The template's lists and maps all go into one GarvoriaLayout. Only the callback, id and state are
 * kept as separate fields.
 */
public final class ParsedBundle {
    public final GarvoriaLayout layout;
    public final CallbackFunction1 template;
    public final String bundleId;
    public final GarvoriaState state;

    public ParsedBundle(
            GarvoriaState state,
            GarvoriaLayoutNode layout,
            CallbackFunction1 template,
            String bundleId,
            List components,
            List asyncQueries,
            List stateNames,
            List stateList,
            Map externalVariables,
            Map variables,
            Map controllers
    ) {
        // The second and fifth GarvoriaLayout arguments are always null. The constructor takes no
        // value for them.
        GarvoriaLayout garvoriaLayout = new GarvoriaLayout(
                layout,
                null,
                components,
                stateNames,
                null,
                asyncQueries,
                stateList,
                externalVariables,
                variables,
                controllers
        );
        this.layout = garvoriaLayout;
        this.template = template;
        this.bundleId = bundleId;
        this.state = state;
    }
}
