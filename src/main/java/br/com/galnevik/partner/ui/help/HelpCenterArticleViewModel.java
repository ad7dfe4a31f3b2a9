/*
 * Exposes help center article data to screens by passing each call straight to the
 * HelpCenterArticleRepository given at construction and returning its LiveData unchanged. Queries
 * by id, by a list of ids and for all articles, along with bulk saving and click auditing, all go
 * through that one repository. The view model holds no cached data of its own.
 */
package br.com.galnevik.partner.ui.help;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import br.com.galnevik.partner.data.AuditHelpCenter;
import br.com.galnevik.partner.data.HelpCenterArticle;
import br.com.galnevik.partner.data.source.HelpCenterArticleRepository;

import java.util.List;

public class HelpCenterArticleViewModel extends AndroidViewModel {

    private HelpCenterArticleRepository mRepository;

    private String TAG = getClass().getSimpleName();

    public HelpCenterArticleViewModel(Application application, HelpCenterArticleRepository repository) {
        super(application);
        mRepository = repository;
    }

    public void addAll(List<HelpCenterArticle> helpCenterArticleList) {
        mRepository.addAll(helpCenterArticleList);
    }

    /**
     * The list parameter holds the ids to load. The detail screen passes an article's
     * related-article ids here.
     */
    public LiveData<List<HelpCenterArticle>> getArticlesByCategory(List<Integer> category) {
        return mRepository.getArticlesByCategory(category);
    }

    public LiveData<HelpCenterArticle> getArticle(Integer id) {
        return mRepository.getArticle(id);
    }

    public LiveData<List<HelpCenterArticle>> getAllArticles() {
        return mRepository.getAllArticles();
    }

    public void auditClick(AuditHelpCenter auditHelpCenter) {
        mRepository.auditClick(auditHelpCenter);
    }
}
