/*
 * Registers 108 proto message encoders with an EncoderRegistry, one per class, each passed as the
 * encoder's static INSTANCE. No objects are created per call, so running configure against several
 * registries hands them all the same encoder objects. The class names match the first 108 entries
 * of ProtoLiteEncoderRegistrar, with Lite inserted before Proto.
 */
package app.messaging;

public final class ProtoEncoderRegistrar implements Configurator {
    /**
     * Shared instance created through the int constructor; the class has no fields, so every
     * instance configures a registry in exactly the same way.
     */
    public static final Configurator INSTANCE = new ProtoEncoderRegistrar(0);

    /**
     * No-argument form; like the int form, it leaves the object with nothing to set up.
     */
    public ProtoEncoderRegistrar() {}

    @Override // app.messaging.Configurator
    public final void configure(EncoderRegistry encoderRegistry) {
        encoderRegistry.registerEncoder(AccountProtoEncoder.INSTANCE, AccountProto.class);
        encoderRegistry.registerEncoder(ActionProtoEncoder.INSTANCE, ActionProto.class);
        encoderRegistry.registerEncoder(ActivityProtoEncoder.INSTANCE, ActivityProto.class);
        encoderRegistry.registerEncoder(AlertProtoEncoder.INSTANCE, AlertProto.class);
        encoderRegistry.registerEncoder(AlbumProtoEncoder.INSTANCE, AlbumProto.class);
        encoderRegistry.registerEncoder(AnchorProtoEncoder.INSTANCE, AnchorProto.class);
        encoderRegistry.registerEncoder(AnnotationProtoEncoder.INSTANCE, AnnotationProto.class);
        encoderRegistry.registerEncoder(ArchiveProtoEncoder.INSTANCE, ArchiveProto.class);
        encoderRegistry.registerEncoder(AssetProtoEncoder.INSTANCE, AssetProto.class);
        encoderRegistry.registerEncoder(AttemptProtoEncoder.INSTANCE, AttemptProto.class);
        encoderRegistry.registerEncoder(AttributeProtoEncoder.INSTANCE, AttributeProto.class);
        encoderRegistry.registerEncoder(AudioProtoEncoder.INSTANCE, AudioProto.class);
        encoderRegistry.registerEncoder(BackupProtoEncoder.INSTANCE, BackupProto.class);
        encoderRegistry.registerEncoder(BadgeProtoEncoder.INSTANCE, BadgeProto.class);
        encoderRegistry.registerEncoder(BalanceProtoEncoder.INSTANCE, BalanceProto.class);
        encoderRegistry.registerEncoder(BannerProtoEncoder.INSTANCE, BannerProto.class);
        encoderRegistry.registerEncoder(BatteryProtoEncoder.INSTANCE, BatteryProto.class);
        encoderRegistry.registerEncoder(BindingProtoEncoder.INSTANCE, BindingProto.class);
        encoderRegistry.registerEncoder(BlockProtoEncoder.INSTANCE, BlockProto.class);
        encoderRegistry.registerEncoder(BookmarkProtoEncoder.INSTANCE, BookmarkProto.class);
        encoderRegistry.registerEncoder(BoundaryProtoEncoder.INSTANCE, BoundaryProto.class);
        encoderRegistry.registerEncoder(BucketProtoEncoder.INSTANCE, BucketProto.class);
        encoderRegistry.registerEncoder(BufferProtoEncoder.INSTANCE, BufferProto.class);
        encoderRegistry.registerEncoder(BuildProtoEncoder.INSTANCE, BuildProto.class);
        encoderRegistry.registerEncoder(BundleProtoEncoder.INSTANCE, BundleProto.class);
        encoderRegistry.registerEncoder(ButtonProtoEncoder.INSTANCE, ButtonProto.class);
        encoderRegistry.registerEncoder(CacheProtoEncoder.INSTANCE, CacheProto.class);
        encoderRegistry.registerEncoder(CallProtoEncoder.INSTANCE, CallProto.class);
        encoderRegistry.registerEncoder(CameraProtoEncoder.INSTANCE, CameraProto.class);
        encoderRegistry.registerEncoder(CaptureProtoEncoder.INSTANCE, CaptureProto.class);
        encoderRegistry.registerEncoder(CardProtoEncoder.INSTANCE, CardProto.class);
        encoderRegistry.registerEncoder(CategoryProtoEncoder.INSTANCE, CategoryProto.class);
        encoderRegistry.registerEncoder(CertificateProtoEncoder.INSTANCE, CertificateProto.class);
        encoderRegistry.registerEncoder(ChannelProtoEncoder.INSTANCE, ChannelProto.class);
        encoderRegistry.registerEncoder(ChartProtoEncoder.INSTANCE, ChartProto.class);
        encoderRegistry.registerEncoder(ChatProtoEncoder.INSTANCE, ChatProto.class);
        encoderRegistry.registerEncoder(CheckProtoEncoder.INSTANCE, CheckProto.class);
        encoderRegistry.registerEncoder(ChunkProtoEncoder.INSTANCE, ChunkProto.class);
        encoderRegistry.registerEncoder(ClickProtoEncoder.INSTANCE, ClickProto.class);
        encoderRegistry.registerEncoder(ClientProtoEncoder.INSTANCE, ClientProto.class);
        encoderRegistry.registerEncoder(ClipProtoEncoder.INSTANCE, ClipProto.class);
        encoderRegistry.registerEncoder(CodecProtoEncoder.INSTANCE, CodecProto.class);
        encoderRegistry.registerEncoder(ColumnProtoEncoder.INSTANCE, ColumnProto.class);
        encoderRegistry.registerEncoder(CommandProtoEncoder.INSTANCE, CommandProto.class);
        encoderRegistry.registerEncoder(CommentProtoEncoder.INSTANCE, CommentProto.class);
        encoderRegistry.registerEncoder(ConfigProtoEncoder.INSTANCE, ConfigProto.class);
        encoderRegistry.registerEncoder(ConnectionProtoEncoder.INSTANCE, ConnectionProto.class);
        encoderRegistry.registerEncoder(ConsentProtoEncoder.INSTANCE, ConsentProto.class);
        encoderRegistry.registerEncoder(ContactProtoEncoder.INSTANCE, ContactProto.class);
        encoderRegistry.registerEncoder(ContentProtoEncoder.INSTANCE, ContentProto.class);
        encoderRegistry.registerEncoder(CounterProtoEncoder.INSTANCE, CounterProto.class);
        encoderRegistry.registerEncoder(CrashProtoEncoder.INSTANCE, CrashProto.class);
        encoderRegistry.registerEncoder(CursorProtoEncoder.INSTANCE, CursorProto.class);
        encoderRegistry.registerEncoder(DashboardProtoEncoder.INSTANCE, DashboardProto.class);
        encoderRegistry.registerEncoder(DecoderProtoEncoder.INSTANCE, DecoderProto.class);
        encoderRegistry.registerEncoder(DeliveryProtoEncoder.INSTANCE, DeliveryProto.class);
        encoderRegistry.registerEncoder(DeviceProtoEncoder.INSTANCE, DeviceProto.class);
        encoderRegistry.registerEncoder(DialogProtoEncoder.INSTANCE, DialogProto.class);
        encoderRegistry.registerEncoder(DigestProtoEncoder.INSTANCE, DigestProto.class);
        encoderRegistry.registerEncoder(DisplayProtoEncoder.INSTANCE, DisplayProto.class);
        encoderRegistry.registerEncoder(DocumentProtoEncoder.INSTANCE, DocumentProto.class);
        encoderRegistry.registerEncoder(DomainProtoEncoder.INSTANCE, DomainProto.class);
        encoderRegistry.registerEncoder(DownloadProtoEncoder.INSTANCE, DownloadProto.class);
        encoderRegistry.registerEncoder(DraftProtoEncoder.INSTANCE, DraftProto.class);
        encoderRegistry.registerEncoder(DurationProtoEncoder.INSTANCE, DurationProto.class);
        encoderRegistry.registerEncoder(EffectProtoEncoder.INSTANCE, EffectProto.class);
        encoderRegistry.registerEncoder(EndpointProtoEncoder.INSTANCE, EndpointProto.class);
        encoderRegistry.registerEncoder(ErrorProtoEncoder.INSTANCE, ErrorProto.class);
        encoderRegistry.registerEncoder(ExperimentProtoEncoder.INSTANCE, ExperimentProto.class);
        encoderRegistry.registerEncoder(ExportProtoEncoder.INSTANCE, ExportProto.class);
        encoderRegistry.registerEncoder(FeatureProtoEncoder.INSTANCE, FeatureProto.class);
        encoderRegistry.registerEncoder(FeedbackProtoEncoder.INSTANCE, FeedbackProto.class);
        encoderRegistry.registerEncoder(FilterProtoEncoder.INSTANCE, FilterProto.class);
        encoderRegistry.registerEncoder(FlagProtoEncoder.INSTANCE, FlagProto.class);
        encoderRegistry.registerEncoder(FocusProtoEncoder.INSTANCE, FocusProto.class);
        encoderRegistry.registerEncoder(FolderProtoEncoder.INSTANCE, FolderProto.class);
        encoderRegistry.registerEncoder(FontProtoEncoder.INSTANCE, FontProto.class);
        encoderRegistry.registerEncoder(FrameProtoEncoder.INSTANCE, FrameProto.class);
        encoderRegistry.registerEncoder(GalleryProtoEncoder.INSTANCE, GalleryProto.class);
        encoderRegistry.registerEncoder(GestureProtoEncoder.INSTANCE, GestureProto.class);
        encoderRegistry.registerEncoder(GroupProtoEncoder.INSTANCE, GroupProto.class);
        encoderRegistry.registerEncoder(HandleProtoEncoder.INSTANCE, HandleProto.class);
        encoderRegistry.registerEncoder(HeaderProtoEncoder.INSTANCE, HeaderProto.class);
        encoderRegistry.registerEncoder(HistoryProtoEncoder.INSTANCE, HistoryProto.class);
        encoderRegistry.registerEncoder(ImageProtoEncoder.INSTANCE, ImageProto.class);
        encoderRegistry.registerEncoder(ImportProtoEncoder.INSTANCE, ImportProto.class);
        encoderRegistry.registerEncoder(IndexProtoEncoder.INSTANCE, IndexProto.class);
        encoderRegistry.registerEncoder(InputProtoEncoder.INSTANCE, InputProto.class);
        encoderRegistry.registerEncoder(InstallProtoEncoder.INSTANCE, InstallProto.class);
        encoderRegistry.registerEncoder(InstanceProtoEncoder.INSTANCE, InstanceProto.class);
        encoderRegistry.registerEncoder(IntervalProtoEncoder.INSTANCE, IntervalProto.class);
        encoderRegistry.registerEncoder(JobProtoEncoder.INSTANCE, JobProto.class);
        encoderRegistry.registerEncoder(KeyProtoEncoder.INSTANCE, KeyProto.class);
        encoderRegistry.registerEncoder(LabelProtoEncoder.INSTANCE, LabelProto.class);
        encoderRegistry.registerEncoder(LanguageProtoEncoder.INSTANCE, LanguageProto.class);
        encoderRegistry.registerEncoder(LaunchProtoEncoder.INSTANCE, LaunchProto.class);
        encoderRegistry.registerEncoder(LayoutProtoEncoder.INSTANCE, LayoutProto.class);
        encoderRegistry.registerEncoder(LimitProtoEncoder.INSTANCE, LimitProto.class);
        encoderRegistry.registerEncoder(LinkProtoEncoder.INSTANCE, LinkProto.class);
        encoderRegistry.registerEncoder(LocaleProtoEncoder.INSTANCE, LocaleProto.class);
        encoderRegistry.registerEncoder(LocationProtoEncoder.INSTANCE, LocationProto.class);
        encoderRegistry.registerEncoder(LockProtoEncoder.INSTANCE, LockProto.class);
        encoderRegistry.registerEncoder(MediaProtoEncoder.INSTANCE, MediaProto.class);
        encoderRegistry.registerEncoder(MemoryProtoEncoder.INSTANCE, MemoryProto.class);
        encoderRegistry.registerEncoder(MenuProtoEncoder.INSTANCE, MenuProto.class);
        encoderRegistry.registerEncoder(MetricProtoEncoder.INSTANCE, MetricProto.class);
        encoderRegistry.registerEncoder(ModeProtoEncoder.INSTANCE, ModeProto.class);
        encoderRegistry.registerEncoder(ModelProtoEncoder.INSTANCE, ModelProto.class);
    }

    /**
     * Takes an int that it ignores; INSTANCE is built through this form.
     */
    public ProtoEncoderRegistrar(int i) {}
}
