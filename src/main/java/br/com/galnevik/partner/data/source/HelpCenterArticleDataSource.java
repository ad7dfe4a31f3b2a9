/*
 * Contract for help center articles: observe one article, the articles of several categories, or
 * all of them as LiveData, add or delete in bulk, and record a click through AuditHelpCenter.
 */
package br.com.galnevik.partner.data.source;

import androidx.lifecycle.LiveData;

import br.com.galnevik.partner.data.AuditHelpCenter;
import br.com.galnevik.partner.data.HelpCenterArticle;

import java.util.List;

public interface HelpCenterArticleDataSource {

    LiveData<HelpCenterArticle> getArticle(Integer id);
    /**
     * Takes a list, so one query can cover several categories at once.
     */
    LiveData<List<HelpCenterArticle>> getArticlesByCategory(List<Integer> categoryId);
    void addAll(List<HelpCenterArticle> articles);
    void deleteAll(List<HelpCenterArticle> articles);
    void auditClick(AuditHelpCenter audit);
    LiveData<List<HelpCenterArticle>> getAllArticles();
}
