/*
 * Serializable value holder pairing a public int number with a String text, both set by its
 * constructor.
 */
package app.cache.model;

import java.io.Serializable;

public class CacheEntry implements Serializable {

    public int number = 0;
    public String text = "";

    public CacheEntry(int number, String text) {
        this.number = number;
        this.text = text;
    }
}
