/*
 * A Room callback that seeds the word and gloss tables when the database is created. It runs in
 * one transaction and reuses two precompiled insert statements for every line. If reading or
 * inserting fails, the transaction ends unmarked and is rolled back, so neither table is left
 * partly filled. A read error is rethrown as IllegalStateException.
 */
package future.era.globaldictionary.data.room;

import android.content.Context;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;

/**
 * Fills word_entity and gloss_entity from assets/words.tsv ("word TAB gloss" lines, # starts a
 * comment) when the database file is created. A word and its gloss share the line number as
 * word_gloss_id.
 */
public final class WordListLoader extends RoomDatabase.Callback {
    private final Context context;

    public WordListLoader(Context context) {
        this.context = context;
    }

    @Override
    public void onCreate(SupportSQLiteDatabase db) {
        // Compiled once and rebound for each line; binding a slot again replaces its earlier
        // value.
        SupportSQLiteStatement insertWord = db.compileStatement("INSERT INTO word_entity (word_gloss_id, word) VALUES (?, ?)");
        SupportSQLiteStatement insertGloss = db.compileStatement("INSERT INTO gloss_entity (word_gloss_id, gloss) VALUES (?, ?)");
        db.beginTransaction();
        try (BufferedReader reader = new BufferedReader(
                new InputStreamReader(context.getAssets().open("words.tsv"), StandardCharsets.UTF_8))) {
            // Every line is counted, skipped ones included, so ids follow file lines and can have
            // gaps: a comment line followed by "cat\tKatze" gives that pair id 2.
            int lineNumber = 0;
            for (String line = reader.readLine(); line != null; line = reader.readLine()) {
                lineNumber++;
                // Only the first tab splits the line: "a\tb\tc" gives word "a" and gloss "b\tc". A
                // line with no tab is skipped.
                int tab = line.indexOf('\t');
                if (line.startsWith("#") || tab < 0) {
                    continue;
                }
                insertWord.bindLong(1, lineNumber);
                insertWord.bindString(2, line.substring(0, tab));
                insertWord.executeInsert();
                insertGloss.bindLong(1, lineNumber);
                insertGloss.bindString(2, line.substring(tab + 1));
                insertGloss.executeInsert();
            }
            // Reached only after every line is inserted; without it, endTransaction rolls the
            // inserts back.
            db.setTransactionSuccessful();
        } catch (IOException e) {
            throw new IllegalStateException("cannot read assets/words.tsv", e);
        } finally {
            // Runs on success and on any exception, so the transaction is always closed.
            db.endTransaction();
        }
    }
}
