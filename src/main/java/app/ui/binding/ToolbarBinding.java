/*
 * View-binding helper for an included toolbar layout. The bind method looks up the back button,
 * the inner toolbar layout and the title by id, breaking out of a labeled block at the first one
 * missing. It then throws a NullPointerException naming that view's resource. On success it builds
 * a ToolbarBinding that keeps only the back button and the title.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import future.era.globaldictionary.R;

public final class ToolbarBinding {

    public final ImageView backButton;

    public final TextView tvToolbarTitle;

    /**
     * toolLayout and toolbar are accepted but not stored.
     */
    public ToolbarBinding(ConstraintLayout toolLayout, ImageView backView, ConstraintLayout toolbar, TextView headingView) {
        this.backButton = backView;
        this.tvToolbarTitle = headingView;
    }

    /**
     * Lookups run in the order ivToolbarBack, toolRel, tvToolbarTitle, so if toolRel and
     * tvToolbarTitle are both absent, the message names toolRel.
     */
    public static ToolbarBinding bind(View root) {

        // id of the view being looked up, reported when it is missing
        int id;

        ImageView backView;

        ConstraintLayout toolbar;

        TextView headingView;

        missingId: {
            id = R.id.ivToolbarBack;
            backView = (ImageView) root.findViewById(R.id.ivToolbarBack);
            if (backView == null) {
                break missingId;
            }

            id = R.id.toolRel;
            toolbar = (ConstraintLayout) root.findViewById(R.id.toolRel);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.tvToolbarTitle;
            headingView = (TextView) root.findViewById(R.id.tvToolbarTitle);
            if (headingView == null) {
                break missingId;
            }

            // root itself must be a ConstraintLayout; otherwise this cast throws
            // ClassCastException even though every child was found.
            return new ToolbarBinding((ConstraintLayout) root, backView, toolbar, headingView);
        }

        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
