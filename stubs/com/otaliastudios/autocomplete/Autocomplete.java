// Stand-in for otaliastudios autocomplete (not served by the Maven registry): only what this app calls.
package com.otaliastudios.autocomplete;

import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.PopupWindow;

/**
 * Suggestion popup for an EditText. While the EditText has focus, each text change with some
 * text calls the presenter's onQuery and shows its view in a PopupWindow below the EditText;
 * empty text closes it. An item the presenter dispatches goes to the callback, and the popup
 * closes when the callback returns true.
 */
public final class Autocomplete<T> {

    private final EditText source;
    private final AutocompletePresenter<T> presenter;
    private final AutocompleteCallback<T> callback;
    private final PopupWindow popup;
    private boolean block;

    private Autocomplete(Builder<T> builder) {
        source = builder.source;
        presenter = builder.presenter;
        callback = builder.callback;

        popup = new PopupWindow(source.getContext());
        popup.setContentView(presenter.getView());
        popup.setBackgroundDrawable(builder.backgroundDrawable);
        popup.setElevation(builder.elevation);
        popup.setFocusable(false);
        popup.setOutsideTouchable(true);
        popup.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
        popup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                presenter.onViewHidden();
                if (callback != null) {
                    callback.onPopupVisibilityChanged(false);
                }
            }
        });

        presenter.registerClickProvider(new AutocompletePresenter.ClickProvider<T>() {
            @Override
            public void click(T item) {
                boolean dismiss = true;
                block = true;
                if (callback != null) {
                    dismiss = callback.onPopupItemClicked(source.getText(), item);
                }
                block = false;
                if (dismiss) {
                    popup.dismiss();
                }
            }
        });

        source.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                textChanged(s);
            }
        });
    }

    public static <T> Builder<T> on(EditText source) {
        return new Builder<>(source);
    }

    private void textChanged(Editable s) {
        if (block) {
            return;
        }
        // The library lets an AutocompletePolicy decide when the popup shows or closes and which
        // query the presenter gets. This stub fixes that rule: any text shows the popup, empty
        // text closes it, and onQuery always gets the whole text.
        if (s.length() == 0) {
            popup.dismiss();
            return;
        }
        if (!source.hasFocus() || !source.isAttachedToWindow()) {
            return;
        }
        if (!popup.isShowing()) {
            AutocompletePresenter.PopupDimensions dimensions = presenter.getPopupDimensions();
            popup.setWidth(dimensions.width == ViewGroup.LayoutParams.MATCH_PARENT ? source.getWidth() : dimensions.width);
            popup.setHeight(dimensions.height == ViewGroup.LayoutParams.MATCH_PARENT ? ViewGroup.LayoutParams.WRAP_CONTENT : dimensions.height);
            popup.showAsDropDown(source);
            presenter.onViewShown();
            if (callback != null) {
                callback.onPopupVisibilityChanged(true);
            }
        }
        presenter.onQuery(s);
    }

    /**
     * The library's Builder also takes an AutocompletePolicy, and this stub has no such option.
     */
    public static final class Builder<T> {

        private final EditText source;
        private AutocompletePresenter<T> presenter;
        private AutocompleteCallback<T> callback;
        private Drawable backgroundDrawable;
        private float elevation;

        private Builder(EditText source) {
            this.source = source;
        }

        public Builder<T> with(AutocompletePresenter<T> presenter) {
            this.presenter = presenter;
            return this;
        }

        public Builder<T> with(AutocompleteCallback<T> callback) {
            this.callback = callback;
            return this;
        }

        public Builder<T> with(Drawable backgroundDrawable) {
            this.backgroundDrawable = backgroundDrawable;
            return this;
        }

        /**
         * Popup elevation in px.
         */
        public Builder<T> with(float elevation) {
            this.elevation = elevation;
            return this;
        }

        public Autocomplete<T> build() {
            return new Autocomplete<>(this);
        }
    }
}
