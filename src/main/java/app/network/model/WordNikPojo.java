/*
 * Serializable class with no fields whose toString always prints a fixed id of 0 and a null word.
 */
package app.network.model;

import java.io.Serializable;

public class WordNikPojo implements Serializable {

    @Override
    public String toString() {
        return "WordNikPojo{" +
                "id = '" + 0 + '\'' +
                ",word = '" + null + '\'' +
                "}";
    }
}
