/*
 * Displays one help center article whose id and title arrive as intent extras, and finishes at
 * once when the id is missing or not positive. For a valid id it records an audit entry through
 * the view model. It then observes the article's LiveData to fill in the title, render the HTML
 * body, show an optional link button that opens a web view, and load dependent articles into a
 * HelpCenterArticleAdapter list. The session helper and view model are created in onCreate before
 * init, which needs both. It also acts as an Html.ImageGetter, returning a placeholder drawable
 * that LoadImage swaps for the downloaded bitmap.
 */
package br.com.galnevik.partner.ui.help;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LevelListDrawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import br.com.galnevik.partner.R;
import br.com.galnevik.partner.app.ClubApplication;
import br.com.galnevik.partner.data.AuditHelpCenter;
import br.com.galnevik.partner.data.HelpCenterArticle;
import br.com.galnevik.partner.data.source.local.HelperSession;
import br.com.galnevik.partner.factory.HelperModelsView;
import br.com.galnevik.partner.ui.base.ActivityBase;
import br.com.galnevik.partner.util.ActivityUtils;
import br.com.galnevik.partner.util.Util;

import com.amazonaws.util.StringUtils;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.List;

import org.sufficientlysecure.htmltextview.HtmlHttpImageGetter;
import org.sufficientlysecure.htmltextview.HtmlTextView;
import org.sufficientlysecure.htmltextview.OnClickATagListener;

public class HelpCenterArticleDetailActivity extends ActivityBase implements Html.ImageGetter {

    /**
     * Intent extra keys shared with HelpCenterArticleAdapter, which sets both when it opens this
     * screen.
     */
    public static final String ARTICLE_ID = "ARTICLE_ID";
    public static final String ARTICLE_TITLE = "ARTICLE_TITLE";
    private String TAG = getClass().getSimpleName();

    private Toolbar toolbar;

    private Activity mActivity;

    private HelpCenterArticleViewModel mHelpCenterArticleViewModel;

    private int mArticleId;
    /**
     * Link behind the button. It stays null until an observed article has a non-blank link.
     */
    private String mArticleUrl;
    private String mArticleTitle;

    private TextView mTvArticleTitle;
    private TextView mTvArticleBody;

    private HtmlTextView mHtmlTextView;

    private TextView mTvDependentArticles;

    private Button mTvUrl;

    private RecyclerView mRvArticles;
    private HelpCenterArticleAdapter mHelpCenterArticleAdapter;

    /**
     * Placeholder drawn at level 0 of each drawable built in getDrawable.
     */
    private Drawable empty;

