// Stand-in for pratikbutani MultiSelectSpinner / multispinnerfilter (not served by the Maven registry): only what this app calls.
package com.androidbuts.multispinnerfilter;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.BaseAdapter;
import android.widget.CheckedTextView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatSpinner;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

/**
 * Spinner that picks several items. Clicking it, or show(), opens a dialog with a search box and
 * a checkable list; a progress bar stands in the list until update() brings the items (or
 * hideShimmer() gives up). OK passes the checked items to the listener and shows their names in
 * the spinner; Cancel, back or a touch outside calls the listener's onCanceled.
 */
public class MultiSpinnerSearch extends AppCompatSpinner {

    private final List<KeyPairBoolData> items = new ArrayList<>();
    private final List<KeyPairBoolData> shown = new ArrayList<>();
    private MultiSpinnerListener listener;
    private String hintText = "";
    private String searchHint = "";
    private String query = "";
    private boolean loading;
    private ProgressBar shimmer;
    private ItemsAdapter itemsAdapter;

    public MultiSpinnerSearch(Context context) {
        super(context);
        setSpinnerText(hintText);
    }

    public MultiSpinnerSearch(Context context, AttributeSet attrs) {
        super(context, attrs);
        setSpinnerText(hintText);
    }

    public void setListener(MultiSpinnerListener listener) {
        this.listener = listener;
    }

    /**
     * Shown in the spinner while nothing is selected, and as the dialog title.
     */
    public void setHintText(String hintText) {
        this.hintText = hintText;
        setSpinnerText(hintText);
    }

    public void setSearchHint(String searchHint) {
        this.searchHint = searchHint;
    }

    /**
     * Drops all items and the selection.
     */
    public void clear() {
        items.clear();
        setSpinnerText(hintText);
        refresh();
    }

    /**
     * Replaces the items and hides the progress bar.
     */
    public void update(List<KeyPairBoolData> newItems) {
        items.clear();
        items.addAll(newItems);
        loading = false;
        refresh();
    }

    /**
     * Hides the progress bar without items (e.g. loading failed).
     */
    public void hideShimmer() {
        loading = false;
        refresh();
    }

    @Override
    public boolean performClick() {
        show();
        return true;
    }

    /**
     * Opens the selection dialog; until items arrive it shows a progress bar.
     */
    public void show() {
        Context context = getContext();
        loading = items.isEmpty();
        query = "";

        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        int padding = (int) (16 * getResources().getDisplayMetrics().density);
        content.setPadding(padding, padding / 2, padding, 0);

        EditText search = new EditText(context);
        search.setHint(searchHint);
        search.setSingleLine(true);
        search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                query = s.toString();
                refresh();
            }
        });
        content.addView(search, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT));

        shimmer = new ProgressBar(context);
        content.addView(shimmer, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT));

        ListView list = new ListView(context);
        itemsAdapter = new ItemsAdapter();
        list.setAdapter(itemsAdapter);
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                KeyPairBoolData item = shown.get(position);
                item.setSelected(!item.isSelected());
                itemsAdapter.notifyDataSetChanged();
            }
        });
        content.addView(list, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f));

        AlertDialog dialog = new AlertDialog.Builder(context)
                .setTitle(hintText)
                .setView(content)
                .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface d, int which) {
                        onConfirmed();
                    }
                })
                .setNegativeButton(android.R.string.cancel, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface d, int which) {
                        d.cancel();
                    }
                })
                .setOnCancelListener(new DialogInterface.OnCancelListener() {
                    @Override
                    public void onCancel(DialogInterface d) {
                        if (listener != null) {
                            listener.onCanceled();
                        }
                    }
                })
                .create();
        refresh();
        dialog.show();
    }

    private void onConfirmed() {
        List<KeyPairBoolData> selected = new ArrayList<>();
        StringBuilder names = new StringBuilder();
        for (KeyPairBoolData item : items) {
            if (item.isSelected()) {
                selected.add(item);
                if (names.length() > 0) {
                    names.append(", ");
                }
                names.append(item.getName());
            }
        }
        setSpinnerText(selected.isEmpty() ? hintText : names.toString());
        if (listener != null) {
            listener.onItemsSelected(selected);
        }
    }

    /**
     * Re-filters the items by the search text and updates the open dialog.
     */
    private void refresh() {
        shown.clear();
        String needle = query.toLowerCase(Locale.getDefault());
        for (KeyPairBoolData item : items) {
            if (item.getName() != null && item.getName().toLowerCase(Locale.getDefault()).contains(needle)) {
                shown.add(item);
            }
        }
        if (shimmer != null) {
            shimmer.setVisibility(loading ? VISIBLE : GONE);
        }
        if (itemsAdapter != null) {
            itemsAdapter.notifyDataSetChanged();
        }
    }

    private void setSpinnerText(String text) {
        setAdapter(new ArrayAdapter<>(getContext(), android.R.layout.simple_spinner_item,
                Collections.singletonList(text == null ? "" : text)));
    }

    private class ItemsAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return shown.size();
        }

        @Override
        public Object getItem(int position) {
            return shown.get(position);
        }

        @Override
        public long getItemId(int position) {
            return shown.get(position).getId();
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            CheckedTextView row = (CheckedTextView) (convertView != null ? convertView
                    : LayoutInflater.from(parent.getContext())
                    .inflate(android.R.layout.simple_list_item_multiple_choice, parent, false));
            KeyPairBoolData item = shown.get(position);
            row.setText(item.getName());
            row.setChecked(item.isSelected());
            return row;
        }
    }
}
