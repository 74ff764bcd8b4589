package app.messaging;

/** Marker type that HatchItemList and HatchUrlBox implement; callers hold them under this type. */
public interface HatchList {
}
