package remotemodel.codec;

/** ML Kit common's copy of Guava's Preconditions, with the one check the lists use. */
final class Preconditions {
    /**
     * checkIndex(3, 3, "index") throws "index (3) must be in [0, 3)".
     */
    static int checkIndex(int index, int size, String description) {
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException(description + " (" + index + ") must be in [0, " + size + ")");
        }
        return index;
    }
}
