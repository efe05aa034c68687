package translate;

/** Options class that carries no state. */
public final class ModelOptions {
}
