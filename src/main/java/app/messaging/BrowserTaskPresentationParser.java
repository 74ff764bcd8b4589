/*
 * Turns a JSON element into a BrowserTaskPresentation, or into null when the element is not an
 * object, fails to decode, or has no non-blank task ID. Decoding goes through TypeHolder.type with
 * the generated serializer, and any Throwable there is wrapped as a FailureMarker and treated as
 * no result. The decoded DTO is then normalised in three steps: an execution mode is chosen from
 * its session fields, a display title is derived by HostDomainExtractor from up to three URLs, and
 * one trimmed http or https URL is kept.
 */
package app.messaging;

import kotlin.Result;
import android.net.Uri;

import com.meta.hatch.model.BrowserTaskExecution;
import com.meta.hatch.model.BrowserTaskExecutionJson;
import com.meta.hatch.model.BrowserTaskExecutionKind;
import com.meta.hatch.model.BrowserTaskPresentation;
import com.meta.hatch.model.BrowserTaskPresentationJson;
import com.meta.hatch.model.BrowserTaskScreenshot;
import com.meta.hatch.model.BrowserTaskScreenshotJson;
import com.meta.hatch.model.BrowserTaskSiteJson;
import com.meta.hatch.model.BrowserTaskTabJson;

import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonObject;

import redex.$StoreFenceHelper;

public abstract class BrowserTaskPresentationParser {

