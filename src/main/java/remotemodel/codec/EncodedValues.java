package remotemodel.codec;

// Values of the encoders that R8 emptied (their encode methods throw): nothing creates them, so they carry no fields.
final class ModelCall {}
/**
 * Package-private and final, so nothing outside this package can create or extend them.
 */
final class ModelDownloadEvent {}
final class ModelEvent {}
final class ModelInputEvent {}
final class ModelLoadEvent {}
final class ModelLogEvent {}
final class ModelMetadata {}
final class ModelOptions {}
final class ModelRequest {}
final class ModelSettings {}
final class ModelStatusEvent {}
final class ModelTrace {}
