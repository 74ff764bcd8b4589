package app.messaging;

import android.content.Context;

import java.util.concurrent.Executor;

import redex.$StoreFenceHelper;

/**
 * Creates a face detector client with fixed settings, built from dependencies in the component
 * registry. It then logs a creation event carrying those settings as a proto.
 */
public abstract class FaceDetectorFactory {
    public static final FaceDetectorClient createFaceDetector() {
        DetectionSettings settings = new DetectionSettings();
        settings.primaryMode = 1;
        settings.secondaryMode = 1;
        settings.tertiaryMode = 1;
        settings.quaternaryMode = 1;
        // All four mode fields are set to 1 and the minimum size to 0.2 before the settings are
        // handed to both the delegate and the log.
        settings.minSize = 0.2f;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        DetectorDependencies dependencies = (DetectorDependencies) ComponentRegistry.getInstance().get(DetectorDependencies.class);
        Context context = dependencies.context;
        EventLogger logger = dependencies.logger;
        ExecutorSelector executorSelector = dependencies.executorSelector;
        // The executor is taken from the selector's provider at construction time and is passed to
        // the client along with the delegate.
        FaceDetectorClient client = new FaceDetectorClient(new FaceDetectorDelegate(context, logger, settings), (Executor) executorSelector.executorProvider.get());
        // Logs the creation of the detector together with its options
        ProtoBuilder optionsBuilder = (ProtoBuilder) DetectorOptionsProto.DEFAULT_INSTANCE.dispatch(5, null);
        OptionsProto optionsProto = settings.toProto();
        // The builder must be made mutable before its instance is written directly, and this is
        // done again below for the event builder.
        ProtoBuilder.ensureMutable(optionsBuilder);
        DetectorOptionsProto detectorOptions = (DetectorOptionsProto) optionsBuilder.instance;
        detectorOptions.options = optionsProto;
        // Each direct field write is paired with setting its bit in bitField, so the built message
        // records the field as present.
        detectorOptions.bitField |= 8;
        DetectorOptionsProto builtOptions = (DetectorOptionsProto) optionsBuilder.build();
        ProtoBuilder eventBuilder = (ProtoBuilder) LogEventProto.DEFAULT_INSTANCE.dispatch(5, null);
        ProtoBuilder.ensureMutable(eventBuilder);
        LogEventProto logEvent = (LogEventProto) eventBuilder.instance;
        logEvent.detectorOptions = builtOptions;
        logEvent.bitField |= 128;
        // The client is returned only after the event is logged, so a failing logger stops
        // creation.
        logger.log(eventBuilder, LogEventName.ON_DEVICE_FACE_CREATE);
        return client;
    }
}
