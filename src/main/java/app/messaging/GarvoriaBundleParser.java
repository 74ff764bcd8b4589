/*
 * Turns the JSON text carried by a GarvoriaRequest into a ParsedBundle. The text is read through
 * an android JsonReader, JsonCursor and GarvoriaEnvelope.parse, and the payload's template
 * supplies every ParsedBundle field except the fresh GarvoriaState. Around the parse, a perf
 * marker of type 3 with a random id and a trace section are opened. Every exit after that point
 * closes the section and either ends the marker, when a template was found, or fails it. Null
 * comes back when there is no text, no template, or an IOException.
 */
package app.messaging;

import android.util.JsonReader;

import com.dalnera.common.garvoria.GarvoriaParseResult;

import java.io.IOException;
import java.io.StringReader;
import java.util.List;
import java.util.Map;

public abstract class GarvoriaBundleParser {
    public static final ParsedBundle parseGarvoriaBundle(GarvoriaRequest request, GarvoriaPerfLogger perfLogger) {
        Preconditions2.requireNonNull(perfLogger);
        // With no text holder or null text, null is returned before any marker or section is
        // started.
        if (request.getTextHolder() != null) {
            TextHolder textHolder = request.getTextHolder();
            if (textHolder == null) {
                Preconditions2.requireNonNullOrThrow(textHolder);
                throw ExceptionFactory.createAndThrow();
            }
            String garvoriaString = textHolder.getTextRef().getText();
            if (garvoriaString != null) {
                int flags = new int[]{0}[0];
                if (flags != 0) {
                    throw TraceUtils.unexpectedFlags(flags);
                }
                // The random id ties markStart to the matching markEnd or markFailed, so all three
                // calls must pass the same id.
                int markerId = RandomSource.random.nextInt();
                perfLogger.markStart(3, markerId);
                Logger7.beginSection("GraphQLGarvoriaParse.parseGarvoriaBundleActionWithData");
                perfLogger.currentMonotonicTimestamp();
                // Set once a template was found; decides whether the marker ends or fails
                boolean traceStarted = false;
                GarvoriaTemplate template = null;
                GarvoriaState state = null;
                try {
                    StringReader reader = new StringReader(garvoriaString);
                    JsonReader parser = new JsonReader(reader);
                    try {
                        JsonCursor it = new JsonCursor(parser);
                        it.advance();
                        GarvoriaEnvelope parsed = GarvoriaEnvelope.parse(it);
                        Preconditions2.requireNonNullValue(parsed);
                        GarvoriaPayload payload = parsed.payload;
                        if (payload != null) {
                            template = payload.template;
                            if (template != null) {
                                // Set as soon as a template is seen, so a later failure still ends
                                // the marker instead of failing it. For example, an IOException
                                // from parser.close() after a template was found returns null with
                                // the marker ended.
                                traceStarted = true;
                                perfLogger.currentMonotonicTimestamp();
                                state = new GarvoriaState();
                            }
                        }
                    } catch (Throwable e) {
                        // On a parse failure the reader is closed with the original error passed
                        // along, and the error is then rethrown to the outer handlers.
                        CloseableUtils.closeFinally(parser, e);
                        throw e;
                    }
                    parser.close();
                } catch (IOException e) {
                    Logger4.logError("GarvoriaBundleParser", e);
                    if (traceStarted) {
                        perfLogger.markEnd(3, markerId);
                    } else {
                        perfLogger.markFailed(3, markerId);
                    }
                    Logger7.endSection();
                    return null;
                } catch (Throwable e) {
                    if (traceStarted) {
                        perfLogger.markEnd(3, markerId);
                    } else {
                        perfLogger.markFailed(3, markerId);
                    }
                    Logger7.endSection();
                    throw e;
                }
                // A payload without a template, or no payload at all, counts as a failed parse.
                if (template == null) {
                    perfLogger.markFailed(3, markerId);
                    Logger7.endSection();
                    return null;
                }
                perfLogger.markEnd(3, markerId);
                Logger7.endSection();
                CallbackFunction1 callback = template.callback;
                List components = template.components;
                List asyncQueries = template.asyncQueries;

                // The template's raw params are converted by GarvoriaParseResult.toParamMap into
                // the external variables map.
                Map externalVariables = GarvoriaParseResult.toParamMap(template.rawParams);
                GarvoriaLayoutNode layout = template.layout;
                List stateNames = template.stateNames;
                Map variables = template.variables;
                List stateNames2 = template.stateList;
                Map controllers = template.extraMap;
                GarvoriaKey key = template.key;

                // bundleId is null when the template has no key.
                String bundleId = key != null ? key.value : null;

                // The argument order follows ParsedBundle's constructor: stateNames comes before
                // stateList, then the external variables, the variables, and the extra map passed
                // as controllers.
                return new ParsedBundle(
                        state,
                        layout,
                        callback,
                        bundleId,
                        components,
                        asyncQueries,
                        stateNames,
                        stateNames2,
                        externalVariables,
                        variables,
                        controllers);
            }
        }
        return null;
    }
}
