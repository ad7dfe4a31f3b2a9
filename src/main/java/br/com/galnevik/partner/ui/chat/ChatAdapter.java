/*
 * Lists chats in a RecyclerView, searchable by car plate. updateData keeps the full list in
 * mListRecords and diffs it into mValuesFiltered, the list that is bound, counted and clicked. The
 * Filter snapshots mListRecords, parses the constraint as a JSON QueryFilter and keeps rows whose
 * plate contains the query. publishResults then diffs those rows into mValuesFiltered. The
 * interactor hears filter result sizes and whether any rows exist. Tapping a row logs an analytics
 * event and opens ChatMessageActivity for that chat.
 */
package br.com.galnevik.partner.ui.chat;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListUpdateCallback;
import androidx.recyclerview.widget.RecyclerView;

import br.com.galnevik.partner.R;
import br.com.galnevik.partner.data.ChatJoinMensagensData;
import br.com.galnevik.partner.data.ChatModel;
import br.com.galnevik.partner.data.QueryFilter;
import br.com.galnevik.partner.ui.chat.messages.ChatListDiffCallback;
import br.com.galnevik.partner.ui.chat.messages.ChatMessageActivity;
import br.com.galnevik.partner.ui.plugins.Brasario.BrasarioCustom;
import br.com.galnevik.partner.util.HelperDateUtils;
import br.com.galnevik.partner.util.widgets.CircularTextView;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

public class ChatAdapter extends RecyclerView.Adapter<ChatAdapter.ViewHolder> implements Filterable {
    private String TAG = this.getClass().getSimpleName();
    private Context mContext;

    /**
     * Holds the full, unfiltered list. It is also the lock shared by updateData and
     * performFiltering, which runs on a worker thread.
     */
    private List<ChatJoinMensagensData> mListRecords = new ArrayList<>();
    /**
     * The rows on screen. Only syncRows replaces its contents, so positions given to RecyclerView
     * always index into it.
     */
    protected List<ChatJoinMensagensData> mValuesFiltered = new ArrayList<>();
    protected List<ChatJoinMensagensData> mFiltered = new ArrayList<>();

    private ChatAdapterInteractor mChatAdapterInteractor;


    /**
     * Holds the last query isQueryContains saw, or empty when the query was null.
     */
    private String mQuerySearch = "";

    /**
     * Implemented by the host. This class calls only resultFilter, with the filtered count, and
     * showHideLayout, with whether rows exist.
     */
    interface ChatAdapterInteractor {
        void onInitClick(ChatModel chatModel);

        void resultFilter(int size);

        void showHideLayout(Boolean value);

        void onDeleteLocal(ChatModel chat, boolean insertAll);
    }

    ChatAdapter(Context context, ChatAdapterInteractor chatAdapterInteractor) {
        mContext = context;
        mChatAdapterInteractor = chatAdapterInteractor;
    }

    /**
     * Replaces the full list under the lock, then shows all of the new data, which drops any
     * active filter until the filter runs again. For example, with 2 of 10 rows filtered,
     * updateData with 12 items shows all 12.
     */
    void updateData(List<ChatJoinMensagensData> data) {

        synchronized (mListRecords) {
            if (mListRecords != null && mListRecords.size() > 0) {
                mListRecords.clear();
            }

            mListRecords.addAll(data);
        }
        syncRows(data);
    }

