/*
 * Runs the help-center screen: a list of categories, the articles of one suggested category, a
 * live search over every article, and a contact button that opens HelpActivity. onAttach must
 * accept a HelpCenterActivity as mActivity before onCreate fetches both view models through it.
 * onCreateView inflates the layout, and initViews sets up the search box and three RecyclerViews
 * before it starts the LiveData observers that fill them. getAllArticles keeps
 * mHelpCenterAllArticles in step with the repository, and the search listener filters that cache
 * in memory. While the query is non-blank, the suggestion and main-doubt sections are hidden.
 */
package br.com.galnevik.partner.ui.help;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SearchView;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import br.com.galnevik.partner.R;
import br.com.galnevik.partner.data.HelpCenterArticle;
import br.com.galnevik.partner.data.HelpCenterCategory;
import br.com.galnevik.partner.factory.HelperModelsView;
import br.com.galnevik.partner.ui.base.FragmentBase;
import br.com.galnevik.partner.ui.chat.ChatFragment;
import br.com.galnevik.partner.util.Util;

import butterknife.BindView;

import com.amazonaws.util.StringUtils;
import com.cooltechworks.views.shimmer.ShimmerRecyclerView;

import java.util.ArrayList;
import java.util.List;

public class HelpCenterFragment extends FragmentBase {

    public static final String TAG = ChatFragment.class.getSimpleName();
    private LinearLayout mLlSuggestions;
    private LinearLayout mLlMainDoubts;
    private TextView mTvSuggestions;
    private TextView mTvIntro;
    private HelpCenterAdapter mHelpCenterAdapter;
    private HelpCenterArticleAdapter mHelpCenterArticleAdapter;
    private HelpCenterArticleAdapter mHelpCenterArticleFilterAdapter;
    private RecyclerView mRecyclerView;
    private Button mBtnContact;
    private HelpCenterArticleViewModel mHelpCenterArticleViewModel;
    private RecyclerView mRvArticles;
    private RecyclerView mRvFilterArticles;
    private SearchView mSearchArticlesViewSpinner;
    /**
     * Copy of the latest non-empty all-articles emission, searched by getArticlesFiltered. It
     * starts empty, so a search typed before the first emission finds nothing.
     */
    private List<HelpCenterArticle> mHelpCenterAllArticles = new ArrayList<>();
    private HelpCenterCategoryViewModel mHelpCenterCategoryViewModel;
    private LinearLayoutManager mLinearLayoutManager;
    private LinearLayoutManager mShimmerLayoutManager;
    /**
     * Kept so the observers of the previous suggestion category's article query can be removed
     * when a new suggestion category arrives.
     */
    private LiveData<List<HelpCenterArticle>> mSuggestionArticles;

