/*
 * Declares category storage: a bulk insert that returns row ids, an observable full list, an
 * observable suggestion category, and removal of categories whose ids are absent from a list.
 */
package br.com.galnevik.partner.data.source.local;

import androidx.lifecycle.LiveData;

import br.com.galnevik.partner.data.HelpCenterCategory;

import java.util.List;

public interface HelpCenterCategoryDao {
    long[] insertAll(List<HelpCenterCategory> banners);

    LiveData<List<HelpCenterCategory>> getList();

    LiveData<HelpCenterCategory> getSuggestionCategory();

    void removeNotInList(List<Integer> categoryIds);
}
