/*
 * Gson-mapped model of a dictionary definition entry. Each field's @SerializedName gives the JSON
 * key it is read from. Every list field starts as an empty ArrayList, and partOfSpeech starts as
 * an empty string, so a key missing from the JSON leaves an empty value rather than null.
 */
package app.network.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class WordNikMeanResponse implements Serializable {

    @SerializedName("notes")
    public List<String> notes= new ArrayList<>();

    @SerializedName("exampleUses")
    public List<String> exampleUses= new ArrayList<>();

    @SerializedName("partOfSpeech")
    public String partOfSpeech="";

    @SerializedName("labels")
    public List<String> labels=new ArrayList<>();

    @SerializedName("citations")
    public List<String> citations=new ArrayList<>();

    @SerializedName("textProns")
    public List<String> textProns=new ArrayList<>();

    @SerializedName("relatedWords")
    public List<String> relatedWords=new ArrayList<>();

    @Override
    public String toString() {
        // Prints the seven mapped fields alongside further keys that have no field in this class;
        // those keys are printed with fixed placeholders (null, or 0 for score), so they never
        // reflect parsed data.
        return
                "WordNikMeanResponse{" +
                        "notes = '" + notes + '\'' +
                        ",exampleUses = '" + exampleUses + '\'' +
                        ",partOfSpeech = '" + partOfSpeech + '\'' +
                        ",attributionText = '" + null + '\'' +
                        ",labels = '" + labels + '\'' +
                        ",sequence = '" + null + '\'' +
                        ",score = '" + 0 + '\'' +
                        ",citations = '" + citations + '\'' +
                        ",sourceDictionary = '" + null + '\'' +
                        ",textProns = '" + textProns + '\'' +
                        ",attributionUrl = '" + null + '\'' +
                        ",wordnikUrl = '" + null + '\'' +
                        ",id = '" + null + '\'' +
                        ",text = '" + null + '\'' +
                        ",word = '" + null + '\'' +
                        ",relatedWords = '" + relatedWords + '\'' +
                        "}";
    }
}
