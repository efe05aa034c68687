/*
 * Declares an empty final class with no fields or methods.
 */
package remotemodel.codec;

public final class ModelMarkerThree {
}
