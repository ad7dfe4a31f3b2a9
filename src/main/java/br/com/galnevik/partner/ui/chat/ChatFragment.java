/*
 * Shows the signed-in user's chats in a list filtered by open or closed status, with text search,
 * pull-to-refresh and a shortcut to start a new chat. The chat list comes from a LiveData in
 * ChatViewModel, is cached in mChatListMessages, and is narrowed by updateListByToogle each time
 * data arrives or the status toggles. Remote fetches from the sync menu item or the pull gesture
 * only store results through the view model, so new rows reach the screen through that observed
 * LiveData. mStatusChat (1 or 2) is shared by the toggle, the list filter, the result text and the
 * analytics events. The host must be a ChatActivity, and onAttach sets mActivity before onCreate
 * and initViews use it.
 */
package br.com.galnevik.partner.ui.chat;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import br.com.galnevik.partner.R;
import br.com.galnevik.partner.app.ClubApplication;
import br.com.galnevik.partner.data.ChatJoinMensagensData;
import br.com.galnevik.partner.data.ChatModel;
import br.com.galnevik.partner.data.QueryFilter;
import br.com.galnevik.partner.data.source.ChatDataSource;
import br.com.galnevik.partner.data.source.local.HelperSession;
import br.com.galnevik.partner.factory.HelperModelsView;
import br.com.galnevik.partner.ui.base.FragmentBase;
import br.com.galnevik.partner.ui.novo.NovoPedidoActivity;
import br.com.galnevik.partner.ui.plugins.Brasario.BrasarioCustom;
import br.com.galnevik.partner.util.MenuUtils;

import com.google.gson.Gson;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;
import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;
import in.srain.cube.views.ptr.header.StoreHouseHeader;
import in.srain.cube.views.ptr.util.PtrLocalDisplay;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Classe reposnsável pelo chat de mensagens
 */
public class ChatFragment extends FragmentBase {

