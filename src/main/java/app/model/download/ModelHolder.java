/*
 * Declares an empty final class with no fields or methods.
 */
package app.model.download;

public final class ModelHolder {
}
