package app.onboarding;

import androidx.fragment.app.Fragment;

import future.era.globaldictionary.R;

/**
 * Onboarding page three: a picture and a short text, nothing to click.
 */
public class OnboardThreeFragment extends Fragment {
    /**
     * Fragment inflates the layout id it is given, so no onCreateView is needed.
     */
    public OnboardThreeFragment() {
        super(R.layout.fragment_onboard_three);
    }
}
