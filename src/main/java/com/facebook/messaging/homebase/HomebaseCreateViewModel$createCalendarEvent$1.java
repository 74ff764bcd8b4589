/*
 * Runs as a suspendable two-step state machine that creates one calendar event through the view
 * model's repository and reports the outcome on the view model's event channel. The captured
 * title, times, attendees and all-day flag are packed into a single CalendarEventInput and sent to
 * createEvent along with the calendar widget id. On success a CalendarTitleEvent with the title is
 * published. On a failed result or an exception the error is logged and a CalendarErrorEvent with
 * a fixed message resource is published. Cancellation is rethrown rather than reported.
 */
package com.facebook.messaging.homebase;

import kotlinx.coroutines.channels.Channel;

import kotlin.jvm.functions.Function2;
import app.messaging.CalendarErrorEvent;
import app.messaging.CalendarEventInput;
import app.messaging.CalendarTitleEvent;
import app.messaging.ComposeHelpers;
import app.messaging.CoroutineUtils;
import app.messaging.ErrorExtractor;
import kotlin.Result;
import app.messaging.HomebaseCreateViewModel;
import app.messaging.Logger4;
import app.messaging.Preconditions2;
import app.messaging.ResultUnwrapper2;
import app.messaging.StringTable3;
import app.messaging.SuspendFunction2;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;

import com.facebook.messaging.homebase.repository.HomebaseRepository;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.CancellationException;

import kotlin.Unit;

import redex.$StoreFenceHelper;

public final class HomebaseCreateViewModel$createCalendarEvent$1 extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * 0 means createEvent has not been called yet, 1 means obj carries its result; other values
     * throw.
     */
    public int label;
    public final HomebaseCreateViewModel this$0;
    public final String $calendarWidgetId;
    public final String $trimmedTitle;
    public final long $startTimeSeconds;
    public final long $endTimeSeconds;
    public final List $attendeeIds;
    public final boolean $isAllDay;

    public HomebaseCreateViewModel$createCalendarEvent$1(HomebaseCreateViewModel viewModel, String calendarWidgetId, String trimmedTitle, List attendeeIds, Continuation continuation,
            long startTimeSeconds, long endTimeSeconds, boolean isAllDay) {
        super(2, continuation);
        this$0 = viewModel;
        $calendarWidgetId = calendarWidgetId;
        $trimmedTitle = trimmedTitle;
        $startTimeSeconds = startTimeSeconds;
        $endTimeSeconds = endTimeSeconds;
        $attendeeIds = attendeeIds;
        $isAllDay = isAllDay;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Copies the captured values into a new instance with the given continuation so every run
        // starts at label 0.
        return new HomebaseCreateViewModel$createCalendarEvent$1(this$0, $calendarWidgetId, $trimmedTitle, $attendeeIds, continuation, $startTimeSeconds, $endTimeSeconds, $isAllDay);
    }

    @Override
    public Object invoke(Object obj, Object continuation) {
        return ((HomebaseCreateViewModel$createCalendarEvent$1) CoroutineUtils.invokeCreate(continuation, obj, this)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = this.label;
        // This string is looked up on every entry and used as the log message for both error
        // paths.
        String str = StringTable3.lookupString(332);
        if (label != 0) {
            if (label != 1) {
                throw CoroutineUtils.unknownLabelException();
            }
        } else {
            // On the first entry, a failure passed in obj is thrown before the repository is
            // called.
            ResultUnwrapper2.throwOnFailure(obj);
        }
        try {
            Object result;
            if (label != 0) {
                // On a resume, obj is createEvent's outcome and goes through the same handling as
                // an immediate return.
                result = ComposeHelpers.unwrapValue(obj);
            } else {
                HomebaseRepository homebaseRepository = this$0.repository;
                String calendarWidgetId = $calendarWidgetId;
                String title = $trimmedTitle;
                long startTimeSeconds = $startTimeSeconds;
                long endTimeSeconds = $endTimeSeconds;
                List attendeeIds = $attendeeIds;
                boolean isAllDay = $isAllDay;
                // The title and attendee list are checked before being placed into the input.
                Preconditions2.checkNotNull(title);
                Preconditions2.checkNotNullList(attendeeIds);
                CalendarEventInput calendarEventInput = new CalendarEventInput();
                calendarEventInput.title = title;
                calendarEventInput.startTimeSeconds = startTimeSeconds;
                calendarEventInput.endTimeSeconds = endTimeSeconds;
                calendarEventInput.attendeeIds = attendeeIds;
                calendarEventInput.isAllDay = isAllDay;
                // Notes, location and color are always left null on this path.
                calendarEventInput.notes = null;
                calendarEventInput.location = null;
                calendarEventInput.color = null;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                // createEvent takes a list of inputs; this path always sends a single-element
                // list.
                List inputs = Collections.singletonList(calendarEventInput);
                // label is set before the call so a resumed call takes the resume branch instead
                // of creating the event twice.
                this.label = 1;
                result = homebaseRepository.createEvent(calendarWidgetId, inputs, this);
                if (result == coroutineSingletons) {
                    return coroutineSingletons;
                }
            }
            // Only a non-failure result publishes the title event, so listeners get the trimmed
            // title that was sent.
            if (!(result instanceof Result.Failure)) {
                Channel eventChannel = this$0.eventChannel;
                String title = $trimmedTitle;
                Preconditions2.checkNotNull(title);
                CalendarTitleEvent calendarTitleEvent = new CalendarTitleEvent();
                calendarTitleEvent.title = title;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                eventChannel.publish(calendarTitleEvent);
            }
            // A non-null extracted error means the call failed; it is logged and turned into the
            // same error event used for thrown exceptions.
            Throwable extractError = ErrorExtractor.extract(result);
            if (extractError != null) {
                Logger4.error("HomebaseCreateViewModel", str, extractError);
                Channel eventChannel = this$0.eventChannel;
                CalendarErrorEvent calendarErrorEvent = new CalendarErrorEvent();
                calendarErrorEvent.messageResId = 2132025693;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                eventChannel.publish(calendarErrorEvent);
            }
        } catch (CancellationException e) {
            throw e;
        } catch (Exception e) {
            Logger4.error("HomebaseCreateViewModel", str, e);
            Channel eventChannel = this$0.eventChannel;
            CalendarErrorEvent calendarErrorEvent = new CalendarErrorEvent();
            calendarErrorEvent.messageResId = 2132025693;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            eventChannel.publish(calendarErrorEvent);
        }
        return Unit.INSTANCE;
    }
}
