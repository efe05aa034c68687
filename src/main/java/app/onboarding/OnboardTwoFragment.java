package app.onboarding;

import androidx.fragment.app.Fragment;

import future.era.globaldictionary.R;

/**
 * Onboarding page two: a picture and a short text, nothing to click.
 */
public class OnboardTwoFragment extends Fragment {
    /**
     * Fragment inflates the layout id it is given, so no onCreateView is needed.
     */
    public OnboardTwoFragment() {
        super(R.layout.fragment_onboard_two);
    }
}