    /**
     * Utility method to update list items in adapter
     *
     * @param newStepList list of items
     */
    private void syncRows(List<ChatJoinMensagensData> newStepList) {
        // The diff runs synchronously against the old display contents, so it must happen before
        // mValuesFiltered is cleared. Clearing first would make every row look newly inserted.
        DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(new ChatListDiffCallback(mValuesFiltered, newStepList));

        if (!mValuesFiltered.isEmpty()) {
            mValuesFiltered.clear();
        }

        mValuesFiltered.addAll(newStepList);

        // Dispatching happens after the list is refilled, so each notify call describes the new
        // contents that onBindViewHolder will read. Each DiffUtil operation maps to its matching
        // range notify, so only affected rows rebind or animate.
        diffResult.dispatchUpdatesTo(new ListUpdateCallback() {
            @Override
            public void onInserted(int position, int count) {
                ChatAdapter.this.notifyItemRangeInserted(position, count);
            }

            @Override
            public void onRemoved(int position, int count) {
                ChatAdapter.this.notifyItemRangeRemoved(position, count);
            }

            @Override
            public void onMoved(int fromPosition, int toPosition) {
                ChatAdapter.this.notifyItemMoved(fromPosition, toPosition);

            }

            @Override
            public void onChanged(int position, int count, Object payload) {
                ChatAdapter.this.notifyItemRangeChanged(position, count, payload);
            }
        });
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.chat_content, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // An empty list binds nothing.
        if (mValuesFiltered != null && mValuesFiltered.size() > 0) {

            ChatJoinMensagensData value = mValuesFiltered.get(position);

            String plate;
            // A car whose toString is empty counts as missing. The "Sem Placa" fallback matches
            // onClick, so the row and the opened chat show the same title.
            if (value.getCar() != null && !value.getCar().toString().isEmpty()) {
                plate = value.getCar().getBoard();
            } else {
                plate = "Sem Placa";
            }
            holder.mTvPlate.setText(plate);

            String lastMessageDate = "";
            // A null date leaves the time blank. Otherwise HelperDateUtils formats it.
            if (value.getLastMessageDate() != null){
                lastMessageDate = HelperDateUtils.getMomentDateTime(value.getLastMessageDate());
            }
            holder.mTvTime.setText(lastMessageDate);

            String flow;
            if (value.getFlowName() != null){
                flow = value.getFlowName();
            }else{
                flow = "Sem nome do fluxo";
            }
            holder.mTvFlow.setText(flow);

            String message = "";
            if (value.getLastMessage() != null){
                message = value.getLastMessage();
            }
            holder.mTvMessage.setText(message);

            int quantity;
            // Counts of 0 or below hide the badge, but its text is still set to "0".
            if (value.getNumberMessages() > 0){
                holder.mTvQuantityMessage.setVisibility(View.VISIBLE);
                quantity = value.getNumberMessages();
            }else{
                holder.mTvQuantityMessage.setVisibility(View.GONE);
                quantity = 0;
            }

            // Status 2 marks a closed chat
            int visibleStatus = View.GONE;
            // Status 2 is the same closed value ChatActivity uses for its title.
            if (value.getStatus() == 2){
                visibleStatus = View.VISIBLE;
            }
            holder.mIvStatus.setVisibility(visibleStatus);
            holder.mTvQuantityMessage.setText(String.valueOf(quantity));
            holder.mTvQuantityMessage.setSolidColor("#303030");

        }
    }

