package br.com.galnevik.partner.ui.plugins.Searchable;

import android.content.Context;
import android.content.DialogInterface;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.SearchView;
import android.widget.SpinnerAdapter;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatSpinner;

import br.com.galnevik.partner.databinding.SearchableListDialogBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * Spinner whose click opens a modal list of its items with a search field instead of the usual
 * drop-down. Picking an item selects it and calls the positive-button listener with the item's
 * position; the positive button itself calls it with DialogInterface.BUTTON_POSITIVE. The items are
 * matched by their toString(). Without an adapter the spinner shows the hint.
 */
public class SearchableSpinner extends AppCompatSpinner {

    private SpinnerAdapter mItemsAdapter;
    private String mTitle;
    private String mHint;
    private String mPositiveButtonText;
    private DialogInterface.OnClickListener mPositiveButtonListener;
    private AlertDialog mDialog;

    public SearchableSpinner(Context context) {
        super(context);
    }

    public SearchableSpinner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SearchableSpinner(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void setAdapter(SpinnerAdapter adapter) {
        mItemsAdapter = adapter;
        if (adapter == null && mHint != null) {
            super.setAdapter(getHintAdapter());
        } else {
            super.setAdapter(adapter);
        }
    }

    /**
     * Text shown while the spinner has no adapter.
     */
    public void setHint(String hint) {
        mHint = hint;
        if (mItemsAdapter == null) {
            super.setAdapter(getHintAdapter());
        }
    }

    /**
     * Title of the modal list.
     */
    public void setTitle(String title) {
        mTitle = title;
    }

    /**
     * Button of the modal list, and the listener told about every pick (see the class comment).
     */
    public void setPositiveButton(String text, DialogInterface.OnClickListener onClickListener) {
        mPositiveButtonText = text;
        mPositiveButtonListener = onClickListener;
    }

    /**
     * The item of the adapter at the selected position, or null when nothing is selected.
     */
    public Object getSelectedCustomItem() {
        int position = getSelectedItemPosition();
        if (mItemsAdapter == null || position < 0 || position >= mItemsAdapter.getCount()) {
            return null;
        }
        return mItemsAdapter.getItem(position);
    }

    public boolean isShowingModal() {
        return mDialog != null && mDialog.isShowing();
    }

    public void closeModal() {
        if (isShowingModal()) {
            mDialog.dismiss();
        }
        mDialog = null;
    }

    @Override
    public boolean performClick() {
        // With no items there is nothing to pick, so the modal stays closed.
        if (mItemsAdapter != null && mItemsAdapter.getCount() > 0 && !isShowingModal()) {
            showModal();
        }
        return true;
    }

    @Override
    protected void onDetachedFromWindow() {
        closeModal();
        super.onDetachedFromWindow();
    }

    private void showModal() {
        SearchableListDialogBinding binding = SearchableListDialogBinding.inflate(LayoutInflater.from(getContext()));

        final List<Object> items = new ArrayList<>();
        for (int i = 0; i < mItemsAdapter.getCount(); i++) {
            items.add(mItemsAdapter.getItem(i));
        }
        // The list adapter gets its own copy, since filtering rearranges its contents.
        final ArrayAdapter<Object> listAdapter = new ArrayAdapter<>(getContext(),
                android.R.layout.simple_list_item_1, new ArrayList<>(items));
        binding.listItems.setAdapter(listAdapter);
        binding.listItems.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The filtered list holds the same objects, so the index in the full list is the
                // spinner position.
                int spinnerPosition = items.indexOf(listAdapter.getItem(position));
                setSelection(spinnerPosition);

                DialogInterface dialog = mDialog;
                closeModal();
                if (mPositiveButtonListener != null) {
                    mPositiveButtonListener.onClick(dialog, spinnerPosition);
                }
            }
        });

        binding.search.setIconifiedByDefault(false);
        binding.search.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                binding.search.clearFocus();
                return true;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                listAdapter.getFilter().filter(newText);
                return true;
            }
        });

        AlertDialog.Builder builder = new AlertDialog.Builder(getContext())
                .setView(binding.getRoot());
        if (mTitle != null) {
            builder.setTitle(mTitle);
        }
        if (mPositiveButtonText != null) {
            builder.setPositiveButton(mPositiveButtonText, mPositiveButtonListener);
        }

        mDialog = builder.create();
        mDialog.show();
    }

    private ArrayAdapter<String> getHintAdapter() {
        ArrayAdapter<String> hintAdapter = new ArrayAdapter<>(getContext(),
                android.R.layout.simple_spinner_item, new String[]{mHint});
        hintAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        return hintAdapter;
    }
}