    public static final String TAG = ChatFragment.class.getSimpleName();
    private ChatAdapter mChatAdapter;
    private List<ChatJoinMensagensData> mChatListMessages;
    private RecyclerView mRecyclerView;
    private TextView mTvChatResult;
    private Menu mMenuToolbar;
    /**
     * Current status filter: starts at 1 and toggleStatusChat flips it between 1 and 2. The
     * adapter result text and analytics events read it as 1 = open, 2 = closed.
     */
    private int mStatusChat = 1;
    /**
     * Search text from the SearchView; null once the search is collapsed. doSearch reads it to
     * filter the adapter.
     */
    private String mQueryFilter;
    private SearchView mSearchView;
    private MenuItem mSearchMenuItem;
    private MenuItem mManageItem;
    private ChatViewModel mChatViewModel;
    private OnStatusListener mOnStatusListener;
    private ImageView mIEmptyView;
    private PtrClassicFrameLayout mPtrFrameListChat;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Relies on mActivity already being set by onAttach, which runs before onCreate.
        mChatViewModel = HelperModelsView.obtainViewModelChat(mActivity);
        setHasOptionsMenu(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_chat, container, false);
        initViews(view);
        return view;
    }

    /**
     * Método responsável por inicializar componentes da UI
     *
     * @param view {@link View}
     */
    private void initViews(View view) {
        mRecyclerView = view.findViewById(R.id.chat_list);
        mTvChatResult = view.findViewById(R.id.tv_chat_result);
        // Created here if the base class has not set it, because getChatByStatus below needs a
        // user id from the session.
        if (mHelperSession == null)
            mHelperSession = new HelperSession(ClubApplication.getContext());
        Button btnNewChat = view.findViewById(R.id.btn_new_chat);
        btnNewChat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                goToNewChat();
            }
        });
        mIEmptyView = view.findViewById(R.id.empty_view_chat);
        mChatAdapter = new ChatAdapter(getContext(), chatAdapterInteractor);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        mRecyclerView.setHasFixedSize(false);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        mRecyclerView.setAdapter(mChatAdapter);
        // Subscribes before the pull handler is set, so cached rows can appear without any remote
        // fetch.
        getChatByStatus();
        setRefreshPull(view);
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        try {
            menu.findItem(R.id.action_update).setTitle(setLanguageBase(R.string.label_sync));
            // The title names the state the toggle switches to. Status 1 shows the closed label,
            // status 2 shows the open one, matching toggleStatusChat.
            menu.findItem(R.id.action_status).setTitle(setLanguageBase(mStatusChat == 1 ? R.string.label_closed : R.string.chat_title_open));
        } catch (Exception e) {
            e.printStackTrace();
        }

        super.onPrepareOptionsMenu(menu);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        inflater.inflate(R.menu.menu_chat, menu);
        MenuUtils.setMenuColor(getActivity(), menu);
        // Kept for toggleStatusChat, which looks up the status item here, so the menu must be
        // created before a toggle.
        mMenuToolbar = menu;
        // Must be assigned before setMenuSearch registers listeners that show and hide this item.
        mManageItem = mMenuToolbar.findItem(R.id.action_manage);
        setMenuSearch(mMenuToolbar.findItem(R.id.search_menu));
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int itemId = item.getItemId();
        switch (itemId) {
            case R.id.action_update:
                fetchChatRemote();
                return true;
            case R.id.action_status:
                toggleStatusChat();
                return true;
            case R.id.search_menu:
                // Returns true without further handling, because the expand and collapse listeners
                // in setMenuSearch do the search work.
                mSearchMenuItem = item;
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    /**
     * Toogle de Status do Chat
     */
    private void toggleStatusChat() {
        MenuItem statusMenuItem = mMenuToolbar.findItem(R.id.action_status);
        if (mStatusChat == 1) {
            statusMenuItem.setTitle(setLanguageBase(R.string.chat_title_open));
            mStatusChat = 2;
        } else {
            // An event is recorded only when switching from closed (2) back to open (1).
            registerBrasarioCustomEvent(BrasarioCustom.CLICK_CHAT_MENU_CLOSED);
            statusMenuItem.setTitle(setLanguageBase(R.string.label_closed));
            mStatusChat = 1;
        }
        // Tells the host activity the new status. mOnStatusListener is set only when the context
        // implements OnStatusListener.
        mOnStatusListener.onStatusChat(mStatusChat);
        updateListByToogle();
    }

    /**
     * Barra de pesquisa
     */
    private void setMenuSearch(MenuItem item) {
        mSearchView = (SearchView) item.getActionView();
        // Integer.MAX_VALUE lets the expanded search field take the full toolbar width.
        mSearchView.setMaxWidth(Integer.MAX_VALUE);
        mSearchView.setQueryHint(setLanguageBase(R.string.filter_board));
        mSearchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextChange(String query) {
                mQueryFilter = query;
                doSearch();
                // Returning false leaves the default SearchView behaviour in place, while doSearch
                // filters on every keystroke.
                return false;
            }

            @Override
            public boolean onQueryTextSubmit(String query) {
                return false;
            }
        });
        item.setOnActionExpandListener(new MenuItem.OnActionExpandListener() {
            @Override
            public boolean onMenuItemActionExpand(MenuItem item) {
                if (mStatusChat == 1) {
                    registerBrasarioCustomEvent(BrasarioCustom.CLICK_CHAT_MENU_SEARCH);
                } else {
                    registerBrasarioCustomEvent(BrasarioCustom.CLICK_CHAT_CLOSED_SEARCH);
                }
                // The manage action is hidden while searching and shown again on collapse.
                mManageItem.setVisible(false);
                return true;
            }

            @Override
            public boolean onMenuItemActionCollapse(MenuItem item) {
                mManageItem.setVisible(true);
                // Clearing the filter and running doSearch restores the unfiltered adapter list
                // when the search closes.
                mQueryFilter = null;
                doSearch();
                return true;
            }
        });
    }

    /**
     * Evento Gainsigth
     *
     * @param event O nome do evento
     */
    private void registerBrasarioCustomEvent(String event) {
        BrasarioCustom.getInstance(mActivity).registerEvent(event, 1);
    }


    /**
     * Callbacks from ChatAdapter: empty-state visibility and the counter text after filtering. The
     * delete and click callbacks do nothing.
     */
    ChatAdapter.ChatAdapterInteractor chatAdapterInteractor = new ChatAdapter.ChatAdapterInteractor() {

        @Override
        public void onDeleteLocal(ChatModel data, boolean isDelete) {

        }

        @Override
        public void onInitClick(ChatModel chat) {

        }

        @Override
        public void showHideLayout(Boolean isView) {
            // isView true means the adapter has items, so the empty-state image is hidden.
            if (isView) {
                mIEmptyView.setVisibility(View.GONE);
            } else {
                mIEmptyView.setVisibility(View.VISIBLE);
            }
        }

        @Override
        public void resultFilter(int count) {
            String result = setLanguageBase(R.string.string_dont_have_chat);
            if (count > 0) {
                // Search closed (iconified) uses the general count text. Search open uses text for
                // the current status, e.g. count 3 with status 2 picks the closed-filter plural
                // for 3.
                if (mSearchView != null && mSearchView.isIconified()) {
                    result = mActivity.getResources().getQuantityString(R.plurals.pl_chat, count, count);
                } else {
                    result = mStatusChat == 1 ?
                            mActivity.getResources().getQuantityString(R.plurals.pl_chat_opened_filter, count, count) :
                            mActivity.getResources().getQuantityString(R.plurals.pl_chat_closed_filter, count, count);
                }


            } else {
                // With no results the generic "no chats" text stays unless a search is open, in
                // which case it names the current status.
                if (mSearchView != null && !mSearchView.isIconified()) {
                    result = mStatusChat == 1 ? setLanguageBase(R.string.string_dont_have_opened_chat) : setLanguageBase(R.string.string_dont_have_closed_chat);
                }
            }

            mTvChatResult.setText(result);
        }
    };

    public void doSearch() {
        // The query is wrapped in QueryFilter and sent as a JSON string, because Filter.filter
        // takes a CharSequence. The adapter's filter receives that JSON as its constraint.
        QueryFilter query = new QueryFilter(mQueryFilter);
        Gson gson = new Gson();
        String stringJson = gson.toJson(query);
        mChatAdapter.getFilter().filter(stringJson);
    }

    /**
     * Método que obtém todas as conversas e as filtra de acordo com o status selecionado
     */
    private void getChatByStatus() {
        // The observer is bound to this fragment's view lifecycle, so it lives as long as this view.
        mChatViewModel.getChatLisMessagestByStatus(mHelperSession.getUserIdSP()).observe(getViewLifecycleOwner(), new Observer<List<ChatJoinMensagensData>>() {
            @Override
            public void onChanged(List<ChatJoinMensagensData> list) {
                // Null emissions are ignored, so the last good list stays cached and on screen.
                if (list != null) {
                    mChatListMessages = list;
                    // Each new emission is narrowed to the current status straight away.
                    updateListByToogle();
                }
            }
        });
    }

    /**
     * Método responsável por trocar a lista de acordo com o status selecionado
     */
    private void updateListByToogle() {
        // An empty or missing cache returns early, so the adapter and counter text keep their
        // previous contents.
        if (mChatListMessages != null && mChatListMessages.size() > 0) {
            List<ChatJoinMensagensData> temporaryArray = new ArrayList<ChatJoinMensagensData>();
            for (ChatJoinMensagensData data : mChatListMessages) {
                // Keeps only chats whose status matches mStatusChat; with statuses [1, 2, 1] and
                // filter 1, two chats remain.
                if (data.getStatus() == mStatusChat) {
                    temporaryArray.add(data);
                }
            }
            String result = setLanguageBase(R.string.string_dont_have_chat);
            if (temporaryArray.size() > 0) {
                // Reverses the order from the data source before display, so the last item of the
                // source list is shown first.
                Collections.reverse(temporaryArray);
                int count = temporaryArray.size();
                result = mActivity.getResources().getQuantityString(R.plurals.pl_chat, count, count);
            }
            mTvChatResult.setText(result);
            mChatAdapter.updateData(temporaryArray);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The status listener is optional, but a context that is not a ChatActivity makes attach
        // fail with this exception.
        if (context instanceof OnStatusListener) {
            mOnStatusListener = (OnStatusListener) context;
        }
        if (context instanceof ChatActivity) {
            mActivity = (ChatActivity) context;
        } else {
            throw new RuntimeException(context.toString() + " must implement OnFragmentInteractionListener");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Cleared on detach, so code that runs after this and uses mActivity would hit a null.
        mActivity = null;
    }


    /**
     * Método que irá redirecionar o usuário para a tela de " Novo Chat"
     */
    private void goToNewChat() {
        Intent intent = new Intent(mActivity, NovoPedidoActivity.class);
        intent.putExtra("ORIGIN_CHECKLIST_START", "NOVO CHAT");
        startActivity(intent);
        // Finishes the chat screen so the new-chat flow replaces it in the back stack.
        mActivity.finish();
    }

    /**
     * Método responsável por inflar o layout de Refresh para Atualizar a lista do chat assim que o usuário puxar a lista
     *
     * @param view
     */
    private void setRefreshPull(View view) {
        mPtrFrameListChat = view.findViewById(R.id.ptr_frame_chat);
        final StoreHouseHeader header = new StoreHouseHeader(getContext());
        final int padding = PtrLocalDisplay.dp2px(20.0f);
        header.setPadding(0, padding, 0, padding);
        header.setTextColor(getResources().getColor(R.color.colorPrimary));
        mPtrFrameListChat.setDrawingCacheBackgroundColor(getResources().getColor(R.color.colorPrimary));
        // Resistance 1.7 makes the content move less than the finger, and ratio 1.2 means the pull
        // must pass 1.2 times the header height to start a refresh.
        mPtrFrameListChat.setResistance(1.7f);
        mPtrFrameListChat.setRatioOfHeaderHeightToRefresh(1.2f);
        // Durations are in milliseconds: 200 for the content to return, 1000 for the header to
        // close after refreshComplete.
        mPtrFrameListChat.setDurationToClose(200);
        mPtrFrameListChat.setDurationToCloseHeader(1000);
        // With false, the refresh starts when the user releases past the threshold, not on
        // reaching it while pulling.
        mPtrFrameListChat.setPullToRefresh(false);
        mPtrFrameListChat.setKeepHeaderWhenRefresh(true);
        mPtrFrameListChat.setPtrHandler(new PtrHandler() {
            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                // Allows a pull only when the list is scrolled to its top and cannot scroll
                // further up.
                return PtrDefaultHandler.checkContentCanBePulledDown(frame, content, header);
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                fetchChatRemote();
            }
        });
    }

    /**
     * Método responsável por fazer o fetch das informações Remotas
     */
    private void fetchChatRemote() {
        // Shared by the sync menu item and pull-to-refresh. Results are stored through the view
        // model instead of being placed in the adapter.
        mChatViewModel.fetchChatRemote(new ChatDataSource.ChatRemoteCallBack() {
            @Override
            public void onSuccess(List<ChatModel> chatList) {
                mChatViewModel.addAllChat(chatList);
                // Null-checked because the sync menu item can call this method too.
                // refreshComplete runs on success and failure so the header never stays open.
                if (mPtrFrameListChat != null)
                    mPtrFrameListChat.refreshComplete();
            }

            @Override
            public void onFailure(String s) {
                if (mPtrFrameListChat != null)
                    mPtrFrameListChat.refreshComplete();
            }
        });
    }


}
