// Stand-in for otaliastudios autocomplete (not served by the Maven registry): only what this app calls.
package com.otaliastudios.autocomplete;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

/**
 * Supplies the popup's content for an Autocomplete: getView() is shown in the popup, onQuery gets
 * the typed text, and dispatchClick(item) reports a chosen item.
 */
public abstract class AutocompletePresenter<T> {

    private final Context context;
    private ClickProvider<T> clickProvider;

    public AutocompletePresenter(Context context) {
        this.context = context;
    }

    public final Context getContext() {
        return context;
    }

    /**
     * The view shown in the popup; called once.
     */
    protected abstract ViewGroup getView();

    /**
     * Popup size: full anchor width and content height unless overridden.
     */
    protected PopupDimensions getPopupDimensions() {
        return new PopupDimensions();
    }

    protected void onViewShown() {
    }

    protected abstract void onQuery(@Nullable CharSequence query);

    protected void onViewHidden() {
    }

    /**
     * Reports item as chosen: the Autocomplete hands it to its callback.
     */
    protected final void dispatchClick(T item) {
        if (clickProvider != null) {
            clickProvider.click(item);
        }
    }

    void registerClickProvider(ClickProvider<T> clickProvider) {
        this.clickProvider = clickProvider;
    }

    interface ClickProvider<T> {
        void click(T item);
    }

    /**
     * Popup width and height, in px or ViewGroup.LayoutParams.MATCH_PARENT / WRAP_CONTENT.
     */
    public static class PopupDimensions {
        public int width = ViewGroup.LayoutParams.MATCH_PARENT;
        public int height = ViewGroup.LayoutParams.WRAP_CONTENT;
    }
}
