/*
 * Inflates R.layout.dialog_build_message and holds typed references to its root LinearLayout and
 * six child views found by fixed ids. Both inflate overloads end in bind, and bind is the only
 * caller of the private constructor. bind looks up every required id before it constructs
 * anything, so an instance never holds a null view. All fields are final and set once, so they
 * stay tied to the view tree they came from.
 */
package br.com.galnevik.partner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import br.com.galnevik.partner.R;
import br.com.galnevik.partner.ui.historydatefilter.customviews.CustomTextView;

public final class DialogBuildMessageBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final EditText itemMessageInput;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final RelativeLayout rlTimePickerContainer;

    @NonNull
    public final CustomTextView tvHeaderCancel;

    @NonNull
    public final CustomTextView tvHeaderDone;

    @NonNull
    public final CustomTextView tvHeaderTitle;

    /**
     * Only bind calls this, and only after every lookup has returned a non-null view.
     */
    private DialogBuildMessageBinding(@NonNull LinearLayout rootView, @NonNull EditText itemMessageInput,
            @NonNull ProgressBar progressBar, @NonNull RelativeLayout rlTimePickerContainer,
            @NonNull CustomTextView tvHeaderCancel, @NonNull CustomTextView tvHeaderDone,
            @NonNull CustomTextView tvHeaderTitle) {
        this.rootView = rootView;
        this.itemMessageInput = itemMessageInput;
        this.progressBar = progressBar;
        this.rlTimePickerContainer = rlTimePickerContainer;
        this.tvHeaderCancel = tvHeaderCancel;
        this.tvHeaderDone = tvHeaderDone;
        this.tvHeaderTitle = tvHeaderTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogBuildMessageBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent, so the inflated root gets no layout parameters from a parent and
        // is not attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogBuildMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToParent is never passed to the inflater: parent only supplies the root's layout
        // parameters, and attaching is done below by addView. A true attachToParent therefore
        // needs a non-null parent, or parent.addView throws.
        View root = inflater.inflate(R.layout.dialog_build_message, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogBuildMessageBinding bind(@NonNull View rootView) {
        // id is declared outside the labeled block so that, after a break, it still holds the id
        // of the first view that was not found.
        int id;
        // Each lookup sets id before calling findViewById and leaves the block on null, which
        // skips all later lookups, so this order decides which id is reported when several are
        // absent. Example: if item_message_input is found but progressBar is not, id ends as
        // R.id.progressBar and rlTimePickerContainer is never looked up.
        missingId: {
            id = R.id.item_message_input;
            EditText itemMessageInput = rootView.findViewById(id);
            if (itemMessageInput == null) {
                break missingId;
            }

            id = R.id.progressBar;
            ProgressBar progressBar = rootView.findViewById(id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.rlTimePickerContainer;
            RelativeLayout rlTimePickerContainer = rootView.findViewById(id);
            if (rlTimePickerContainer == null) {
                break missingId;
            }

            id = R.id.tvHeaderCancel;
            CustomTextView tvHeaderCancel = rootView.findViewById(id);
            if (tvHeaderCancel == null) {
                break missingId;
            }

            id = R.id.tvHeaderDone;
            CustomTextView tvHeaderDone = rootView.findViewById(id);
            if (tvHeaderDone == null) {
                break missingId;
            }

            id = R.id.tvHeaderTitle;
            CustomTextView tvHeaderTitle = rootView.findViewById(id);
            if (tvHeaderTitle == null) {
                break missingId;
            }

            // Reached only when all six lookups succeeded. The cast requires the root to be a
            // LinearLayout and throws ClassCastException otherwise.
            return new DialogBuildMessageBinding((LinearLayout) rootView, itemMessageInput, progressBar,
                    rlTimePickerContainer, tvHeaderCancel, tvHeaderDone, tvHeaderTitle);
        }
        // getResourceName gives the full name, such as br.com.galnevik.partner:id/progressBar, not
        // the bare integer id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
