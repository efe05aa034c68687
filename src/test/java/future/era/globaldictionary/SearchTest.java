/*
 * Searches the bundled dictionary from the search screen and checks that a known word writes its
 * gloss into the heading view. An unknown word and a single letter leave that heading unchanged.
 * Back, from the toolbar button or the dispatcher, returns to home, and back on home finishes the
 * activity.
 */
package future.era.globaldictionary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;
import org.junit.Test;

/** Dictionary search over the shipped word list. */
public class SearchTest extends AppTestBase {

    @Test
    public void aKnownWordShowsItsGlossAndOtherTextLeavesTheHeading() {
        startToHome();
        openCard(R.id.cardMain);
        EditText input = activity.findViewById(R.id.etSearch);
        input.setText("house");
        activity.findViewById(R.id.searchIcon).performClick();
        String gloss = text(R.id.txtheading);
        assertEquals("a dwelling that serves as living quarters for one or more families", gloss);
        // The gloss from "house" is kept to show that failed searches do not overwrite the
        // heading.
        input.setText("qzxv");
        activity.findViewById(R.id.searchIcon).performClick();
        assertEquals(gloss, text(R.id.txtheading));
        input.setText("a");
        activity.findViewById(R.id.searchIcon).performClick();
        assertEquals(gloss, text(R.id.txtheading));
        activity.findViewById(R.id.ivToolbarBack).performClick();
        idle(100);
        assertEquals(R.id.homeFragment, destination());
        openCard(R.id.cardMain);
        activity.getOnBackPressedDispatcher().onBackPressed();
        idle(100);
        assertEquals(R.id.homeFragment, destination());
        // Back through the back stack to the kept home: it builds its view again, and back is its own.
        openCard(R.id.cardMain);
        popBackTo(R.id.homeFragment);
        activity.getOnBackPressedDispatcher().onBackPressed();
        assertTrue(activity.isFinishing());
    }
}
