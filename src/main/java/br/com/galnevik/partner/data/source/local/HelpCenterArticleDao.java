/*
 * Declares the article storage operations: a bulk insert that returns row ids, observable lookups
 * by id list, by single id and for all articles, and removal of ids absent from a list.
 */
package br.com.galnevik.partner.data.source.local;

import androidx.lifecycle.LiveData;

import br.com.galnevik.partner.data.HelpCenterArticle;

import java.util.List;

public interface HelpCenterArticleDao {
    long[] insertAll(List<HelpCenterArticle> banners);

    LiveData<List<HelpCenterArticle>> getArticlesByCategory(List<Integer> articleIds);

    LiveData<HelpCenterArticle> getArticle(Integer articleId);

    LiveData<List<HelpCenterArticle>> getAllArticles();

    void removeNotInList(List<Integer> articleIds);
}
