/*
 * Runs the app through splash, login with each onboarding page, interstitial and home, printing
 * each screen's visible text under its destination's resource name.
 */
package future.era.globaldictionary;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.viewpager2.widget.ViewPager2;
import org.junit.Test;

/** The README's start command: launches the app and prints what each screen shows as it goes. */
public class StartApp extends AppTestBase {

    private void show(String screen) {
        System.out.println("=== " + screen + " (" + activity.getResources().getResourceEntryName(destination()) + ")");
        print(activity.findViewById(R.id.fragment), "  ");
    }

    /**
     * Walks the view tree depth first, skipping invisible or gone views together with their
     * children. Every printed line uses the same indent, whatever its depth.
     */
    private static void print(View view, String indent) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(indent + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i), indent);
            }
        }
    }

    @Test
    public void run() {
        start();
        show("splash");
        idle(2000);
        show("login");
        ViewPager2 pager = activity.findViewById(R.id.viewPagerOnBoard);
        // Starts at page 1 because page 0 was already printed as "login".
        for (int page = 1; page < pager.getAdapter().getItemCount(); page++) {
            pager.setCurrentItem(page, false);
            idle(100);
            show("login, onboarding page " + (page + 1));
        }
        clickText("Continue");
        show("interstitial");
        idle(1500);
        show("home");
    }
}