    public static final BrowserTaskPresentation parsePresentation(JsonElement json) {
        // Arrays, primitives and JsonNull all return null before any decoding is tried.
        if (!(json instanceof JsonObject)) {
            return null;
        }

        Object result;
        try {
            result = (BrowserTaskPresentationJson) TypeHolder.type.decode(
                    BrowserTaskPresentationJsonSerializer.INSTANCE, json);
        } catch (Throwable t) {
            result = MessagingHelpers2.wrapError(t);
        }

        // Decode failures come back from wrapError as a FailureMarker and become null here, so a
        // malformed payload yields null rather than an exception.
        BrowserTaskPresentationJson dto = (result instanceof Result.Failure) ? null
                : (BrowserTaskPresentationJson) result;
        if (dto == null) {
            return null;
        }

        String taskId = MessagingHelpers2.trimToString(dto.taskId);
        // A task ID that is empty after trimming rejects the whole presentation.
        if (taskId.length() <= 0) {
            return null;
        }

        String subtitle = StringUtils.stringOrDefault(dto.subtitle, null);
        String prompt = StringUtils.stringOrDefault(dto.prompt, null);
        String state = dto.state;
        String rawStatus = dto.rawStatus;
        int stepCount = dto.stepCount;
        Integer progressPercent = dto.progressPercent;
        boolean isPaused = dto.isPaused;
        int stepIndex = dto.stepIndex;
        Long updatedAt = dto.updatedAt;
        Long startedAt = dto.startedAt;
        String stateReason = dto.stateReason;

        BrowserTaskScreenshot screenshot = null;
        BrowserTaskScreenshotJson screenshotDto = dto.screenshot;
        // A screenshot object is kept even when its path is blank; only the path becomes null, and
        // width and height are copied unchanged.
        if (screenshotDto != null) {
            String path = MessagingHelpers2.trimToString(screenshotDto.path);
            if (path.length() <= 0) {
                path = null;
            }
            screenshot = new BrowserTaskScreenshot(0);
            screenshot.path = path;
            screenshot.width = screenshotDto.width;
            screenshot.height = screenshotDto.height;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
        }

        boolean hasPendingInput = dto.hasPendingInput;
        String resultText = dto.resultText;

        BrowserTaskExecution execution;
        String sessionId = dto.sessionId;
        // A top-level sessionId takes precedence over the nested execution object. An invalid one
        // yields UNSUPPORTED. A valid one yields LOCAL_DEVICE, with the endpoint attached only
        // when the trimmed endpoint also passes TextValidator.
        if (sessionId != null) {
            if (!TextValidator.isValidText(sessionId)) {
                execution = new BrowserTaskExecution(BrowserTaskExecutionKind.UNSUPPORTED, null, null);
            } else {
                String endpoint = null;
                String rawEndpoint = dto.endpoint;
                if (rawEndpoint != null) {
                    String trimmed = MessagingHelpers2.trimToString(rawEndpoint);
                    if (trimmed != null && TextValidator.isValidText(trimmed)) {
                        endpoint = trimmed;
                    }
                }
                execution = new BrowserTaskExecution(BrowserTaskExecutionKind.LOCAL_DEVICE, sessionId, endpoint);
            }
        } else {
            // Without a top-level session, the nested object decides: "vm" counts only with no
            // session ID, and "local_device" only with a valid one. Anything else becomes
            // UNSUPPORTED, including a "vm" kind that carries a session ID or a missing execution
            // object.
            String execKind = null;
            String execSessionId = null;
            BrowserTaskExecutionJson execJson = dto.execution;
            if (execJson != null) {
                execKind = execJson.kind;
                execSessionId = execJson.sessionId;
            }

            if ("vm".equals(execKind) && execSessionId == null) {
                execution = new BrowserTaskExecution(BrowserTaskExecutionKind.VM, null, null);
            } else if ("local_device".equals(execKind) && execSessionId != null
                    && TextValidator.isValidText(execSessionId)) {
                execution = new BrowserTaskExecution(BrowserTaskExecutionKind.LOCAL_DEVICE,
                        execSessionId, null);
            } else {
                execution = new BrowserTaskExecution(BrowserTaskExecutionKind.UNSUPPORTED, null, null);
            }
        }

        // Extract title domain from URLs
        String title = null;
        // The title is tried from the primary tab, then the site, then the secondary tab, and each
        // later URL is consulted only when the earlier one gave null.
        BrowserTaskTabJson primaryTab = dto.primaryTab;
        String primaryUrl = primaryTab != null ? primaryTab.url : null;
        title = HostDomainExtractor.extractDomain(primaryUrl);

        if (title == null) {
            BrowserTaskSiteJson site = dto.site;
            String siteUrl = site != null ? site.url : null;
            title = HostDomainExtractor.extractDomain(siteUrl);
        }
        if (title == null) {
            BrowserTaskTabJson secondaryTab = dto.secondaryTab;
            String secondaryUrl = secondaryTab != null ? secondaryTab.url : null;
            title = HostDomainExtractor.extractDomain(secondaryUrl);
        }

        // Extract clean HTTP/HTTPS URL
        String errorMessage = null;
        // Unlike the title, this URL ignores the site: it takes the primary tab's URL when that is
        // non-null and otherwise the secondary tab's.
        String rawUrl = null;
        if (primaryTab != null && primaryTab.url != null) {
            rawUrl = primaryTab.url;
        } else {
            BrowserTaskTabJson secondTab = dto.secondaryTab;
            if (secondTab != null && secondTab.url != null) {
                rawUrl = secondTab.url;
            }
        }
        if (rawUrl != null) {
            String trimmed = MessagingHelpers2.trimToString(rawUrl);
            if (trimmed != null) {
                Uri uri = Uri.parse(trimmed);
                String scheme = uri.getScheme();
                if ((scheme != null && scheme.equalsIgnoreCase("http"))
                        || ((scheme = uri.getScheme()) != null && scheme.equalsIgnoreCase("https"))) {
                    String host = uri.getHost();
                    if (host != null && !StringUtils.isBlank(host)) {
                        errorMessage = trimmed;
                    }
                }
            }
        }

        // These checks run outside the decode try block, so anything they throw reaches the caller
        // instead of becoming a null result.
        Preconditions2.checkNotNullState(state);
        Preconditions2.checkNotNullRawStatus(rawStatus);
        Preconditions2.checkNotNullStateReason(stateReason);
        Preconditions2.checkParameterBound(resultText, 16);

        BrowserTaskPresentation presentation = new BrowserTaskPresentation();
        presentation.taskId = taskId;
        presentation.subtitle = subtitle;
        presentation.prompt = prompt;
        presentation.state = state;
        presentation.rawStatus = rawStatus;
        presentation.stepCount = stepCount;
        presentation.progressPercent = progressPercent;
        presentation.isPaused = isPaused;
        presentation.stepIndex = stepIndex;
        presentation.updatedAt = updatedAt;
        presentation.startedAt = startedAt;
        presentation.stateReason = stateReason;
        presentation.screenshot = screenshot;
        presentation.hasPendingInput = hasPendingInput;
        presentation.title = title;
        presentation.errorMessage = errorMessage;
        presentation.resultText = resultText;
        presentation.execution = execution;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;

        return presentation;
    }
}
