/*
 * Mutable state holder with an enabled flag, a count, and title and summary strings that start
 * empty and have plain setters.
 */
package app.cache.model;

public final class CacheState {

    public boolean enabled;
    public int count;

    public String title = "";
    public String summary = "";

    public final void setTitle(String value) {
        this.title = value;
    }

    public final void setSummary(String value) {
        this.summary = value;
    }
}
