/*
 * Shows the user's companies as cards and turns a tap into an environment login. onCreate wires
 * the adapter and calls loadUser, which takes the company list either from the user held by
 * ClubApplication or from PedidosViewModel.getUser. showCompanies then keeps that user in mUser
 * and fills CompanyAdapter. A tap reaches selectCompany, which writes the chosen company's ids
 * into mUser and passes it to HelperLogin with loginInteractor as callback. The progress bar's
 * visibility is both the spinner and the busy flag that blocks further taps.
 */
package br.com.galnevik.partner.ui.environmentSelection;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import br.com.galnevik.partner.R;
import br.com.galnevik.partner.app.ClubApplication;
import br.com.galnevik.partner.data.CompanyModel;
import br.com.galnevik.partner.data.User;
import br.com.galnevik.partner.data.source.AuthDataSource;
import br.com.galnevik.partner.databinding.ActivityEnvironmentSelectionBinding;
import br.com.galnevik.partner.databinding.CardItemEnvironmentSelectionBinding;
import br.com.galnevik.partner.factory.HelperModelsView;
import br.com.galnevik.partner.ui.base.ActivityBase;
import br.com.galnevik.partner.ui.login.HelperLogin;
import br.com.galnevik.partner.ui.pedidos.PedidosViewModel;

import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

/**
 * Lets a user with more than one company (environment) choose the one to work in. The chosen
 * company is logged into through HelperLogin.loginEnvironment, which stores the returned user; the
 * screen then finishes with RESULT_OK (LoginActivity, request 1103, reloads the user). Back
 * finishes with RESULT_CANCELED.
 */
public class EnvironmentSelectionActivity extends ActivityBase {

    /**
     * True when the logged-in user, with its company list, is already held by ClubApplication.
     */
    public static final String EXTRA_USER_ENVIRONMENT_INFO = "extraUserEnvironmentInfo";

    private String TAG = this.getClass().getSimpleName();
    private ActivityEnvironmentSelectionBinding mBinding;
    private CompanyAdapter mAdapter;
    private HelperLogin mHelperLogin;
    private User mUser;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = ActivityEnvironmentSelectionBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());

        mHelperLogin = new HelperLogin(this);

        mBinding.textView.setText(setLanguageBase(R.string.label_select_environment));

        mAdapter = new CompanyAdapter();
        mBinding.companyRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mBinding.companyRecyclerView.setAdapter(mAdapter);

        // Hidden first because its visibility is the busy flag read by selectCompany; if it stayed
        // visible, every tap on a card would be ignored.
        showProgress(false);
        loadUser();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cleared so that showProgress, which checks for null, does nothing when a load or login
        // callback arrives after the screen is destroyed.
        mBinding = null;
    }

    private void loadUser() {
        User user = ClubApplication.getContext().getUser_2();
        // The held user is used only when the caller set the extra; without it, even a non-null
        // held user is passed over and the stored one is loaded.
        if (getIntent().getBooleanExtra(EXTRA_USER_ENVIRONMENT_INFO, false) && user != null) {
            showCompanies(user);
            return;
        }

        // Otherwise the stored user, saved at login, carries the company list.
        showProgress(true);
        PedidosViewModel pedidosViewModel = HelperModelsView.obtainViewModelPedidos(this);
        pedidosViewModel.getUser(new AuthDataSource.AuthenticationCallback() {
            @Override
            public void onSuccess(User user) {
                showProgress(false);
                showCompanies(user);
            }

            @Override
            public void onFailure(String message) {
                // On failure the list stays empty and mUser stays null; with no cards there is
                // nothing to tap, so selectCompany never sees the null.
                showProgress(false);
                Toast.makeText(EnvironmentSelectionActivity.this, message, Toast.LENGTH_SHORT).show();
            }
        });
    }

    private void showCompanies(User user) {
        // selectCompany edits this same object, the one handed in here, not a copy made by this
        // screen.
        mUser = user;
        // A null company list ends up as an empty list in the adapter.
        mAdapter.updateData(user.getCompanyModels());
    }

    /**
     * The user keeps its e-mail and token; only the company changes before the environment login.
     */
    private void selectCompany(CompanyModel companyModel) {
        // One login at a time: rows are ignored while a login is running.
        if (mBinding.environmentProgress.getVisibility() == View.VISIBLE) return;

        // Both loginInteractor paths hide the bar again, which is what reopens the cards to taps
        // after a failed login.
        showProgress(true);
        // Two ids come from the company: getCompanyId goes to companyId and getId to
        // companyIdentify. After a failed login mUser keeps them, and the next tap overwrites
        // both.
        mUser.setCompanyId(companyModel.getCompanyId());
        mUser.setCompanyIdentify(companyModel.getId());
        mHelperLogin.loginEnvironment(loginInteractor, mUser);
    }

    private final HelperLogin.LoginInteractor loginInteractor = new HelperLogin.LoginInteractor() {
        @Override
        public void onResult(User user) {
            showProgress(false);
            // The result is set before finish so the caller receives RESULT_OK.
            setResult(Activity.RESULT_OK);
            finish();
        }

        @Override
        public void onFailure(String errorMessage) {
            showProgress(false);
            Toast.makeText(EnvironmentSelectionActivity.this, errorMessage, Toast.LENGTH_SHORT).show();
        }
    };

    private void showProgress(boolean show) {
        if (mBinding == null) return;
        mBinding.environmentProgress.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    /**
     * One card per company: name, active status and logo.
     */
    class CompanyAdapter extends RecyclerView.Adapter<CompanyAdapter.ViewHolder> {

        private final List<CompanyModel> mList = new ArrayList<>();

        void updateData(List<CompanyModel> companies) {
            // The companies are copied into this adapter's own list, so later changes to the
            // caller's list do not show until updateData is called again.
            mList.clear();
            if (companies != null) {
                mList.addAll(companies);
            }
            // Refreshes the whole list without computing a diff, so every card rebinds.
            notifyDataSetChanged();
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new ViewHolder(CardItemEnvironmentSelectionBinding.inflate(
                    LayoutInflater.from(parent.getContext()), parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            final CompanyModel company = mList.get(position);

            holder.mBinding.companyNameText.setText(company.getCompanyName());

            // A missing Ativo flag is shown as active.
            boolean active = company.getCompanyActive() == null || company.getCompanyActive();
            holder.mBinding.companyStatusText.setText(setLanguageBase(active
                    ? R.string.label_environment_active : R.string.label_environment_inactive));

            // Visibility is set in both branches because cards are recycled: a reused card for a
            // company without a logo would otherwise keep the previous logo visible.
            if (!TextUtils.isEmpty(company.getCompanyLogo())) {
                holder.mBinding.logoImageView.setVisibility(View.VISIBLE);
                Picasso.get().load(company.getCompanyLogo()).into(holder.mBinding.logoImageView);
            } else {
                holder.mBinding.logoImageView.setVisibility(View.GONE);
            }

            // A fresh listener on each bind ties a recycled card to the company it now shows.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    selectCompany(company);
                }
            });
        }

        @Override
        public int getItemCount() {
            return mList.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            final CardItemEnvironmentSelectionBinding mBinding;

            ViewHolder(CardItemEnvironmentSelectionBinding binding) {
                super(binding.getRoot());
                mBinding = binding;
            }
        }
    }
}
