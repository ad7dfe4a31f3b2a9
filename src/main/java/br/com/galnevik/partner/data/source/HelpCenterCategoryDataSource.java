/*
 * Contract for storing, reading and clearing help-center categories, with reads exposed as
 * observable LiveData.
 */
package br.com.galnevik.partner.data.source;

import androidx.lifecycle.LiveData;

import br.com.galnevik.partner.data.HelpCenterCategory;

import java.util.List;

public interface HelpCenterCategoryDataSource {

     void addAll(List<HelpCenterCategory> suggestions);

     LiveData<List<HelpCenterCategory>> getCategories();

     LiveData<HelpCenterCategory> getSuggestionCategory();

     void deleteAll(List<HelpCenterCategory> suggestions);
}
