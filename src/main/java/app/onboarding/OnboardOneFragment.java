package app.onboarding;

import androidx.fragment.app.Fragment;

import future.era.globaldictionary.R;

/**
 * Onboarding page one: a picture and a short text, nothing to click.
 */
public class OnboardOneFragment extends Fragment {
    /**
     * Fragment inflates the layout id it is given, so no onCreateView is needed.
     */
    public OnboardOneFragment() {
        super(R.layout.fragment_onboard_one);
    }
}
