/*
 * Shows a dashboard of menu tiles in a two-column grid, built from remote menu settings. onCreate
 * prepares the session helper and an empty tile list. onCreateView inflates the layout, sets the
 * toolbar greeting, attaches the adapter to that list and then requests the settings. Both result
 * callbacks rebuild the list in getChecklist, and onDestroy detaches the listener. The host
 * activity must implement IShowListChecklist, or onAttach throws.
 */
package br.com.galnevik.partner.ui.home;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import br.com.galnevik.partner.R;
import br.com.galnevik.partner.app.ClubApplication;
import br.com.galnevik.partner.data.MenuDashboard;
import br.com.galnevik.partner.data.source.local.HelperSession;
import br.com.galnevik.partner.ui.base.FragmentBase;
import br.com.galnevik.partner.ui.firebase.ConfigurationsFB;
import br.com.galnevik.partner.ui.firebase.Models.MenuModelFB;
import br.com.galnevik.partner.util.ActivityUtils;
import br.com.galnevik.partner.util.Util;

import com.amazonaws.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class MainFragment extends FragmentBase {

    private String TAG = getClass().getSimpleName();
    private View mView;
    private Context mContext;
    private IShowListChecklist iShowListChecklist;
    private MenuDashboardAdapter mMenuDashboardAdapter;
    private RecyclerView mRecyclerView;
    private ConfigurationsFB mConfigurationsFB;
    /**
     * Created once in init, handed to the adapter and to updateData, and refilled in place by
     * getChecklist.
     */
    private List<MenuDashboard> listMenuDashboard;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        init();
    }

    private void init() {
        // Reuses a session helper that is already set, and otherwise builds one from the
        // application context.
        if (mHelperSession == null) mHelperSession = new HelperSession(ClubApplication.getContext());
        listMenuDashboard = new ArrayList<>();
    }

    private void getDataFirebase() {
        // Created lazily and kept in a field so that onDestroy can remove its listener.
        if (mConfigurationsFB == null) mConfigurationsFB = new ConfigurationsFB();
        // Both outcomes rebuild the menu. A result applies its flags and titles, while onEmpty
        // passes null so that each tile uses its default rule and localized title.
        mConfigurationsFB.getMenuDashboard(new ConfigurationsFB.IMenuInteractor() {
            @Override
            public void onResult(MenuModelFB obj) {
                getChecklist(obj);
            }

            @Override
            public void onEmpty() {
                getChecklist(null);
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The source exists only after onCreateView has run, so it is checked before its listener
        // is removed.
        if (mConfigurationsFB != null) {
            mConfigurationsFB.removeListener();
        }
    }

    /**
     * Rebuilds the tiles from obj, which may be null, in the order written below. Each flag is a
     * nullable Boolean, and a null obj or null flag counts as enabled for every tile except the
     * auction tile, which needs an explicit true. A blank configured title falls back to a
     * localized string. Some tiles also depend on whether the session's provider is external.
     */
    private void getChecklist(MenuModelFB obj) {

        // Drops tiles from an earlier response and notifies the adapter, so a repeated callback
        // does not duplicate entries. The list is only non-empty after the adapter exists.
        if (listMenuDashboard.size() > 0) {
            listMenuDashboard.clear();
            mMenuDashboardAdapter.notifyDataSetChanged();
        }
        //Concluídos
        if (obj == null || obj.getReports() == null || obj.getReports() || mHelperSession.isProviderExternal()) {
            String name = obj != null && !StringUtils.isBlank(obj.getReportsTitle()) ? obj.getReportsTitle() : setLanguageBase(R.string.label_completed_checklists);
            listMenuDashboard.add(new MenuDashboard(1, R.drawable.ic_imenu_reports, name,
                    "", "#B47CF1", true));
        }

        // Tipo Calendário
        if (obj == null || obj.getChecklistCalendar() == null || obj.getChecklistCalendar()) {
            String name = obj != null && !StringUtils.isBlank(obj.getChecklistCalendarTitle()) ? obj.getChecklistCalendarTitle() : setLanguageBase(R.string.checklist_schedule_title);
            listMenuDashboard.add(new MenuDashboard(4, R.drawable.ic_imenu_agenda_44x44, name,
                    "", "#FF9E5C", true));
        }

        //Sincronizar Serviços
        if (obj == null || obj.getServiceDistribution() == null || obj.getServiceDistribution()) {
            String name = obj != null && !StringUtils.isBlank(obj.getServiceDistributionTitle()) ? obj.getServiceDistributionTitle() : setLanguageBase(R.string.label_dashboard_synchronize_service_distribution);
            listMenuDashboard.add(new MenuDashboard(10, R.drawable.ic_imenu_leilao_44x54, name,
                    "", "#3FCBC3", true));
        }

        //Leilões
        if (obj != null && obj.getAuction() != null && obj.getAuction() && !mHelperSession.isProviderExternal()) {
            String name = obj != null && !StringUtils.isBlank(obj.getAuctionTitle()) ? obj.getAuctionTitle() : setLanguageBase(R.string.label_dashboard_synchronize_auction_checklists);
            listMenuDashboard.add(new MenuDashboard(3, R.drawable.ic_imenu_leilao_44x54, name,
                    "", "#67C5ED", true));
        }

        //Chat
        if ((obj == null || obj.getChat() == null || obj.getChat()) && !mHelperSession.isProviderExternal()) {
            String name = obj != null && !StringUtils.isBlank(obj.getChatTitle()) ? obj.getChatTitle() : "Chat";
            listMenuDashboard.add(new MenuDashboard(5, R.drawable.ic_imenu_chat_54x37, name,
                    "", "#FF7262", true));
        }

        //Ler Placa
        if (obj == null || obj.getReadBoard() == null || obj.getReadBoard()) {
            String name = obj != null && !StringUtils.isBlank(obj.getReadBoardTitle()) ? obj.getReadBoardTitle() : setLanguageBase(R.string.label_dashboard_read_board);
            listMenuDashboard.add(new MenuDashboard(6, R.drawable.ic_imenu_ler_placa_54x36, name,
                    "", "#73DB6A", true));
        }

        //ler tag
        if (obj == null || obj.getReadTag() == null || obj.getReadTag()) {
            String name = obj != null && !StringUtils.isBlank(obj.getReadTagTitle()) ? obj.getReadTagTitle() : setLanguageBase(R.string.label_dashboard_read_tag);
            listMenuDashboard.add(new MenuDashboard(7, R.drawable.ic_imenu_qrcode_54x36, name,
                    "", "#3A9CDE", true));
        }

        //Criar novo checklist
        if (obj == null || obj.getNewChecklist() == null || obj.getNewChecklist() || !mHelperSession.isProviderExternal()) {
            String name = obj != null && !StringUtils.isBlank(obj.getNewChecklistTitle()) ? obj.getNewChecklistTitle() : setLanguageBase(R.string.label_dashboard_new_checklist);
            listMenuDashboard.add(new MenuDashboard(8, R.drawable.ic_imenu_novo_checklist_54x54, name,
                    "", "#2CD68F", true));
        }

        // Old tile views are removed before updateData hands the rebuilt list to the adapter.
        mRecyclerView.removeAllViews();
        mMenuDashboardAdapter.updateData(listMenuDashboard);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Fails at attach time when the hosting activity lacks the callback interface, rather than
        // at the cast.
        if (!(context instanceof IShowListChecklist)) {
            throw new RuntimeException("implement IShowListChecklist in activity.");
        }
        this.iShowListChecklist = (IShowListChecklist) context;
    }

    @Override // androidx.fragment.app.Fragment
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        mView = inflater.inflate(R.layout.fragment_main, container, false);

        Toolbar toolbar = mView.findViewById(R.id.toolbar);
        AppCompatActivity activity = (AppCompatActivity) getActivity();
        if (activity != null) {
            activity.setSupportActionBar(toolbar);
        }

        // mContext must be set before getData, which builds the grid layout manager from it.
        mContext = getContext();

        mRecyclerView = mView.findViewById(R.id.recyclerview);
        getData();

        if (toolbar != null) {
            // The greeting name is read from the AUTH_PREFS_NAME preferences under providerName.
            String nameClient = ClubApplication.getContext().getSharedPreferences("AUTH_PREFS_NAME", Context.MODE_PRIVATE).getString("providerName", null);
            ActionBar mActionBar = ((AppCompatActivity) getActivity()).getSupportActionBar();
            // The menu icon is tinted to the activity title color and set as the action bar's home
            // indicator.
            Drawable resourceDrawable = Util.changeIconColorDrawable(R.drawable.ic_menu, R.color.color_activity_title);

            if (mActionBar != null) {
                mActionBar.setHomeAsUpIndicator(resourceDrawable);
            }

            ActivityUtils.setCustomToolbarDashboard(getActivity(), setLanguageBase(R.string.label_hello) + " " + nameClient, mHelperSession.getUserEmail(), mActionBar, true);
        }

        // The adapter has to exist before getDataFirebase, because the callbacks reach
        // getChecklist, which calls into it.
        mMenuDashboardAdapter = new MenuDashboardAdapter(mContext, getActivity(), listMenuDashboard);
        mRecyclerView.setAdapter(mMenuDashboardAdapter);

        getDataFirebase();

        return this.mView;
    }


    private void getData() {
        // setHasFixedSize tells RecyclerView that adapter changes do not alter its own size. The
        // grid has two columns.
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setLayoutManager(new GridLayoutManager(this.mContext, 2));
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());

    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override // androidx.fragment.app.Fragment
    public void onPause() {
        super.onPause();
    }

    @Override // androidx.fragment.app.Fragment
    public void onResume() {
        super.onResume();
    }

    /**
     * Callback contract the host activity must implement. onAttach checks it and stores the cast
     * activity.
     */
    interface IShowListChecklist {
        void showList();
    }

    @Override // androidx.fragment.app.Fragment
    public void onStart() {
        super.onStart();
    }

}