    @BindView(R.id.rv_shimmer_schedule)
    ShimmerRecyclerView mShimmerRecycler;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // mActivity is already set here because onAttach runs before onCreate and assigns it.
        mHelpCenterCategoryViewModel = HelperModelsView.obtainViewModelHelpCenterCategory(mActivity);
        mHelpCenterArticleViewModel = HelperModelsView.obtainViewModelHelpCenterArticle(mActivity);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // attachToRoot is false because the fragment machinery adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.fragment_help_center, container, false);
        initViews(view);
        return view;
    }

    private void initViews(View view) {

        mLlSuggestions = view.findViewById(R.id.ll_suggestions);
        mLlMainDoubts = view.findViewById(R.id.ll_main_doubts);
        mRecyclerView = view.findViewById(R.id.rv_list);
        mTvSuggestions = view.findViewById(R.id.tv_suggestions);
        // The search box is configured before the filter RecyclerView and its adapter exist. Its
        // listeners only use them on later user input.
        setSearchArticles(view);

        mBtnContact = (Button) view.findViewById(R.id.btn_contact);
        mBtnContact.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // The button stays disabled for 2000 ms, so further taps in that window cannot
                // start HelpActivity again.
                mBtnContact.setEnabled(false);
                goToHelpActivity();

                new Handler().postDelayed(new Runnable() {

                    @Override
                    public void run() {
                        mBtnContact.setEnabled(true);
                    }
                }, 2000);
            }
        });

        mTvIntro = view.findViewById(R.id.tv_help_center_intro);
        // The intro string is formatted with the provider name stored in the session.
        mTvIntro.setText(setLanguageBase(R.string.help_center_intro, mHelperSession.getProviderNameSP()));

        mHelpCenterAdapter = new HelpCenterAdapter(getContext(), mActivity, mHelpCenterInteractor);

        mRecyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        mRecyclerView.setHasFixedSize(false);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        mRecyclerView.setAdapter(mHelpCenterAdapter);
        mRecyclerView.addItemDecoration(new DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL));

        ///////Inicializando Shimmer/////////
        mShimmerRecycler  = view.findViewById(R.id.rv_shimmer_schedule);
        mShimmerLayoutManager = new LinearLayoutManager(getContext());
        mShimmerRecycler.setHasFixedSize(false);
        mShimmerRecycler.setLayoutManager(mShimmerLayoutManager);
        mShimmerRecycler.setItemAnimator(new DefaultItemAnimator());
        mShimmerRecycler.setAdapter(mHelpCenterAdapter);
        mShimmerRecycler.showShimmerAdapter();
        /////////////////////////////////////

        mHelpCenterArticleAdapter = new HelpCenterArticleAdapter(mActivity, mHelpCenterArticleInteractor);
        mRvArticles = view.findViewById(R.id.rv_articles);
        mRvArticles.setHasFixedSize(false);
        mRvArticles.setLayoutManager(new LinearLayoutManager(mActivity));
        mRvArticles.setItemAnimator(new DefaultItemAnimator());
        mRvArticles.setAdapter(mHelpCenterArticleAdapter);

        // This is a second adapter instance, so search results never overwrite the suggested
        // articles shown by mHelpCenterArticleAdapter.
        mHelpCenterArticleFilterAdapter = new HelpCenterArticleAdapter(mActivity, mHelpCenterArticleInteractor);
        mRvFilterArticles = view.findViewById(R.id.rv_articles_filtered);
        mRvFilterArticles.setHasFixedSize(false);
        mRvFilterArticles.setLayoutManager(new LinearLayoutManager(mActivity));
        mRvFilterArticles.setItemAnimator(new DefaultItemAnimator());
        mRvFilterArticles.setAdapter(mHelpCenterArticleFilterAdapter);

        // The observers start only after every view and adapter above is assigned, because any
        // emission can arrive at once and touches them.
        getSuggestionCategory();
        getCategories();
        getAllArticles();
    }

    private void setSearchArticles(View view) {
        mSearchArticlesViewSpinner = view.findViewById(R.id.sw_articles);
        mSearchArticlesViewSpinner.setQueryHint(setLanguageBase(R.string.label_help_center_spinner_query));
        mSearchArticlesViewSpinner.setIconifiedByDefault(true);
        mSearchArticlesViewSpinner.onActionViewExpanded();
        mSearchArticlesViewSpinner.setFocusable(false);
        mSearchArticlesViewSpinner.setIconified(false);
        // The query is cleared before setOnQueryTextListener is called, so this reset does not
        // reach onQueryTextChange.
        mSearchArticlesViewSpinner.setQuery("", false);
        mSearchArticlesViewSpinner.clearFocus();
        mSearchArticlesViewSpinner.setOnCloseListener(new SearchView.OnCloseListener() {
            @Override
            public boolean onClose() {
                // Closing the search box restores the suggestion and main-doubt sections and hides
                // the keyboard.
                enableFilterContent(false);
                Util.hideKeyboard(mActivity);
                // Returning false leaves SearchView's default close behaviour in place.
                return false;
            }
        });
        mSearchArticlesViewSpinner.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // Submitting does nothing extra because filtering already runs on every text
                // change. False keeps the default submit handling.
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // A blank query, such as "" or "   ", shows the sections and empties the result
                // list. Any other text hides the sections and shows the matches, or hides the
                // result list when nothing matches.
                enableFilterContent(StringUtils.isBlank(newText) ? false : true);
                if(!StringUtils.isBlank(newText)){
                    List<HelpCenterArticle> listFilter = getArticlesFiltered(newText);
                   if(!listFilter.isEmpty()){
                       // The results list is titled with the fixed label "Resultado".
                       mHelpCenterArticleFilterAdapter.updateData(listFilter, "Resultado");
                       mRvFilterArticles.setVisibility(View.VISIBLE);
                   }else{
                       mRvFilterArticles.setVisibility(View.GONE);
                       mHelpCenterArticleFilterAdapter.updateData(new ArrayList<>(), "Resultado");
                   }
                }else{
                    mRvFilterArticles.setVisibility(View.GONE);
                    mHelpCenterArticleFilterAdapter.updateData(new ArrayList<>(), "Resultado");
                }
                // Returning false lets SearchView apply its default handling of the text change.
                return false;
            }
        });
    }

    private List<HelpCenterArticle> getArticlesFiltered(String newText){
        List<HelpCenterArticle> articles = new ArrayList<>();
        // Matching is a substring test on the lower-cased name and query, each passed through
        // Util.stripAccents. A name that merely contains the query, anywhere, counts as a match.
        String queryText = newText.toLowerCase();
        // An empty query yields an empty list rather than every article.
        if(!queryText.isEmpty()) {
            for (HelpCenterArticle help : mHelpCenterAllArticles) {
                String queryName = help.getName().toLowerCase();
                if (Util.stripAccents(queryName).contains(Util.stripAccents(queryText))) {
                    articles.add(help);
                }
            }
        }
        return articles;
    }

    private void enableFilterContent(boolean isFilter){
        if(isFilter){
            mLlSuggestions.setVisibility(View.GONE);
            mLlMainDoubts.setVisibility(View.GONE);
        }else{
            mLlSuggestions.setVisibility(View.VISIBLE);
            mLlMainDoubts.setVisibility(View.VISIBLE);
        }
    }

    private void goToHelpActivity() {
        startActivity(new Intent(mActivity, HelpActivity.class));
        // Finishing removes this activity, so going back from HelpActivity does not return to the
        // help center.
        mActivity.finish();
    }

    private void getAllArticles() {
        // The observer is tied to the activity's lifecycle, not the fragment view's, so it lives
        // as long as mActivity does.
        mHelpCenterArticleViewModel.getAllArticles().observe(mActivity, new Observer<List<HelpCenterArticle>>() {
            @Override
            public void onChanged(List<HelpCenterArticle> list) {
                if(list != null && !list.isEmpty()){
                    // A non-empty emission replaces the cache contents in place, so the cache
                    // always mirrors the latest such list. A null or empty emission hides the
                    // result list and keeps the previous cache.
                    mRvFilterArticles.setVisibility(View.VISIBLE);
                    if(mHelpCenterAllArticles != null && !mHelpCenterAllArticles.isEmpty()){
                        mHelpCenterAllArticles.clear();
                    }
                    mHelpCenterAllArticles.addAll(list);
                }else{
                    mRvFilterArticles.setVisibility(View.GONE);
                }
            }
        });
    }

    private void getSuggestionCategory(){

        mHelpCenterCategoryViewModel.getSuggestionCategory().observe(mActivity, new Observer<HelpCenterCategory>() {
            @Override
            public void onChanged(final HelpCenterCategory helpCenterCategory) {
                if (helpCenterCategory != null) {

                    mTvSuggestions.setVisibility(View.VISIBLE);
                    // The category name serves both as the visible header and as the title passed
                    // to the article adapter.
                    mTvSuggestions.setText(helpCenterCategory.getName());

                    // Each non-null suggestion emission replaces the previous observer. Each one
                    // titles its list with the category it captured.
                    if (mSuggestionArticles != null) {
                        // Without removing the old observers, articles of a previously suggested
                        // category could keep arriving and overwrite the current ones. The cast
                        // requires mActivity to be an AppCompatActivity.
                        mSuggestionArticles.removeObservers((AppCompatActivity) mActivity);
                    }
                    // The query is built from the article references carried by the category
                    // object.
                    mSuggestionArticles = mHelpCenterArticleViewModel.getArticlesByCategory(helpCenterCategory.getArticles());
                    mSuggestionArticles.observe((AppCompatActivity) mActivity, new Observer<List<HelpCenterArticle>>() {

                        @Override
                        public void onChanged(List<HelpCenterArticle> helpCenterArticleList) {

                            // A null or empty article list leaves the adapter showing its previous
                            // data.
                            if (helpCenterArticleList != null && !helpCenterArticleList.isEmpty()) {
                                mHelpCenterArticleAdapter.updateData(helpCenterArticleList, helpCenterCategory.getName());
                            }
                        }
                    });

                } else {
                    // Only the header is hidden. mRvArticles keeps whatever it last showed.
                    mTvSuggestions.setVisibility(View.GONE);
                }
            }
        });
    }

    private void getCategories() {

        mHelpCenterCategoryViewModel.getCategories().observe(mActivity, new Observer<List<HelpCenterCategory>>() {
            @Override
            public void onChanged(List<HelpCenterCategory> list) {
                // The first categories emission ends the placeholder, even when it is null or
                // empty. The view is set to GONE after hiding, so it is hidden only once.
                if ( mShimmerRecycler.getVisibility() == View.VISIBLE ) {
                    mShimmerRecycler.hideShimmerAdapter();
                    mShimmerRecycler.setVisibility(View.GONE);
                }
                // A null or empty category list keeps the adapter's previous categories.
                if (list != null && !list.isEmpty()) {
                    mHelpCenterAdapter.updateData(list);
                }
            }
        });
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // This is the only place mActivity is assigned, and onCreate and initViews depend on it.
        if (context instanceof HelpCenterActivity) {
            mActivity = (HelpCenterActivity) context;
        } else {
            // Only HelpCenterActivity may host this fragment
            throw new RuntimeException(context.toString()
                    + " must implement OnFragmentInteractionListener");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // mActivity is cleared so the fragment no longer references the activity once detached.
        mActivity = null;
    }

    /**
     * Field initializers create this before onCreateView, so it exists when initViews hands it to
     * both article adapters.
     */
    HelpCenterArticleAdapter.HelpCenterArticleInteractor mHelpCenterArticleInteractor = new HelpCenterArticleAdapter.HelpCenterArticleInteractor() {
        @Override
        public void onClick() {
        }
    };

    /**
     * Created at construction, so it is ready when initViews hands it to HelpCenterAdapter.
     */
    HelpCenterAdapter.HelpCenterInteractor mHelpCenterInteractor = new HelpCenterAdapter.HelpCenterInteractor() {

        @Override
        public void onClick() {
        }
    };
}
