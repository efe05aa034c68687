/*
 * Declares an empty final class with no fields or methods of its own.
 */
package mlkit.logging.events;

public final class InferenceInfo {}