    private HelperSession mHelperSession;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_help_center_article_detail);

        mActivity = this;

        mHelpCenterArticleViewModel = HelperModelsView.obtainViewModelHelpCenterArticle(this);

        // The session must exist before init, because sendAuditHelpCenter reads the company and
        // provider ids from it.
        if (mHelperSession == null) {
            mHelperSession = new HelperSession(ClubApplication.getContext());
        }

        init();

    }

    private void init() {
        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }

        // A missing id extra yields -1, which fails the positive check below, so the screen closes
        // without loading anything. An id of 0 closes it too.
        mArticleId = getIntent().getIntExtra(ARTICLE_ID, -1);
        mArticleTitle = getIntent().getStringExtra(ARTICLE_TITLE);

        ActivityUtils.setCustomToolbar(this, mArticleTitle, R.drawable.ic_arrow_back_white_24dp, R.color.color_activity_title, false,
                actionBar, true);

        if (mArticleId > 0) {

            // The audit is sent once per creation, before the article loads, so it is recorded
            // even if the article never arrives.
            sendAuditHelpCenter();

            mTvArticleTitle = findViewById(R.id.tv_article_title);
            mTvArticleBody = findViewById(R.id.tv_article_body);
            mHtmlTextView = findViewById(R.id.html_text);
            mHtmlTextView.setOnClickATagListener(new OnClickATagListener() {
                @Override
                public boolean onClick(View widget, String spannedText, String href) {
                    return false;
                }
            });
            mTvDependentArticles = findViewById(R.id.tv_dependent_articles);

            mTvUrl = findViewById(R.id.tv_url);
            // OR-ing in the underline flag keeps the button's other paint flags intact.
            mTvUrl.setPaintFlags(mTvUrl.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);

            mTvUrl.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // Disabled briefly to avoid opening the article twice
                    mTvUrl.setEnabled(false);

                    if (mArticleUrl != null) {
                        goToArticle(mArticleUrl);
                    }

                    // The handler posts to the main thread's looper and re-enables the button 2000
                    // ms later. Taps within that window are ignored because the button is
                    // disabled.
                    Handler handler = new Handler();

                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            mTvUrl.setEnabled(true);
                        }
                    }, 2000L);
                }
            });

            // The adapter gets this activity as its context, so tapping a dependent article starts
            // another detail screen on top of this one.
            mHelpCenterArticleAdapter = new HelpCenterArticleAdapter(mActivity, mHelpCenterArticleInteractor);

            mRvArticles = findViewById(R.id.rv_articles);
            mRvArticles.setHasFixedSize(false);
            mRvArticles.setLayoutManager(new LinearLayoutManager(mActivity));
            mRvArticles.setItemAnimator(new DefaultItemAnimator());

            mRvArticles.setAdapter(mHelpCenterArticleAdapter);

            getArticle(mArticleId);

        } else {
            finish();
        }


    }

    /**
     * Builds the audit record from the article id, the stored company and provider ids, the app
     * version and the device model, then hands it to the view model. Nothing here waits for a
     * result.
     */
    private void sendAuditHelpCenter() {

        AuditHelpCenter auditHelpCenter = new AuditHelpCenter();

        auditHelpCenter.setIdArticle(mArticleId);
        auditHelpCenter.setIdCompany(mHelperSession.getCompanyIdSP());
        auditHelpCenter.setIdPrestador(mHelperSession.getProviderIdSP());
        auditHelpCenter.setVersion(ActivityUtils.getAppVersionNameAndrCode(ClubApplication.getContext()));
        auditHelpCenter.setDevice(ActivityUtils.getModelDevice());

        mHelpCenterArticleViewModel.auditClick(auditHelpCenter);
    }

    /**
     * Interactor passed to the adapter. Its onClick has no body here.
     */
    HelpCenterArticleAdapter.HelpCenterArticleInteractor mHelpCenterArticleInteractor = new HelpCenterArticleAdapter.HelpCenterArticleInteractor() {
        @Override
        public void onClick() {

        }
    };

    /**
     * Opens the link inside the app's web view activity. The URL goes under webview_url, and the
     * title under webview_url_title is the help label resource run through setLanguageBase.
     */
    private void goToArticle(String articleUrl) {


        Intent intent = new Intent(this, HelpAcenterWebViewActivity.class);

        intent.putExtra("webview_title_url", setLanguageBase(R.string.label_help));
        intent.putExtra("webview_url", articleUrl);

        startActivity(intent);
    }

    private void getArticle(int articleId) {

        // With this activity as lifecycle owner, updates arrive only while it is active and stop
        // when it is destroyed. Each emission redraws the title, body, link and dependent list.
        mHelpCenterArticleViewModel.getArticle(articleId).observe((AppCompatActivity) mActivity, new Observer<HelpCenterArticle>() {
            @Override
            public void onChanged(final HelpCenterArticle helpCenterArticle) {

                // A null emission leaves whatever is already shown untouched.
                if (helpCenterArticle != null) {

                    mTvArticleTitle.setText(helpCenterArticle.getName());

                    // For every loaded article the plain text body is hidden and the HTML view is
                    // used instead, even when the body is blank and the HTML view stays empty.
                    mTvArticleBody.setVisibility(View.GONE);
                    mHtmlTextView.setVisibility(View.VISIBLE);

                    if (!StringUtils.isBlank(helpCenterArticle.getBody())) {

                        // HtmlHttpImageGetter fetches images referenced in the HTML for the
                        // HtmlTextView. LinkMovementMethod then makes the rendered links respond
                        // to taps.
                        mHtmlTextView.setHtml(helpCenterArticle.getBody(),
                                new HtmlHttpImageGetter(mHtmlTextView));

                        mHtmlTextView.setMovementMethod(LinkMovementMethod.getInstance());

                    }

                    // A blank link hides the button and keeps any earlier mArticleUrl.
                    if (!StringUtils.isBlank(helpCenterArticle.getLinkArticle())) {
                        mArticleUrl = helpCenterArticle.getLinkArticle();
                        mTvUrl.setVisibility(View.VISIBLE);
                    } else {
                        mTvUrl.setVisibility(View.GONE);
                    }

                    // getArticles holds the ids of related articles. They are fetched by a second
                    // query and shown below the body.
                    if (!helpCenterArticle.getArticles().isEmpty()) {
                        mTvDependentArticles.setVisibility(View.VISIBLE);

                        getDependentArticles(helpCenterArticle.getArticles());

                    } else {
                        mTvDependentArticles.setVisibility(View.GONE);

                    }


                }
            }
        });
    }

    private void getDependentArticles(List<Integer> articlesId) {

        // A new observer is added each time the article emits. The adapter then diffs each emitted
        // list against its current rows.
        mHelpCenterArticleViewModel.getArticlesByCategory(articlesId).observe((AppCompatActivity) mActivity, new Observer<List<HelpCenterArticle>>() {
            @Override
            public void onChanged(List<HelpCenterArticle> helpCenterCategories) {
                // A null or empty result leaves the list's previous rows in place rather than
                // clearing them.
                if (helpCenterCategories != null && !helpCenterCategories.isEmpty()) {

                    mHelpCenterArticleAdapter.updateData(helpCenterCategories, mArticleTitle);
                }
            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up arrow closes this screen and returns to whatever started it.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public Drawable getDrawable(String source) {
        // Returns a two-level drawable at once: level 0 holds the placeholder, and LoadImage later
        // adds the downloaded bitmap at level 1 and switches to it. The bounds are a square as
        // wide as the screen, so on a 1080-pixel-wide screen both images are drawn at 1080 by
        // 1080.
        final LevelListDrawable levelListDrawable = new LevelListDrawable();

        // Level 0 shows a placeholder until the image is loaded into level 1
        empty = getResources().getDrawable(R.drawable.place_holder_checklist);
        levelListDrawable.addLevel(0, 0, empty);

        levelListDrawable.setBounds(0, 0, Util.getScreenWidth(), Util.getScreenWidth());

        new LoadImage().execute(source, levelListDrawable);

        return levelListDrawable;
    }

    /**
     * Downloads one image off the main thread. execute must receive the source URL string first
     * and the target LevelListDrawable second, because doInBackground casts them in that order.
     */
    class LoadImage extends AsyncTask<Object, Void, Bitmap> {

        private LevelListDrawable mDrawable;

        @Override
        protected Bitmap doInBackground(Object... params) {
            String source = (String) params[0];
            mDrawable = (LevelListDrawable) params[1];
            Log.d(TAG, "doInBackground " + source);
            try {
                // try-with-resources closes the stream. Any URL or IO failure is printed and null
                // is returned, which leaves the placeholder in place.
                try (InputStream is = new URL(source).openStream()) {
                    return BitmapFactory.decodeStream(is);
                }
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            } catch (MalformedURLException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            }
            return null;
        }

        @Override
        protected void onPostExecute(Bitmap bitmap) {
            // onPostExecute runs on the main thread, so the drawable and the text view can be
            // updated here.
            if (bitmap != null) {
                BitmapDrawable d = new BitmapDrawable(bitmap);
                mDrawable.addLevel(1, 1, d);
                mDrawable.setBounds(0, 0, Util.getScreenWidth(), Util.getScreenWidth());
                mDrawable.setLevel(1);
                // Re-setting the text forces the view to redraw with the loaded image
                CharSequence t = mTvArticleBody.getText();
                mTvArticleBody.setText(t);
            }
        }
    }
}
