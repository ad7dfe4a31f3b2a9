/*
 * Exposes help center categories by forwarding every call to the HelpCenterCategoryRepository
 * supplied at construction and returning its LiveData unchanged. It keeps no state besides that
 * repository.
 */
package br.com.galnevik.partner.ui.help;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import br.com.galnevik.partner.data.HelpCenterCategory;
import br.com.galnevik.partner.data.source.HelpCenterCategoryRepository;

import java.util.List;

public class HelpCenterCategoryViewModel extends AndroidViewModel {

    private HelpCenterCategoryRepository mRepository;

    private String TAG = getClass().getSimpleName();

    public HelpCenterCategoryViewModel(Application application, HelpCenterCategoryRepository repository) {
        super(application);
        mRepository = repository;
    }

    public void addAll(List<HelpCenterCategory> helpCenterCategoryList) {
        mRepository.addAll(helpCenterCategoryList);
    }

    /**
     * The suggestion category comes from the repository as a single LiveData value, separate from
     * the full category list.
     */
    public LiveData<HelpCenterCategory> getSuggestionCategory() {
        return mRepository.getSuggestionCategory();
    }

    public LiveData<List<HelpCenterCategory>> getCategories() {
        return mRepository.getCategories();
    }

}
