/*
 * Serializable holder pairing a public int rank with a String name, both filled by its
 * constructor.
 */
package app.cache.model;

import java.io.Serializable;

public class CacheRecord implements Serializable {

    public int rank;
    public String name;

    public CacheRecord(int rank, String name) {
        this.rank = rank;
        this.name = name;
    }
}