    /**
     * Initializes filter
     * Searching based on car plate
     *
     * @return Filter
     */
    @Override
    public Filter getFilter() {
        // Android's Filter runs performFiltering on a worker thread and publishResults on the main
        // thread, so the display list only changes on the main thread.
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence constraint) {

                List<ChatJoinMensagensData> records;
                // The copy is made under the same lock as updateData, so the loop below never sees
                // a list that is half cleared or half refilled.
                synchronized (mListRecords) {
                    records = new ArrayList<>(mListRecords);
                }
                List<ChatJoinMensagensData> result;

                try {
                    // When Gson returns null, every record is kept. Text that is not valid
                    // QueryFilter JSON, or a null constraint, throws and falls to the outer catch,
                    // which also keeps every record.
                    QueryFilter queryFilter = new Gson().fromJson(constraint.toString(), QueryFilter.class);
                    List<ChatJoinMensagensData> filtered = null;

                    if (queryFilter == null) {
                        result = records;
                    } else {
                        filtered = new ArrayList<>();
                        for (ChatJoinMensagensData value : records) {
                            // An exception from one row, such as a car with a null board, drops
                            // only that row and does not abort the search.
                            try {
                                if (isQueryContains(value, queryFilter.getQuery())) {
                                    filtered.add(value);
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                        result = filtered;
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                    result = records;
                }

                Filter.FilterResults results = new Filter.FilterResults();
                // When no filter applies, results.values is a copy of mListRecords. The cast in
                // publishResults relies on both branches producing an ArrayList.
                results.values = result;
                return results;
            }

            @SuppressWarnings("unchecked")
            @Override
            protected void publishResults(CharSequence constraint, Filter.FilterResults results) {
                try {
                    // A failed cast or callback is swallowed and leaves the display list as it
                    // was. Otherwise the count goes to the interactor before the rows are diffed
                    // in.
                    mFiltered = (ArrayList<ChatJoinMensagensData>) results.values;
                    mChatAdapterInteractor.resultFilter(mFiltered.size());
                    syncRows(mFiltered);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            // The match is case-insensitive on the plate. Query "abc" keeps "ABC1D23" and drops
            // "XYZ9K88". A null query keeps every row. With a non-null query, rows without a car
            // never match.
            private boolean isQueryContains(ChatJoinMensagensData data, String query) {
                if (query == null) {
                    mQuerySearch = "";
                    return true;
                } else {
                    mQuerySearch = query;
                    if (data.getCar() != null) {
                        return data.getCar().getBoard().toLowerCase().contains(query.toLowerCase());
                    }
                }
                return false;
            }
        };
    }

    @Override
    public int getItemCount() {
        // RecyclerView calls this often, so showHideLayout is called on every count query: true
        // while rows exist, false when the list is empty.
        if (mValuesFiltered == null) {
            return 0;
        } else {
            if (mValuesFiltered.size() > 0) {
                mChatAdapterInteractor.showHideLayout(true);
            } else {
                mChatAdapterInteractor.showHideLayout(false);
            }
            return mValuesFiltered.size();
        }
    }

    // BRASARIO
    private void registerBrasarioCustomEvent(String screen){
        BrasarioCustom.getInstance(mContext).
                registerEvent(screen, 1);
    }


    /**
     * Caches the row's views once per inflated layout, and handles taps on the whole row.
     */
    class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        final ImageView mIvStatus;
        final TextView mTvTime;
        final TextView mTvPlate;
        final TextView mTvFlow;
        final TextView mTvMessage;
        final CircularTextView mTvQuantityMessage;

        ViewHolder(View view) {
            super(view);
            mIvStatus = view.findViewById(R.id.iv_status_chat);
            mTvTime = view.findViewById(R.id.tv_time);
            mTvPlate = view.findViewById(R.id.tv_plate);
            mTvFlow = view.findViewById(R.id.tv_flow);
            mTvMessage = view.findViewById(R.id.tv_message);
            mTvQuantityMessage = view.findViewById(R.id.tv_quantity_message);

            //Events
            view.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            int position = getAdapterPosition();
            // A holder whose position is no longer known, during a pending layout change, ignores
            // the tap instead of reading a wrong or out-of-range row.
            if (position == RecyclerView.NO_POSITION) {
                return;
            }
            ChatJoinMensagensData value = mValuesFiltered.get(position);

            String plate;
            String flow;

            if (value.getCar() != null && !value.getCar().toString().isEmpty()) {
                plate = value.getCar().getBoard();
            } else {
                plate = "Sem Placa";
            }

            if (value.getFlowName() != null){
                flow = value.getFlowName();
            }else{
                flow = "Sem nome do fluxo";
            }

            //BRASARIO
            if (value.getStatus() == 2){
                registerBrasarioCustomEvent(BrasarioCustom.CLICK_CHAT_CLOSED_OPEN_CARD);
            }else{
                registerBrasarioCustomEvent(BrasarioCustom.CLICK_CHAT_OPEN_CARD);
            }


            // The plate and flow fallbacks match the bound row. They become the chat screen's
            // title and subtitle, and the chat id selects its messages.
            Intent intent = new Intent(mContext, ChatMessageActivity.class);
            intent.putExtra(ChatMessageActivity.CHAT_TITLE, plate);
            intent.putExtra(ChatMessageActivity.CHAT_SUBTITLE, flow);
            intent.putExtra(ChatMessageActivity.CHAT_ENTITY_ID, value.getChatId());
            mContext.startActivity(intent);
        }
    }
}
