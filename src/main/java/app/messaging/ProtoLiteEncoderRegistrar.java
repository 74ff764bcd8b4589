/*
 * Registers 141 lite proto message encoders with an EncoderRegistry, one per class, each passed as
 * the encoder's static INSTANCE. Because only shared singletons are passed, calling configure on
 * several registries gives them all the same encoder objects. The first 108 names mirror
 * ProtoEncoderRegistrar's list; the rest exist only here.
 */
package app.messaging;

public final class ProtoLiteEncoderRegistrar implements Configurator {
    /**
     * Shared instance created through the int constructor; there are no fields, so any instance
     * behaves the same.
     */
    public static final Configurator INSTANCE = new ProtoLiteEncoderRegistrar(0);

    /**
     * No-argument form; like the int form, it stores nothing.
     */
    public ProtoLiteEncoderRegistrar() {}

    @Override // app.messaging.Configurator
    public final void configure(EncoderRegistry encoderRegistry) {
        encoderRegistry.registerEncoder(AccountLiteProtoEncoder.INSTANCE, AccountLiteProto.class);
        encoderRegistry.registerEncoder(ActionLiteProtoEncoder.INSTANCE, ActionLiteProto.class);
        encoderRegistry.registerEncoder(ActivityLiteProtoEncoder.INSTANCE, ActivityLiteProto.class);
        encoderRegistry.registerEncoder(AlertLiteProtoEncoder.INSTANCE, AlertLiteProto.class);
        encoderRegistry.registerEncoder(AlbumLiteProtoEncoder.INSTANCE, AlbumLiteProto.class);
        encoderRegistry.registerEncoder(AnchorLiteProtoEncoder.INSTANCE, AnchorLiteProto.class);
        encoderRegistry.registerEncoder(AnnotationLiteProtoEncoder.INSTANCE, AnnotationLiteProto.class);
        encoderRegistry.registerEncoder(ArchiveLiteProtoEncoder.INSTANCE, ArchiveLiteProto.class);
        encoderRegistry.registerEncoder(AssetLiteProtoEncoder.INSTANCE, AssetLiteProto.class);
        encoderRegistry.registerEncoder(AttemptLiteProtoEncoder.INSTANCE, AttemptLiteProto.class);
        encoderRegistry.registerEncoder(AttributeLiteProtoEncoder.INSTANCE, AttributeLiteProto.class);
        encoderRegistry.registerEncoder(AudioLiteProtoEncoder.INSTANCE, AudioLiteProto.class);
        encoderRegistry.registerEncoder(BackupLiteProtoEncoder.INSTANCE, BackupLiteProto.class);
        encoderRegistry.registerEncoder(BadgeLiteProtoEncoder.INSTANCE, BadgeLiteProto.class);
        encoderRegistry.registerEncoder(BalanceLiteProtoEncoder.INSTANCE, BalanceLiteProto.class);
        encoderRegistry.registerEncoder(BannerLiteProtoEncoder.INSTANCE, BannerLiteProto.class);
        encoderRegistry.registerEncoder(BatteryLiteProtoEncoder.INSTANCE, BatteryLiteProto.class);
        encoderRegistry.registerEncoder(BindingLiteProtoEncoder.INSTANCE, BindingLiteProto.class);
        encoderRegistry.registerEncoder(BlockLiteProtoEncoder.INSTANCE, BlockLiteProto.class);
        encoderRegistry.registerEncoder(BookmarkLiteProtoEncoder.INSTANCE, BookmarkLiteProto.class);
        encoderRegistry.registerEncoder(BoundaryLiteProtoEncoder.INSTANCE, BoundaryLiteProto.class);
        encoderRegistry.registerEncoder(BucketLiteProtoEncoder.INSTANCE, BucketLiteProto.class);
        encoderRegistry.registerEncoder(BufferLiteProtoEncoder.INSTANCE, BufferLiteProto.class);
        encoderRegistry.registerEncoder(BuildLiteProtoEncoder.INSTANCE, BuildLiteProto.class);
        encoderRegistry.registerEncoder(BundleLiteProtoEncoder.INSTANCE, BundleLiteProto.class);
        encoderRegistry.registerEncoder(ButtonLiteProtoEncoder.INSTANCE, ButtonLiteProto.class);
        encoderRegistry.registerEncoder(CacheLiteProtoEncoder.INSTANCE, CacheLiteProto.class);
        encoderRegistry.registerEncoder(CallLiteProtoEncoder.INSTANCE, CallLiteProto.class);
        encoderRegistry.registerEncoder(CameraLiteProtoEncoder.INSTANCE, CameraLiteProto.class);
        encoderRegistry.registerEncoder(CaptureLiteProtoEncoder.INSTANCE, CaptureLiteProto.class);
        encoderRegistry.registerEncoder(CardLiteProtoEncoder.INSTANCE, CardLiteProto.class);
        encoderRegistry.registerEncoder(CategoryLiteProtoEncoder.INSTANCE, CategoryLiteProto.class);
        encoderRegistry.registerEncoder(CertificateLiteProtoEncoder.INSTANCE, CertificateLiteProto.class);
        encoderRegistry.registerEncoder(ChannelLiteProtoEncoder.INSTANCE, ChannelLiteProto.class);
        encoderRegistry.registerEncoder(ChartLiteProtoEncoder.INSTANCE, ChartLiteProto.class);
        encoderRegistry.registerEncoder(ChatLiteProtoEncoder.INSTANCE, ChatLiteProto.class);
        encoderRegistry.registerEncoder(CheckLiteProtoEncoder.INSTANCE, CheckLiteProto.class);
        encoderRegistry.registerEncoder(ChunkLiteProtoEncoder.INSTANCE, ChunkLiteProto.class);
        encoderRegistry.registerEncoder(ClickLiteProtoEncoder.INSTANCE, ClickLiteProto.class);
        encoderRegistry.registerEncoder(ClientLiteProtoEncoder.INSTANCE, ClientLiteProto.class);
        encoderRegistry.registerEncoder(ClipLiteProtoEncoder.INSTANCE, ClipLiteProto.class);
        encoderRegistry.registerEncoder(CodecLiteProtoEncoder.INSTANCE, CodecLiteProto.class);
        encoderRegistry.registerEncoder(ColumnLiteProtoEncoder.INSTANCE, ColumnLiteProto.class);
        encoderRegistry.registerEncoder(CommandLiteProtoEncoder.INSTANCE, CommandLiteProto.class);
        encoderRegistry.registerEncoder(CommentLiteProtoEncoder.INSTANCE, CommentLiteProto.class);
        encoderRegistry.registerEncoder(ConfigLiteProtoEncoder.INSTANCE, ConfigLiteProto.class);
        encoderRegistry.registerEncoder(ConnectionLiteProtoEncoder.INSTANCE, ConnectionLiteProto.class);
        encoderRegistry.registerEncoder(ConsentLiteProtoEncoder.INSTANCE, ConsentLiteProto.class);
        encoderRegistry.registerEncoder(ContactLiteProtoEncoder.INSTANCE, ContactLiteProto.class);
        encoderRegistry.registerEncoder(ContentLiteProtoEncoder.INSTANCE, ContentLiteProto.class);
        encoderRegistry.registerEncoder(CounterLiteProtoEncoder.INSTANCE, CounterLiteProto.class);
        encoderRegistry.registerEncoder(CrashLiteProtoEncoder.INSTANCE, CrashLiteProto.class);
        encoderRegistry.registerEncoder(CursorLiteProtoEncoder.INSTANCE, CursorLiteProto.class);
        encoderRegistry.registerEncoder(DashboardLiteProtoEncoder.INSTANCE, DashboardLiteProto.class);
        encoderRegistry.registerEncoder(DecoderLiteProtoEncoder.INSTANCE, DecoderLiteProto.class);
        encoderRegistry.registerEncoder(DeliveryLiteProtoEncoder.INSTANCE, DeliveryLiteProto.class);
        encoderRegistry.registerEncoder(DeviceLiteProtoEncoder.INSTANCE, DeviceLiteProto.class);
        encoderRegistry.registerEncoder(DialogLiteProtoEncoder.INSTANCE, DialogLiteProto.class);
        encoderRegistry.registerEncoder(DigestLiteProtoEncoder.INSTANCE, DigestLiteProto.class);
        encoderRegistry.registerEncoder(DisplayLiteProtoEncoder.INSTANCE, DisplayLiteProto.class);
        encoderRegistry.registerEncoder(DocumentLiteProtoEncoder.INSTANCE, DocumentLiteProto.class);
        encoderRegistry.registerEncoder(DomainLiteProtoEncoder.INSTANCE, DomainLiteProto.class);
        encoderRegistry.registerEncoder(DownloadLiteProtoEncoder.INSTANCE, DownloadLiteProto.class);
        encoderRegistry.registerEncoder(DraftLiteProtoEncoder.INSTANCE, DraftLiteProto.class);
        encoderRegistry.registerEncoder(DurationLiteProtoEncoder.INSTANCE, DurationLiteProto.class);
        encoderRegistry.registerEncoder(EffectLiteProtoEncoder.INSTANCE, EffectLiteProto.class);
        encoderRegistry.registerEncoder(EndpointLiteProtoEncoder.INSTANCE, EndpointLiteProto.class);
        encoderRegistry.registerEncoder(ErrorLiteProtoEncoder.INSTANCE, ErrorLiteProto.class);
        encoderRegistry.registerEncoder(ExperimentLiteProtoEncoder.INSTANCE, ExperimentLiteProto.class);
        encoderRegistry.registerEncoder(ExportLiteProtoEncoder.INSTANCE, ExportLiteProto.class);
        encoderRegistry.registerEncoder(FeatureLiteProtoEncoder.INSTANCE, FeatureLiteProto.class);
        encoderRegistry.registerEncoder(FeedbackLiteProtoEncoder.INSTANCE, FeedbackLiteProto.class);
        encoderRegistry.registerEncoder(FilterLiteProtoEncoder.INSTANCE, FilterLiteProto.class);
        encoderRegistry.registerEncoder(FlagLiteProtoEncoder.INSTANCE, FlagLiteProto.class);
        encoderRegistry.registerEncoder(FocusLiteProtoEncoder.INSTANCE, FocusLiteProto.class);
        encoderRegistry.registerEncoder(FolderLiteProtoEncoder.INSTANCE, FolderLiteProto.class);
        encoderRegistry.registerEncoder(FontLiteProtoEncoder.INSTANCE, FontLiteProto.class);
        encoderRegistry.registerEncoder(FrameLiteProtoEncoder.INSTANCE, FrameLiteProto.class);
        encoderRegistry.registerEncoder(GalleryLiteProtoEncoder.INSTANCE, GalleryLiteProto.class);
        encoderRegistry.registerEncoder(GestureLiteProtoEncoder.INSTANCE, GestureLiteProto.class);
        encoderRegistry.registerEncoder(GroupLiteProtoEncoder.INSTANCE, GroupLiteProto.class);
        encoderRegistry.registerEncoder(HandleLiteProtoEncoder.INSTANCE, HandleLiteProto.class);
        encoderRegistry.registerEncoder(HeaderLiteProtoEncoder.INSTANCE, HeaderLiteProto.class);
        encoderRegistry.registerEncoder(HistoryLiteProtoEncoder.INSTANCE, HistoryLiteProto.class);
        encoderRegistry.registerEncoder(ImageLiteProtoEncoder.INSTANCE, ImageLiteProto.class);
        encoderRegistry.registerEncoder(ImportLiteProtoEncoder.INSTANCE, ImportLiteProto.class);
        encoderRegistry.registerEncoder(IndexLiteProtoEncoder.INSTANCE, IndexLiteProto.class);
        encoderRegistry.registerEncoder(InputLiteProtoEncoder.INSTANCE, InputLiteProto.class);
        encoderRegistry.registerEncoder(InstallLiteProtoEncoder.INSTANCE, InstallLiteProto.class);
        encoderRegistry.registerEncoder(InstanceLiteProtoEncoder.INSTANCE, InstanceLiteProto.class);
        encoderRegistry.registerEncoder(IntervalLiteProtoEncoder.INSTANCE, IntervalLiteProto.class);
        encoderRegistry.registerEncoder(JobLiteProtoEncoder.INSTANCE, JobLiteProto.class);
        encoderRegistry.registerEncoder(KeyLiteProtoEncoder.INSTANCE, KeyLiteProto.class);
        encoderRegistry.registerEncoder(LabelLiteProtoEncoder.INSTANCE, LabelLiteProto.class);
        encoderRegistry.registerEncoder(LanguageLiteProtoEncoder.INSTANCE, LanguageLiteProto.class);
        encoderRegistry.registerEncoder(LaunchLiteProtoEncoder.INSTANCE, LaunchLiteProto.class);
        encoderRegistry.registerEncoder(LayoutLiteProtoEncoder.INSTANCE, LayoutLiteProto.class);
        encoderRegistry.registerEncoder(LimitLiteProtoEncoder.INSTANCE, LimitLiteProto.class);
        encoderRegistry.registerEncoder(LinkLiteProtoEncoder.INSTANCE, LinkLiteProto.class);
        encoderRegistry.registerEncoder(LocaleLiteProtoEncoder.INSTANCE, LocaleLiteProto.class);
        encoderRegistry.registerEncoder(LocationLiteProtoEncoder.INSTANCE, LocationLiteProto.class);
        encoderRegistry.registerEncoder(LockLiteProtoEncoder.INSTANCE, LockLiteProto.class);
        encoderRegistry.registerEncoder(MediaLiteProtoEncoder.INSTANCE, MediaLiteProto.class);
        encoderRegistry.registerEncoder(MemoryLiteProtoEncoder.INSTANCE, MemoryLiteProto.class);
        encoderRegistry.registerEncoder(MenuLiteProtoEncoder.INSTANCE, MenuLiteProto.class);
        encoderRegistry.registerEncoder(MetricLiteProtoEncoder.INSTANCE, MetricLiteProto.class);
        encoderRegistry.registerEncoder(ModeLiteProtoEncoder.INSTANCE, ModeLiteProto.class);
        encoderRegistry.registerEncoder(ModelLiteProtoEncoder.INSTANCE, ModelLiteProto.class);
        // From here to the end, the names have no counterpart in ProtoEncoderRegistrar, whose list
        // stops at Model.
        encoderRegistry.registerEncoder(NetworkLiteProtoEncoder.INSTANCE, NetworkLiteProto.class);
        encoderRegistry.registerEncoder(NoticeLiteProtoEncoder.INSTANCE, NoticeLiteProto.class);
        encoderRegistry.registerEncoder(OptionLiteProtoEncoder.INSTANCE, OptionLiteProto.class);
        encoderRegistry.registerEncoder(OrderLiteProtoEncoder.INSTANCE, OrderLiteProto.class);
        encoderRegistry.registerEncoder(PageLiteProtoEncoder.INSTANCE, PageLiteProto.class);
        encoderRegistry.registerEncoder(PanelLiteProtoEncoder.INSTANCE, PanelLiteProto.class);
        encoderRegistry.registerEncoder(PayloadLiteProtoEncoder.INSTANCE, PayloadLiteProto.class);
        encoderRegistry.registerEncoder(PermissionLiteProtoEncoder.INSTANCE, PermissionLiteProto.class);
        encoderRegistry.registerEncoder(PhotoLiteProtoEncoder.INSTANCE, PhotoLiteProto.class);
        encoderRegistry.registerEncoder(PlayerLiteProtoEncoder.INSTANCE, PlayerLiteProto.class);
        encoderRegistry.registerEncoder(PolicyLiteProtoEncoder.INSTANCE, PolicyLiteProto.class);
        encoderRegistry.registerEncoder(PreviewLiteProtoEncoder.INSTANCE, PreviewLiteProto.class);
        encoderRegistry.registerEncoder(ProfileLiteProtoEncoder.INSTANCE, ProfileLiteProto.class);
        encoderRegistry.registerEncoder(ProgressLiteProtoEncoder.INSTANCE, ProgressLiteProto.class);
        encoderRegistry.registerEncoder(PromptLiteProtoEncoder.INSTANCE, PromptLiteProto.class);
        encoderRegistry.registerEncoder(QueryLiteProtoEncoder.INSTANCE, QueryLiteProto.class);
        encoderRegistry.registerEncoder(QueueLiteProtoEncoder.INSTANCE, QueueLiteProto.class);
        encoderRegistry.registerEncoder(QuotaLiteProtoEncoder.INSTANCE, QuotaLiteProto.class);
        encoderRegistry.registerEncoder(ReactionLiteProtoEncoder.INSTANCE, ReactionLiteProto.class);
        encoderRegistry.registerEncoder(ReceiptLiteProtoEncoder.INSTANCE, ReceiptLiteProto.class);
        encoderRegistry.registerEncoder(RegionLiteProtoEncoder.INSTANCE, RegionLiteProto.class);
        encoderRegistry.registerEncoder(RenderLiteProtoEncoder.INSTANCE, RenderLiteProto.class);
        encoderRegistry.registerEncoder(ReportLiteProtoEncoder.INSTANCE, ReportLiteProto.class);
        encoderRegistry.registerEncoder(RequestLiteProtoEncoder.INSTANCE, RequestLiteProto.class);
        encoderRegistry.registerEncoder(ResponseLiteProtoEncoder.INSTANCE, ResponseLiteProto.class);
        encoderRegistry.registerEncoder(ResultLiteProtoEncoder.INSTANCE, ResultLiteProto.class);
        encoderRegistry.registerEncoder(RetryLiteProtoEncoder.INSTANCE, RetryLiteProto.class);
        encoderRegistry.registerEncoder(RouteLiteProtoEncoder.INSTANCE, RouteLiteProto.class);
        encoderRegistry.registerEncoder(SampleLiteProtoEncoder.INSTANCE, SampleLiteProto.class);
        encoderRegistry.registerEncoder(ScanLiteProtoEncoder.INSTANCE, ScanLiteProto.class);
        encoderRegistry.registerEncoder(ScheduleLiteProtoEncoder.INSTANCE, ScheduleLiteProto.class);
        encoderRegistry.registerEncoder(ScreenLiteProtoEncoder.INSTANCE, ScreenLiteProto.class);
        encoderRegistry.registerEncoder(SearchLiteProtoEncoder.INSTANCE, SearchLiteProto.class);
    }

    /**
     * Takes an int that it ignores; INSTANCE is built through this form.
     */
    public ProtoLiteEncoderRegistrar(int i) {}
}
